/* Stand-in for a library runner: an executor and the callback its results go to. */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskRunner {
    public final Executor executor;
    public final Callback callback;

    public TaskRunner(Executor executor, Callback callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
