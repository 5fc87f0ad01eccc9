/*
 * Provider decorator that caches the first value its delegate returns, using double-checked
 * locking over the volatile cachedValue with UNINITIALIZED as the not-yet-set marker. scoped
 * returns a delegate unchanged if it is already a ScopedProvider, so no provider is wrapped twice.
 */
package unnamed;

public final class ScopedProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider delegate;
    public volatile Object cachedValue;

    public static Provider scoped(Provider delegate) {
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }
        ScopedProvider provider = new ScopedProvider();
        provider.cachedValue = UNINITIALIZED;
        provider.delegate = delegate;
        return provider;
    }

    @Override
    public final Object get() {
        Object cached = cachedValue;
        // Fast path: once a value is cached, get returns it without locking.
        if (cached == UNINITIALIZED) {
            synchronized (this) {
                cached = cachedValue;
                if (cached == UNINITIALIZED) {
                    // If delegate.get re-entered get on this thread (the lock is reentrant),
                    // cachedValue may already be set; the same value is accepted, while a
                    // different one means a circular dependency and throws.
                    Object value = delegate.get();
                    Object current = cachedValue;
                    if (current == UNINITIALIZED || current == value) {
                        cachedValue = value;
                        // The delegate is dropped once its value is cached, since it is never
                        // called again.
                        delegate = null;
                        return value;
                    }
                    String message = "Scoped provider was invoked recursively returning different results: " + current + " & " + value + ". This is likely due to a circular dependency.";
                    throw new IllegalStateException(message);
                }
            }
        }
        return cached;
    }
}
