package unnamed;

/** Kotlin's CoroutineSingletons, as the obfuscated frames read it. */
public final class cz {
    public static final Object COROUTINE_SUSPENDED = CoroutineSuspended.COROUTINE_SUSPENDED;
}
