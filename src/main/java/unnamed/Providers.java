/*
 * Static holder set once at class load, with the LocalBringIntoViewSpec composition local and one
 * OverscrollDeltaCalculator instance shared by every reader of defaultTransactionHelper.
 */
package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class Providers {

    public static final ProvidableCompositionLocal defaultLocalProvider;

    public static final OverscrollDeltaCalculator defaultTransactionHelper;

    static {
        // foundation's LocalBringIntoViewSpec, whose computed default this copy built.

        defaultLocalProvider = BringIntoViewSpec_androidKt.getLocalBringIntoViewSpec();

        defaultTransactionHelper = new OverscrollDeltaCalculator();
    }
}
