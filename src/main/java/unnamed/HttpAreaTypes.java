package unnamed;

import android.util.Log;
import android.view.InputEvent;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;

// The fewest shapes that the first commit's copies of library internals (this helper's files:
// EventLogger, InputSourceUtil, MappedUnsignedLong, QueueWorkerThread, BufferCleanupTask,
// ControllerListener, BaseDataSource, xe, xf2, xg, cf2) name where their owners are absent from
// the first commit or private to a library. The real libraries run their own copies.

/** The abstract data source BaseDataSource extends; it declares nothing of its own. */
abstract class DataSourceBase {
}

/** The logger EventLogger extends: events go to target, the tag its source names. */
abstract class BaseEventLogger {
    public Object target;

    BaseEventLogger() {
    }

    BaseEventLogger(LoggerSource source) {
        this.target = source.tag();
    }

    public abstract void log(int level, TraceEvent event);
}

interface LoggerSource {
    String tag();
}

interface TraceEvent {
    Object data();
}

/** Levels 2..7 are Android's log priorities; others are logged as info. */
final class EventKinds {
    static int of(int level) {
        return level >= Log.VERBOSE && level <= Log.ASSERT ? level : Log.INFO;
    }
}

final class EventWriter {
    static void write(Object target, int kind, Object data) {
        Log.println(kind, String.valueOf(target), String.valueOf(data));
    }
}

/** Compose's pointer event as InputSourceUtil reads it: its changes and the platform event. */
final class FrameList {
    public final List entries;
    public final InputEvent event;

    FrameList(List entries, InputEvent event) {
        this.entries = entries;
        this.event = event;
    }

    InputEvent inputEvent() {
        return event;
    }
}

/** One pointer change; type 2 is a mouse pointer. */
final class FrameEntry {
    public int type;
}

final class LoggerDefaults {
    static final Logger DEFAULT = new Logger(0);
}

/** Two ints packed in one long (Compose's IntSize/IntOffset shape), and a boxed long. */
final class PackedInts {
    public final long value;

    PackedInts(long value) {
        this.value = value;
    }
}

final class PackedLong {
    public final long value;

    PackedLong(long value) {
        this.value = value;
    }
}

/** Okio's AsyncTimeout as its watchdog thread sees it: one lock, and the sentinel head. */
abstract class TimedTask {
    static final ReentrantLock lock = new ReentrantLock();
    static TimedTask sentinel;

    abstract void execute();
}

/** AsyncTimeout.awaitTimeout: with no timeout queued only the sentinel is left. */
final class TimeoutQueue {
    static TimedTask poll() throws InterruptedException {
        return TimedTask.sentinel;
    }
}

/** kotlinx.coroutines' DisposableHandle as SharedFlow's emitter implements it. */
interface CleanupTask {
    void cleanup();
}

interface PendingContinuation {
}

/** SharedFlowImpl's buffer: a power-of-two array of slots and the index of its head. */
abstract class RingBuffer {
    public Object[] slots;

    abstract long getHeadIndex();

    abstract void trimHead();
}

/** A listener queued on a tracker; ControllerListener stops its controller's worker. */
abstract class QueueEntry {
    public final Tracker tracker;
    public final boolean sticky;

    QueueEntry(Tracker tracker, boolean sticky) {
        this.tracker = tracker;
        this.sticky = sticky;
    }

    public abstract void onStart();

    public abstract void onAdd(Request request);

    public abstract void onRemove(Request request);

    public abstract void onStop();
}

final class Controller {
    public final ControllerWorker worker;

    Controller(ControllerWorker worker) {
        this.worker = worker;
    }
}

interface ControllerWorker {
    void stop();
}

/** kotlinx.coroutines' SemaphoreKt: a is SEGMENT_SIZE, read from the same system property. */
final class ag2 {
    static final int a = Integer.getInteger("kotlinx.coroutines.semaphore.segmentSize", 16);
}

/** SemaphoreSegment (package-private in kotlinx.coroutines): id, previous segment, pointers. */
final class bg2 {
    final long id;
    final bg2 prev;
    final int pointers;

    bg2(long id, bg2 prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}

/** The owner whose suspend call xg re-enters, and the boxed result it returns. */
interface ah {
    Object a(Object arg, Continuation continuation);
}

final class k72 {
    final Object value;

    k72(Object value) {
        this.value = value;
    }
}

/** androidx.collection's ArrayMap as its entry set reads it: g entries, each reached by index. */
abstract class cf extends AbstractMap {
    public int g;

    abstract Map.Entry entryAt(int index);
}

final class af implements Iterator {
    final cf map;
    int index;

    af(cf map) {
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return index < map.g;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return map.entryAt(index++);
    }
}

/** protobuf's SmallSortedMap: g(key, value) is put; its entries are reached by index. */
abstract class dl2 extends AbstractMap {
    abstract Object g(Comparable key, Object value);

    abstract Map.Entry entryAt(int index);
}

final class fl2 implements Iterator {
    final dl2 map;
    int index;

    fl2(dl2 map) {
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return index < map.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return map.entryAt(index++);
    }
}

/** Compose animation shapes the selection magnifier's constants (cf2) name. AnimationVector2D: */
final class sc {
    final float a;
    final float b;

    sc(float a, float b) {
        this.a = a;
        this.b = b;
    }
}

/** TwoWayConverter: forward to a vector, backward to a value. */
final class wz2 {
    final Function1 forward;
    final Function1 backward;

    wz2(Function1 forward, Function1 backward) {
        this.forward = forward;
        this.backward = backward;
    }
}

/** A boxed Offset (x and y float bits packed in one long). */
final class hq1 {
    final long packed;

    hq1(long packed) {
        this.packed = packed;
    }
}

/** The magnifier offset converters: kind 7 turns an Offset into a vector (NaN, NaN when unspecified), 8 back. */
final class yb2 implements Function1 {
    final int kind;

    yb2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 7) {
            long packed = ((hq1) value).packed;
            // Offset.Unspecified is NaN in both halves.
            if (packed == 0x7fc000007fc00000L) {
                return cf2.a;
            }
            return new sc(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) packed));
        }
        sc vector = (sc) value;
        return new hq1(((long) Float.floatToRawIntBits(vector.a) << 32) | (Float.floatToRawIntBits(vector.b) & 0xffffffffL));
    }
}

/** kotlinx.coroutines' LimitedDispatcher as its worker (QueueDrainer) reads it. */
abstract class TaskQueue extends CoroutineDispatcher {
    static final AtomicIntegerFieldUpdater pending = AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "runningWorkers");

    volatile int runningWorkers;
    public final CoroutineDispatcher executor;
    public final Object lock = new Object();

    TaskQueue(CoroutineDispatcher executor) {
        this.executor = executor;
    }

    /** The next queued task, or null when the queue is empty. */
    abstract Runnable poll();
}

/** CancellableContinuationImpl as QueueDrainer calls it: runs a cancel handler with its cause. */
interface CancellableTask {
    void invokeHandler(CancelHandler handler);
}

interface CancelHandler {
}
