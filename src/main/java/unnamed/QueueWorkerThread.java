/*
 * Worker thread that drains TimeoutQueue. It takes each task while holding TimedTask.lock and runs
 * it after releasing the lock. Reaching TimedTask.sentinel clears the sentinel and ends the
 * thread.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class QueueWorkerThread extends Thread {
    @Override
    public final void run() {
        while (true) {
            try {
                while (true) {
                    ReentrantLock reentrantLock = TimedTask.lock;
                    ReentrantLock reentrantLock2 = TimedTask.lock;
                    reentrantLock2.lock();
                    TimedTask next;
                    try {
                        // poll runs under the lock so the check against the sentinel and the
                        // clearing of it are atomic with respect to other holders of the same
                        // lock.
                        next = TimeoutQueue.poll();
                        // Only the sentinel left: the queue is empty, stop this thread
                        if (next == TimedTask.sentinel) {
                            TimedTask.sentinel = null;
                            return;
                        }
                    } finally {
                        reentrantLock2.unlock();
                    }
                    // Tasks run outside the lock, so a running task does not block other code that
                    // takes the lock. A null poll result loops straight back to poll again.
                    if (next != null) {
                        next.execute();
                    }
                }
            } catch (InterruptedException e) {
            }
        }
    }

    public QueueWorkerThread(String name) {
        super(name);
    }
}
