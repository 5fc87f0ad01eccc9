package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A card's content (ColumnScope, composer, flags); kind 4 is the diagnostics device card. */
public final class ContentBuilder implements Function3 {
    public final int kind;
    public final Object value;

    public ContentBuilder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer leaf = (Composer) composer;
        int flags = (Integer) changed;
        if (leaf.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            DiagnosticsUi.deviceInfo((DeviceInfo) value, leaf, 0);
        } else {
            leaf.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
