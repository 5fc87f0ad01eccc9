package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

// Compose's vector PathBuilder as the icon code calls it; nodes is the builder's live list.
final class PathCommands {
    final PathBuilder builder = new PathBuilder();
    final List<PathNode> nodes = builder.getNodes();

    PathCommands(int capacity) {
    }

    void moveTo(float x, float y) { builder.moveTo(x, y); }
    void lineTo(float x, float y) { builder.lineTo(x, y); }
    void lineToRelative(float dx, float dy) { builder.lineToRelative(dx, dy); }
    void horizontalLineTo(float x) { builder.horizontalLineTo(x); }
    void horizontalLineToRelative(float dx) { builder.horizontalLineToRelative(dx); }
    void verticalLineTo(float y) { builder.verticalLineTo(y); }
    void verticalLineToRelative(float dy) { builder.verticalLineToRelative(dy); }
    void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }
    void close() { builder.close(); }
}
