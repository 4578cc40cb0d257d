// Stand-in for Play services' feature ordering: by name, then by version.
package unnamed;

import java.util.Comparator;

public final class FeatureOrder {
    public static final Comparator<pr> comparator =
            Comparator.comparing((pr feature) -> feature.name).thenComparingLong(feature -> feature.version);

    private FeatureOrder() {}
}
