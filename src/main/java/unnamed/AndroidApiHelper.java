package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.StrictMode;

import androidx.annotation.NonNull;

import java.time.LocalDate;
import java.time.LocalDateTime;

public abstract class AndroidApiHelper {
    public static NotificationChannel createFallbackChannel(String channelName) {
        return new NotificationChannel(
            "fcm_fallback_notification_channel",
            channelName,
            NotificationManager.IMPORTANCE_DEFAULT
        );
    }

    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static void setChannelDescription(NotificationChannel channel) {
        channel.setDescription("Milo te pregunta si anotás lo que avisó tu banco.");
    }

    public static NotificationChannel createBankChannel() {
        return new NotificationChannel(
            "avisos_banco",
            "Movimientos del banco",
            NotificationManager.IMPORTANCE_DEFAULT
        );
    }

    public static NotificationChannel getBankChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("avisos_banco");
    }

    public static AudioFocusRequest.Builder newAudioFocusBuilder() {
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN);
    }

    public static AudioFocusRequest.Builder setDelayedFocusGain(AudioFocusRequest.Builder builder) {
        return builder.setAcceptsDelayedFocusGain(true);
    }

    public static void abandonFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static boolean requestPinWidget(AppWidgetManager appWidgetManager, ComponentName componentName) {
        return appWidgetManager.requestPinAppWidget(componentName, null, null);
    }

    public static LocalDateTime atNoon(@NonNull LocalDate localDate) {
        return localDate.atTime(12, 0);
    }
}
