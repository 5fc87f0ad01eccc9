package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * A synchronized lazy value: the initializer runs once, on the first getValue.
 */
public final class LazyValue implements Lazy {
    public final Lazy delegate;

    public LazyValue(Function0 initializer) {
        this.delegate = LazyKt.lazy(initializer);
    }

    public LazyValue(LazyThreadSafetyMode mode, Function0 initializer) {
        this.delegate = LazyKt.lazy(mode, initializer);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
