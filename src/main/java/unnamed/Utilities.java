package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

final class Utilities {
    static void attachSuppressed(Throwable target, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(target, suppressed);
    }

    /** Material's Filled.History icon, built once like Types' icons. */
    static ImageVector historyIcon() {
        if (Types.cachedIcon != null) {
            return Types.cachedIcon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.History", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        PathBuilder path = new PathBuilder(4);
        path.addLatLngOrMove(13.0f, 3.0f);
        path.addQuadTo(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
        path.addHorizontalLineTo(1.0f);
        path.addRelativeMoveTo(3.89f, 3.89f);
        path.addRelativeMoveTo(0.07f, 0.14f);
        path.addMoveTo(9.0f, 12.0f);
        path.addHorizontalLineTo(6.0f);
        path.addQuadTo(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
        path.addSmoothQuadTo(7.0f, 3.13f, 7.0f, 7.0f);
        path.addSmoothQuadTo(-3.13f, 7.0f, -7.0f, 7.0f);
        path.addQuadTo(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f);
        path.addRelativeMoveTo(-1.42f, 1.42f);
        path.addCubicTo(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f);
        path.addQuadTo(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
        path.addSmoothQuadTo(-4.03f, -9.0f, -9.0f, -9.0f);
        path.addClosePath();
        path.addLatLngOrMove(12.0f, 8.0f);
        path.addRotation(5.0f);
        path.addRelativeMoveTo(4.28f, 2.54f);
        path.addRelativeMoveTo(0.72f, -1.21f);
        path.addRelativeMoveTo(-3.5f, -2.08f);
        path.addArcTo(8.0f);
        path.addHorizontalLineTo(12.0f);
        path.addClosePath();
        ImageVectorBuilder.addPath(builder, path.entries, new Brush2(ColorPalette.defaultColor));
        Types.cachedIcon = builder.build();
        return Types.cachedIcon;
    }
}
