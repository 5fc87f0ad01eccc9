package unnamed;

/** The empty lambda {} (kind 22) R8 shares among callers that ignore an event. */
public final class SimpleLambda implements Callback {
    public final int kind;

    public SimpleLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object run() {
        return kotlin.Unit.INSTANCE;
    }
}
