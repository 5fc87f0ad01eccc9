/*
 * Weak reference that also holds its key strongly, so the key stays readable after the referent is
 * cleared.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class KeyedWeakReference extends WeakReference {
    public final Object key;

    public KeyedWeakReference(Object value, Object key) {
        super(value);
        this.key = key;
    }
}
