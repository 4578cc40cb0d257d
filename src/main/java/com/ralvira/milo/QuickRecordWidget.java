package com.ralvira.milo;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.ralvira.milo.ventana.QuickSheetActivity;

/** Widget de un toque: abre la hoja rápida para anotar. */
public final class QuickRecordWidget extends AppWidgetProvider {
    public static Intent quickSheetIntent(Context context) {
        return new Intent(context, QuickSheetActivity.class)
                .putExtra("kind", QuickSheetActivity.DEFAULT_KIND)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        PendingIntent open = PendingIntent.getActivity(context, 0, quickSheetIntent(context),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        for (int id : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_record);
            views.setOnClickPendingIntent(R.id.widget_root, open);
            manager.updateAppWidget(id, views);
        }
    }
}
