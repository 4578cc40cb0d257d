package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.WindowManager;

/**
 * Keeps the window out of screenshots and recents: "secure" is the saved choice, covered a state
 * that lasts until release().
 */
public final class SecureWindowController {
    public final Activity activity;
    public final SharedPreferences prefs;

    public SecureWindowController(Activity activity) {
        this.activity = activity;
        this.prefs = activity.getSharedPreferences("milo_session_privacy", Context.MODE_PRIVATE);
    }

    public void applyFlags(boolean secure, boolean covered, boolean save) {
        if (secure || covered) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (save) prefs.edit().putBoolean("secure", secure).apply();
    }

    public void release() {
        applyFlags(prefs.getBoolean("secure", false), false, false);
    }
}
