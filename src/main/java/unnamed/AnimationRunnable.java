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
                layout.h();
                ActionBarOverlayLayout actionBarOverlayLayout = layout;
                actionBarOverlayLayout.H = actionBarOverlayLayout.o
                    .animate().translationY(0.0f).setListener(actionBarOverlayLayout.I);
                return;
            default:
                layout.h();
                ActionBarOverlayLayout actionBarOverlayLayout2 = layout;
                actionBarOverlayLayout2.H = actionBarOverlayLayout2.o
                    .animate().translationY(-layout.o.getHeight()).setListener(layout.I);
                return;
        }
    }
}
