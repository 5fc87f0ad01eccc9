package unnamed;

public final class SuspendContinuation extends px {
    public oy0 delegate;
    public Object result;
    public final eg0 owner;
    public int label;

    public SuspendContinuation(eg0 owner, px completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
