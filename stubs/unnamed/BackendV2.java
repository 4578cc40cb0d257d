/* Stand-in for androidx.window's backend on extensions version 2 and later. */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class BackendV2 {
    public final WindowLayoutComponent component;

    public BackendV2(WindowLayoutComponent component) {
        this.component = component;
    }
}
