package unnamed

/**
 * A suspend lambda written in Kotlin overrides invokeSuspend(Result<Any?>); raw gives back the
 * plain value the library passed (a failure stays the failure object throwOnFailure rethrows).
 */
object ResultValues {
    @JvmStatic
    fun raw(result: Result<Any?>): Any? = result.exceptionOrNull()?.let { CoroutineSupport.failure(it) } ?: result.getOrNull()
}
