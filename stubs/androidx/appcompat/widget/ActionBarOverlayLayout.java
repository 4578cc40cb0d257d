// Stand-in for appcompat's ActionBarOverlayLayout: the action bar container, its running
// animation and the listener that clears it.
package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

/**
 * Extends FrameLayout and takes the bar in its constructor; appcompat's class extends ViewGroup
 * and finds its action bar top by id.
 */
public class ActionBarOverlayLayout extends FrameLayout {
    public View mActionBarTop;
    public ViewPropertyAnimator mCurrentActionBarTopAnimator;
    public final Animator.AnimatorListener mTopAnimatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            // The appcompat listener also clears this field on cancel and resets its fling flag.
            mCurrentActionBarTopAnimator = null;
        }
    };

    public ActionBarOverlayLayout(Context context, View actionBarTop) {
        super(context);
        mActionBarTop = actionBarTop;
        addView(actionBarTop);
    }

    public void haltActionBarHideOffsetAnimations() {
        // appcompat's version also removes its posted hide-offset runnables before cancelling.
        if (mCurrentActionBarTopAnimator != null) mCurrentActionBarTopAnimator.cancel();
    }
}
