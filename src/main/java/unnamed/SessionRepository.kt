package unnamed

/** The recorded simulation history. */
class SessionRepository(@JvmField val queries: SimulationSessionDao) {
    /** Stores one finished session with its points; returns the new session id. */
    suspend fun record(session: SimulationSessionEntity, points: List<SessionPointEntity>): Long =
        queries.insertSession(session, points)
}
