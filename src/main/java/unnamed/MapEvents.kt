package unnamed

/** The map screen moves the camera to the point at the zoom. */
class CenterOnLocation(@JvmField val point: GeoPoint, @JvmField val zoom: Double) : UiEvent

/** The map screen shows the message in its snackbar. */
class ShowError(@JvmField val message: String, @JvmField val hasSettings: Boolean = false) : UiEvent
