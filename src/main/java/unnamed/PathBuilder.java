package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;

/**
 * Compose's vector PathBuilder under the names R8 left: each call appends the real PathNode.
 */
public class PathBuilder {
    public final ArrayList<PathNode> entries = new ArrayList<>();

    public PathBuilder(int unused) {
    }

    public void addLatLngOrMove(float x, float y) {
        entries.add(new PathNode.MoveTo(x, y));
    }

    public void addMoveTo(float x, float y) {
        entries.add(new PathNode.LineTo(x, y));
    }

    public void addRelativeMoveTo(float dx, float dy) {
        entries.add(new PathNode.RelativeLineTo(dx, dy));
    }

    public void addHorizontalLineTo(float x) {
        entries.add(new PathNode.HorizontalTo(x));
    }

    public void addVerticalLineTo(float dx) {
        entries.add(new PathNode.RelativeHorizontalTo(dx));
    }

    public void addArcTo(float y) {
        entries.add(new PathNode.VerticalTo(y));
    }

    public void addRotation(float dy) {
        entries.add(new PathNode.RelativeVerticalTo(dy));
    }

    public void addCubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        entries.add(new PathNode.CurveTo(x1, y1, x2, y2, x3, y3));
    }

    public void addQuadTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        entries.add(new PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public void addSmoothQuadTo(float dx1, float dy1, float dx2, float dy2) {
        entries.add(new PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2));
    }

    public void addClosePath() {
        entries.add(PathNode.Close.INSTANCE);
    }

    // The same nodes as the icon code elsewhere names them.
    public void addLineTo(float x, float y) {
        entries.add(new PathNode.MoveTo(x, y));
    }

    public void addSmoothCubicTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        entries.add(new PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public void addQuadTo(float x1, float y1, float x2, float y2) {
        entries.add(new PathNode.ReflectiveCurveTo(x1, y1, x2, y2));
    }
}
