package unnamed;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

/** VelocityTracker's two 1D trackers (their constructor is internal to Compose ui; Java reaches it). */
public final class PlaneVelocityTracker {
    public final VelocityTracker1D xTracker = new VelocityTracker1D();
    public final VelocityTracker1D yTracker = new VelocityTracker1D();
}
