package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Computes a value from its context when first asked: kind 3 whether the app is debuggable,
 * kind 5 the activity's SecureWindowController.
 */
public final class ContextSource {
    public final Object context;
    public final int kind;

    public ContextSource(Object context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public Object compute() {
        switch (kind) {
            case 3:
                return (((Context) context).getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            case 5:
                return new SecureWindowController((Activity) context);
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
