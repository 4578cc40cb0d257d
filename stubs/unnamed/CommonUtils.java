/*
 * Stand-in for two library helpers: DataStore's get-or-default read and Flutter's generated
 * plugin registrant (no plugins run here; the engine only records that they were registered).
 */
package unnamed;

public final class CommonUtils {
    public static Object getOrDefault(Store store, StoreKey key, Object defaultValue) {
        Object value = store.get(key);
        return value != null ? value : defaultValue;
    }

    public static void registerPlugins(EngineHolder engine) {
        engine.pluginsRegistered = true;
    }
}
