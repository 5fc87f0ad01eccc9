/*
 * Resumable frame for SimulationGate.emit. On resume it keeps the result and sets the sign bit of
 * label so emit treats the call as a resumption, then calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingStep extends Continuation2 {
    public Object savedValue;
    public Object result;
    public int label;
    public final SimulationGate owner;

    public SuspendingStep(SimulationGate owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
