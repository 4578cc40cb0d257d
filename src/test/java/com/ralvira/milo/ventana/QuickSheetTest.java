/*
 * Checks MainActivity's device, launch and session_privacy channels, then QuickSheetActivity
 * running on the engine cached under SHEET. Calls go straight into an engine's messenger through
 * deliver, whose result holds the answered value and whether a handler took the method.
 */
package com.ralvira.milo.ventana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.WindowManager;

import com.ralvira.milo.MainActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.EngineHolder;
import unnamed.EngineRegistry;
import unnamed.ErrorListener;
import unnamed.MessengerHandle;
import unnamed.MethodCall;

/** MainActivity's device, launch and privacy channels, and the quick sheet on its cached engine. */
@RunWith(RobolectricTestRunner.class)
public class QuickSheetTest {
    /**
     * Key of the cached quick-sheet engine in EngineRegistry.
     */
    static final String SHEET = "milo_quick_sheet";

    @After
    public void tearDown() {
        // The registry is shared, so without this a sheet engine made in one test would be found
        // by the next.
        EngineRegistry.instance().engines.clear();
    }

    /**
     * Sends one method call on a channel and returns what its handler answered.
     */
    static ErrorListener call(MessengerHandle messenger, String channel, String method, Object args) {
        return messenger.deliver(channel, new MethodCall(method, args));
    }

    /**
     * True when FLAG_SECURE is set on the activity's window.
     */
    static boolean secure(android.app.Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    @Test
    public void mainActivityChannels() {
        // The value deviceId is expected to return.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "abc123");
        // A quick-record start that carries a route for consumeRoute.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction(MainActivity.ACTION_QUICK_RECORD).putExtra(MainActivity.EXTRA_ROUTE, "bank_notice_edit");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        MessengerHandle m = activity.getFlutterEngine().runner.messenger;

        assertEquals("abc123", call(m, "com.ralvira.milo/device", "deviceId", null).value);
        // The route is given once; the second call below gets null.
        assertEquals("bank_notice_edit", call(m, "com.ralvira.milo/launch", "consumeRoute", null).value);
        assertNull(call(m, "com.ralvira.milo/launch", "consumeRoute", null).value);
        // A pending quick-record start is reported once, then false.
        assertEquals(true, call(m, "com.ralvira.milo/launch", "consumePending", null).value);
        assertEquals(false, call(m, "com.ralvira.milo/launch", "consumePending", null).value);
        // An unknown method on the device channel reports not implemented.
        assertFalse(call(m, "com.ralvira.milo/device", "other", null).implemented);

        // Prewarming registers an engine under SHEET whose entrypoint is quickSheetMain.
        call(m, "com.ralvira.milo/launch", "prewarmSheet", null);
        EngineHolder sheet = EngineRegistry.instance().engines.get(SHEET);
        assertEquals("quickSheetMain", sheet.runner.entrypoint.function);
        // A second prewarm keeps the same engine instead of making another.
        call(m, "com.ralvira.milo/launch", "prewarmSheet", null);
        assertSame(sheet, EngineRegistry.instance().engines.get(SHEET));
        // Releasing removes the engine from the registry and destroys it.
        call(m, "com.ralvira.milo/launch", "releaseSheet", null);
        assertNull(EngineRegistry.instance().engines.get(SHEET));
        assertTrue(sheet.destroyed);

        assertFalse(secure(activity));
        // "enabled" true sets FLAG_SECURE and saves the choice.
        call(m, "com.ralvira.milo/session_privacy", "update", Map.of("enabled", true));
        assertTrue(secure(activity));
        // The saved choice holds on the next start.
        assertTrue(secure(Robolectric.buildActivity(MainActivity.class).setup().get()));
        // "covered" keeps the flag on even though the saved choice is now off.
        call(m, "com.ralvira.milo/session_privacy", "update", Map.of("enabled", false, "covered", true));
        assertTrue(secure(activity));

        // A new intent with a notice id replaces the route, which then reads
        // "bank_notice_open:n1".
        controller.newIntent(new Intent().putExtra(MainActivity.EXTRA_ROUTE, "bank_notice_open").putExtra(MainActivity.EXTRA_NOTICE_ID, "n1"));
        assertEquals("bank_notice_open:n1", call(m, "com.ralvira.milo/launch", "consumeRoute", null).value);
    }

    @Test
    public void quickSheetShowsItsArgumentsOnTheCachedEngine() {
        // Starts the sheet with kind 2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuickSheetActivity.class).putExtra("kind", 2);
        ActivityController<QuickSheetActivity> controller = Robolectric.buildActivity(QuickSheetActivity.class, intent).setup();
        QuickSheetActivity activity = controller.get();
        // The activity runs on the engine registered under SHEET rather than on one of its own.
        EngineHolder engine = EngineRegistry.instance().engines.get(SHEET);
        assertSame(engine, activity.getFlutterEngine());
        MessengerHandle m = engine.runner.messenger;
        // Starting sends exactly one "show" call, carrying the kind.
        assertEquals(1, m.sent.size());
        assertEquals("show", m.sent.get(0).call.method);
        assertEquals(Map.of("kind", 2), m.sent.get(0).call.arguments);

        // An intent without a kind sends nothing.
        controller.newIntent(new Intent());
        assertEquals(1, m.sent.size());
        // A new kind sends "show" again with that kind.
        controller.newIntent(new Intent().putExtra("kind", 1));
        assertEquals(Map.of("kind", 1), m.sent.get(1).call.arguments);

        // covered lasts until the sheet pauses; the saved choice stays off.
        call(m, "com.ralvira.milo/session_privacy", "update", Map.of("enabled", false, "covered", true));
        // Covered turns the flag on while the sheet is showing.
        assertTrue(secure(activity));
        // Pausing drops covered and falls back to the saved choice, which is off here.
        controller.pause();
        assertFalse(secure(activity));

        // openApp starts MainActivity with ACTION_QUICK_RECORD and finishes the sheet.
        call(m, "com.ralvira.milo/quick_sheet", "openApp", null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.ACTION_QUICK_RECORD, started.getAction());
        assertTrue(activity.isFinishing());

        // The sheet's engine outlives the activity, without its handlers.
        controller.destroy();
        // Destroying the activity keeps the cached engine registered but leaves its messenger with
        // no handlers.
        assertNotNull(EngineRegistry.instance().engines.get(SHEET));
        assertTrue(m.handlers.isEmpty());
    }
}
