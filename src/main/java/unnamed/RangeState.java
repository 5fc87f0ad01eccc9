package unnamed;

import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.runtime.MutableState;

/**
 * One float animation of an infinite transition (compose-animation's
 * InfiniteTransition.TransitionAnimationState): its bounds, the animation between them and the
 * flags the frame loop reads.
 */
public final class RangeState {
    public Float lowerBound;
    public Float upperBound;
    public TargetBasedAnimation pendingTask;
    public final Owner holder;
    public boolean ready;
    public boolean dirty;

    public RangeState(Owner holder, Float lowerBound, Float upperBound) {
        this.holder = holder;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    /** The transition the animation belongs to; flow tells it a child needs a refresh. */
    public static final class Owner {
        public final MutableState flow;

        public Owner(MutableState flow) {
            this.flow = flow;
        }
    }
}
