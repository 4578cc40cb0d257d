// Stand-in for the state checks of androidx.collection and Firebase components.
package unnamed;

import java.util.NoSuchElementException;

public class Preconditions {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail() {
        throw new NoSuchElementException();
    }
}
