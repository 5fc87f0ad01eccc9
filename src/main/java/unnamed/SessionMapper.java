/*
 * Supplies layout parent data. An incoming SessionValue is reused; any other value, null included,
 * is replaced by a fresh one. On each call its mapper is overwritten with a new SinkMapper over
 * the current sink.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

public final class SessionMapper extends Modifier.Node implements ParentDataModifierNode {
    public HorizontalBias sink;

    @Override
    public final Object modifyParentData(Density density, Object value) {
        SessionValue sessionValue = value instanceof SessionValue ? (SessionValue) value : null;

        if (sessionValue == null) {
            sessionValue = new SessionValue();
        }

        HorizontalBias bias = this.sink;
        sessionValue.mapper = new SinkMapper(bias);

        return sessionValue;
    }
}
