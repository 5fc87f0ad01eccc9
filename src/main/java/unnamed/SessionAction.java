package unnamed;

import kotlin.Unit;

/** Kind 1: the history top bar's delete button for the open session. */
public final class SessionAction implements Callback {
    public final HistoryViewModel model;
    public final SessionRecord session;
    public final int kind;

    public SessionAction(HistoryViewModel model, SessionRecord session, int kind) {
        this.model = model;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object run() {
        model.delete(session);
        return Unit.INSTANCE;
    }
}
