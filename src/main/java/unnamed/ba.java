package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** Kind 16: the location card's save button opens the save-to-favorites dialog. */
public final class ba implements hk0 {
    public final MutableState state;
    public final int kind;

    public ba(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
