package unnamed;

public final class xi2 extends px {
    public yi2 h;
    public lg0 i;
    public zi2 j;
    public j01 k;
    public Object l;
    public int n;
    public final yi2 m;

    public xi2(yi2 owner, ox completion) {
        super(completion);
        m = owner;
    }

    @Override
    public final Object t(Object result) {
        this.l = result;
        n |= 0x80000000;
        // Always reports suspension after passing this frame to yi2.j, whatever that call does.
        yi2.j(m, null, this);
        return cz.COROUTINE_SUSPENDED;
    }
}
