/* Stand-in for obfuscated Kotlin array helpers, handing on to kotlin-stdlib. */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class n7 {
    /** listOfNotNull(vararg) */
    public static List h0(Object[] items) {
        return CollectionsKt.listOfNotNull(items);
    }

    /** CharArray.contains */
    public static boolean c0(char[] chars, char c) {
        return ArraysKt.contains(chars, c);
    }
}
