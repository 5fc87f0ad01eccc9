/*
 * Wraps one untyped value whose type is fixed by an integer kind chosen at construction:
 * constructors set kind and build or accept the value, and each method then casts value to the
 * type it needs. A method therefore works only on a holder built with the matching kind, and fails
 * at the cast otherwise. The behaviours cover popup positioning, lazy-list prefetch scheduling,
 * depth-ordered layout node sets, no-argument instance creation, flow collection, canvas
 * transforms, Parcel and protobuf group writing, an emoji-load latch and arc spline tables.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import androidx.compose.animation.core.ArcSpline;
import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProviderKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.tracing.Trace;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.reflect.ReflectionHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;
import unnamed.FlexibleHolderParts.*;
import unnamed.FlexibleHolderParts.MappingCollector;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;

public class FlexibleHolder implements PopupPositioner, InstanceConstructor, FlowSource, DrawTransformer, MessageWriter {
    /**
     * Fallback message-info source that the default constructor branch uses when the
     * descriptor-based factory cannot be obtained.
     */
    public static final DefaultInfoFactory sharedInstance = new DefaultInfoFactory(1);
    /**
     * Fixed at construction; createInstance and toString branch on it, and it tells which type
     * value holds.
     */
    public final int kind;
    /**
     * Payload whose runtime type depends on kind; methods cast it without checking.
     */
    public Object value;

    /**
     * Builds the default value for a kind; any kind not listed, including 0, falls to the default
     * branch and gets a composite protobuf message-info source.
     */
    public FlexibleHolder(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.value = new NodeProviderBridge(this);
                return;
            case 5:
                this.value = new AtomicInteger(0);
                return;
            case 10:
                TimeUnit.MINUTES.getClass();
                TaskRunner runner = TaskRunner.INSTANCE;
                // OkHttp pool that keeps at most 5 idle connections, each for up to 5 minutes.
                this.value = new RealConnectionPool(runner, 5, 5L, TimeUnit.MINUTES);
                return;
            case 16:
                NodeComparator comparator = NodeOrderings.DEPTH_FIRST;
                this.value = new SortedNodeSet(comparator);
                return;
            case 17:
                this.value = new ConcurrentHashMap<>(16);
                return;
            case 27:
                ManagedValuesStore store = new ManagedValuesStore();
                this.value = store;
                // A store that is already disposed is kept but never entered; entering an already
                // entered store reports an illegal state before onEnter runs.
                if (!store.disposed) {
                    if (store.entered) {
                        Errors.illegalState("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.onEnter();
                    store.entered = true;
                    return;
                }
                return;
            default:
                SchemaSupport schemaSupport = SchemaSupport.INSTANCE;
                MessageInfoSource descriptorSource;
                // The descriptor-based factory is only used when it can be loaded; otherwise the shared fallback is used.
                try {
                    // Reflectively calls the static getInstance; a missing class or method, a
                    // failing call or a failed cast all end in the catch below.
                    descriptorSource = (MessageInfoSource) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", (Class<?>[]) null).invoke(null, (Object[]) null);
                } catch (Exception e) {
                    descriptorSource = sharedInstance;
                }
                // Generated-code source first, then the descriptor or fallback source, in that
                // array order.
                MessageInfoSource[] sources = {DefaultInfoFactory.GENERATED, descriptorSource};
                CompositeInfoSource composite = new CompositeInfoSource();
                composite.sources = sources;
                Charset charset = ProtoChecks.UTF_8;
                this.value = composite;
                return;
        }
    }

    /**
     * Leaves value null, so a caller must assign it before any method that casts it.
     */
    public FlexibleHolder(int i, boolean z) {
        this.kind = i;
    }

    public FlexibleHolder(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    /**
     * Reads the current layout info without recording the read, then queues a prefetch request for
     * the item at index on the state's host. Returns the request, or PrefetchHandles.NONE when no
     * host is attached, in which case nothing is scheduled.
     */
    public static PrefetchRequestHandle schedulePrefetch(FlexibleHolder holder, int index) {
        LazyListStateHolder state = (LazyListStateHolder) holder.value;
        Snapshot frame = Snapshot.Companion.getCurrentThreadSnapshot();
        Function1 observer;
        if (frame != null) {
            observer = frame.getReadObserver();
        } else {
            observer = null;
        }
        // The state is read with the current snapshot made non-observable, so the caller's read
        // observer does not start depending on layoutInfoState; the finally block restores the
        // snapshot and observer even if getValue throws.
        Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(frame);
        LazyLayoutInfo layoutInfo;
        try {
            layoutInfo = (LazyLayoutInfo) state.layoutInfoState.getValue();
        } finally {
            Snapshot.Companion.restoreNonObservable(frame, previous, observer);
        }
        PrefetchState prefetchState = state.prefetchState;
        long constraints = layoutInfo.childConstraints;
        boolean highPriority = state.highPriority;
        PrefetchItem item = new PrefetchItem(index, layoutInfo);
        PrefetchHost host = prefetchState.host;
        if (host != null) {
            TransformContext context = prefetchState.context;
            PrefetchScheduler scheduler = (PrefetchScheduler) host.scheduler;
            PrefetchRequest request = new PrefetchRequest(host, index, context, item);
            request.constraints = new ConstraintsBox(constraints);
            if (scheduler instanceof HandlerScheduler) {
                HandlerScheduler handlerScheduler = (HandlerScheduler) scheduler;
                // Priority 1 for high-priority requests, 0 otherwise; the scheduler posts itself once.
                handlerScheduler.pending.add(new PrioritizedRequest(highPriority ? 1 : 0, request));
                // While posted is true, further requests only join the pending queue, so the
                // handler has at most one post of this scheduler outstanding.
                if (!handlerScheduler.posted) {
                    handlerScheduler.posted = true;
                    handlerScheduler.handler.post(handlerScheduler);
                }
            } else {
                scheduler.schedule(request);
            }
            // Records the scheduled index as a trace counter, once per request that reached a
            // host.
            Trace.setCounter("compose:lazy:schedule_prefetch:index", index);
            return request;
        }
        return PrefetchHandles.NONE;
    }

    /**
     * value must be a Function0 yielding the current offset; the offset is added to the anchor's
     * left and top, and each axis is aligned separately. Example: packed offset
     * 0x0000000A_00000014 gives x shift 10 and y shift 20. The horizontal axis uses the layout
     * direction, while the vertical axis always passes true.
     */
    @Override
    public long measureOffset(AnchorBounds anchorBounds, long windowSize, LayoutDirection layoutDir, long contentSize) {
        // Offsets and sizes are packed as two ints in one long: x in the high half, y in the low half.
        long offset = ((OffsetBox) ((Function0) this.value).invoke()).packed;
        int x = ContextMenuPopupPositionProviderKt.alignPopupAxis(anchorBounds.left + (int) (offset >> 32), (int) (contentSize >> 32), (int) (windowSize >> 32), layoutDir == LayoutDirection.Ltr);
        // The y result is masked to its low 32 bits before x is shifted in; without the mask a
        // negative y such as -3 would sign-extend and set every high bit, corrupting x.
        return ContextMenuPopupPositionProviderKt.alignPopupAxis(anchorBounds.top + (int) (offset & 4294967295L), (int) (contentSize & 4294967295L), (int) (windowSize & 4294967295L), true)
                & 4294967295L | (long) x << 32;
    }

    /**
     * Precondition: the node must be attached, otherwise an illegal state is reported before
     * insertion.
     */
    public void addNode(LayoutNode node) {
        if (!node.isAttached()) {
            Errors.illegalState("DepthSortedSet.add called on an unattached node");
        }
        ((SortedNodeSet) this.value).add(node);
    }

    @Override
    public Object collectValue(EmitTarget target, CoroutineContinuation continuation) {
        Object result = ((Flow) this.value).collect(new MappingCollector(target, 0), continuation);
        // When collect suspends, the suspension marker is passed back to the caller; any completed
        // result is replaced by Unit.
        return result != CoroutineSuspended.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    /**
     * Kind 11 expects value to be a Class and allocates it without running a constructor; every
     * other kind expects a Constructor and calls it with no arguments. Reflection failures become
     * RuntimeExceptions, and an InvocationTargetException is unwrapped so its cause is reported.
     */
    @Override
    public Object createInstance() {
        if (this.kind == 11) {
            Class cls = (Class) this.value;
            try {
                return UnsafeAllocator.INSTANCE.newInstance(cls);
            } catch (Exception e) {
                throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
            }
        } else {
            Constructor constructor = (Constructor) this.value;
            try {
                return constructor.newInstance((Object[]) null);
            } catch (InstantiationException e2) {
                throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e2);
            } catch (InvocationTargetException e3) {
                throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e3.getCause());
            } catch (IllegalAccessException e4) {
                throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e4);
            }
        }
    }

    /**
     * Accessibility hooks that provide nothing: both lookups return null, the callback does
     * nothing, and the command returns false.
     */
    public AccessibilityNodeInfoCompat getChild(int i) {
        return null;
    }

    public AccessibilityNodeInfoCompat getFragment(int i) {
        return null;
    }

    public void onCallback(int i, AccessibilityNodeInfoCompat nodeInfo, String str, Bundle bundle) {
    }

    public boolean onCommand(int i, int i2, Bundle bundle) {
        return false;
    }

    /**
     * Only dereferences value, so it throws if value is null or not a ResourceHandle and otherwise
     * has no effect.
     */
    public void touch() {
        ((ResourceHandle) this.value).getClass();
    }

    public void writeByte2(byte b) {
        ((Parcel) this.value).writeByte(b);
    }

    /**
     * Example: a type of 4294967296L (1 shifted left by 32) writes code 1 and then the float
     * value, while type 0 writes the single byte 0 and nothing else. value must be a Parcel.
     */
    public void writeLong(long j) {
        long type = TextUnitBits.rawType(j);
        // The unit type is written as a code (0, 1 or 2), followed by the value when the type is not 0.
        int code = 0;
        if (!TextUnitTypes.same(type, 0L)) {
            if (TextUnitTypes.same(type, 4294967296L)) {
                code = 1;
            } else if (TextUnitTypes.same(type, 8589934592L)) {
                code = 2;
            }
        }
        writeByte2((byte) code);
        if (!TextUnitTypes.same(TextUnitBits.rawType(j), 0L)) {
            writeFloat2(TextUnitBits.rawValue(j));
        }
    }

    /**
     * Writes obj as a protobuf group under field number i; value must be the CodedOutput, and the
     * schema writes the body through output.writer, which the CodedOutput constructor points back
     * at this holder.
     */
    public void writeMessage(int i, Object obj, MessageSchema schema) {
        CodedOutput output = (CodedOutput) this.value;
        MessageBase message = (MessageBase) obj;
        // Wire types 3 and 4 open and close the group.
        output.writeTag(i, 3);
        schema.writeTo(message, output.writer);
        output.writeTag(i, 4);
    }

    /**
     * Rejects a null output, then links output.writer to this holder so that group writes made by
     * schemas pass back through writeMessage.
     */
    public FlexibleHolder(CodedOutput output) {
        this.kind = 7;
        ProtoChecks.requireNonNull("output", output);
        this.value = output;
        output.writer = this;
    }

    public void writeFloat2(float f) {
        ((Parcel) this.value).writeFloat(f);
    }

    /**
     * Returns a Boolean state that becomes true through the registered callback. If the loader
     * already reports load state 1, a fixed true state is returned without registering anything.
     */
    public State createLatch() {
        EmojiLoader loader = EmojiLoader.get();
        if (loader.getLoadState() == 1) {
            return new FixedBooleanState(true);
        }
        MutableState state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        LoadCallback callback = new LoadCallback(state, this);
        ((ReadWriteLock) loader.lock).writeLock().lock();
        try {
            int i = loader.loadState;
            if (i == 1 || i == 2) {
                loader.mainHandler.post(new ListenerDispatch(Arrays.asList(new LoadCallback[]{callback}), i, null));
            } else {
                loader.callbacks.add(callback);
            }
            return state;
        } finally {
            ((ReadWriteLock) loader.lock).writeLock().unlock();
        }
    }

    /**
     * Same attachment precondition as addNode; returns whatever the set's remove reports.
     */
    public boolean removeNode(LayoutNode node) {
        if (!node.isAttached()) {
            Errors.illegalState("DepthSortedSet.remove called on an unattached node");
        }
        return ((SortedNodeSet) this.value).remove(node);
    }

    /**
     * The pivot j holds two float bit patterns, x in the high half and y in the low half.
     * Translating to the pivot, rotating by f and translating back makes the rotation turn around
     * that point; for example, pivot (10, 20) translates by (10, 20), rotates, then translates by
     * (-10, -20).
     */
    public void rotateAround(float f, long j) {
        CanvasTransform transform = ((TransformContext) this.value).transform();
        transform.translate(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
        transform.rotate(f);
        transform.translate(-Float.intBitsToFloat((int) (j >> 32)), -Float.intBitsToFloat((int) (j & 4294967295L)));
    }

    /**
     * Insets the drawing area: f and f2 are the left and top insets, f3 and f4 the right and
     * bottom. Example: a 100 by 50 area with insets 10, 5, 20, 5 becomes 70 by 40 and the origin
     * moves by (10, 5). The check uses the negated >= form, so a NaN dimension also fails.
     */
    public void setSize(float f, float f2, float f3, float f4) {
        TransformContext context = (TransformContext) this.value;
        CanvasTransform transform = context.transform();
        float intBitsToFloat = Float.intBitsToFloat((int) (context.size() >> 32)) - (f3 + f);
        float intBitsToFloat2 = Float.intBitsToFloat((int) (context.size() & 4294967295L)) - (f4 + f2);
        long j2 = (((long) Float.floatToRawIntBits(intBitsToFloat)) << 32) | (((long) Float.floatToRawIntBits(intBitsToFloat2)) & 4294967295L);
        if (!(Float.intBitsToFloat((int) (j2 >> 32)) >= 0.0f) || !(Float.intBitsToFloat((int) (4294967295L & j2)) >= 0.0f)) {
            Errors.fail("Width and height must be greater than or equal to zero");
        }
        context.resize(j2);
        transform.translate(f, f2);
    }

    public void translate(float f, float f2) {
        ((TransformContext) this.value).transform().translate(f, f2);
    }

    /**
     * Scales by f horizontally and f2 vertically around the packed pivot j, using the same
     * translate, transform, translate-back order as rotateAround.
     */
    public void translateAround(float f, float f2, long j) {
        CanvasTransform transform = ((TransformContext) this.value).transform();
        transform.translate(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
        transform.scale(f, f2);
        transform.translate(-Float.intBitsToFloat((int) (j >> 32)), -Float.intBitsToFloat((int) (j & 4294967295L)));
    }

    @Override
    public String toString() {
        // Only kind 16, the sorted node set, uses its value's text; every other kind uses
        // Object.toString.
        int i = this.kind;
        if (i != 16) {
            return super.toString();
        }
        return ((SortedNodeSet) this.value).toString();
    }

    public FlexibleHolder(RegistryConfig config) {
        // Kind 23 holds a fresh empty HashMap; config is not read.
        this.kind = 23;
        this.value = new HashMap();
    }

    /**
     * Kind 4 holds an AtomicBoolean that starts at z.
     */
    public FlexibleHolder(boolean z) {
        this.kind = 4;
        this.value = new AtomicBoolean(z);
    }

    /**
     * Builds one row of arcs for each interval between consecutive times in fArr, so n+1 times
     * give n rows; fArr2 holds the coordinate array for each time, and iArr holds one mode per
     * interval. Within a row, each x, y coordinate pair becomes an Arc from this time's point to
     * the next.
     */
    public FlexibleHolder(int[] iArr, float[] fArr, float[][] fArr2) {
        this.kind = 3;
        int length = fArr.length - 1;
        ArcSpline.Arc[][] segmentRows = new ArcSpline.Arc[length][];
        int i = 1;
        int i2 = 1;
        for (int i3 = 0; i3 < length; i3++) {
            int i4 = iArr[i3];
            // Modes 1-3 update the remembered arc direction (mode 3 flips it); other modes leave it unchanged.
            if (i4 == 0) {
                i2 = 3;
            } else if (i4 == 1) {
                i = 1;
                i2 = i;
            } else if (i4 == 2) {
                i = 2;
                i2 = i;
            } else if (i4 == 3) {
                i = i == 1 ? 2 : 1;
                i2 = i;
            } else if (i4 == 4) {
                i2 = 4;
            } else if (i4 == 5) {
                i2 = 5;
            }
            float[] fArr3 = fArr2[i3];
            float[] fArr4 = fArr2[i3 + 1];
            float f = fArr[i3];
            float f2 = fArr[i3 + 1];
            // One arc per coordinate pair, so a point array of length 4 gives 2 arcs.
            int length2 = (fArr3.length / 2) + (fArr3.length % 2);
            ArcSpline.Arc[] segments = new ArcSpline.Arc[length2];
            for (int i5 = 0; i5 < length2; i5++) {
                int i6 = i5 * 2;
                segments[i5] = new ArcSpline.Arc(i2, f, f2, fArr3[i6], fArr3[i6 + 1], fArr4[i6], fArr4[i6 + 1]);
            }
            segmentRows[i3] = segments;
        }
        this.value = segmentRows;
    }
}
