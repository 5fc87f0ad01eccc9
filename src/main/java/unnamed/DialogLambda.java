package unnamed;

import androidx.compose.runtime.MutableState;

/** A menu entry that closes the menu and opens a dialog (0: save route, 1: saved routes). */
public final class DialogLambda implements Callback {
    public final MutableState menuExpanded;
    public final MutableState dialog;
    public final int kind;

    public DialogLambda(MutableState menuExpanded, MutableState dialog, int kind) {
        this.menuExpanded = menuExpanded;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object run() {
        menuExpanded.setValue(Boolean.FALSE);
        dialog.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
