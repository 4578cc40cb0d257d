/* Stand-in for Flutter's FlutterLoader: initialization must start before it completes. */
package unnamed;

import android.content.Context;

public final class BundleLoader {
    public final AppInfo appInfo = new AppInfo();
    private boolean started;

    public static final class AppInfo {
        public String bundlePath = "flutter_assets";
    }

    /**
     * No main-thread check here; Flutter's loader throws off the main thread.
     */
    public void startInitialization(Context context) {
        started = true;
    }

    public void ensureInitializationComplete(Context context, String[] args) {
        if (!started) throw new IllegalStateException("startInitialization() must be called first");
    }
}
