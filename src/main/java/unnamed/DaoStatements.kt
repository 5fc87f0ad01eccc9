package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/** Runs one write statement in a transaction, binding id to its one parameter when given (the DAOs' deletes). */
suspend fun executeWrite(database: RoomDatabase, sql: String, id: Long? = null) {
    performSuspending(database, false, true) { connection ->
        connection.prepare(sql).use {
            if (id != null) it.bindLong(1, id)
            it.step()
        }
    }
}
