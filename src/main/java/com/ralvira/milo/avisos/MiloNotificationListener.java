package com.ralvira.milo.avisos;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.BooleanFlag;
import unnamed.ContextSource;
import unnamed.DispatchRunnable;
import unnamed.ObjectEquality;

/**
 * Escucha los avisos que muestra el sistema (exige que el usuario le dé
 * "acceso a notificaciones" en Ajustes).
 */
public final class MiloNotificationListener extends NotificationListenerService {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    public final BooleanFlag debugEnabled;

    public MiloNotificationListener() {
        ContextSource source = new ContextSource(this, 3);
        debugEnabled = new BooleanFlag(source);
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification notification) {
        // Los avisos de la propia app se ignoran.
        if (ObjectEquality.equal(notification.getPackageName(), getPackageName())) {
            return;
        }
        // Se procesan de a uno en el hilo de fondo.
        DispatchRunnable task = new DispatchRunnable(16, this, notification);
        EXECUTOR.execute(task);
    }
}
