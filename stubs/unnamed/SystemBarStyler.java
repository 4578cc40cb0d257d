// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl.
package unnamed;

public abstract class SystemBarStyler {
    public abstract void setLightStatusBar(boolean light);
}
