package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.view.View;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.SemanticsModifierNodeKt;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import java.util.Arrays;
import java.util.LinkedHashMap;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlinx.serialization.descriptors.PolymorphicKind;

/*
 * The shapes DispatchTask reaches. R8 merged 26 library lambdas (kotlinx.serialization's
 * PolymorphicSerializer descriptor, DataStore's preferences file check, SavedStateRegistry save,
 * Compose's onPositioned dispatch, snapshot observer notification, LayoutNode slot invalidation, ...)
 * into it, and they read private or internal members of those classes; the app runs the libraries'
 * own copies, so only the members the cases use are here, handing on to the real API where it is
 * public. DispatchTask imports these by name, over same-named types elsewhere.
 */
public final class DispatchTaskParts {
    private DispatchTaskParts() { }

    /** Kotlin's Unit as the merged lambdas return it. */
    public static final class UnitResult { public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE; }

    // Case 0: a function bound to its argument.
    public abstract static class BoundCall { public java.util.function.Function<Object, Object> function; public Object argument; }

    // Cases 2 and 14: PolymorphicSerializer's lazy descriptor and the descriptor's hash.
    public interface ClassRef { }
    public interface TypeDescriptor { }
    public abstract static class PolymorphicTypeSerializer { public ClassRef baseClass; }

    /** The lambda that adds the descriptor's elements, kept for when they are built. */
    public static final class IndexedAction {
        public final int kind;
        public final Object payload;
        public IndexedAction(int kind, Object payload) { this.kind = kind; this.payload = payload; }
    }

    public static final class DescriptorImpl {
        public final String serialName;
        public final Object kind;
        public final TypeDescriptor[] typeParameters;
        public final IndexedAction elements;
        public DescriptorImpl(String serialName, Object kind, TypeDescriptor[] typeParameters, IndexedAction elements) {
            this.serialName = serialName; this.kind = kind; this.typeParameters = typeParameters; this.elements = elements;
        }
    }

    public static final class DescriptorKinds { public static final PolymorphicKind.OPEN OPEN = PolymorphicKind.OPEN.INSTANCE; }

    public static final class DescriptorBuilders {
        public static DescriptorImpl buildDescriptor(String name, Object kind, TypeDescriptor[] typeParameters, IndexedAction elements) {
            return new DescriptorImpl(name, kind, typeParameters, elements);
        }
    }

    /** A descriptor bound to the class it serializes (kotlinx.serialization's ContextDescriptor). */
    public static final class ClassBoundDescriptor {
        public final DescriptorImpl original;
        public final ClassRef kClass;
        public ClassBoundDescriptor(DescriptorImpl original, ClassRef kClass) { this.original = original; this.kClass = kClass; }
    }

    public static final class SharedSupport {
        // kotlinx.serialization's hashCodeImpl: the serial name and the type parameters.
        public static int descriptorHash(DescriptorImpl descriptor, TypeDescriptor[] typeParameters) {
            return 31 * descriptor.serialName.hashCode() + Arrays.hashCode(typeParameters);
        }

        public static void invalidateSemantics(InvalidatableNode node) { SemanticsModifierNodeKt.invalidateSemantics(node); }
    }

    // Case 3: a lazily computed value.
    public interface LazyValueHolder { Object value(); static Object compute(LazyValueHolder holder) { return holder.value(); } }

    // Case 4: DataStore's preferences file check.
    public interface FileSource { Object produce(); }

    public static final class StringSearch {
        public static int lastIndexOf(String text, char c, int startIndex, int defaults) { return StringsKt.lastIndexOf(text, c, StringsKt.getLastIndex(text), false); }
    }

    public static final class ErrorLog {
        public static void error(String prefix, Object value, String suffix) { throw new IllegalStateException(prefix + value + suffix); }
    }

    public static final class ErrorHelper { public static void fail(String message) { throw new IllegalStateException(message); } }

    // Case 6: the owner's onPositioned dispatch.
    public abstract static class PositionedDispatcher { public Object pendingCallback; public abstract void dispatch(); }

    // Case 7: a converted value.
    public interface ValueConverter { Object convert(ConvertedValue owner, Object value); }
    public abstract static class ConvertedValue { public ValueConverter converter; public Object value; }

    // Case 8: SavedStateRegistry's save of a component.

    public static final class KeyValue {
        public final String key;
        public final Object value;
        public KeyValue(String key, Object value) { this.key = key; this.value = value; }
    }

    public static final class Support {
        public static Bundle bundleOf(KeyValue[] pairs) {
            Pair[] real = new Pair[pairs.length];
            for (int i = 0; i < pairs.length; i++) {
                real[i] = new Pair(pairs[i].key, pairs[i].value);
            }
            return BundleKt.bundleOf(real);
        }

        public static Object currentValueOf(CompositionLocalConsumerModifierNode node, ProvidableCompositionLocal local) {
            return CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
        }
    }

    // Case 9: a ViewModelStoreOwner's store.
    public interface StoreOwner extends ViewModelStoreOwner { }
    public static final class Owners { public static ViewModelStore storeOf(ViewModelStoreOwner owner) { return owner.getViewModelStore(); } }

