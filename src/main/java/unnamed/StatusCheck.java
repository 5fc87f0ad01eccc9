package unnamed;

/** One diagnostics row: its result, its message and the settings screen that fixes it (if any). */
public final class StatusCheck {
    public final CheckCategory category;
    public final CheckStatus status;
    public final String message;
    public final SettingsIntent action;
    public final String actionLabel;

    public StatusCheck(CheckCategory category, CheckStatus status, String message, SettingsIntent action, String actionLabel) {
        this.category = category;
        this.status = status;
        this.message = message;
        this.action = action;
        this.actionLabel = actionLabel;
    }
}
