// Stand-in for appcompat's popup owner with its anchor view.
package unnamed;

import android.view.View;

public class PopupOwner {
    public final View anchorView;

    public PopupOwner(View anchorView) {
        this.anchorView = anchorView;
    }
}
