/*
 * Restart callback that composes a coordinate row showing the captured name and value. It always
 * normalises the change mask 7 before calling Coordinates.coordinateRow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SetLabelLambda implements SuspendFunction2 {
    public final String name;
    public final double value;

    /**
     * The integer argument is accepted but not stored.
     */
    public SetLabelLambda(String str, double d, int i) {
        this.name = str;
        this.value = d;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A fixed mask of 7 is used instead of a captured one.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        Coordinates.coordinateRow(this.name, this.value, composer, iUpdateChangedFlags);
        return UnitValue.INSTANCE;
    }
}
