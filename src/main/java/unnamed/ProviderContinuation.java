/*
 * On resume, it stores the result, sets the sign bit of label and passes itself to owner.resume,
 * whose return value becomes the result of invokeSuspend.
 */
package unnamed;

public final class ProviderContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final ProviderOwner owner;

    public ProviderContinuation(ProviderOwner providerOwner, Continuation2 continuation) {
        super(continuation);
        this.owner = providerOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        this.result = obj;
        i = this.label | Integer.MIN_VALUE;
        this.label = i;

        return this.owner.resume(this);
    }

}
