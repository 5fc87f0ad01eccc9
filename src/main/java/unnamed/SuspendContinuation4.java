package unnamed;

public final class SuspendContinuation4 extends px {
    public final u00 owner;
    public Object result;
    public int label;

    public SuspendContinuation4(u00 owner, ox continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object t(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.n(null, this);
    }
}
