package unnamed;

import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.LifecycleRetainedValuesStoreOwner;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.FlowKt;

// ComposeHost copies ui's Wrapper.android.kt setContent with GlobalSnapshotManager.ensureStarted inlined.
// It reads internals that are private or package-private in ui/runtime (WrappedComposition, the
// GlobalSnapshotManager flags, Snapshot's global write observers), so it compiles against these shapes.
public final class ComposeHostParts {
    private ComposeHostParts() {}

    /** GlobalSnapshotManager's started/sent flags. */
    public static final class ViewSetup {
        public static final AtomicBoolean initialized = new AtomicBoolean(false);
        public static final AtomicBoolean sent = new AtomicBoolean(false);
    }

    /** The dispatcher the snapshot manager's consumer runs on (AndroidUiDispatcher.Main). */
    public static final class ComposeGlobals {
        public static final Lazy contextLazy = LazyKt.lazy(() -> AndroidUiDispatcher.Companion.getMain());
    }

    /** The consumer: each signal on the queue sends the pending snapshot apply notifications. */
    public static final class RouteTaskLambda implements Function2 {
        public final Channel queue;
        public final int kind;

        public RouteTaskLambda(Channel queue, Continuation completion, int kind) {
            this.queue = queue;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return FlowKt.consumeAsFlow(queue).collect((value, c) -> {
                ViewSetup.sent.set(false);
                Snapshot.Companion.sendApplyNotifications();
                return Unit.INSTANCE;
            }, (Continuation) continuation);
        }
    }

    /** The global write observer: signals the queue once per batch of writes. */
    public static final class ArgFunction implements Function1 {
        public final int kind;
        public final Object receiver;

        public ArgFunction(int kind, Object receiver) {
            this.kind = kind;
            this.receiver = receiver;
        }

        @Override
        public Object invoke(Object state) {
            if (ViewSetup.sent.compareAndSet(false, true)) {
                ((Channel) receiver).offer(Unit.INSTANCE);
            }
            return Unit.INSTANCE;
        }
    }

    /** Snapshot's global write observers; flush hands the new ones to the real snapshot system. */
    public static final class CompositionGlobals {
        public static final Object lock = new Object();
        public static List handlers = new ArrayList();
        private static int registered;

        public static void flush() {
            synchronized (lock) {
                for (; registered < handlers.size(); registered++) {
                    Snapshot.Companion.registerGlobalWriteObserver((Function1) handlers.get(registered));
                }
            }
            Snapshot.Companion.sendApplyNotifications();
        }
    }

    public static final class CollectionHelpers {
        public static List append(List list, Object element) {
            List result = new ArrayList(list);
            result.add(element);
            return result;
        }
    }

    /** ui's WrappedComposition: the view's composition, its content wrapped in the view's locals. */
    public static final class WrappedComposition {
        public final AndroidComposeView owner;
        public final Composition original;

        public WrappedComposition(AndroidComposeView owner, Composition original) {
            this.owner = owner;
            this.original = original;
        }

        public void setContent(Function2 content) {
            original.setContent((composer, changed) -> {
                owner.getComposeViewContext().ProvideCompositionLocals$ui(
                    owner, content, (androidx.compose.runtime.Composer) composer, 0);
                return Unit.INSTANCE;
            });
        }
    }

    /** Wrapper.android.kt's frame-end scheduler: hands callbacks to the parent composition context. */
    public static final class FrameEndScheduler implements LifecycleRetainedValuesStoreOwner.FrameEndScheduler {
        public final CompositionContext parent;

        public FrameEndScheduler(CompositionContext parent) {
            this.parent = parent;
        }

        @Override
        public CancellationHandle scheduleFrameEndCallback(Function0 callback) {
            return parent.scheduleFrameEndCallback(callback);
        }
    }
}
