/*
 * No-argument callback that writes a fixed value into a Compose MutableState, chosen by variant: 0
 * and 1 both store true, and any other value stores null.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagSetter implements Function0 {
    public final int variant;
    public final MutableState state;

    public FlagSetter(MutableState mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                mutableState.setValue(true);
                return unit;
            case 1:
                mutableState.setValue(true);
                return unit;
            // Storing null means the state must hold a nullable type.
            default:
                mutableState.setValue(null);
                return unit;
        }
    }
}
