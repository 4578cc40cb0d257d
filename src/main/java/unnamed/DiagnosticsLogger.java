package unnamed;

import android.content.SharedPreferences;

/** Keeps the last outcome of reading a bank notification, and a count per outcome code. */
public final class DiagnosticsLogger {
    public SharedPreferences prefs;

    public void log(String code, long postTime, String label) {
        SharedPreferences.Editor editor = prefs.edit()
                .putString("last_code", code)
                .putLong("last_post_time", postTime)
                .putInt("count_" + code, prefs.getInt("count_" + code, 0) + 1);
        if (label != null) editor.putString("last_label", label);
        else editor.remove("last_label");
        editor.apply();
    }
}
