// Stand-in for appcompat's ActionBarOverlayLayout: o is the action bar container, H its running
// animation, I the listener that clears H.
package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

public class ActionBarOverlayLayout extends FrameLayout {
    public View o;
    public ViewPropertyAnimator H;
    public final Animator.AnimatorListener I = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            H = null;
        }
    };

    public ActionBarOverlayLayout(Context context, View actionBarTop) {
        super(context);
        o = actionBarTop;
        addView(actionBarTop);
    }

    public void h() {
        if (H != null) H.cancel();
    }
}
