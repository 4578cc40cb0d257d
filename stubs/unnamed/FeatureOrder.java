// Stand-in for Play services' feature ordering: by name, then by version.
package unnamed;

import java.util.Comparator;

public final class FeatureOrder {
    public static final Comparator<Feature> comparator =
            Comparator.comparing((Feature feature) -> feature.name).thenComparingLong(feature -> feature.version);

    private FeatureOrder() {}
}
