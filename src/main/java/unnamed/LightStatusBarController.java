package unnamed;

import android.view.View;
import android.view.Window;

public class LightStatusBarController extends SystemBarStyler {
    public final Window window;

    public LightStatusBarController(Window window) {
        this.window = window;
    }

    @Override
    public final void setLightStatusBar(boolean z) {
        Window window = this.window;
        if (z) {
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x2000);
            return;
        }
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~0x2000);
    }
}
