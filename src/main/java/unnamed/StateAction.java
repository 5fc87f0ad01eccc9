package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;

/** A () -> Any? over a state: kind 13 reads the item provider a lazy layout keeps in a state; kind 9 opens what the state shows. */
public final class StateAction implements Callback {
    public final State state;
    public final int kind;

    public StateAction(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object run() {
        if (kind == 13) {
            return ((kotlin.jvm.functions.Function0) state.getValue()).invoke();
        }
        ((MutableState) state).setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
