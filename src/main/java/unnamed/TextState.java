package unnamed;

/** Text read by a composable. */
public final class TextState {
    public final String text;

    public TextState(String text) {
        this.text = text;
    }
}
