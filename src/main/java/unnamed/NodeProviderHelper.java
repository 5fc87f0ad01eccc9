package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

/**
 * The platform delegate a view is given: it hands the node provider and node-info calls to the
 * AccessibilityDelegateBase it wraps.
 */
public final class NodeProviderHelper extends View.AccessibilityDelegate {
    public final AccessibilityDelegateBase compat;

    public NodeProviderHelper(AccessibilityDelegateBase compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
        AccessibilityNodeProviderCompat provider = compat.getAccessibilityNodeProvider(host);
        return provider != null ? (AccessibilityNodeProvider) provider.getProvider() : null;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        compat.onInitializeNodeInfo(host, AccessibilityNodeInfoCompat.wrap(info));
    }
}
