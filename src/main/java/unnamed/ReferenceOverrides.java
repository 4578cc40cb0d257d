package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Overrides keyed "package|reference" name the bank for a card or account reference within that app. */
public final class ReferenceOverrides {
    public static Map<String, String> forPackage(String packageName, Map<String, String> overrides) {
        String prefix = packageName + "|";
        Map<String, String> byReference = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : overrides.entrySet()) {
            if (entry.getKey().startsWith(prefix)) byReference.put(entry.getKey().substring(prefix.length()), entry.getValue());
        }
        return byReference;
    }
}
