package unnamed

import androidx.sqlite.SQLiteConnection

/** Writes one GPX file row on a connection: kind 0 inserts it, any other kind deletes it. */
class TrackDaoLambda(@JvmField val dao: ViewCaches, @JvmField val entity: GpxFileEntity, @JvmField val kind: Int) :
    Function1<SQLiteConnection, Any> {
    override fun invoke(connection: SQLiteConnection): Any {
        val impl = dao as ItemDao
        if (kind == 0) {
            impl.insertAdapter.insert(connection, entity)
        } else {
            impl.deleteAdapter.handle(connection, entity)
        }
        return Unit
    }
}

/** The delete form of the same call (kind 1). */
typealias RecordDeletion = TrackDaoLambda
