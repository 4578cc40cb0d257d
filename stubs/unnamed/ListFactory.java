/* Stand-in for Kotlin's Array.asList, handing on to kotlin-stdlib. */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ListFactory {
    public static List asList(Object[] items) {
        return ArraysKt.asList(items);
    }
}
