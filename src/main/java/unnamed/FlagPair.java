package unnamed;

public final class FlagPair implements ProcessableValue {
    public final ObservableFlag enabledState;
    public final ObservableFlag loadingState;

    public FlagPair(boolean initialValue) {
        this.enabledState = Strings.stateOf(Boolean.valueOf(initialValue));
        this.loadingState = Strings.stateOf(Boolean.FALSE);
    }
}
