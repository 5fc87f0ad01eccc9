/*
 * Resumable frame for a MutableStateFlow collect. Its fields h to k, by type a flow, a collector,
 * a shared-flow slot and a job, keep state across suspensions. On resume invokeSuspend records the
 * result, sets the sign bit of n and re-enters m.collect with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

public final class xi2 extends ContinuationImpl {
    public MutableStateFlow h;
    public FlowCollector i;
    public AbstractSharedFlowSlot j;
    public Job k;
    public Object l;
    public int n;
    public final MutableStateFlow m;

    public xi2(MutableStateFlow owner, Continuation completion) {
        super(completion);
        m = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.l = result;
        // The sign bit tells collect that it is resuming this frame rather than starting a new
        // call.
        n |= 0x80000000;
        // Always reports suspension after passing this frame to the state flow's collect, whatever that call does.
        m.collect(null, this);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
