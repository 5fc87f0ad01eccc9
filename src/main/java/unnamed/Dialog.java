package unnamed;

/** A dialog's message. */
public final class Dialog {
    public final String text;

    public Dialog(String text) {
        this.text = text;
    }
}
