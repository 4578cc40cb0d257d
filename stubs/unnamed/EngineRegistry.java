/* Stand-in for Flutter's FlutterEngineCache: engines kept by id; putting null removes one. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class EngineRegistry {
    private static final EngineRegistry INSTANCE = new EngineRegistry();
    public final Map<String, EngineHolder> engines = new HashMap<>();

    public static EngineRegistry instance() {
        return INSTANCE;
    }

    public void put(String id, EngineHolder engine) {
        if (engine == null) engines.remove(id);
        else engines.put(id, engine);
    }
}
