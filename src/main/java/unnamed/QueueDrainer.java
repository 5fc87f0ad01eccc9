/*
 * Runnable whose run does one of three things by mode. Mode 0 resumes the continuation in task,
 * through its interceptor, with a failure built from the Throwable in owner. Mode 1 drains the
 * TaskQueue in owner, starting with task. Any other mode calls invokeHandler on the
 * CancellableTask in owner with the CancelHandler in task. The two-argument constructor builds a
 * mode 1 drainer.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class QueueDrainer implements Runnable {
    public final int mode;
    public final Object owner;
    public Object task;

    public QueueDrainer(TaskQueue queue, Runnable initialTask) {
        this.mode = 1;
        this.owner = queue;
        this.task = initialTask;
    }

    public QueueDrainer(int mode, Object task, Object owner) {
        this.mode = mode;
        this.task = task;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                IntrinsicsKt.intercepted((Continuation) this.task).resumeWith(ResultKt.createFailure((Throwable) this.owner));
                return;
            case 1:
                runLoop();
                return;
            default:
                ((CancellableTask) this.owner).invokeHandler((CancelHandler) this.task);
                return;
        }
    }

    private void runLoop() {
        try {
            int batch = 0;
            while (true) {
                // A task that throws is handed to Types.handleException, and the loop continues
                // with the next one.
                try {
                    ((Runnable) task).run();
                } catch (Throwable t) {
                    Types.handleException(EmptyContext.INSTANCE, t);
                }
                Runnable nextTask = ((TaskQueue) owner).poll();
                if (nextTask == null) {
                    return;
                }
                this.task = nextTask;
                // After a batch of 16 tasks, hand this runnable back to the executor if it asks for a dispatch.
                if (++batch >= 16) {
                    // The batch count is never reset, so once 16 tasks have run, the dispatch
                    // check happens after every further task.
                    TaskQueue queue = (TaskQueue) owner;
                    if (queue.executor.isDispatchNeeded(queue)) {
                        TaskQueue queue2 = (TaskQueue) owner;
                        queue2.executor.dispatch(queue2, this);
                        return;
                    }
                }
            }
        } catch (Throwable t) {
            // Reached when something outside a task throws, such as polling, dispatching or the
            // exception handler; the pending count is decremented under the queue's lock before
            // the error propagates.
            TaskQueue queue = (TaskQueue) owner;
            synchronized (queue.lock) {
                TaskQueue.pending.decrementAndGet(queue);
            }
            throw t;
        }
    }
}
