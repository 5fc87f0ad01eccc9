package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The route being built: its waypoints in order, shared by the route screen and "Add to route". */
class RoutePlanner {
    class Route {
        @JvmField
        val points = MutableStateFlow<List<LatLng2>>(emptyList())
    }

    @JvmField
    val route = Route()

    fun addWaypoint(point: LatLng2) {
        route.points.value = route.points.value + point
    }

    fun removeLast() {
        route.points.value = route.points.value.dropLast(1)
    }

    fun clear() {
        route.points.value = emptyList()
    }
}
