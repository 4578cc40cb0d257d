/* Stand-in for Flutter's FlutterEngine; no Dart VM runs here. */
package unnamed;

import android.content.Context;

public final class EngineHolder {
    public final Context context;
    public final DartRunner runner = new DartRunner();
    public boolean pluginsRegistered;
    public boolean destroyed;

    public EngineHolder(Context context) {
        this.context = context;
    }

    public void destroy() {
        destroyed = true;
        runner.messenger.handlers.clear();
    }
}
