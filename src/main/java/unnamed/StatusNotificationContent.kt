package unnamed

/** What the status notification shows and which controls it offers. */
class StatusNotificationContent(
    @JvmField val title: String,
    @JvmField val text: String,
    @JvmField val subText: String?,
    @JvmField val canPause: Boolean,
    @JvmField val canResume: Boolean,
)
