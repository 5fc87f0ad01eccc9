/*
 * Singleton function reference l to ag2.createSegment, taking a segment id and the previous
 * segment. h unboxes the id and builds a new bg2 from the id, the previous segment and 0.
 */
package unnamed;

public final class xf2 extends kotlin.jvm.internal.FunctionReferenceImpl implements wk0 {
    public static final xf2 l = new xf2(2, ag2.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object h(Object id, Object previous) {
        long longValue = ((Number) id).longValue();
        bg2 previousSegment = (bg2) previous;
        int ignored = ag2.a;
        return new bg2(longValue, previousSegment, 0);
    }

    public xf2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
