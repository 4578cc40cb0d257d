/* Stand-in for a library task that returns a value or throws. */
package unnamed;

public interface Task {
    Object call() throws Exception;
}
