package unnamed;

import android.content.Context;

public final class HelperHolder {
    public static final HelperHolder INSTANCE = new HelperHolder();
    public AppHelper helper = null;

    public static AppHelper getHelper(Context context) {
        AppHelper helper;
        HelperHolder instance = INSTANCE;
        synchronized (instance) {
            if (instance.helper == null) {
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                instance.helper = new AppHelper(context, 2);
            }
            helper = instance.helper;
        }
        return helper;
    }
}
