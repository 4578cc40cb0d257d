/*
 * Drives the widgets channel from a started MainActivity and checks what the placed home-screen
 * widgets show afterwards, then checks that the quick-settings tile and the record widget both
 * lead to QuickSheetActivity. Widgets are placed through Robolectric's app widget manager shadow,
 * and the broadcasts that "update" sends are delivered by hand so the providers redraw. The tile
 * test puts a proxy into TileService's private service field to play the system host that forwards
 * the click.
 */
package com.ralvira.milo.accesos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.app.PendingIntent;
import android.content.Intent;
import android.service.quicksettings.TileService;
import android.view.View;
import android.widget.TextView;

import com.ralvira.milo.MainActivity;
import com.ralvira.milo.QuickRecordWidget;
import com.ralvira.milo.R;
import com.ralvira.milo.ventana.QuickSheetActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.DateParsing;
import unnamed.MessengerHandle;
import unnamed.MethodCall;

/** The widgets channel, the home-screen widgets it redraws, and the quick-settings tile. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * Reads the text of one TextView, by id, from a widget's rendered view.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void updateRedrawsPlacedWidgets() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MessengerHandle m = activity.getFlutterEngine().runner.messenger;
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(activity));
        // Pin support is switched on so that "support" can report pin as true and "pinWidget" can
        // succeed.
        widgets.setRequestPinAppWidgetSupported(true);
        int days = widgets.createWidget(MiloDaysWidget.class, R.layout.widget_days);
        int summary = widgets.createWidget(MiloSummaryWidget.class, R.layout.widget_summary);
        // Before any update, the days widget shows the OPEN_MILO label.
        assertEquals(WidgetViews.OPEN_MILO, text(widgets.getViewFor(days), R.id.days_label));

        assertEquals(Map.of("pin", true, "tile", true), m.deliver("com.ralvira.milo/widgets", new MethodCall("support", null)).value);
        // An argument that is not a map is rejected with false.
        assertEquals(false, m.deliver("com.ralvira.milo/widgets", new MethodCall("update", "x")).value);
        // A payday five days ahead should make the days widget count "5"; show_amounts false
        // should keep the free amount off the summary.
        Map<String, Object> state = Map.of("configured", true, "show_amounts", false, "free", 1500,
                "next_payday", LocalDate.now().plusDays(5).toString(), "streak", 3);
        assertEquals(true, m.deliver("com.ralvira.milo/widgets", new MethodCall("update", state)).value);
        // Robolectric hands an explicit broadcast to every receiver whose filter matches, so each one
        // is delivered here to the provider it names, as the system does.
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            ((AppWidgetProvider) Class.forName(sent.getComponent().getClassName()).getDeclaredConstructor().newInstance())
                    .onReceive(activity, sent);
        }

        // The count is read from the redrawn days widget, after the broadcasts above.
        assertEquals("5", text(widgets.getViewFor(days), R.id.days_count));
        View summaryView = widgets.getViewFor(summary);
        // With show_amounts off, the free amount appears in neither plain nor dotted form.
        assertEquals(-1, text(summaryView, R.id.summary_amount).indexOf("1500"));
        assertEquals(-1, text(summaryView, R.id.summary_amount).indexOf("1.500"));
        // The streak of 3 shows in the summary widget.
        assertEquals(true, text(summaryView, R.id.summary_streak).contains("3"));

        // Succeeds because pinning was enabled on the shadow above.
        assertEquals(true, m.deliver("com.ralvira.milo/widgets", new MethodCall("pinWidget", "days")).value);
        // An impossible month and day parse to null instead of throwing.
        assertNull(DateParsing.parseDate("2026-13-40"));
    }

    @Test
    public void tileAndRecordWidgetOpenTheQuickSheet() throws Exception {
        QuickRecordTileService tile = Robolectric.setupService(QuickRecordTileService.class);
        // Plays the system's tile host, which Robolectric lacks: it sends the PendingIntent it is given.
        Class<?> host = Class.forName("android.service.quicksettings.IQSService");
        // Implements the hidden IQSService interface and answers only startActivity, sending the
        // PendingIntent given as its second argument; every other call returns null.
        Object service = Proxy.newProxyInstance(host.getClassLoader(), new Class<?>[] {host}, (proxy, method, args) -> {
            if (method.getName().equals("startActivity")) ((PendingIntent) args[1]).send();
            return null;
        });
        // Setting the private mService field by reflection lets onClick reach the proxy.
        Field field = TileService.class.getDeclaredField("mService");
        field.setAccessible(true);
        field.set(tile, service);
        tile.onClick();
        // The PendingIntent sent by the proxy appears as the application's next started activity.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QuickSheetActivity.class.getName(), started.getComponent().getClassName());
        // The tile opens the sheet with DEFAULT_KIND in the "kind" extra.
        assertEquals(QuickSheetActivity.DEFAULT_KIND, started.getIntExtra("kind", -1));

        // The record widget's intent is built directly, without clicking a placed widget.
        Intent fromWidget = QuickRecordWidget.quickSheetIntent(RuntimeEnvironment.getApplication());
        assertEquals(QuickSheetActivity.class.getName(), fromWidget.getComponent().getClassName());
    }
}
