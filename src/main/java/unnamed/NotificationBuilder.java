package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

/** Collects a notification's parts for a channel; notif carries the small icon. */
public final class NotificationBuilder {
    public final Notification notif = new Notification();
    public int color;
    public CharSequence title;
    public CharSequence text;
    public String category;
    public PendingIntent contentIntent;
    private final Context context;
    private final String channelId;
    private boolean autoCancel;
    private final List<Notification.Action> actions = new ArrayList<>();

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public void autoCancel(boolean cancel) {
        autoCancel = cancel;
    }

    public void addAction(int icon, PendingIntent intent, CharSequence label) {
        actions.add(new Notification.Action.Builder(icon == 0 ? null : Icon.createWithResource(context, icon), label, intent).build());
    }

    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notif.icon)
                .setColor(color)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new Notification.BigTextStyle().bigText(text))
                .setCategory(category)
                .setAutoCancel(autoCancel)
                .setContentIntent(contentIntent);
        for (Notification.Action action : actions) builder.addAction(action);
        return builder.build();
    }

    /** Whitespace runs become one space and the ends are trimmed. */
    public static String clean(String text) {
        return StringsKt.trim(NoticePatterns.spaces.replace(text, " ")).toString();
    }
}
