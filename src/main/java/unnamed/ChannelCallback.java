package unnamed;

import android.content.Intent;

import com.ralvira.milo.MainActivity;
import com.ralvira.milo.ventana.QuickSheetActivity;

/** Handles the quick sheet's channels: kind 0 the sheet's own, kind 1 session privacy. */
public final class ChannelCallback implements MethodCallHandler {
    public final QuickSheetActivity activity;
    public final int kind;

    public ChannelCallback(QuickSheetActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, Result result) {
        if (kind == 0 && call.method.equals("close")) {
            activity.finish();
            result.success(null);
        } else if (kind == 0 && call.method.equals("openApp")) {
            Intent intent = new Intent(activity, MainActivity.class)
                    .setAction(MainActivity.ACTION_QUICK_RECORD)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
            activity.finish();
            result.success(null);
        } else if (kind == 1 && call.method.equals("update")) {
            SecureWindowController secureWindow = (SecureWindowController) activity.secureWindowLazy.get();
            secureWindow.applyFlags(Boolean.TRUE.equals(call.argument("enabled")),
                    Boolean.TRUE.equals(call.argument("covered")), true);
            result.success(null);
        } else {
            result.notImplemented();
        }
    }
}
