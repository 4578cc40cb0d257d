package unnamed;

import android.view.WindowInsetsController;

public abstract class SystemBarsHelper {
    public static void setLightStatusBars(android.view.WindowInsetsController windowInsetsController, int i) {
        windowInsetsController.setSystemBarsAppearance(i, 8);
    }

    public static void setLightNavigationBars(android.view.WindowInsetsController windowInsetsController, int i) {
        windowInsetsController.setSystemBarsAppearance(i, 16);
    }

    public static void clearAppearance(android.view.WindowInsetsController windowInsetsController, int i) {
        windowInsetsController.setSystemBarsAppearance(0, i);
    }
}
