package unnamed;

import android.app.StatusBarManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.provider.Settings;

import com.ralvira.milo.MainActivity;
import com.ralvira.milo.QuickRecordWidget;
import com.ralvira.milo.R;
import com.ralvira.milo.accesos.MiloDaysWidget;
import com.ralvira.milo.accesos.MiloSummaryWidget;
import com.ralvira.milo.accesos.QuickRecordTileService;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

// One handler class serves several platform channels; kind selects which one.
public final class MainChannelHandler implements MethodCallHandler {
    public final int kind;
    public final MainActivity activity;

    public MainChannelHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onMethodCall(MethodCall call, Result result) {
        CalendarDate streakDay = null;
        Object fallback = null;
        switch (kind) {
            case 0:
                {
                    call.getClass();
                    Object arguments = call.arguments;
                    String method = call.method;
                    int hashCode = method.hashCode();
                    Class widgetClass = MiloSummaryWidget.class;
                    switch (hashCode) {
                        case -1854767153:
                            {
                                if (!method.equals("support")) {
                                    break;
                                }
                                AppWidgetManager instance = AppWidgetManager.getInstance(activity);
                                int sdk = Build.VERSION.SDK_INT;
                                Boolean supported = sdk >= 26 && instance.isRequestPinAppWidgetSupported();
                                Pair pin = new Pair("pin", supported);
                                Pair[] pairs = new Pair[2];
                                pairs[0] = pin;
                                Boolean tile = sdk >= 33;
                                pairs[1] = new Pair("tile", tile);
                                Map map = MapsKt.mapOf(pairs);
                                result.success(map);
                                return;
                            }
                        case -1148582161:
                            if (!method.equals("addTile")) {
                                break;
                            }
                            if (Build.VERSION.SDK_INT < 33) {
                                Boolean notSupported = Boolean.FALSE;
                                result.success(notSupported);
                                return;
                            }
                            activity.getSystemService(StatusBarManager.class)
                                    .requestAddTileService(new ComponentName(activity, QuickRecordTileService.class),
                                    activity.getString(R.string.tile_label),
                                    Icon.createWithResource(activity, R.drawable.ic_widget_add), activity.getMainExecutor(),
                                    new TileRequestCallback(result));
                            return;
                        case -838846263:
                            {
                                if (!method.equals("update")) {
                                    break;
                                }
                                Map map;
                                if (arguments instanceof Map) {
                                    map = (Map) arguments;
                                } else {
                                    map = null;
                                }
                                if (map == null) {
                                    Boolean notMap = Boolean.FALSE;
                                    result.success(notMap);
                                    return;
                                }
                                Object showAmountsValue = map.get("show_amounts");
                                Boolean trueValue = Boolean.TRUE;
                                boolean showAmounts = ObjectEquality.areEqual(showAmountsValue, trueValue);
                                Long free;
                                if (showAmounts) {
                                    Object freeValue = map.get("free");
                                    Number number;
                                    if (freeValue instanceof Number) {
                                        number = (Number) freeValue;
                                    } else {
                                        number = null;
                                    }
                                    if (number != null) {
                                        free = number.longValue();
                                    } else {
                                        free = null;
                                    }
                                } else {
                                    free = null;
                                }
                                Object paydayValue = map.get("next_payday");
                                String paydayString;
                                if (paydayValue instanceof String) {
                                    paydayString = (String) paydayValue;
                                } else {
                                    paydayString = null;
                                }
                                CalendarDate nextPayday = paydayString != null ? DateParsing.parseDate(paydayString) : null;
                                boolean configured = ObjectEquality.areEqual(map.get("configured"), trueValue);
                                Object streakValue = map.get("streak");
                                Number number;
                                if (streakValue instanceof Number) {
                                    number = (Number) streakValue;
                                } else {
                                    number = null;
                                }
                                int streak = number != null ? number.intValue() : 0;
                                Object streakDayValue = map.get("streak_day");
                                String streakDayString;
                                if (streakDayValue instanceof String) {
                                    streakDayString = (String) streakDayValue;
                                } else {
                                    streakDayString = null;
                                }
                                if (streakDayString != null) {
                                    streakDay = DateParsing.parseDate(streakDayString);
                                    fallback = streakDay;
                                }
                                ObjectEquality.saveState(activity, new WidgetState(showAmounts, free, nextPayday, configured, streak, streakDay));
                                AppWidgetManager instance = AppWidgetManager.getInstance(activity);
                                for (Class widget : (List<Class>) CollectionsKt.listOf(new Class[]{MiloSummaryWidget.class,
                                        MiloDaysWidget.class})) {
                                    int[] appWidgetIds = instance.getAppWidgetIds(new ComponentName(activity, widget));
                                    appWidgetIds.getClass();
                                    if (appWidgetIds.length == 0) {
                                        continue;
                                    }
                                    Intent intent = new Intent(activity, widget);
                                    intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
                                    intent.putExtra("appWidgetIds", appWidgetIds);
                                    activity.sendBroadcast(intent);
                                }
                                result.success(trueValue);
                                return;
                            }
                        case -828001223:
                            {
                                if (!method.equals("pinWidget")) {
                                    break;
                                }
                                if (arguments instanceof String) {
                                    fallback = (String) arguments;
                                }
                                if (ObjectEquality.areEqual(fallback, "days")) {
                                    widgetClass = MiloDaysWidget.class;
                                } else if (ObjectEquality.areEqual(fallback, "record")) {
                                    widgetClass = QuickRecordWidget.class;
                                }
                                AppWidgetManager instance = AppWidgetManager.getInstance(activity);
                                Boolean pinned = Build.VERSION.SDK_INT >= 26 && instance.isRequestPinAppWidgetSupported()
                                        && AndroidApiHelper.requestPinWidget(instance, new ComponentName(activity, widgetClass));
                                result.success(pinned);
                                return;
                            }
                        default:
                            break;
                    }
                    result.notImplemented();
                    return;
                }
            case 1:
                {
                    call.getClass();
                    if (call.method.equals("deviceId")) {
                        String string = Settings.Secure.getString(activity.getContentResolver(), "android_id");
                        Object deviceId = string != null && !StringsKt.isBlank(string) ? string : fallback;
                        result.success(deviceId);
                    } else {
                        result.notImplemented();
                    }
                    return;
                }
            case 2:
                {
                    call.getClass();
                    String method = call.method;
                    if (method.equals("consumePending")) {
                        boolean pending = activity.pendingLaunch;
                        activity.pendingLaunch = false;
                        Boolean pendingValue = pending;
                        result.success(pendingValue);
                    } else if (method.equals("consumeRoute")) {
                        String route = activity.pendingRoute;
                        result.success(route);
                        activity.pendingRoute = null;
                    } else if (method.equals("prewarmSheet")) {
                        if (EngineRegistry.instance().engines.get("milo_quick_sheet") == null) {
                            BundleLoader engine = AppRuntime.instance().loader;
                            Context applicationContext = activity.getApplicationContext();
                            engine.startInitialization(applicationContext);
                            engine.ensureInitializationComplete(applicationContext, null);
                            EngineHolder sheet = new EngineHolder(applicationContext);
                            EntrypointConfig entrypoint = new EntrypointConfig(engine.appInfo.bundlePath, "package:milo/main.dart", "quickSheetMain");
                            sheet.runner.execute(entrypoint, null);
                            EngineRegistry.instance().put("milo_quick_sheet", sheet);
                        }
                        result.success(null);
                    } else if (method.equals("releaseSheet")) {
                        EngineHolder sheet = EngineRegistry.instance().engines.get("milo_quick_sheet");
                        if (sheet != null) {
                            EngineRegistry.instance().put("milo_quick_sheet", null);
                            sheet.destroy();
                        }
                        result.success(null);
                    } else {
                        result.notImplemented();
                    }
                    return;
                }
            default:
                {
                    call.getClass();
                    if (!call.method.equals("update")) {
                        result.notImplemented();
                    } else {
                        SecureWindowController waiter = (SecureWindowController) activity.sheetController.getValue();
                        Object enabled = call.argument("enabled");
                        Boolean trueValue = Boolean.TRUE;
                        waiter.applyFlags(ObjectEquality.areEqual(enabled, trueValue), ObjectEquality.areEqual(call.argument("covered"), trueValue), true);
                        result.success(null);
                    }
                    return;
                }
        }
    }
}
