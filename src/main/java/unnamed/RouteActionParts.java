package unnamed;

import android.os.Bundle;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

// RouteActionLambda is R8's merge of app lambdas with library ones that read internals: ComposeUiNode's
// setters on LayoutNode (its modifier chain, composition locals, measure policy), DataStoreImpl's undelivered
// update, animation's TransitionData, LazyListState's saver and NavController.saveState (its back stack
// and entry states). Those members are internal or private there, so the file compiles against these shapes.
public final class RouteActionParts {
    private RouteActionParts() {
    }

    /** The layout node ComposeUiNode's setters receive. */
    public interface LayoutNode {
    }

    /** LayoutNode's members the setters write: modifier, composition locals, measure policy. */
    public abstract static class NodeCoordinator implements LayoutNode {
        public Modifier modifier;
        public NodeChain nodeChain;
        public LayoutDirection layoutDirection;
        public Owner owner;

        public abstract void setModifier(Modifier modifier);

        public abstract void setDensity(Density density);

        public abstract void setViewConfiguration(ViewConfiguration viewConfiguration);

        public abstract void setLayoutBlock(ModifierItem measurePolicy);

        public abstract NodeCoordinator getParent();

        public abstract void invalidateMeasurements();

        public abstract void invalidateLayer();

        public abstract void invalidateLayers();
    }

    /** The measure policy a layout node keeps. */
    public interface ModifierItem {
    }

    /** The Compose view that owns the nodes. */
    public interface OwnerView {
        void invalidate();
    }

    /** NodeChain: the head of a layout node's Modifier.Node chain. */
    public static final class NodeChain {
        public ModifierNode head;
    }

    /** Modifier.Node's chain fields (internal in ui). */
    public abstract static class ModifierNode {
        public ModifierNode child;
        public ModifierNode node;
        public int kindSet;
        public int aggregateChildKindSet;
        public boolean isAttached;
        public boolean invalidationPending;

        public abstract void onLayoutDirectionChange();

        /** Invalidates the phases this node takes part in. */
        public abstract void invalidate();
    }

    public abstract static class DelegatingNode extends ModifierNode {
    }

    /** A node that delegates to a chain of others. */
    public abstract static class AggregateChildModifier extends ModifierNode {
        public ModifierNode delegate;
    }

    /** The stack of nodes still to visit. */
    public static final class MutableVector extends ArrayList<ModifierNode> {
        public MutableVector(ModifierNode[] initial) {
            super(initial.length);
        }
    }

    public static final class NodeVectors {
        /** The last node pushed, or null when there is none. */
        public static ModifierNode pop(MutableVector vector) {
            return vector == null || vector.isEmpty() ? null : vector.remove(vector.size() - 1);
        }
    }

    public static final class NodeInvalidator {
        public static void invalidate(ModifierNode node) {
            node.invalidate();
        }
    }

    public static final class LocalLookup {
        public static Object read(CompositionLocalMap map, CompositionLocal key) {
            return map.get(key);
        }
    }

    /** The composition locals a layout node reads: density, layout direction, view configuration. */
    public static final class NodeKeys {
        public static final CompositionLocal PADDING = CompositionLocalsKt.getLocalDensity();
        public static final CompositionLocal FOCUS_ORDER = CompositionLocalsKt.getLocalLayoutDirection();
        public static final CompositionLocal VIEW_CONFIGURATION = CompositionLocalsKt.getLocalViewConfiguration();
    }

    /** DataStoreImpl's update message: its ack is completed with the failure. */
    public static final class DataStoreScope {
        public MutableFlow updateChannel;
    }

    /** The update's CompletableDeferred ack. */
    public interface MutableFlow {
        void emit(Object state);
    }

    /** CompletedExceptionally: a failure and whether it was handled. */
    public static final class ResultFailure2 {
        public final Throwable cause;
        public final boolean handled;

        public ResultFailure2(Throwable cause, boolean handled) {
            this.cause = cause;
            this.handled = handled;
        }
    }

    /** TransformOrigin.Center, packed: 0.5 and 0.5. */
    public static final class ColorValue {
        public static final long unspecified = ((long) Float.floatToRawIntBits(0.5f) << 32) | Float.floatToRawIntBits(0.5f);
    }

    /** EnterTransitionImpl: an enter transition made of its data. */
    public static final class TweenSpec {
        public final TransitionConfig data;

        public TweenSpec(TransitionConfig data) {
            this.data = data;
        }
    }

    /** TransitionData: fade, slide, size change, scale, hold; defaults says which were left out. */
    public static final class TransitionConfig {
        public final Object fade;
        public final Object slide;
        public final Object changeSize;
        public final SpringConfig scale;
        public final Object effects;
        public final int defaults;

        public TransitionConfig(Object fade, Object slide, Object changeSize, SpringConfig scale, Object effects, int defaults) {
            this.fade = fade;
            this.slide = slide;
            this.changeSize = changeSize;
            this.scale = scale;
            this.effects = effects;
            this.defaults = defaults;
        }
    }

