/*
 * Stand-in for a Flutter callback that takes the answer of a call: onSuccess keeps the value,
 * onFailure the exception (kind 3 is the answer to the quick sheet's "show").
 */
package unnamed;

public final class ResultCallback implements Result {
    public final Object owner;
    public final int kind;
    public boolean answered;
    public Object answer;
    public Exception failure;

    public ResultCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onSuccess(Object value) {
        answered = true;
        answer = value;
    }

    public void onFailure(Exception e) {
        answered = true;
        failure = e;
    }

    @Override
    public void success(Object value) {
        onSuccess(value);
    }

    @Override
    public void error(String code, String message, Object details) {
        onFailure(new Exception(code + ": " + message));
    }

    @Override
    public void notImplemented() {
        onFailure(new UnsupportedOperationException("notImplemented"));
    }
}
