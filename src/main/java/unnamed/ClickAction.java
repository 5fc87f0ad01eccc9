package unnamed;

import androidx.compose.material3.SnackbarData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Snackbar's action button onClick (ComposeLambda kind 1): performs the shown snackbar's action. */
public final class ClickAction implements Function0 {
    public final SnackbarData data;
    public final int kind;

    public ClickAction(SnackbarData data, int kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.data.performAction();
        return Unit.INSTANCE;
    }
}
