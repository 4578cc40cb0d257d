// Stand-in for Play services' TaskCompletionSource: the first result or exception wins.
package unnamed;

public final class TaskResultSource {
    public Object result;
    public Exception exception;
    public boolean complete;

    /**
     * Nothing is notified; Play services runs completion listeners here.
     */
    public synchronized void setResult(Object value) {
        if (complete) throw new IllegalStateException("Task is already complete");
        result = value;
        complete = true;
    }

    /**
     * A null exception is accepted, unlike Play services, which rejects it.
     */
    public synchronized void complete(Exception e) {
        if (complete) throw new IllegalStateException("Task is already complete");
        exception = e;
        complete = true;
    }
}
