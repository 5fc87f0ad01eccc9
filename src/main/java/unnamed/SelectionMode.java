package unnamed;

/** Whether this app is the selected mock location app, and why not. */
public enum SelectionMode {
    READY, NOT_SELECTED, DEVELOPER_OPTIONS_DISABLED;

    public final boolean isReady() {
        return this == READY;
    }
}
