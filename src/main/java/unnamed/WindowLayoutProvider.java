package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

import java.util.Objects;

public final class WindowLayoutProvider extends LambdaBase implements Producer {
    public static final WindowLayoutProvider INSTANCE = new WindowLayoutProvider(0);

    @Override
    public final Object createBackend() {
        try {
            ClassLoader classLoader = WindowLayoutSupport.class.getClassLoader();
            ExtensionLoader loader;
            if (classLoader != null) {
                loader = new ExtensionLoader(classLoader, new TaskCompletion(classLoader, 9));
            } else {
                loader = null;
            }
            if (loader != null) {
                WindowLayoutComponent component = loader.load();
                if (component != null) {
                    TaskCompletion completion = new TaskCompletion(Objects.requireNonNull(classLoader), 9);
                    int version = ExtensionVersion.version();
                    if (version >= 2) {
                        return new BackendV2(component);
                    }
                    if (version == 1) {
                        return new BackendV1(component, completion);
                    }
                    return new BackendV0();
                }
            }
            return null;
        } catch (Throwable e) {
            return null;
        }
    }

    public WindowLayoutProvider(int kind) {
        super(kind);
    }
}
