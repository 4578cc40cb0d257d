/* Stand-in for androidx.window's extensions version: the device's vendor API level, else 0. */
package unnamed;

public final class ExtensionVersion {
    public static int version() {
        try {
            Class<?> info = Class.forName("androidx.window.extensions.WindowExtensionsProvider");
            Object extensions = info.getMethod("getWindowExtensions").invoke(null);
            return (Integer) extensions.getClass().getMethod("getVendorApiLevel").invoke(extensions);
        } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
            return 0;
        }
    }
}
