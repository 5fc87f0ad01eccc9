package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * kotlinx.serialization helpers the generated code calls.
 */
public final class r40 {
    /** Throws MissingFieldException naming the required fields absent from seen. */
    public static void J(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
