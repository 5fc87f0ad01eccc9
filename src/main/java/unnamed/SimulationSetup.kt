package unnamed

import kotlinx.coroutines.flow.StateFlow

/** What the route screen's setup tells its map and snackbar (SimulationSetupHandler). */
sealed interface SimulationSetupEvent

/** A message for the snackbar: the route screen's RouteError. */
typealias ShowMessage = RouteError

/** Start was refused: setup (mock location app, permission) isn't finished. */
object SetupIncomplete : SimulationSetupEvent

/** Fit the camera to the route's points. */
object UpdateRoutePoints : SimulationSetupEvent

/** The route screen's state, whose waypoints the map fits. */
typealias SetupState = PresetUiState

val PresetUiState.routePoints: List<GeoPoint> get() = waypoints

/** The screen's view model as the handler sees it: its state lives in the holder. */
class SetupStateOwner(@JvmField val holder: Holder) {
    class Holder(@JvmField val state: StateFlow<Any?>)
}
