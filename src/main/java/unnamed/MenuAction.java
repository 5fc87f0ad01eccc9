package unnamed;

import androidx.compose.runtime.MutableState;

/** A route menu entry that closes the menu and acts at once (6: export as GPX, 7: clear route). */
public final class MenuAction implements Callback {
    public final int kind;
    public final Object viewModel;
    public final MutableState menuExpanded;

    public MenuAction(int kind, Object viewModel, MutableState menuExpanded) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.menuExpanded = menuExpanded;
    }

    @Override
    public Object run() {
        menuExpanded.setValue(Boolean.FALSE);
        if (kind == 6) {
            ((HomeViewModel) viewModel).requestExport();
        } else {
            ((PresetViewModel) viewModel).clear();
        }
        return kotlin.Unit.INSTANCE;
    }
}
