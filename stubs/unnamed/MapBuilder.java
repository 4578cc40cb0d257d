/* Stand-in for Kotlin's mapOf(vararg pairs), handing on to kotlin-stdlib. */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapBuilder {
    public static Map of(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
