package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Holds the marker a suspending call returns when it suspended instead of producing a value.
 */
public final class CoroutineSuspended {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