    /** Scale: initial scale, transform origin and spec of a scale-in. */
    public static final class SpringConfig {
        public final float scale;
        public final long transformOrigin;
        public final SpringSpec animationSpec;

        public SpringConfig(float scale, long transformOrigin, SpringSpec animationSpec) {
            this.scale = scale;
            this.transformOrigin = transformOrigin;
            this.animationSpec = animationSpec;
        }
    }

    public static final class ConsoleUiKt {
        /** The console's divider, as its restart lambda calls it. */
        public static void Divider(int changed, Composer composer) {
            RouteActionPartsKt.consoleDivider(composer, changed);
        }
    }

    public static final class AnimationState {
        /** The settings screen's section spacer, as its restart lambda calls it. */
        public static void Spacer(int changed, Composer composer) {
            Flows.sectionSpacer(composer, changed);
        }
    }

    public static final class CameraPosition {
        public static int updateChangedFlags(int flags) {
            return RecomposeScopeImplKt.updateChangedFlags(flags);
        }
    }

    /** LazyListState as its saver reads it: the scroll position's index and offset states. */
    public static final class SaveSlot {
        public ScrollPosition el;
    }

    public static final class ScrollPosition {
        public IntState left;
        public IntState top;
    }

    /** What the saver saves: its values as a map. */
    public interface BundleSource {
        Map asMap();
    }

    /** NavController.saveState's receiver: the controller and whether it handled a deep link. */
    public static final class NavBackStackSaver {
        public NavControllerState $entry;
        public boolean $deepLinkHandled;
    }

    /** NavController's saved parts: back stack, saved back stacks, their ids and navigator states. */
    public static final class NavControllerState {
        public FloatList entries;
        public LinkedHashMap backStackStates;
        public LinkedHashMap backStackDestIds;
        public Bundle navigatorStates;
        public Bundle[] backStack;
        public NavigatorStates stateHolder;
    }

    /** The navigator provider's navigators by name. */
    public static final class NavigatorStates {
        public Map map;
    }

    /** kotlin.collections.ArrayDeque as NavController keeps its back stacks. */
    public abstract static class FloatList extends AbstractList {
    }

    /** NavBackStackEntry: id, destination, arguments and its saved-state controller. */
    public abstract static class NavBackStackEntry {
        public String id;
        public EntryDestination destination;
        public EntrySavedState savedStateController;

        public abstract Bundle arguments();
    }

    public static final class EntryDestination {
        public DestinationImpl impl;
    }

    public static final class DestinationImpl {
        public int id;
    }

    public interface EntrySavedState {
        void performSave(Bundle outBundle);
    }

    /** A saved back stack's entry. */
    public static final class NavStateItem {
        public NavEntryRecord record;
    }

    /** NavBackStackEntryState: id, destination id, arguments and saved state. */
    public static final class NavEntryRecord {
        public Object id;
        public int destinationId;
        public Object args;
        public Object savedState;
    }

    public static final class MapSnapshots {
        public static Map toMap(Map map) {
            return new LinkedHashMap(map);
        }
    }

    /** kotlin.coroutines.CombinedContext, its element first as R8 passes it. */
    public static final class CombinedContext implements CoroutineContext {
        private final CoroutineContext context;

        public CombinedContext(CoroutineContext.Element element, CoroutineContext left) {
            this.context = new kotlin.coroutines.CombinedContext(left, element);
        }

        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext other) {
            return context.plus(other);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return context.minusKey(key);
        }
    }

    /** A key and value of a saved state. */
    public static final class NavArgument {
        public final String key;
        public final Object value;

        public NavArgument(String key, Object value) {
            this.key = key;
            this.value = value;
        }
    }

    /** savedState(pairs): a Bundle of the pairs. */
    public static final class BundleFactory {
        public static Bundle create(NavArgument... arguments) {
            Pair[] pairs = new Pair[arguments.length];
            for (int i = 0; i < arguments.length; i++) {
                pairs[i] = new Pair(arguments[i].key, arguments[i].value);
            }
            return androidx.core.os.BundleKt.bundleOf(pairs);
        }
    }

    public static final class Preconditions_jvmAndroid {
        public static void throwMissingKey(String key) {
            throw new IllegalArgumentException("No valid saved state was found for the key '" + key
                    + "'. It may be missing, null, or not of the expected type.");
        }
    }

    public static final class SavedStateWriter {
        public static void putStringList(Bundle bundle, String key, List value) {
            bundle.putStringArrayList(key, value instanceof ArrayList ? (ArrayList) value : new ArrayList(value));
        }
    }

    public static final class ArrayLists {
        public static List toList(Object[] array) {
            return ArraysKt.toList(array);
        }
    }

    /** A menu's owner: creates its menu, selects and looks up items by id. */
    public interface MenuHost {
        Object createMenu(Integer id);

        Object selectMenuItem(Integer id);

        Object hasMenuItem(Integer id);
    }
}
