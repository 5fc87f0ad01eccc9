/*
 * Continuation frame for GeocodingRepository.search. On resumption it stores the result, sets the
 * sign bit of label and calls search again with itself as the continuation. A suspension marker is
 * passed straight back; any other value is boxed before it is returned.
 */
package unnamed;

public final class CoroutineContinuation extends Continuation2 {

    public Object result;
    public int label;
    public final GeocodingRepository owner;

    public CoroutineContinuation(GeocodingRepository repository, Continuation2 completion) {
        super(completion);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = owner.search(null, null, this);
        if (value == CoroutineSuspended.COROUTINE_SUSPENDED) {
            return value;
        }
        return FrameResults.box(value);
    }
}
