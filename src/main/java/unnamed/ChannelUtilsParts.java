package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

// ChannelUtils copies an R8-merged holder: foundation's internal ScrollingLogic.semanticsScrollBy
// (scroll at a MutatePriority, sum the consumed delta, return it as a packed Offset) next to
// kotlinx.coroutines' channel-flow factory. ScrollingLogic, the scroll lambda, its frame and the
// flow operator are internal/private there, so ChannelUtils imports these nested shapes instead.
public final class ChannelUtilsParts {
    private ChannelUtilsParts() {
    }

    /** The scroller (ScrollingLogic): runs a block at a priority, packs a consumed delta. */
    public interface PriorityRunner {
        Object execute(Object priority, RunnerBlock block, Continuation2 continuation);

        long toPacked(float value);
    }

    /** The scroll lambda: the scroller, the packed offset to scroll by, the consumed sum. */
    public static final class RunnerBlock {
        public final PriorityRunner runner;
        public final long offset;
        public final FloatHolder consumed;
        public final Continuation completion;
        public final int kind;

        RunnerBlock(PriorityRunner runner, long offset, FloatHolder consumed, Continuation completion, int kind) {
            this.runner = runner;
            this.offset = offset;
            this.consumed = consumed;
            this.completion = completion;
            this.kind = kind;
        }
    }

    /** The frame of ChannelUtils.awaitCollect. */
    public static final class AwaitCollectContinuation extends Continuation2 {
        public PriorityRunner runner;
        public FloatHolder holder;
        public Object result;
        public int label;

        AwaitCollectContinuation(Continuation completion) {
            super(completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            this.result = result;
            this.label |= Integer.MIN_VALUE;
            return ChannelUtils.awaitCollect(null, 0L, this);
        }
    }

    /** kotlin.ResultKt.throwOnFailure, which Kotlin source can't call (@PublishedApi internal). */
    public static final class ResultChecks {
        static void throwOnFailure(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
        }
    }

    /** The frame's resumed-twice failure. */
    public static final class Logger {
        static void error(String message) {
            throw new IllegalStateException(message);
        }
    }

    /** A scope on the unconfined dispatcher. */
    public static final class UnconfinedScope implements CoroutineScope {
        @Override
        public CoroutineContext getCoroutineContext() {
            return Dispatchers.getUnconfined();
        }
    }

    public static final class ChannelFactory {
        public final int kind;

        ChannelFactory(int kind) {
            this.kind = kind;
        }
    }

    /** The project's DispatcherHolder with its default dispatcher. */
    public static final class DispatcherHolder implements unnamed.DispatcherHolder { }

    /** The channel-flow operator's source, buffer mode and options. */
    public interface FlowInput { }

    public interface FlowMode { }

    public interface FlowOptions { }

    public interface ValueProcessor { }

    public static final class ChannelFlowProcessor implements ValueProcessor {
        public final FlowInput input;
        public final FlowMode mode;
        public final boolean flag;
        public final boolean context;
        public final FlowOptions options;

        ChannelFlowProcessor(FlowInput input, FlowMode mode, boolean flag, boolean context, FlowOptions options) {
            this.input = input;
            this.mode = mode;
            this.flag = flag;
            this.context = context;
            this.options = options;
        }
    }

    /** The field type SuspendContinuation3 keeps. */
    public interface ChannelTarget { }
}
