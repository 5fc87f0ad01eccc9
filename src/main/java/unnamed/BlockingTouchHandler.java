package unnamed;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * A touch handler that, while its gesture runs (blockingActive), blocks the gesture ids it
 * handles (blockedIds) for every other handler in the same exclusive group.
 */
public abstract class BlockingTouchHandler extends TouchHandler {
    public final Set blockedIds = new HashSet();
    public boolean blockingActive;

    public BlockingTouchHandler(Context context, MultiGestureDetector registry) {
        super(context, registry);
    }
}
