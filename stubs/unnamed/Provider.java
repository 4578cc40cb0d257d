/* Stand-in for a dependency-injection provider: get() gives the value. */
package unnamed;

public interface Provider {
    Object get();
}
