/*
 * Resumes ActionRunOwner.runSuspending with this object as its continuation, first storing the
 * result it was resumed with.
 */
package unnamed;

public final class SuspendingContinuation extends Continuation2 {
	public DataHolder holder;
	public ActionLambda action;
	public Object result;
	public int label;

	public SuspendingContinuation(CoroutineContinuation completion) {
		super(completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// sign bit marks this call as a resumption
		label |= Integer.MIN_VALUE;
		return ActionRunOwner.runSuspending(null, this);
	}
}
