package unnamed

/** The marker a suspending call returns when it suspended instead of producing a value. */
object CoroutineState {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
