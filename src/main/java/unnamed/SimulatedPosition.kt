package unnamed

/** Where the simulation is, as the map marks it: unknown until the first fix, with the fix's bearing. */
class SimulatedPosition(@JvmField val point: LatLng2?, @JvmField val bearing: Float?) {
    fun isKnown(): Boolean = point != null

    companion object {
        @JvmStatic
        fun of(status: SimulationStatus): SimulatedPosition {
            val fix = status.location ?: return SimulatedPosition(null, null)
            return SimulatedPosition(LatLng2(fix.lat, fix.lng), fix.bearing)
        }
    }
}
