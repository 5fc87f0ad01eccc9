package unnamed;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The real AwaitPointerEventScope for the gesture lambdas that call its suspend members with their own
 * continuation (TimerSyncContinuation): Kotlin takes those calls only inside the scope's own lambdas, Java
 * takes them as they are compiled.
 */
public final class GestureHelpers {
    private GestureHelpers() {
    }

    /**
     * foundation's awaitFirstDown as its $default form is called: mask marks the parameters left at their
     * defaults, and the callers leave both (3: an unconsumed down, the Main pass).
     */
    @SuppressWarnings("unchecked")
    public static Object awaitDown(PointerEventScopeRef scope, Continuation<?> continuation, int mask) {
        return TapGestureDetectorKt.awaitFirstDown(((EventScope) scope).scope, true, PointerEventPass.Main,
                (Continuation<? super androidx.compose.ui.input.pointer.PointerInputChange>) continuation);
    }

    /** A gesture lambda over PointerEventScopeRef as the block awaitEachGesture runs on the real scope. */
    public static Function2<Object, Object, Object> onEventScope(Function2<Object, Object, Object> gesture) {
        return (scope, continuation) -> gesture.invoke(new EventScope((AwaitPointerEventScope) scope), continuation);
    }

    /** The real scope under the shape the copied gesture state machines call (ComposeUtils' PointerEventScopeRef). */
    public static final class EventScope implements PointerEventScopeRef {
        public final AwaitPointerEventScope scope;

        public EventScope(AwaitPointerEventScope scope) {
            this.scope = scope;
        }

        @Override
        public PointerEventScopeRef getHandler() {
            return this;
        }

        @Override
        public PointerEvent getLastEvent() {
            return scope.getCurrentEvent();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object awaitPointerEvent(PointerEventPass pass, Continuation<?> continuation) {
            return scope.awaitPointerEvent(pass, (Continuation<? super PointerEvent>) continuation);
        }
    }
}
