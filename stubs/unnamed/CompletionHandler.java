/* Stand-in for a kotlinx.coroutines type that Job names. */
package unnamed;

public interface CompletionHandler {
}
