package unnamed

import androidx.sqlite.SQLiteConnection

/** Writes one favorite on a connection: kind 0 updates it, any other kind inserts it and gives the new id. */
class DaoCall(@JvmField val dao: SavedLocationDao, @JvmField val entity: SavedLocationEntity, @JvmField val kind: Int) :
    Function1<SQLiteConnection, Any> {
    override fun invoke(connection: SQLiteConnection): Any {
        val impl = dao as EntryDao
        return if (kind == 0) {
            impl.updateAdapter.handle(connection, entity)
            Unit
        } else {
            impl.insertAdapter.insertAndReturnId(connection, entity)
        }
    }
}
