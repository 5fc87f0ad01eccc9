package unnamed;

/** NotificationCompat's length cap for notification texts. */
public final class NotificationText {
    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > 5120) {
            return text.subSequence(0, 5120);
        }
        return text;
    }
}
