// Stand-in for a Kotlin continuation handed to the recorder.
package unnamed;

public interface Completion {
    void resume(Object value);
}
