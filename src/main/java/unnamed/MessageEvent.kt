package unnamed

/** A one-off message a screen shows in its snackbar. */
class MessageEvent(@JvmField val message: String)
