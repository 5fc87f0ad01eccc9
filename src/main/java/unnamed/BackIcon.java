package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

// Material's AutoMirrored.Filled.ArrowBack, as the app draws its back buttons.
final class BackIcon {
    static final ImageVector icon = build();

    private static ImageVector build() {
        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        PathBuilder path = new PathBuilder(4);
        path.addLatLngOrMove(20.0f, 11.0f);
        path.addHorizontalLineTo(7.83f);
        path.addRelativeMoveTo(5.59f, -5.59f);
        path.addMoveTo(12.0f, 4.0f);
        path.addRelativeMoveTo(-8.0f, 8.0f);
        path.addRelativeMoveTo(8.0f, 8.0f);
        path.addRelativeMoveTo(1.41f, -1.41f);
        path.addMoveTo(7.83f, 13.0f);
        path.addHorizontalLineTo(20.0f);
        path.addRotation(-2.0f);
        path.addClosePath();
        ImageVectorBuilder.addPath(builder, path.entries, new Brush2(ColorPalette.defaultColor));
        return builder.build();
    }
}
