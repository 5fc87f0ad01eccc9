package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.input.pointer.util.VelocityTrackerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.reflect.KClass;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

/*
 * The shapes LambdaDispatcher and Navigator reach. R8 merged library lambdas (Navigation's
 * NavController state restore and Navigator, Compose's Recomposer, pager and scroll state,
 * kotlinx.serialization's PolymorphicSerializer, ...) into the dispatcher, and they read private or
 * internal members of those classes; the app runs the libraries' own copies, so only the members
 * the cases use are here. The two files import these by name, over same-named types elsewhere.
 */
public final class LambdaDispatcherParts {
    private LambdaDispatcherParts() { }

    // Case 0: a connection list whose owner is released once it empties.
    public static final class MutableNodeList {
        public Object[] elements = new Object[16];
        public int size;

        public void removeAt(int index) {
            System.arraycopy(elements, index + 1, elements, index, size - index - 1);
            elements[--size] = null;
        }
    }

    public interface Registration { }

    public interface Connection {
        void closeConnection();
        void send(Message message);
    }

    public abstract static class ConnectionEntry implements Registration { public Connection connection; }

    public abstract static class ConnectionTracker {
        public interface Owner { void release(); }

        public MutableNodeList list;
        public Owner owner;
    }

    // Cases 1 and 2: the captured factory wrapped in another merged lambda of the given kind.
    public interface Producer { }

    public static final class Deferred {
        public final int kind;
        public final Object payload;

        public Deferred(int kind, Object payload) {
            this.kind = kind;
            this.payload = payload;
        }
    }

    // Case 3: a pager's drag (foundation's page state).
    public interface ScrollPage { ScrollPage findPage(int target, boolean forward); }
    public interface TextUnitSpec { void invalidate(); }

    public abstract static class SaveSlot {
        public float pendingScroll;
        public boolean dragging;
        public boolean reversed;
        public State stateHolder;
        public ScrollPage anchor;
        public MutableState pageChanged;
        public TextUnitSpec coordinator;
        public abstract boolean canScrollBackward();
        public abstract boolean canScrollForward();
        public abstract ScrollPage currentPage();
        public abstract void commitPage(ScrollPage page, boolean reversed, boolean changed);
        public abstract void adjustOffset(float delta, ScrollPage page);
    }

    public static final class Diagnostics {
        public static void warn(String message) {
            android.util.Log.w("Compose", message);
        }
    }

    // Cases 8, 9, 12, 17, 27, 28: single calls on the captured value.
    public interface MatchGroupCollection { Object getGroup(int index); }
    public interface Reporter { void report(Object value); }
    public interface Buffer { void append(Object value); }
    public interface EventSink { void accept(Object value); }
    public interface ValueSupplier { Object getValue(); }
    public interface ValueProvider { Object get(); }

    // Case 10: NavController's restoreState, on the controller's private saved-state fields.
    public static final class NavControllerSavedState {
        public Bundle navigatorState;
        public Bundle[] backStack;
        public final LinkedHashMap backStackIds = new LinkedHashMap();
        public final LinkedHashMap backStackStates = new LinkedHashMap();
    }

    public static final class NavBackStackEntry {
        public final Context context;
        public final NavControllerSavedState entry = new NavControllerSavedState();
        public boolean deepLinkHandled;

        public NavBackStackEntry(Context context) {
            this.context = context;
        }
    }

    /** rememberNavController's factory under R8's name; the real controller keeps these fields private. */
    public static final class ComposeUtils {
        public static NavBackStackEntry buildImageLoader(Context context) {
            return new NavBackStackEntry(context);
        }
    }

    public static final class EntryDeque extends java.util.ArrayDeque<Object> {
        public EntryDeque(int capacity) {
            super(capacity);
        }
    }

    public static final class BundleErrors {
        public static void missingValue(String key) {
            throw new IllegalArgumentException("No valid saved state was found for the key '" + key
                    + "'. It may be missing, null, or not of the expected type.");
        }
    }

    /** SavedState's list read and kotlinx.serialization's descriptor builder, as the cases call them. */
    public static final class Strings {
        public static ArrayList getParcelableList(String key, Bundle bundle) {
            ArrayList list = bundle.getParcelableArrayList(key);
            if (list == null) {
                BundleErrors.missingValue(key);
            }
            return list;
        }

