/*
 * Stand-in for Flutter's reply to a method call: keeps what the handler answered (value, error or
 * not implemented) and forwards it to the delegate when one is given.
 */
package unnamed;

public class ErrorListener implements Result {
    public final Object delegate;
    public boolean answered;
    public boolean implemented = true;
    public Object value;
    public String code;
    public String message;
    public Object details;

    public ErrorListener() {
        this(null);
    }

    public ErrorListener(Object delegate) {
        this.delegate = delegate;
    }

    public void onResult(Object value) {
        success(value);
    }

    public void onError(String code, String message, Object details) {
        error(code, message, details);
    }

    @Override
    public void success(Object value) {
        answered = true;
        this.value = value;
        if (delegate instanceof Result) ((Result) delegate).success(value);
    }

    @Override
    public void error(String code, String message, Object details) {
        answered = true;
        this.code = code;
        this.message = message;
        this.details = details;
        if (delegate instanceof Result) ((Result) delegate).error(code, message, details);
    }

    @Override
    public void notImplemented() {
        answered = true;
        implemented = false;
        if (delegate instanceof Result) ((Result) delegate).notImplemented();
    }
}
