/* Stand-in for the library helper that HelperHolder keeps once per process. */
package unnamed;

import android.content.Context;

public final class AppHelper {
    public final Context context;
    public final int kind;

    public AppHelper(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
