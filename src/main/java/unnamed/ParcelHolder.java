package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A row action that does nothing (kind 22: the traffic row, which only informs). */
public final class ParcelHolder implements Function0 {
    public final int kind;

    public ParcelHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