    // Case 10: a node registering itself with its host.
    public interface Registry { void register(RegistrationAction action); }
    public interface Host { Registry registry(); }
    public abstract static class HostNode implements Host { }

    public static final class RegistrationAction {
        public final int kind;
        public final Host host;
        public RegistrationAction(int kind, Host host) { this.kind = kind; this.host = host; }
    }

    // Case 11: a node reading the window insets.
    public static final class InsetsSnapshot { public int left, top, right, bottom; }

    public static final class InsetsCopy {
        public final int left, top, right, bottom;
        public InsetsCopy(int left, int top, int right, int bottom) { this.left = left; this.top = top; this.right = right; this.bottom = bottom; }
    }

    public abstract static class InsetsNode extends Modifier.Node implements CompositionLocalConsumerModifierNode {
        public InsetsSnapshot insets;
        public InsetsCopy insetsCopy;
    }

    public static final class Locals {
        public static final ProvidableCompositionLocal<InsetsSnapshot> INSETS = CompositionLocalKt.staticCompositionLocalOf(() -> null);
    }

    // Case 12: a node stamped with its clock's time.
    public abstract static class ClockState { public State currentTime; }
    public abstract static class TimedNode { public ClockState clock; public long timestamp; }

    // Case 15: the first layout entry's resolved item.
    public interface Resolver { Object resolve(); }
    public abstract static class LayoutItem { public Resolver delegate; }
    public abstract static class LayoutEntry { public LayoutItem item; }

    // Case 16: a pointer position mapped when it is specified.
    public interface PointMapper { Object map(long packed); }
    public abstract static class PointerTracker { public State position; public PointMapper mapper; }

    /** Compose's Offset as its packed value. */
    public static final class PackedPoint {
        public long packed;
        public static boolean isInvalid(long packed) { return Float.isNaN(Float.intBitsToFloat((int) (packed >> 32))) || Float.isNaN(Float.intBitsToFloat((int) packed)); }
    }

    // Case 17: the snapshot observer's change notification.
    public static final class ObjectVector { public Object[] items; public int size; }
    public interface ValueCallback { void accept(Object value); }
    public abstract static class OpenHashSet { public Object[] elements; public long[] metadata; public abstract void clear(); }
    public abstract static class ObservedScope { public OpenHashSet changed; public ValueCallback callback; }

    public abstract static class ChangeNotifier {
        public final Object lock = new Object();
        public boolean sending;
        public ObjectVector observers;
        public abstract boolean hasPending();
    }

    // Case 18: LayoutNode slot invalidation.
    public abstract static class ChildList { public Object vector; }
    public abstract static class SlotEntry { public boolean forceRecompose; }
    public abstract static class OpenHashMap { public Object[] values; public long[] metadata; }
    public abstract static class LayoutDelegate { public boolean measurePending; }

    public abstract static class TreeNode {
        public TreeNode lookaheadRoot;
        public LayoutDelegate layoutDelegate;
        public abstract Object children();
        public abstract boolean isDeactivated();
        public abstract void requestRemeasure(boolean forceRequest, boolean lookahead);
        public static void scheduleLookaheadRemeasure(TreeNode node, boolean forceRequest, int defaults) { node.requestRemeasure(forceRequest, true); }

        public static void scheduleRemeasure(TreeNode node, boolean forceRequest, int defaults) { node.requestRemeasure(forceRequest, false); }
    }

    public abstract static class NodeSlots { public TreeNode root; public int childCount; public OpenHashMap entries; }
    public interface SlotsProvider { NodeSlots slots(); }

    // Case 19: a remote action's intent sent.
    public static final class Ranges { public static void sendIntent(PendingIntent intent) throws PendingIntent.CanceledException { intent.send(); } }

    // Case 20: an attached node's value.
    public abstract static class AttachableNode { public boolean attached; public abstract Object currentValue(); }
    public abstract static class InputNode extends AttachableNode { }
    public static final class EmptyValues { public static final Object DEFAULT = null; }

    public static final class ComposeUtils {
        public static Object valueFor(AttachableNode node) { return node.currentValue(); }
        public static void invalidateMeasurement(LayoutModifierNode node) { LayoutModifierNodeKt.invalidateMeasurement(node); }
    }

    // Case 21: a text input connection's view.
    public abstract static class InputConnectionFactory { public View view; }

    // Case 22: a node dropping its cached value and redrawing.
    public abstract static class InvalidatableNode extends Modifier.Node implements DrawModifierNode, LayoutModifierNode, SemanticsModifierNode {
        public Object cachedValue;
    }

    public static final class DrawSupport { public static void invalidateDraw(DrawModifierNode node) { DrawModifierNodeKt.invalidateDraw(node); } }

    // Case 23: a toggle flipped.
    public interface Toggle { void update(boolean value); }
    public abstract static class ToggleNode { public Toggle toggle; public boolean checked; }

    // Case 24: a refresh signalled.
    public abstract static class RefreshTrigger { public MutableState signal; }

    // Default: a store's entry looked up by key, made when absent.
    public abstract static class BaseEntry { }
    public static final class StoreEntry extends BaseEntry { }
    public abstract static class EntryStore { public final LinkedHashMap entries = new LinkedHashMap(); }
    public abstract static class StoreLookup { public Object store; public Object key; }
}
