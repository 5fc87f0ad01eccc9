package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs the self-test for the diagnostics view model, stores its result and rebuilds the checks. */
class SelfTestTask(
    @JvmField val viewModel: LocationStatusViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.tester.test()
        val state = viewModel.stateFlow
        while (true) {
            val current = state.value as StatusState
            // Only the result and the running flag change (mask 1 | 2 | 32 keeps the rest).
            if (state.compareAndSet(current, StatusState.copy(current, null, null, result, false, false, 35))) break
        }
        viewModel.updateState(viewModel.lastState)
    }
}
