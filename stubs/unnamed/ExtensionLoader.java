/*
 * Stand-in for androidx.window's extensions loader: asks the device's
 * androidx.window.extensions.WindowExtensionsProvider for its layout component; null when the
 * device has none.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class ExtensionLoader {
    public final ClassLoader loader;
    public final TaskCompletion completion;

    public ExtensionLoader(ClassLoader loader, TaskCompletion completion) {
        this.loader = loader;
        this.completion = completion;
    }

    public WindowLayoutComponent load() {
        try {
            Class<?> provider = loader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
            Object extensions = provider.getMethod("getWindowExtensions").invoke(null);
            Object component = extensions.getClass().getMethod("getWindowLayoutComponent").invoke(extensions);
            return component instanceof WindowLayoutComponent ? (WindowLayoutComponent) component : null;
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }
}
