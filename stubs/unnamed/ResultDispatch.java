/* Stand-in for a library runnable that hands a held result to the runner's callback. */
package unnamed;

public final class ResultDispatch implements Runnable {
    public final ResultHolder holder;
    public final TaskRunner runner;

    public ResultDispatch(ResultHolder holder, TaskRunner runner) {
        this.holder = holder;
        this.runner = runner;
    }

    @Override
    public void run() {
        runner.callback.onResult(holder.result);
    }
}
