/*
 * Stand-in for Flutter's FlutterActivity: on create it takes the engine named by
 * getCachedEngineId() from EngineRegistry, or makes its own, and configures it; on destroy it
 * cleans it up, destroying it only when shouldDestroyEngineWithHost() says so.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public abstract class HostActivity extends Activity {
    public FragmentHost fragment;
    private EngineHolder engine;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getCachedEngineId();
        engine = id != null ? EngineRegistry.instance().engines.get(id) : null;
        if (id != null && engine == null) throw new IllegalStateException("No cached engine " + id);
        if (engine == null) engine = new EngineHolder(getApplicationContext());
        configureFlutterEngine(engine);
    }

    @Override
    public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        cleanUpFlutterEngine(engine);
        if (shouldDestroyEngineWithHost()) engine.destroy();
        super.onDestroy();
    }

    public EngineHolder getFlutterEngine() {
        return engine;
    }

    public HostActivity fragmentManager() {
        return this;
    }

    public Object findByTag(String tag) {
        return fragment;
    }

    public String getCachedEngineId() {
        return null;
    }

    public boolean shouldDestroyEngineWithHost() {
        return getCachedEngineId() == null;
    }

    public int getRenderMode() {
        return 1;
    }

    public void configureFlutterEngine(EngineHolder flutterEngine) {
    }

    public void cleanUpFlutterEngine(EngineHolder flutterEngine) {
    }
}
