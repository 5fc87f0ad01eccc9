/*
 * Thin static wrappers around Android framework calls for raw pointer coordinates, app-op checks,
 * render nodes and window insets builders. Each method passes its arguments to one platform call
 * and keeps no state. The pointer helpers read raw screen coordinates for pointer index 0 or 1.
 */
package unnamed;

import android.app.AppOpsManager;
import android.graphics.Insets;
import android.graphics.Outline;
import android.graphics.RenderNode;
import android.view.MotionEvent;
import android.view.WindowInsets;

public abstract class AndroidPlatformHelpers {
    public static float rawXSecondPointer(MotionEvent event) {
        // getRawX(1) reads the second pointer by index, so the event must hold at least two
        // pointers.
        return event.getRawX(1);
    }

    public static float rawYFirstPointer(MotionEvent event) {
        return event.getRawY(0);
    }

    public static int checkMockLocationOp(AppOpsManager appOpsManager, int uid, String packageName) {
        // unsafeCheckOpNoThrow returns an AppOpsManager mode constant such as MODE_ALLOWED instead
        // of throwing when the op is denied.
        return appOpsManager.unsafeCheckOpNoThrow("android:mock_location", uid, packageName);
    }

    public static RenderNode createEdgeEffectNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newInsetsBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void setNodePosition(RenderNode renderNode, int width, int height) {
        // The node is always anchored at the origin, and width and height become its right and
        // bottom edges.
        renderNode.setPosition(0, 0, width, height);
    }

    public static void setNodeOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static float rawYSecondPointer(MotionEvent event) {
        return event.getRawY(1);
    }

    public static void setSystemInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static float rawXFirstPointer(MotionEvent event) {
        return event.getRawX(0);
    }
}
