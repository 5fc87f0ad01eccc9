/*
 * A suspend lambda that takes a TimeSpan and returns a derived TimeSpan. It stores the input in
 * value, then finishes synchronously. invokeSuspend never suspends and always returns a new
 * TimeSpan.
 */
package unnamed

import kotlin.coroutines.Continuation
import unnamed.OffsetSource as SampleSource

class OffsetSampleLambda(
    val source: SampleSource,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion), Function2<TimeSpan, Continuation<Any?>?, Any?> {
    var value = 0L

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(ResultValues.raw(result))

    @JvmName("invokeSuspendRaw")
    fun invokeSuspend(
        o: Any?,
    ): Any? {
        val start = value
        val provider = source.provider
        // The start is first shifted by what provider.dispose returns. That shifted span is handed
        // to source.collect. Shifted plus collected goes to provider.record. The returned span
        // combines start, collected and the recorded span through TimeSpan.add.
        val shifted = TimeSpan.add(start, (provider.dispose(start) as TimeSpan).value)
        val collected = (source.collect(shifted) as TimeSpan).value
        val milliseconds = TimeSpan.add(shifted, collected)
        val result = provider.record(milliseconds, collected)
        return TimeSpan(TimeSpan.add(start, TimeSpan.add(collected, (result as TimeSpan).value)))
    }

    override fun invoke(
        o: TimeSpan,
        o1: Continuation<Any?>?,
    ): Any? {
        val offset = o.value
        // A fresh instance is built per call, so value is never shared between calls.
        val lambda = OffsetSampleLambda(source, o1)
        lambda.value = offset
        return lambda.invokeSuspend(Unit)
    }

    override fun create(
        completion: Continuation<Any?>?,
        o: Any?,
    ): Continuation<Any?> {
        val lambda = OffsetSampleLambda(source, completion)
        lambda.value = (o as TimeSpan).value
        return lambda
    }
}
