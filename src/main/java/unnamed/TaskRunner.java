/*
 * Schedules named tasks from per-queue lists onto threads of a shared executor. readyQueues holds
 * queues that have pending tasks and no active task. nextTask takes a due task, moves its queue to
 * executingQueues, and submits drainTask when more work remains so another thread keeps draining.
 * When nothing is due, nextTask makes one caller wait on this runner's monitor until the earliest
 * due time. runTask executes a task and then finishTask under the lock, which can return the queue
 * to readyQueues.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;
import unnamed.TaskRunnerParts.CertificateSupport;
import unnamed.TaskRunnerParts.DelayedAnimatorTask;
import unnamed.TaskRunnerParts.DelegatingWrapper;
import unnamed.TaskRunnerParts.MathHelper;
import unnamed.TaskRunnerParts.NamedSource;
import unnamed.TaskRunnerParts.NamedThreadFactory;
import unnamed.TaskRunnerParts.TaskQueue;

public final class TaskRunner {
    public static final TaskRunner INSTANCE;
    public static final Logger LOGGER;

    public final ArrayList executingQueues;
    public final ArrayList readyQueues;
    public final DelayedAnimatorTask drainTask;
    public final DelegatingWrapper backend;
    /**
     * Absolute System.nanoTime at which the waiting thread plans to wake; meaningful only while
     * waiting is true.
     */
    public long nextExecuteNanoTime;
    /**
     * Counter for queue names, starting at 10000 and incremented under the lock in newQueue.
     */
    public int nextQueueName;
    /**
     * True while one thread sleeps inside nextTask; other callers then return null instead of
     * waiting as well.
     */
    public boolean waiting;

    static {
        // Names the executor threads from CertificateSupport.NAME plus " TaskRunner" and wraps the
        // factory in the backend; that backend's target is later used as a ThreadPoolExecutor.
        String prefix = CertificateSupport.NAME;
        String suffix = " TaskRunner";
        String name = MathHelper.appendName(new StringBuilder(), prefix, suffix);
        NamedThreadFactory threadFactory = new NamedThreadFactory(name, true);
        DelegatingWrapper backend = new DelegatingWrapper(threadFactory);
        INSTANCE = new TaskRunner(backend);
        String loggerName = TaskRunner.class.getName();
        Logger logger = Logger.getLogger(loggerName);
        logger.getClass();
        LOGGER = logger;
    }

    public TaskRunner(DelegatingWrapper backend) {

        this.backend = backend;

        this.nextQueueName = 10000;
        this.executingQueues = new ArrayList();
        this.readyQueues = new ArrayList();
        this.drainTask = new DelayedAnimatorTask(2, this);
    }

    /**
     * Renames the current thread to the task's name for the run and restores the old name on both
     * exits. load returns the delay before the task's next run; if it throws, -1 is reported to
     * finishTask under the lock before the rethrow.
     */
    public static final void runTask(TaskRunner taskRunner, NamedSource task) {
        byte[] bytes = CertificateSupport.bytes;
        Thread currentThread = Thread.currentThread();
        String oldName = currentThread.getName();
        currentThread.setName(task.name);

        long delayNanos;
        try {
            delayNanos = task.load();
        } catch (Throwable e) {
            synchronized (taskRunner) {
                taskRunner.finishTask(task, -1L);
            }

            currentThread.setName(oldName);
            throw e;
        }
        synchronized (taskRunner) {
            taskRunner.finishTask(task, delayNanos);
        }

        currentThread.setName(oldName);
    }

    /**
     * Expects the runner's lock to be held and the task to be its queue's active task. Otherwise
     * it reports a failed check and changes nothing.
     */
    public final void finishTask(NamedSource task, long delayNanos) {
        byte[] bytes = CertificateSupport.bytes;
        TaskQueue queue = task.listener;
        queue.getClass();
        if (queue.activeTask == task) {
            boolean cancelActiveTask = queue.cancelRequested;
            queue.cancelRequested = false;
            queue.activeTask = null;
            this.executingQueues.remove(queue);
            // notifyFinished is skipped for a failed task (-1), for a task whose cancel was
            // requested, and for a queue flagged as scheduled.
            if (delayNanos != -1L && !cancelActiveTask && !queue.scheduled) {
                queue.notifyFinished(task, delayNanos, true);
            }

            // A queue stays out of readyQueues while its task runs, so it is re-added here only
            // when tasks still wait.
            if (!queue.futureTasks.isEmpty()) {
                this.readyQueues.add(queue);
            }

            return;
        } else {
            ErrorHelper.report("Check failed.");
            return;
        }
    }

    /**
     * Returns a due task, or null when none can be handed out. The caller may block here while it
     * is the single waiter.
     */
    public final NamedSource nextTask() {
        byte[] bytes = CertificateSupport.bytes;

        while (true) {
            ArrayList readyQueues = this.readyQueues;
            if (readyQueues.isEmpty()) {
                return null;
            }

            long now = System.nanoTime();
            long minDelay = Long.MAX_VALUE;
            NamedSource readyTask = null;
            boolean multipleReadyTasks = false;
            int i = 0;

            for (int size = readyQueues.size(); i < size; ++i) {
                TaskQueue queue = (TaskQueue) readyQueues.get(i);
                NamedSource candidate = (NamedSource) queue.futureTasks.get(0);
                // lastUpdate holds the task's due time. Example: a task due 5,000,000 ns from now
                // gives delay 5,000,000, which can lower minDelay, while a past time clamps to 0
                // and makes the task ready.
                long delay = Math.max(0L, candidate.lastUpdate - now);
                if (delay > 0L) {
                    minDelay = Math.min(delay, minDelay);
                } else {
                    if (readyTask == null) {
                        readyTask = candidate;
                    } else {
                        multipleReadyTasks = true;
                        // A second due task is enough to show that more work exists. minDelay is
                        // unused whenever a task was found, so stopping the scan early loses
                        // nothing.
                        break;
                    }
                }
            }

            ArrayList executingQueues = this.executingQueues;
            if (readyTask != null) {
                bytes = CertificateSupport.bytes;
                // The taken task's lastUpdate is reset to -1, and its queue moves from the ready
                // list to the executing list.
                readyTask.lastUpdate = -1L;
                TaskQueue readyQueue = readyTask.listener;
                readyQueue.getClass();
                readyQueue.futureTasks.remove(readyTask);
                readyQueues.remove(readyQueue);
                readyQueue.activeTask = readyTask;
                executingQueues.add(readyQueue);
                // Another drain is submitted when a second task is already due, or when no thread
                // is waiting and queues remain, so the rest of the work does not wait on this
                // caller.
                if (multipleReadyTasks || !this.waiting && !readyQueues.isEmpty()) {
                    DelayedAnimatorTask drainTask = this.drainTask;
                    drainTask.getClass();
                    ((ThreadPoolExecutor) this.backend.target).execute(drainTask);
                }

                return readyTask;
            }

            if (this.waiting) {
                // Another thread already waits. It is woken only when this scan found an earlier
                // due time than it planned for, so that it rescans.
                if (minDelay < this.nextExecuteNanoTime - now) {
                    this.notify();
                }

                return null;
            }

            this.waiting = true;
            this.nextExecuteNanoTime = now + minDelay;

            try {
                // No task was due, so minDelay is positive here. Example: 2,500,000 ns splits into
                // wait(2, 500000).
                long millis = minDelay / 1000000L;
                long nanos = minDelay - 1000000L * millis;
                if (millis > 0L || minDelay > 0L) {
                    // wait throws IllegalMonitorStateException unless the caller holds this
                    // runner's lock. The wait can also end early through notify, after which the
                    // loop rescans instead of relying on the timeout.
                    this.wait(millis, (int) nanos);
                }
            } catch (InterruptedException e) {
                // Interrupted while waiting: cancel all queues and drop the ready ones left empty.
                for (int j = executingQueues.size() - 1; -1 < j; j--) {
                    ((TaskQueue) executingQueues.get(j)).cancelAll();
                }

                for (int j = readyQueues.size() - 1; -1 < j; j--) {
                    TaskQueue queue = (TaskQueue) readyQueues.get(j);
                    queue.cancelAll();
                    if (queue.futureTasks.isEmpty()) {
                        readyQueues.remove(j);
                    }
                }
            } finally {
                // Cleared on every exit from the wait, interrupts included, so a later caller can
                // become the waiter.
                this.waiting = false;
            }
        }
    }

    /**
     * A queue with an active task is left out of readyQueues, because finishTask re-adds it.
     * Otherwise the queue is added once when it has tasks, or removed when it is empty. Then a
     * sleeping waiter is woken to rescan, or drainTask is submitted if none waits. The notify call
     * requires the caller to hold the lock.
     */
    public final void scheduleQueue(TaskQueue queue) {
        queue.getClass();
        byte[] bytes = CertificateSupport.bytes;
        if (queue.activeTask == null) {
            boolean empty = queue.futureTasks.isEmpty();
            ArrayList readyQueues = this.readyQueues;
            if (!empty) {
                readyQueues.getClass();
                if (!readyQueues.contains(queue)) {
                    readyQueues.add(queue);
                }
            } else {
                readyQueues.remove(queue);
            }
        }

        if (this.waiting) {
            this.notify();
        } else {
            DelayedAnimatorTask task = this.drainTask;
            task.getClass();
            ((ThreadPoolExecutor) this.backend.target).execute(task);
        }
    }

    /**
     * Takes the next number under the lock so that concurrent callers get distinct queue names.
     */
    public final TaskQueue newQueue() {
        int name;
        synchronized (this) {
            name = this.nextQueueName++;
        }
        String queueName = MathHelper.nameFor(name, "Q");
        return new TaskQueue(this, queueName);
    }
}
