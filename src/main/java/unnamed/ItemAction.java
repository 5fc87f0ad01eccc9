package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A "Clear <category>" row tapped (kind 9): holds the category, which opens its confirmation. */
public final class ItemAction implements Function0 {
    public final int kind;
    public final Object item;
    public final MutableState state;

    public ItemAction(int kind, Object item, MutableState state) {
        this.kind = kind;
        this.item = item;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.item);
        return Unit.INSTANCE;
    }
}