        public static SerialDescriptor buildSerialDescriptor(String name, SerialKind kind, SerialDescriptor[] parameters) {
            return SerialDescriptorsKt.buildSerialDescriptor(name, kind, parameters, builder -> Unit.INSTANCE);
        }
    }

    // Case 11 and Navigator: the navigator's state and entries.
    public interface NavDestination { Bundle resolveArgs(Bundle args); }

    public abstract static class NavEntry {
        public NavDestination destination;
        public abstract Bundle getArguments();
    }

    public abstract static class NavigatorState {
        public static final class BackStack {
            public final kotlinx.coroutines.flow.StateFlow flow;

            public BackStack(kotlinx.coroutines.flow.StateFlow flow) {
                this.flow = flow;
            }
        }

        public BackStack backStack;
        public abstract NavEntry createEntry(NavDestination destination, Bundle args);
        public abstract void push(NavEntry entry);
        public abstract void pop(NavEntry entry, boolean saveState);
    }

    /** Navigator.navigate's asSequence().map { }.filterNotNull() on the stdlib. */
    public static final class ListSequence implements Sequence {
        public final List list;

        public ListSequence(int kind, List list) {
            this.list = list;
        }

        @Override
        public Iterator iterator() {
            return list.iterator();
        }
    }

    public static final class MappedSequence implements Sequence {
        public final Sequence source;
        public final Function1 transform;

        public MappedSequence(Sequence source, Function1 transform, int kind) {
            this.source = source;
            this.transform = transform;
        }

        @Override
        public Iterator iterator() {
            return SequencesKt.map(source, transform).iterator();
        }
    }

    /** filterNotNull's predicate: true for null. */
    public static final class ImageVector implements Function1 {
        public ImageVector(int kind) { }

        @Override
        public Object invoke(Object value) {
            return value == null;
        }
    }

    /** Keeps the elements the predicate rejects. */
    public static final class FilteredSequence implements Sequence {
        public final Sequence source;
        public final Function1 predicate;

        public FilteredSequence(Sequence source, Function1 predicate, int kind) {
            this.source = source;
            this.predicate = predicate;
        }

        @Override
        public Iterator iterator() {
            return SequencesKt.filterNot(source, predicate).iterator();
        }
    }

    public static final class FilteredIterator implements Iterator {
        public final Iterator iterator;

        public FilteredIterator(FilteredSequence sequence) {
            this.iterator = sequence.iterator();
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public Object next() {
            return iterator.next();
        }
    }

    // Cases 13 and 16: kotlinx.serialization's class descriptor builder and PolymorphicSerializer.
    public static final class ListHolder { public List items; }

    public static final class ClassBuilder {
        public final List<String> names = new ArrayList<>();
        public final List<SerialDescriptor> descriptors = new ArrayList<>();
        public List annotations;

        public static void element(ClassBuilder builder, String name, SerialDescriptor descriptor) {
            builder.names.add(name);
            builder.descriptors.add(descriptor);
        }
    }

    public abstract static class PolymorphicSerializer { public KClass baseClass; }
    public static final class Serializers { public static final SerialDescriptor STRING = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor(); }

    /** The reference descriptor's kind (SerialKind.CONTEXTUAL). */
    public static final class SerialKinds { public static final SerialKind POLYMORPHIC = SerialKind.CONTEXTUAL.INSTANCE; }

    // Case 15: the captured handler's touch delegate.
    public interface TouchHandler { Object getDelegate(); }

    // Case 18: the Recomposer's effect job completion, on its private state.
    public interface JobOwner extends Job { }

    /** MutableStateFlow's updateState(expected, new). */
    public interface StateFlow { boolean update(Object expected, Object value); }

    public abstract static class RecomposerJobHandler {
        public final Object lock = new Object();
        public JobOwner keyMapper;
        public StateFlow state;
        public Object pending;
        public Throwable failure;
    }

