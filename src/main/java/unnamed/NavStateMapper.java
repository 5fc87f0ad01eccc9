/*
 * Derives a value from one Compose State each time it is invoked, with the kind set at
 * construction choosing the mapping. Depending on kind, it unwraps a float, keeps only composable
 * back stack entries, creates a numbered route-name state, reboxes an offset, or tests whether a
 * float is positive. The state is read inside invoke, so every call sees its current value.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.navigation.NavBackStackEntry;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NavStateMapper implements Function0 {
    public final int kind;
    public final State stateHolder;

    public NavStateMapper(State stateHolder, int i) {
        this.kind = i;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kinds 0 to 2 all read the state as a Number and return it as a boxed Float.
                float progress = ((Number) stateHolder.getValue()).floatValue();
                return Float.valueOf(progress);
            case 1:
                float progress2 = ((Number) stateHolder.getValue()).floatValue();
                return Float.valueOf(progress2);
            case 2:
                float progress3 = ((Number) stateHolder.getValue()).floatValue();
                return Float.valueOf(progress3);
            case 3:
                List entries = (List) stateHolder.getValue();
                ArrayList composables = new ArrayList<>();
                for (Object entry : entries) {
                    // Entries whose destination navigator is named composable are kept in back
                    // stack order, and all others are dropped.
                    if (Intrinsics.areEqual(((NavBackStackEntry) entry).getDestination().getNavigatorName(), "composable")) {
                        composables.add(entry);
                    }
                }
                return composables;
            case 4:
                List routes = (List) stateHolder.getValue();
                // The name counts one past the current list size, so a list of two routes gives a
                // state holding Route 3.
                int index = routes.size() + 1;
                return SnapshotStateKt.mutableStateOf("Route " + index, SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                long currentTime = ((Offset) stateHolder.getValue()).getPackedValue();
                // Kinds 5 and 6 rebox the packed long of an Offset through ValueBoxes.offset.
                return ValueBoxes.offset(currentTime);
            case 6:
                long timeValue1 = ((Offset) stateHolder.getValue()).getPackedValue();
                return ValueBoxes.offset(timeValue1);
            case 7:
                float value1 = ((Number) stateHolder.getValue()).floatValue();
                // Kind 7 and every other kind return true only for values above zero, so zero,
                // negatives and NaN give false.
                return Boolean.valueOf(value1 > 0.0f);
            default:
                float value2 = ((Number) stateHolder.getValue()).floatValue();
                return Boolean.valueOf(value2 > 0.0f);
        }
    }
}
