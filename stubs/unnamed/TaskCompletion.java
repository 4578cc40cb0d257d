/*
 * Stand-in for a library completer: it holds the object it completes (for a future, its Waiter)
 * and fails it with setException.
 */
package unnamed;

public final class TaskCompletion {
    public final Object waiter;
    public final int kind;

    public TaskCompletion(Object waiter, int kind) {
        this.waiter = waiter;
        this.kind = kind;
    }

    public void setException(Exception e) {
        if (waiter instanceof Waiter && FutureUtils.STATE.compareAndSet((Waiter) waiter, null, new FutureUtils.Failure(e))) {
            FutureUtils.signal((Waiter) waiter);
        }
    }
}
