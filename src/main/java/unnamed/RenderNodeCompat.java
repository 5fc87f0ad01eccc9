package unnamed;

import android.view.RenderNode;

public abstract class RenderNodeCompat {

    public static void discardDisplayList(RenderNode node) {
        node.discardDisplayList();
    }
}
