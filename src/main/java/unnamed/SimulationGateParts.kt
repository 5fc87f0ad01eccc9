package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/*
 * The shapes SimulationGate's modes read. Mode 1 is the app's (the favorites screen's events);
 * the others are library collectors (a derived flag, an interaction tracker, dropWhile, a
 * state query, flowOn's context switch) that no caller in the code builds.
 */

typealias SimulationInputs = FlowCollector<Any?>

typealias MutableValueState = androidx.compose.runtime.MutableState<Any?>

typealias ValueState = State<Any?>

/** Mode 1's events under the names it matches: a Message (its text, whether to offer "Open route"). */
val Message.message: String get() = text

val Message.showRoute: Boolean get() = openRoute

/** Mode 0: two inputs of the derived flag. */
interface ValueReader {
    fun read(): Any?
}

class PairedState(@JvmField val left: ValueReader, @JvmField val right: State<Any?>)

/** Mode 2: the latest interaction goes to the target in a new coroutine. */
interface InteractionTarget {
    suspend fun show(interaction: Interaction?)
}

class SuspendTask(@JvmField val target: InteractionTarget, @JvmField val interaction: Interaction?, completion: Continuation<*>?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = callSuspending(continuation as Continuation<*>) { target.show(interaction) }
}

@Suppress("UNCHECKED_CAST")
fun CoroutineScope.startTask(block: Function2<Any?, Any?, Any?>) {
    launch(block = block as suspend CoroutineScope.() -> Unit)
}

/** Mode 3: whether dropWhile let a value through yet. */
class BooleanBox(@JvmField var value: Boolean)

/** Mode 4: each change set resolves the model's query again. */
interface QueryModel

interface QuerySource {
    fun resolve(model: QueryModel, first: Boolean, second: Boolean, continuation: Continuation<*>): Any?
}

object StateQueries {
    @JvmStatic
    fun resolve(continuation: Continuation<*>, source: QuerySource, model: QueryModel, first: Boolean, second: Boolean): Any? =
        source.resolve(model, first, second, continuation)
}

/** Mode 5's downstream emit, as the block run in the collector's context. */
class ForwardEmit(@JvmField val downstream: SimulationInputs, completion: Continuation<*>?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = callSuspending(continuation as Continuation<*>) { downstream.emit(value) }
}

object ContextRunner {
    /** Runs the block in the context without dispatching (kotlinx's withContextUndispatched). */
    suspend fun runUndispatched(context: CoroutineContext, value: Any?, countOrElement: Any?, block: ForwardEmit): Any? =
        suspendCoroutineUninterceptedOrReturn { ContextElements.runUndispatched(context, value, countOrElement, block, it) }
}
