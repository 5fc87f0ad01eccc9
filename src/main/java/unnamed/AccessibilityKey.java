/*
 * Holds a named key with a two-argument merge function and an enabled flag; keys built from a name
 * alone get a merge that keeps the first argument unless it is null.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AccessibilityKey {
    public final String name;
    public final Function2 formatter;
    /**
     * Stays false unless the three-argument or the int-and-string constructor sets it.
     */
    public boolean enabled;

    public AccessibilityKey(final String s, final boolean enabled, final Function2 function2) {
        this(s, function2);
        this.enabled = enabled;
    }

    public AccessibilityKey(final String s) {
        // Example: merging (null, 5) gives 5, while merging (3, 5) gives 3.
        this(s, (Function2<Object, Object, Object>)(parent, child) -> parent != null ? parent : child);
    }

    public AccessibilityKey(final int n, final String s) {
        this(s);
        this.enabled = true;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("AccessibilityKey: ");
        sb.append(this.name);
        return sb.toString();
    }

    public AccessibilityKey(final String name, final Function2 formatter) {
        this.name = name;
        this.formatter = formatter;
    }
}
