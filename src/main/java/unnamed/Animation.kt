package unnamed

/** A simulation source: the engine asks it for the next fix on every tick. */
interface Animation {
    /**
     * Next fix after [previous] (null on the first tick), [elapsedMillis] after it, at wall time
     * [time]. Null means the source has run out (a route or track without repeat).
     */
    fun update(previous: LocationFix?, elapsedMillis: Long, time: Long): LocationFix?

    /** The source's own tick period in milliseconds, or null to follow the update interval. */
    fun duration(): Long?
}
