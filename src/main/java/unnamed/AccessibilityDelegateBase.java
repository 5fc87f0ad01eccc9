/*
 * Adapts the platform's default View.AccessibilityDelegate to the AndroidX compat types: a node
 * provider request wraps the platform provider in AccessibilityNodeProviderCompat, and node-info
 * setup unwraps the compat node before forwarding it.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;

/**
 * Base accessibility delegate that forwards to the platform's default {@link View.AccessibilityDelegate}.
 */
public abstract class AccessibilityDelegateBase {
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE =
            new android.view.View.AccessibilityDelegate();
    /**
     * Every instance holds the one static DEFAULT_DELEGATE, so no platform delegate is created per
     * instance.
     */
    public final View.AccessibilityDelegate delegate = AccessibilityDelegateBase.DEFAULT_DELEGATE;
    public final NodeProviderHelper nodeProviderHelper = new NodeProviderHelper(this);


    public AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View view) {
        AccessibilityNodeProvider accessibilityNodeProvider = delegate.getAccessibilityNodeProvider(view);

        // A null platform provider gives null rather than an empty wrapper, so callers must check
        // for null.
        if (accessibilityNodeProvider != null) {
           return new AccessibilityNodeProviderCompat(accessibilityNodeProvider);
        } else {
           return null;
        }
    }

    public void onInitializeNodeInfo(View view, AccessibilityNodeInfoCompat nodeInfoCompat) {
        // unwrap() hands the delegate the platform node inside the compat object, so the
        // delegate's changes land on that same node.
        delegate.onInitializeAccessibilityNodeInfo(view,
                nodeInfoCompat.unwrap());
    }

}
