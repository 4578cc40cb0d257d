// Stand-in for appcompat's ForwardingListener.
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public abstract class PopupForwardingListener implements View.OnTouchListener {
    public final View source;

    public PopupForwardingListener(View source) {
        this.source = source;
    }

    public abstract ForwardingPopup getPopup();

    public abstract boolean onForwardingStarted();

    public boolean onForwardingStopped() {
        ForwardingPopup popup = getPopup();
        if (popup != null && popup.isShowing()) popup.dismiss();
        return true;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Never forwards touches, unlike appcompat, which forwards on a drag.
        return false;
    }
}
