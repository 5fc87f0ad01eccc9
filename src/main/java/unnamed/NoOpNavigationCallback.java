/*
 * Navigation callback node whose onNavigate ignores every target, used where a callback must exist
 * but nothing should happen.
 */
package unnamed;

import unnamed.CallbackParts.BaseNode;
import unnamed.CallbackParts.NavigationCallback;
import unnamed.CallbackParts.NavigationTarget;

public final class NoOpNavigationCallback extends BaseNode implements NavigationCallback {
    @Override
    public final void onNavigate(NavigationTarget target) {
    }
}
