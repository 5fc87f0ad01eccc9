package unnamed;

import android.view.ViewGroup;

/**
 * The layout params setContent gives a new compose host view: wrap content both ways.
 */
public final class ComposeDefaults {
    public static final ViewGroup.LayoutParams layoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
