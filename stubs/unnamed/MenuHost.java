// Stand-in for appcompat's overflow menu button.
package unnamed;

import android.content.Context;
import android.view.View;

public class MenuHost extends View {
    public final MenuPresenter presenter;

    public MenuHost(Context context, MenuPresenter presenter) {
        super(context);
        this.presenter = presenter;
    }
}
