// Stand-in for DataStore's MutablePreferences.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class Store {
    private final HashMap<StoreKey, Object> values = new HashMap<>();

    public Object get(StoreKey key) {
        return values.get(key);
    }

    public void put(StoreKey key, Object value) {
        // A null value is kept, while DataStore removes the key.
        values.put(key, value);
    }

    public Map snapshot() {
        return new HashMap<>(values);
    }
}
