package unnamed

/** What a backup import added: counts of favorites and routes, and of entries skipped as invalid. */
class ImportSummary(@JvmField val favorites: Int, @JvmField val routes: Int, @JvmField val skipped: Int)
