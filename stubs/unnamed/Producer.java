/* Stand-in for androidx.window's backend factory. */
package unnamed;

public interface Producer {
    Object createBackend();
}
