/*
 * Bridges Compose focus handling and Android View focus. It maps between View focus constants and
 * direction codes 1 to 6, finds a view's focused rectangle in another view's coordinates, and asks
 * a view or one of its children to take focus. LOCATION and FOCUS_RECT are static buffers reused
 * by every call, so calls must not overlap across threads.
 */
package unnamed;

import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.platform.AndroidComposeView;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

public abstract class FocusUtils {
    public static final int[] LOCATION = new int[2];
    public static final Rect FOCUS_RECT = new Rect();

    public static final androidx.compose.ui.geometry.Rect getRectRelativeTo(View self, View root) {
        // The second getLocationInWindow call overwrites LOCATION, so self's coordinates are
        // copied out first.
        self.getLocationInWindow(LOCATION);
        int startX = LOCATION[0];
        int startY = LOCATION[1];
        root.getLocationInWindow(LOCATION);
        int rootX = LOCATION[0];
        int rootY = LOCATION[1];

        Rect rect = FOCUS_RECT;
        self.getFocusedRect(rect);

        // Example: self at window x 100, root at x 40 and a focused rect left of 5 give x = 65.
        float x = (startX - rootX) + rect.left;
        float y = (startY - rootY) + rect.top;
        return new androidx.compose.ui.geometry.Rect(
            x,
            y,
            x + rect.width(),
            y + rect.height()
        );
    }

    /**
     * Without a direction, this uses plain requestFocus. Otherwise it tries, in order, the view
     * itself, a Compose host, a FocusFinder search from the rect, and a search from the group's
     * current focus.
     */
    public static final boolean requestFocusFrom(View self, Integer startDir, Rect rect) {
        if (startDir == null) {
            return self.requestFocus();
        }
        if (!(self instanceof ViewGroup)) {
            return self.requestFocus(startDir, rect);
        }
        ViewGroup group = (ViewGroup) self;
        // A group that already holds focus itself succeeds without moving focus.
        if (group.isFocused()) {
            return true;
        }
        if (group.isFocusable() && !group.hasFocus()) {
            return group.requestFocus(startDir, rect);
        }
        // A Compose host view resolves the direction and rect itself.
        if (self instanceof AndroidComposeView) {
            return ((AndroidComposeView) self).requestFocus(startDir, rect);
        }
        if (rect != null) {
            // If nothing is found from the rect, the group itself is asked to take focus.
            View next = FocusFinder.getInstance().findNextFocusFromRect(group, rect, startDir);
            if (next != null) {
                return next.requestFocus(startDir, rect);
            }
            return group.requestFocus(startDir, rect);
        }
        // Without a rect, the search starts from the focused descendant, or from null when the
        // group holds no focus.
        View focus = group.hasFocus() ? group.findFocus() : null;
        View next = FocusFinder.getInstance().findNextFocus(group, focus, startDir);
        if (next != null) {
            return next.requestFocus(startDir);
        }
        return self.requestFocus(startDir);
    }

    /**
     * Maps View focus constants to direction codes: 1 (backward) gives 2, 2 (forward) gives 1, 17
     * (left) gives 3, 33 (up) gives 5, 66 (right) gives 4 and 130 (down) gives 6; any other value
     * gives null.
     */
    public static final FocusDirection toFocusDirectionFlags(int dir) {
        if (dir != 1) {
            if (dir != 2) {
                if (dir != 17) {
                    if (dir != 33) {
                        if (dir != 66) {
                            if (dir != 130) return null;
                            return FocusDirections.of(6);
                        } else {
                            return FocusDirections.of(4);
                        }
                    } else {
                        return FocusDirections.of(5);
                    }
                } else {
                    return FocusDirections.of(3);
                }
            } else {
                return FocusDirections.of(1);
            }
        } else {
            return FocusDirections.of(2);
        }
    }

    /**
     * The inverse of toFocusDirectionFlags: for example, 5 gives 33 and 1 gives 2; codes outside 1
     * to 6 give null.
     */
    public static final Integer toSearchDirection(int dir) {
        if (dir == 5) {
            return 33;
        }
        if (dir == 6) {
            return 130;
        }
        if (dir == 3) {
            return 17;
        }
        if (dir == 4) {
            return 66;
        }
        if (dir == 1) {
            return 2;
        }
        if (dir == 2) {
            return 1;
        }
        return (Integer) null;
    }
}
