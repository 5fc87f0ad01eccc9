/*
 * Callback that gets a double, dispatches a DoubleAction carrying it to the settings view model,
 * and then sets the held state to false. Mode 0 tags the action 1, and any other mode tags it 2.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class DoubleCallback implements Transform
{
    public final int mode;
    public final SettingsViewModel target;
    public final MutableState flag;
    
    public DoubleCallback(final SettingsViewModel viewModel, final MutableState mutableState, final int mode) {
        this.mode = mode;
        this.target = viewModel;
        this.flag = mutableState;
    }
    
    @Override
    public final Object transform(final Object o) {
        final int mode = this.mode;
        final Unit instance = Unit.INSTANCE;
        final MutableState flag = this.flag;
        final SettingsViewModel target = this.target;
        // Unboxing needs a non-null Double; null throws NullPointerException and another type
        // throws ClassCastException.
        double double1 = (double)o;
        final double n = double1;
        switch (mode) {
            case 0: {
                Flows.dispatch(target, new DoubleAction(double1, 1));
                // The state is cleared only after the dispatch call returns; if dispatch throws,
                // it stays as it was.
                flag.setValue(false);
                return instance;
            }
            default: {
                Flows.dispatch(target, new DoubleAction(n, 2));
                flag.setValue(false);
                return instance;
            }
        }
    }
}
