package unnamed;

import androidx.compose.runtime.MutableState;

/** Opens what a screen state flag shows (kinds 12 and 23: the custom speed dialog). */
public final class StateLambda implements Callback {
    public final MutableState state;
    public final int kind;

    public StateLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object run() {
        state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
