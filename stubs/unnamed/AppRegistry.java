/* Stand-in for Firebase's app registry: apps by name; lookup of an unknown name throws. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class AppRegistry {
    private static final Map<String, AppRegistry> APPS = new HashMap<>();
    public final String name;
    public boolean started;

    public AppRegistry(String name) {
        this.name = name;
        synchronized (APPS) {
            // A repeated name replaces the old app here; Firebase throws instead.
            APPS.put(name, this);
        }
    }

    public static AppRegistry lookup(String name) {
        synchronized (APPS) {
            AppRegistry app = APPS.get(name);
            if (app == null) throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
            return app;
        }
    }

    public void start() {
        started = true;
    }
}
