package unnamed;

// SignalCollector copies foundation's drag-gesture callbacks (DragGestureNode's onDragStart/onDrag
// lambdas: consume a PointerInputChange, send a drag event into the node's channel). The channel,
// its priority and the change-to-event helper are internal to foundation, and the project's own
// SignalChannel/FrameInfo hold other members, so the file imports these nested shapes instead.
final class SignalCollectorParts {
    private SignalCollectorParts() {
    }

    /** The node's drag-event channel. */
    interface SignalChannel {
        void dispatch(long delta, ChipBar priority);

        void emit(Object signal);
    }

    /** The priority a dispatched delta runs at. */
    enum ChipBar { DEFAULT }

    /** A pointer change: consumed once its event is sent, and turned into that event. */
    interface FrameInfo {
        void finish();

        Object toSignal(boolean reverse);
    }

    interface FrameUtils {
        static Object toSignal(FrameInfo change, boolean reverse) {
            return change.toSignal(reverse);
        }
    }
}
