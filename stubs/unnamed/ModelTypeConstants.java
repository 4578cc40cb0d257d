// Stand-in for ML Kit's model type enum verifier: accepts the known model type numbers.
package unnamed;

public final class ModelTypeConstants {
    public interface Verifier {
        boolean isInRange(int number);
    }

    public static final Verifier DEFAULT_TYPE = number -> number >= 0 && number <= 5;
}
