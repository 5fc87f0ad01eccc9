package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * State machines written out in Kotlin call suspend functions with their own continuation, as the
 * compiled code does; Kotlin allows that only through these bridges. Each returns the result or
 * COROUTINE_SUSPENDED, and in the second case resumes the continuation later.
 */

@Suppress("UNCHECKED_CAST")
fun callSuspending(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

fun <T> FlowCollector<T>.emit(value: T, continuation: Continuation<*>): Any? = callSuspending(continuation) { emit(value) }

fun <T> FlowCollector<T>.emit(continuation: Continuation<*>, value: T): Any? = callSuspending(continuation) { emit(value) }

fun <T> Flow<T>.collect(collector: FlowCollector<T>, continuation: Continuation<*>): Any? = callSuspending(continuation) { collect(collector) }

fun Job.join(continuation: Continuation<*>): Any? = callSuspending(continuation) { join() }

/** Runs each suspend block in order with the same argument. */
@Suppress("UNCHECKED_CAST")
fun runEach(blocks: List<*>, argument: Any?, continuation: Continuation<*>): Any? = callSuspending(continuation) {
    for (block in blocks) {
        (block as suspend (Any?) -> Unit)(argument)
    }
}

/** The exception a plain Result value holds, or null for a success. */
fun Result.Companion.exceptionOf(value: Any?): Throwable? =
    try {
        CoroutineSupport.throwOnFailure(value)
        null
    } catch (e: Throwable) {
        e
    }

/** The plain value inside a boxed Result, as a suspend call that returns a Result resumes with it. */
val Result<*>.value: Any?
    get() = exceptionOrNull()?.let { CoroutineSupport.failure(it) } ?: getOrNull()

/** Writes a state's value as Java code does through its setter. */
fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) {
    this.value = value
}

/**
 * Calls a suspend function that returns a Result the way compiled code sees it: a direct return
 * gives the plain value, a later resume hands the continuation the boxed Result.
 */
fun callReturningResult(continuation: Continuation<*>, block: suspend () -> Result<*>): Any? {
    val outcome = callSuspending(continuation, block)
    return if (outcome === COROUTINE_SUSPENDED) outcome else (outcome as Result<*>).value
}

fun GeocodingRepository.search(query: String, near: GeoPoint?, continuation: Continuation<*>): Any? =
    callReturningResult(continuation) { search(query, near) }

fun GeocodingRepository.details(point: GeoPoint, continuation: Continuation<*>): Any? =
    callReturningResult(continuation) { details(point) }

/** The same as exceptionOf, under the name Result's own member has. */
fun Result.Companion.exceptionOrNull(value: Any?): Throwable? = exceptionOf(value)

/** The value the suspension already has, or COROUTINE_SUSPENDED (suspendCancellableCoroutine's end). */
fun CancellableSuspension.getResult(): Any? = resultOrSuspended()
