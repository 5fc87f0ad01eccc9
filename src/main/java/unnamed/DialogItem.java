package unnamed;

/** What a message dialog shows: the item's title (for the removal notice) and its message. */
public final class DialogItem {
    public final String title;
    public final String message;

    public DialogItem(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
