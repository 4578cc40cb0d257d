package com.ralvira.milo.accesos;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.ralvira.milo.R;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import unnamed.WidgetState;

/** Widget de días: cuántos faltan para el próximo cobro. */
public final class MiloDaysWidget extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        WidgetState state = WidgetState.load(context);
        String days;
        String label;
        if (!state.configured || state.nextPayday == null) {
            days = "";
            label = WidgetViews.OPEN_MILO;
        } else {
            long left = Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), state.nextPayday.date));
            days = String.valueOf(left);
            label = left == 1 ? "día para cobrar" : "días para cobrar";
        }
        for (int id : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_days);
            views.setTextViewText(R.id.days_count, days);
            views.setTextViewText(R.id.days_label, label);
            views.setOnClickPendingIntent(R.id.widget_root, WidgetViews.openApp(context));
            manager.updateAppWidget(id, views);
        }
    }
}
