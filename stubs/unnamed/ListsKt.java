/* Stand-in for Kotlin's listOf(vararg), handing on to kotlin-stdlib. */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListsKt {
    public static List listOf(Object[] items) {
        return CollectionsKt.listOf(items);
    }
}