    /** The runner job's completion: records the close cause and moves to ShutDown. */
    public static final class CompletionAction implements Function1 {
        public final int kind;
        public final RecomposerJobHandler handler;
        public final Throwable cause;

        public CompletionAction(int kind, RecomposerJobHandler handler, Throwable cause) {
            this.kind = kind;
            this.handler = handler;
            this.cause = cause;
        }

        @Override
        public Object invoke(Object runnerJobCause) {
            synchronized (handler.lock) {
                Throwable closeCause = cause;
                if (closeCause != null && runnerJobCause != null
                        && !(runnerJobCause instanceof java.util.concurrent.CancellationException)) {
                    closeCause.addSuppressed((Throwable) runnerJobCause);
                }
                handler.failure = closeCause;
                handler.state.update(null, Recomposer.State.ShutDown);
            }
            return Unit.INSTANCE;
        }
    }

    // Cases 20 and 22: the captured holder's field.
    public abstract static class ValueHolder { public Listener callback; }
    public abstract static class ChainHolder { public CacheStore next; }

    // Case 21: a file picked for the route list.
    public interface PageInfo { }

    public abstract static class RouteSearch extends ViewModel {
        public static final class Repository {
            public final kotlinx.coroutines.flow.StateFlow routes;

            public Repository(kotlinx.coroutines.flow.StateFlow routes) {
                this.routes = routes;
            }
        }

        public static final class Controller {
            public final Repository repository;

            public Controller(Repository repository) {
                this.repository = repository;
            }
        }

        public Controller controller;

        /** The work the launched task runs with the picked file and the routes read at launch. */
        public abstract Object openFile(Uri uri, List routes, Continuation continuation);
    }

    public static final class Lifecycle {
        public static CoroutineScope getCoroutineScope(ViewModel viewModel) {
            return ViewModelKt.getViewModelScope(viewModel);
        }
    }

    public static final class RouteTaskLambda implements Function2 {
        public final RouteSearch viewModel;
        public final Uri uri;
        public final List routes;
        public final int kind;

        public RouteTaskLambda(RouteSearch viewModel, Uri uri, List routes, Continuation completion, int kind) {
            this.viewModel = viewModel;
            this.uri = uri;
            this.routes = routes;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return viewModel.openFile(uri, routes, (Continuation) continuation);
        }
    }

    // Case 23: a scroll state's dispatch, carrying the rounding residual.
    public interface IntHolder {
        int getValue();
        void setValue(int value);
    }

    public abstract static class ScrollController {
        public interface Range { int getMax(); }

        public IntHolder offset;
        public float residual;
        public Range range;
    }

    public static final class Ranges {
        public static float clamp(float value, float min, float max) {
            return kotlin.ranges.RangesKt.coerceIn(value, min, max);
        }
    }

    // Case 24: frame time sampling.
    public static final class FrameTimeHolder {
        public final long value;

        public FrameTimeHolder(long value) {
            this.value = value;
        }
    }

    public abstract static class SampleSource {
        public long lastTime;
        public long window;
        public abstract long sample(long lastTime, long frameTime, long window);
    }

    // Case 25: a text field's selection commit on a frame.
    public enum ChipBar { DEFAULT }
    public interface TextLayoutHolder { Object getTextLayout(); }

    public abstract static class TextFieldSession {
        public static final class Text {
            public final String text;

            public Text(String text) {
                this.text = text;
            }
        }

        public static final class Selection {
            public final Text annotated;

            public Selection(Text annotated) {
                this.annotated = annotated;
            }
        }

        public TextLayoutHolder layout;
        public abstract boolean isActive();
        public abstract Selection getSelection();
    }

    public abstract static class RouteSelector {
        public Object session;
        public abstract void commit(TextFieldSession.Selection selection, long timeNanos, boolean adjust, ChipBar origin);
    }

    public abstract static class FrameInfo {
        public long timestamp;
        public abstract void consume();
    }

    // Case 26: a pointer change added to the captured velocity tracker.
    public abstract static class GestureHolder { public VelocityTracker detector; }

    public static final class Gestures {
        public static void attach(PointerInputChange change, VelocityTracker tracker) {
            VelocityTrackerKt.addPointerInputChange(tracker, change);
        }
    }
}
