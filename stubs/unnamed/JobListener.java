/* Stand-in for a library queue listener. */
package unnamed;

public interface JobListener {
    void onItem(Object item);
}
