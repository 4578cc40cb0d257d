/* Stand-in for a library callback that takes one result value. */
package unnamed;

public interface Callback {
    void onResult(Object value);
}
