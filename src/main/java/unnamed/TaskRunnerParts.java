package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import okhttp3.internal.Util;

/*
 * The shapes TaskRunner reaches. It copies OkHttp's okhttp3.internal.concurrent.TaskRunner, which
 * reads Task and TaskQueue members OkHttp keeps Kotlin-internal; OkHttp runs its own copy, so only
 * the members the runner uses are here, after OkHttp 4.12's Task, TaskQueue and RealBackend.
 * TaskRunner imports these by name, over same-named types elsewhere.
 */
public final class TaskRunnerParts {
    private TaskRunnerParts() { }

    public static final class CertificateSupport {
        public static final String NAME = Util.okHttpName;
        public static final byte[] bytes = Util.EMPTY_BYTE_ARRAY;
    }

    public static final class MathHelper {
        public static String appendName(StringBuilder builder, String prefix, String suffix) { return builder.append(prefix).append(suffix).toString(); }
        public static String nameFor(int name, String prefix) { return prefix + name; }
    }

    public static final class NamedThreadFactory implements ThreadFactory {
        public final ThreadFactory delegate;
        public NamedThreadFactory(String name, boolean daemon) { this.delegate = Util.threadFactory(name, daemon); }
        @Override public Thread newThread(Runnable runnable) { return delegate.newThread(runnable); }
    }

    /** OkHttp's RealBackend: an unbounded pool of the runner's threads. */
    public static final class DelegatingWrapper {
        public final ExecutorService target;
        public DelegatingWrapper(ThreadFactory threadFactory) {
            this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<>(), threadFactory);
        }
    }

    /** The runner's drain run: takes due tasks until none is left, handing on to a new run if one fails. */
    public static final class DelayedAnimatorTask implements Runnable {
        public final int kind;
        public final TaskRunner runner;
        public DelayedAnimatorTask(int kind, TaskRunner runner) { this.kind = kind; this.runner = runner; }

        @Override public void run() {
            while (true) {
                NamedSource task;
                synchronized (runner) { task = runner.nextTask(); }
                if (task == null) return;
                try {
                    TaskRunner.runTask(runner, task);
                } catch (RuntimeException | Error e) {
                    ((ThreadPoolExecutor) runner.backend.target).execute(this);
                    throw e;
                }
            }
        }
    }

    /** OkHttp's Task: lastUpdate is its next execute time, listener its queue; load runs it once. */
    public abstract static class NamedSource {
        public final String name;
        public final boolean cancelable;
        public TaskQueue listener;
        public long lastUpdate = -1L;
        public NamedSource(String name, boolean cancelable) { this.name = name; this.cancelable = cancelable; }
        public abstract long load();
    }

    /** OkHttp's TaskQueue; scheduled is its shutdown flag, cancelRequested its cancelActiveTask. */
    public static final class TaskQueue {
        public final TaskRunner taskRunner;
        public final String name;
        public boolean scheduled;
        public NamedSource activeTask;
        public boolean cancelRequested;
        public final ArrayList futureTasks = new ArrayList();
        public TaskQueue(TaskRunner taskRunner, String name) { this.taskRunner = taskRunner; this.name = name; }

        // scheduleAndDecide: keeps futureTasks ordered by execute time; true when the task is now first.
        public boolean notifyFinished(NamedSource task, long delayNanos, boolean recurrence) {
            task.listener = this;
            long now = System.nanoTime();
            long executeNanoTime = now + delayNanos;
            int existing = futureTasks.indexOf(task);
            if (existing != -1) {
                if (task.lastUpdate <= executeNanoTime) return false;
                futureTasks.remove(existing);
            }
            task.lastUpdate = executeNanoTime;
            int insertAt = futureTasks.size();
            for (int i = 0; i < futureTasks.size(); i++) {
                if (((NamedSource) futureTasks.get(i)).lastUpdate - now > delayNanos) { insertAt = i; break; }
            }
            futureTasks.add(insertAt, task);
            return insertAt == 0;
        }

        // Asks the active task to stop and drops the cancelable future ones; true when any was dropped.
        public boolean cancelAll() {
            if (activeTask != null && activeTask.cancelable) cancelRequested = true;
            boolean dropped = false;
            for (int i = futureTasks.size() - 1; i >= 0; i--) {
                if (((NamedSource) futureTasks.get(i)).cancelable) { futureTasks.remove(i); dropped = true; }
            }
            return dropped;
        }
    }
}
