package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class AnimationRunnable implements Runnable {
    public final int kind;
    public final ActionBarOverlayLayout layout;

    public AnimationRunnable(ActionBarOverlayLayout layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                layout.haltActionBarHideOffsetAnimations();
                layout.mCurrentActionBarTopAnimator = layout.mActionBarTop
                    .animate().translationY(0.0f).setListener(layout.mTopAnimatorListener);
                return;
            default:
                layout.haltActionBarHideOffsetAnimations();
                layout.mCurrentActionBarTopAnimator = layout.mActionBarTop
                    .animate().translationY(-layout.mActionBarTop.getHeight())
                    .setListener(layout.mTopAnimatorListener);
                return;
        }
    }
}
