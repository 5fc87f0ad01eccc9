/*
 * Coroutine that, when it completes, unparks the thread it was given, unless that thread is the
 * one completing it. The EventLoop is only stored here.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.EventLoop;

import java.util.concurrent.locks.LockSupport;

public final class BlockingContinuation extends AbstractCoroutine {
	public final Thread thread;
	public final EventLoop context;

	public BlockingContinuation(CoroutineContext parentContext, Thread thread, EventLoop context) {
		super(parentContext, true, true);
		this.thread = thread;
		this.context = context;
	}

	@Override
	protected final void afterCompletion(Object state) {
		Thread current = Thread.currentThread();
		Thread waiting = thread;
		// The wake-up is skipped when the completing thread is the stored one, because that thread
		// is already running.
		if (!CoreUtils.areEqual(current, waiting)) {
			LockSupport.unpark(waiting);
		}
	}
}
