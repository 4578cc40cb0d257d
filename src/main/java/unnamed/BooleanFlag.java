package unnamed;

import kotlin.Lazy;

/** A lazy value: the source computes it on the first get() and it is kept from then on. */
public final class BooleanFlag implements Lazy<Object> {
    private final ContextSource source;
    private boolean initialized;
    private Object value;

    public BooleanFlag(ContextSource source) {
        this.source = source;
    }

    public synchronized Object get() {
        if (!initialized) {
            value = source.compute();
            initialized = true;
        }
        return value;
    }

    @Override
    public Object getValue() {
        return get();
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }
}
