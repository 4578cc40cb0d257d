/* Stand-in for androidx.window's backend on extensions version 1. */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class BackendV1 {
    public final WindowLayoutComponent component;
    public final TaskCompletion completion;

    public BackendV1(WindowLayoutComponent component, TaskCompletion completion) {
        this.component = component;
        this.completion = completion;
    }
}
