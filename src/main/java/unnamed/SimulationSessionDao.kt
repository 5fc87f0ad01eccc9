package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow

/** Recorded simulation history: the simulation_sessions and session_points tables. */
abstract class SimulationSessionDao(@JvmField val database: RoomDatabase) {
    /** Every session, newest first; emits again after each change. */
    abstract fun observeAll(): Flow<List<SimulationSessionEntity>>

    /** The session's recorded points in time order. */
    abstract suspend fun getPoints(sessionId: Long): List<SessionPointEntity>

    /** Inserts the session and its points (their sessionId is replaced by the new id) in one transaction. */
    abstract suspend fun insertSession(session: SimulationSessionEntity, points: List<SessionPointEntity>): Long

    /** Deletes the session; its points go with it (ON DELETE CASCADE). */
    abstract suspend fun deleteById(id: Long)

    abstract suspend fun deleteAll()
}
