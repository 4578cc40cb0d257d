package com.ralvira.milo.accesos;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.ralvira.milo.R;

import java.text.NumberFormat;
import java.time.LocalDate;
import java.util.Locale;

import unnamed.WidgetState;

/** Widget de resumen: cuánto queda libre (si se permite mostrar montos) y la racha. */
public final class MiloSummaryWidget extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        WidgetState state = WidgetState.load(context);
        String amount;
        String streak;
        if (!state.configured) {
            amount = WidgetViews.OPEN_MILO;
            streak = "";
        } else {
            amount = state.showAmounts && state.free != null
                    ? "$ " + NumberFormat.getIntegerInstance(new Locale("es", "AR")).format(state.free)
                    : "$ •••••";
            // La racha vale si se anotó hoy o ayer.
            boolean current = state.streakDay == null
                    || !state.streakDay.date.isBefore(LocalDate.now().minusDays(1));
            int days = current ? state.streak : 0;
            streak = days == 1 ? "1 día de racha" : days + " días de racha";
        }
        for (int id : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_summary);
            views.setTextViewText(R.id.summary_amount, amount);
            views.setTextViewText(R.id.summary_streak, streak);
            views.setOnClickPendingIntent(R.id.widget_root, WidgetViews.openApp(context));
            manager.updateAppWidget(id, views);
        }
    }
}
