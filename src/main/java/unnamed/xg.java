/*
 * Resumable frame for ah.a. On resume it stores the result, sets j's sign bit and re-enters ah.a,
 * then passes the suspension marker through or wraps any other value in k72.
 */
package unnamed;

public final class xg extends px {
    public Object h;
    public int j;
    public final ah i;

    public xg(ah owner, px completion) {
        super(completion);
        i = owner;
    }

    @Override
    public final Object t(Object result) {
        this.h = result;
        j |= 0x80000000;
        Object value = i.a(null, this);
        if (value == cz.COROUTINE_SUSPENDED) {
            return value;
        }
        return new k72(value);
    }
}
