package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/** Runs one write statement without parameters in a transaction (the DAOs' clear-all deletes). */
suspend fun executeWrite(database: RoomDatabase, sql: String) {
    performSuspending(database, false, true) { connection ->
        connection.prepare(sql).use { it.step() }
    }
}
