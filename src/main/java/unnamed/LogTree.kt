package unnamed

/** A log destination planted in LogRegistry (Timber's Tree); the base tree writes nowhere. */
open class LogTree {
    open fun log(tag: String, message: String) {}
}
