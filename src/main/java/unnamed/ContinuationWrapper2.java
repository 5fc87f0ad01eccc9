/*
 * Continuation for SimulationSetupHandler.emit: on resume it stores the result, sets the top bit
 * of bits and calls emit again, passing itself so emit can read both.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper2 extends Continuation2 {
    public Object result;
    public int bits;
    public final SimulationSetupHandler owner;

    public ContinuationWrapper2(SimulationSetupHandler owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.bits |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
