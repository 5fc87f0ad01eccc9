package unnamed

import kotlinx.coroutines.flow.StateFlow

/** What the route screen's setup tells its map and snackbar (SimulationSetupHandler). */
sealed interface SimulationSetupEvent

class ShowMessage(@JvmField val message: String) : SimulationSetupEvent

/** Start was refused: setup (mock location app, permission) isn't finished. */
object SetupIncomplete : SimulationSetupEvent

/** Fit the camera to the route's points. */
object UpdateRoutePoints : SimulationSetupEvent

/** The route as the map shows it: its points in order. */
class SetupState(@JvmField val routePoints: List<GeoPoint>)

/** The screen's view model as the handler sees it: its state lives in the holder. */
class SetupStateOwner(@JvmField val holder: Holder) {
    class Holder(@JvmField val state: StateFlow<Any?>)
}
