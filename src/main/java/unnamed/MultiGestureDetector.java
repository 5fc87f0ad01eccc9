package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The registry the touch handlers share (the gestures manager of the map's gesture copies): the
 * groups of gesture ids that exclude each other, and the registered handlers.
 */
public final class MultiGestureDetector {
    public final Context context;
    public final List idGroups = new ArrayList();
    public final List handlers = new ArrayList();

    public MultiGestureDetector(Context context) {
        this.context = context;
    }
}
