/*
 * Reacts to setup events with snackbars and route updates. ShowMessage shows its text.
 * SetupIncomplete shows a long snackbar with a Fix action and calls onFinish only when that action
 * is pressed. UpdateRoutePoints passes the current SetupState's route points and index to
 * listUpdater. Because showSnackbar suspends until the snackbar is dismissed or acted on, emit
 * returns only after that.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.material3.SnackbarDuration as DurationLevel
import androidx.compose.material3.SnackbarHostState as SnackbarHost
import androidx.compose.material3.SnackbarResult as ActionResult
import unnamed.SetupStateOwner as BoxedValue

private typealias Callback = Function0<Any?>

/**
 * Handler for [SimulationSetupEvent]s.
 */
class SimulationSetupHandler(
    val dialogHost: SnackbarHost,
    val onFinish: Callback,
    val listUpdater: MapListener,
    val simulationState: BoxedValue,
    val index: Int,
) : FlowCollector<SimulationSetupEvent> {
    override suspend fun emit(value: SimulationSetupEvent) {
        when (value) {
            is ShowMessage -> {
                this@SimulationSetupHandler.dialogHost.showSnackbar(value.message)
            }
            SetupIncomplete -> {
                val result = this@SimulationSetupHandler.dialogHost.showSnackbar(
                    "Finish setup before starting a simulation.",
                    "Fix",
                    duration = DurationLevel.Long
                )
                if (result == ActionResult.ActionPerformed) {
                    this@SimulationSetupHandler.onFinish.invoke()
                }
            }
            UpdateRoutePoints -> {
                // The held state value is cast to SetupState, so a value of any other type there
                // throws ClassCastException.
                this@SimulationSetupHandler.listUpdater.addRoutePoints((this@SimulationSetupHandler.simulationState.holder.state.value as SetupState).routePoints, this@SimulationSetupHandler.index)
            }
        }
    }
}
