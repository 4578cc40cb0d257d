// Stand-in for the Flutter result that ML Kit's plugins answer a failed call on.
package unnamed;

public interface FailureTarget {
    void error(String code, String message, Object details);
}
