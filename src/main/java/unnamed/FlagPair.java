/*
 * Holds two observable Compose boolean states: enabledState starts at the given value and
 * loadingState always starts false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class FlagPair implements ProcessableValue {
    public final MutableState<Boolean> enabledState;
    public final MutableState<Boolean> loadingState;

    public FlagPair(boolean initialValue) {
        this.enabledState = Strings.stateOf(Boolean.valueOf(initialValue));
        this.loadingState = Strings.stateOf(Boolean.FALSE);
    }
}
