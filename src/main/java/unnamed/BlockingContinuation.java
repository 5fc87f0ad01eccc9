package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class BlockingContinuation extends CoroutineBase {
	public final Thread thread;
	public final LoopDispatcher context;

	public BlockingContinuation(ExecutionContext parentContext, Thread thread, LoopDispatcher context) {
		super(parentContext, true);
		this.thread = thread;
		this.context = context;
	}

	@Override
	public final void resumeWith(Object state) {
		Thread current = Thread.currentThread();
		Thread waiting = thread;
		// Unpark only when resumed from another thread. The waiting thread itself cannot be parked
		// while it runs this.
		if (!CoreUtils.areEqual(current, waiting)) {
			LockSupport.unpark(waiting);
		}
	}
}
