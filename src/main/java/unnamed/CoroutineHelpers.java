package unnamed;

import kotlin.ResultKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Outlined helpers shared by several classes.
 */
public final class CoroutineHelpers {
    /** Rethrows the failure a coroutine was resumed with. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Throws MissingFieldException naming the required fields absent from seen. */
    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** Compose's invalidateDraw on a node that draws. */
    public static void invalidateDraw(Object node) {
        androidx.compose.ui.node.DrawModifierNodeKt.invalidateDraw((androidx.compose.ui.node.DrawModifierNode) node);
    }

    /** Compose's invalidateMeasurement on a node that measures. */
    public static void invalidateMeasure(Object node) {
        ComposeUtils.invalidateMeasurement(node);
    }
}
