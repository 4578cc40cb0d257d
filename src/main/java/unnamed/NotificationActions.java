package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ralvira.milo.MainActivity;
import com.ralvira.milo.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The bank-notice notification's pieces: its channel, the intents behind a tap and its buttons,
 * and, as the manifest's receiver, the Anotar / Descartar buttons.
 */
public final class NotificationActions extends BroadcastReceiver {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    public static final String ACCEPT = "com.ralvira.milo.avisos.ACCEPT";
    public static final String REJECT = "com.ralvira.milo.avisos.REJECT";
    private static final String EXTRA_ID = "notice_id";
    private static final int STORE_ERROR_ID = 0x4d696c6f;

    public static void ensureChannel(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (AndroidApiHelper.getBankChannel(manager) != null) return;
        NotificationChannel channel = AndroidApiHelper.createBankChannel();
        AndroidApiHelper.setChannelDescription(channel);
        manager.createNotificationChannel(channel);
    }

    /** The account's name, or the app's label when the notice has no account. */
    public static String accountLabel(BankNotice notice) {
        return notice.hasAccount() ? notice.accountName : notice.appLabel;
    }

    /** Tells the user that a bank notice could not be kept. */
    public static void reportStoreError(Context context, String reason) {
        ensureChannel(context);
        NotificationBuilder builder = new NotificationBuilder(context, "avisos_banco");
        builder.notif.icon = R.drawable.ic_notificacion;
        builder.color = context.getColor(R.color.notificacion);
        builder.title = "No pudimos guardar un aviso del banco";
        builder.text = "CAPACITY_REACHED".equals(reason)
                ? "Tenés demasiados avisos guardados: revisalos en Milo."
                : "Abrí Milo para revisar tus movimientos.";
        builder.autoCancel(true);
        builder.contentIntent = PendingIntent.getActivity(context, STORE_ERROR_ID,
                new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                PendingIntent.FLAG_IMMUTABLE);
        try {
            new NotificationHelper(context).post(STORE_ERROR_ID, builder.build());
        } catch (SecurityException ignored) {
        }
    }

    /** Opens MainActivity with the route and the notice's id for consumeRoute. */
    public static PendingIntent contentIntent(Context context, BankNotice notice, String route) {
        Intent intent = new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(MainActivity.EXTRA_ROUTE, route)
                .putExtra(MainActivity.EXTRA_NOTICE_ID, notice.id);
        return PendingIntent.getActivity(context, (route + notice.id).hashCode(), intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /** A broadcast to this receiver carrying the action and the notice's id. */
    public static PendingIntent actionIntent(Context context, BankNotice notice, String action) {
        Intent intent = new Intent(context, NotificationActions.class).setAction(action).putExtra(EXTRA_ID, notice.id);
        return PendingIntent.getBroadcast(context, (action + notice.id).hashCode(), intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String id = intent.getStringExtra(EXTRA_ID);
        String status = ACCEPT.equals(intent.getAction()) ? "ACCEPTED" : (REJECT.equals(intent.getAction()) ? "REJECTED" : null);
        if (id == null || status == null) return;
        Context app = context.getApplicationContext();
        PendingResult pending = goAsync();
        EXECUTOR.execute(() -> {
            try {
                new NotificationStore(app).updateStatus(id, status);
            } catch (RuntimeException e) {
                Log.w("MiloAvisosBanco", "no se pudo actualizar el aviso", e);
            } finally {
                app.getSystemService(NotificationManager.class).cancel(id.hashCode());
                if (pending != null) pending.finish();
            }
        });
    }
}
