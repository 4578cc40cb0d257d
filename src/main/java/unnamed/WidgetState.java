/*
 * Rebuilds, from the PREFS shared preferences, one immutable snapshot of the values the widgets
 * draw; load is the reader, and each field falls back to false, zero or null when its key is
 * absent.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** What the home-screen widgets show, as the app last sent it through "update". */
public final class WidgetState {
    public static final String PREFS = "milo_widgets";
    public final boolean showAmounts;
    /**
     * Null when no "free" value was saved, so a widget can tell a missing value from zero.
     */
    public final Long free;
    /**
     * Null when no payday was saved or DateParsing rejects the saved text.
     */
    public final CalendarDate nextPayday;
    public final boolean configured;
    public final int streak;
    /**
     * Null when no streak day was saved or its text does not parse.
     */
    public final CalendarDate streakDay;

    public WidgetState(boolean showAmounts, Long free, CalendarDate nextPayday, boolean configured, int streak,
            CalendarDate streakDay) {
        this.showAmounts = showAmounts;
        this.free = free;
        this.nextPayday = nextPayday;
        this.configured = configured;
        this.streak = streak;
        this.streakDay = streakDay;
    }

    public static WidgetState load(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Both dates are stored as text and parsed only when present.
        String payday = prefs.getString("next_payday", null);
        String streakDay = prefs.getString("streak_day", null);
        // contains is checked before getLong because getLong needs a default, and 0 would read as
        // a real saved value.
        return new WidgetState(
                prefs.getBoolean("show_amounts", false),
                prefs.contains("free") ? prefs.getLong("free", 0L) : null,
                payday != null ? DateParsing.parseDate(payday) : null,
                prefs.getBoolean("configured", false),
                prefs.getInt("streak", 0),
                streakDay != null ? DateParsing.parseDate(streakDay) : null);
    }
}
