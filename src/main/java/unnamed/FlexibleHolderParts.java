package unnamed;

import android.os.Handler;
import android.view.accessibility.AccessibilityNodeProvider;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.retain.ManagedRetainedValuesStore;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.emoji2.text.EmojiCompat;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/*
 * The shapes FlexibleHolder reaches. R8 merged some 25 library classes into it (Gson's instance
 * creators, protobuf-lite's CodedOutputStreamWriter and ManifestSchemaFactory, Compose's
 * DepthSortedSet, lazy-list prefetch, context-menu popup positioner and DrawTransform, emoji2's load
 * latch, the TextUnit Parcel writer, ArcSpline): they read private, internal or mangled members of
 * those classes, so only the members the cases use are here. FlexibleHolder imports them by name.
 */
public final class FlexibleHolderParts {
    // The interfaces the merged class implements, under the names its cases use.
    public interface PopupPositioner {
        long measureOffset(AnchorBounds anchorBounds, long windowSize, LayoutDirection layoutDir, long contentSize);
    }

    public interface InstanceConstructor {
        Object createInstance();
    }

    public interface FlowSource {
        Object collectValue(EmitTarget target, CoroutineContinuation continuation);
    }

    public interface DrawTransformer { }

    public interface EmitTarget extends FlowCollector { }

    // Flow.map's collector: hands each value on to the downstream collector.
    public static final class MappingCollector implements FlowCollector {
        public final FlowCollector downstream;
        public final int kind;
        public MappingCollector(FlowCollector downstream, int kind) {
            this.downstream = downstream;
            this.kind = kind;
        }
        @Override
        public Object emit(Object value, Continuation continuation) {
            return downstream.emit(value, continuation);
        }
    }

    // Popup: IntRect's edges and the boxed IntOffset the position lambda returns.
    public static final class AnchorBounds {
        public int left;
        public int top;
    }

    public static final class OffsetBox {
        public long packed;
    }

    // DepthSortedSet's set and its DepthComparator: shallower nodes first, ties by identity hash.
    public interface NodeComparator extends Comparator<LayoutNode> { }

    public static final class NodeOrderings {
        public static final NodeComparator DEPTH_FIRST = (first, second) -> {
            int depth = Integer.compare(first.getDepth$ui(), second.getDepth$ui());
            return depth != 0 ? depth : Integer.compare(first.hashCode(), second.hashCode());
        };
    }

    public static final class SortedNodeSet extends TreeSet<Object> {
        public SortedNodeSet(Comparator comparator) {
            super(comparator);
        }
    }

    // The retain wrapper: remembers whether it entered composition, and enters the real store.
    public static final class ManagedValuesStore {
        public final ManagedRetainedValuesStore store = new ManagedRetainedValuesStore();
        public boolean disposed;
        public boolean entered;
        public void onEnter() {
            store.onContentEnteredComposition();
        }
    }

    // Protobuf-lite (shaded in DataStore, package-private there): the message-info factories,
    // Protobuf's instance, Internal's checks, CodedOutputStream and the message type.
    public static final class SchemaSupport {
        public static final SchemaSupport INSTANCE = new SchemaSupport();
    }

    public interface MessageInfoSource { }

    // Kind 0 is the generated-message factory, kind 1 the empty one.
    public static final class DefaultInfoFactory implements MessageInfoSource {
        public static final DefaultInfoFactory GENERATED = new DefaultInfoFactory(0);
        public final int kind;
        public DefaultInfoFactory(int kind) {
            this.kind = kind;
        }
    }

    public static final class CompositeInfoSource implements MessageInfoSource {
        public MessageInfoSource[] sources;
    }

    public static final class ProtoChecks {
        public static final Charset UTF_8 = StandardCharsets.UTF_8;
        public static void requireNonNull(String name, Object value) {
            if (value == null) {
                throw new NullPointerException(name);
            }
        }
    }

    public abstract static class CodedOutput {
        public MessageWriter writer;
        public abstract void writeTag(int fieldNumber, int wireType);
    }

    public interface MessageBase { }

    // Lazy list prefetch: LazyListState's measure result and prefetch state, the prefetch handle
    // and request, and the Android scheduler's queue.
    public static final class LazyListStateHolder {
        public State layoutInfoState;
        public PrefetchState prefetchState;
        public boolean highPriority;
    }

    public static final class LazyLayoutInfo {
        public long childConstraints;
    }

