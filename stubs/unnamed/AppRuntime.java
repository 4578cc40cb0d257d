/* Stand-in for Flutter's FlutterInjector: gives the shared bundle loader. */
package unnamed;

public final class AppRuntime {
    private static final AppRuntime INSTANCE = new AppRuntime();
    public final BundleLoader loader = new BundleLoader();

    public static AppRuntime instance() {
        return INSTANCE;
    }
}
