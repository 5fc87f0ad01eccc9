package unnamed

/** A short message the screens show in a snackbar; showRoute adds an "Open route" action. */
class StatusMessage @JvmOverloads constructor(@JvmField val message: String, @JvmField val showRoute: Boolean = false)
