/*
 * Context elements told apart by an integer kind. Folding, lookup, plus and minus delegate to the
 * same pf1 helpers for every kind, and only getKey differs. The two shared instances use kinds 1
 * and 2, and kind 0 keys to the shared d7 object.
 */
package unnamed;

public final class ContextKeyElement implements qy, ry {
    public static final d7 sharedKey = new d7(14);
    /**
     * firstKind is the key returned by every kind-1 element.
     */
    public static final ContextKeyElement firstKind = new ContextKeyElement(1);
    public static final ContextKeyElement secondKind = new ContextKeyElement(2);

    public final int kind;

    public ContextKeyElement(int i) {
        this.kind = i;
    }

    /**
     * All three branches make the same call, applying the operation once to the initial value and
     * this element.
     */
    @Override
    public final Object C(wk0 operation, Object initial) {
        switch (kind) {
            case 0:
                return operation.h(initial, this);
            case 1:
                return operation.h(initial, this);
            default:
                return operation.h(initial, this);
        }
    }

    @Override
    public final sy H(ry key) {
        switch (kind) {
            case 0:
                return pf1.v(this, key);
            case 1:
                return pf1.v(this, key);
            default:
                return pf1.v(this, key);
        }
    }

    @Override
    public final ry getKey() {
        // Kind 0 returns sharedKey, kind 1 returns firstKind, and any other kind returns the
        // element itself, so secondKind is its own key.
        switch (kind) {
            case 0:
                return sharedKey;
            case 1:
                return firstKind;
            default:
                return this;
        }
    }

    @Override
    public final sy t(sy context) {
        switch (kind) {
            case 0:
                return pf1.y(this, context);
            case 1:
                return pf1.y(this, context);
            default:
                return pf1.y(this, context);
        }
    }

    @Override
    public final qy x(ry key) {
        switch (kind) {
            case 0:
                return pf1.o(this, key);
            case 1:
                return pf1.o(this, key);
            default:
                return pf1.o(this, key);
        }
    }
}