    public static final class PrefetchState {
        public PrefetchHost host;
        public TransformContext context;
    }

    public static final class PrefetchHost {
        public Object scheduler;
    }

    public static final class PrefetchItem {
        public final int index;
        public final LazyLayoutInfo layoutInfo;
        public PrefetchItem(int index, LazyLayoutInfo layoutInfo) {
            this.index = index;
            this.layoutInfo = layoutInfo;
        }
    }

    public interface PrefetchRequestHandle { }

    public static final class PrefetchHandles {
        public static final PrefetchRequestHandle NONE = new PrefetchRequestHandle() { };
    }

    public interface PrefetchScheduler {
        void schedule(PrefetchRequest request);
    }

    public static final class PrefetchRequest implements PrefetchRequestHandle {
        public final PrefetchHost host;
        public final int index;
        public final TransformContext context;
        public final PrefetchItem item;
        public ConstraintsBox constraints;
        public PrefetchRequest(PrefetchHost host, int index, TransformContext context, PrefetchItem item) {
            this.host = host;
            this.index = index;
            this.context = context;
            this.item = item;
        }
    }

    public static final class ConstraintsBox {
        public final long packed;
        public ConstraintsBox(long packed) {
            this.packed = packed;
        }
    }

    public abstract static class HandlerScheduler implements PrefetchScheduler, Runnable {
        public final List<PrioritizedRequest> pending = new ArrayList<>();
        public boolean posted;
        public Handler handler;
    }

    public static final class PrioritizedRequest {
        public final int priority;
        public final PrefetchRequest request;
        public PrioritizedRequest(int priority, PrefetchRequest request) {
            this.priority = priority;
            this.request = request;
        }
    }

    // DrawContext and its transform (size and rotate/scale are mangled in the library).
    public interface TransformContext {
        CanvasTransform transform();
        long size();
        void resize(long size);
    }

    public interface CanvasTransform {
        void translate(float left, float top);
        void rotate(float degrees);
        void scale(float scaleX, float scaleY);
    }

    // AccessibilityNodeProviderCompat's platform provider, made for the compat provider it serves.
    public static final class NodeProviderBridge extends AccessibilityNodeProvider {
        public final FlexibleHolder owner;
        public NodeProviderBridge(FlexibleHolder owner) {
            this.owner = owner;
        }
    }

    public interface ResourceHandle { }

    public interface RegistryConfig { }

    // TextUnit's packed layout: the unit type in bits 32-39, the float value in the low half.
    public static final class TextUnitBits {
        public static long rawType(long packed) {
            return packed & 0xFF00000000L;
        }
        public static float rawValue(long packed) {
            return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
        }
    }

    public static final class TextUnitTypes {
        public static boolean same(long type, long other) {
            return type == other;
        }
    }

    // Emoji2: EmojiCompat's init lock, load state, main handler and callbacks (private there),
    // the compose latch's callback and EmojiCompat's listener dispatcher.
    public abstract static class EmojiLoader {
        public static EmojiLoader instance;
        public Object lock;
        public int loadState;
        public Handler mainHandler;
        public Collection<LoadCallback> callbacks;
        public static EmojiLoader get() {
            return instance;
        }
        public abstract int getLoadState();
    }

    public static final class FixedBooleanState implements State<Boolean> {
        public final boolean value;
        public FixedBooleanState(boolean value) {
            this.value = value;
        }
        @Override
        public Boolean getValue() {
            return value;
        }
    }

    public static final class LoadCallback extends EmojiCompat.InitCallback {
        public final MutableState state;
        public final FlexibleHolder owner;
        public LoadCallback(MutableState state, FlexibleHolder owner) {
            this.state = state;
            this.owner = owner;
        }
        @Override
        public void onInitialized() {
            state.setValue(Boolean.TRUE);
        }
    }

    // Load state 1 is success: the callbacks hear onInitialized, otherwise onFailed.
    public static final class ListenerDispatch implements Runnable {
        public final List<LoadCallback> callbacks;
        public final int loadState;
        public final Throwable error;
        public ListenerDispatch(List<LoadCallback> callbacks, int loadState, Throwable error) {
            this.callbacks = callbacks;
            this.loadState = loadState;
            this.error = error;
        }
        @Override
        public void run() {
            for (LoadCallback callback : callbacks) {
                if (loadState == 1) {
                    callback.onInitialized();
                } else {
                    callback.onFailed(error);
                }
            }
        }
    }
}
