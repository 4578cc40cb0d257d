package com.ralvira.milo.accesos;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.ralvira.milo.MainActivity;

/** Lo que comparten los widgets de resumen: abrir Milo al tocarlos. */
final class WidgetViews {
    static final String OPEN_MILO = "Abrí Milo para configurarlo";

    static PendingIntent openApp(Context context) {
        Intent intent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
