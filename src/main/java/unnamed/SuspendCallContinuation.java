/*
 * Stores the resumed result in value, sets the sign bit of resumeLabel and re-enters
 * CollectorOwner.collectSafely(owner, false, this); the other public fields are not touched here.
 */
package unnamed;

import java.io.Serializable;

public final class SuspendCallContinuation extends Continuation2 {
    public boolean started;
    public Object state;
    public DataHolder mutex;
    public Serializable key;
    public int label;
    public Object value;
    public int resumeLabel;
    public final CollectorOwner owner;

    public SuspendCallContinuation(CollectorOwner collectorOwner, Continuation2 continuation) {
        super(continuation);
        this.owner = collectorOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.resumeLabel |= Integer.MIN_VALUE;

        return CollectorOwner.collectSafely(owner, false, this);
    }
}
