// Stand-in for MapLibre's class TextureViewMapRenderer: a MapRenderer for a TextureView that draws nothing.
package org.maplibre.android.maps.renderer.textureview;

import android.content.Context;
import android.view.TextureView;
import org.maplibre.android.maps.renderer.MapRenderer;

public class TextureViewMapRenderer extends MapRenderer {
    private final boolean translucentSurface;

    public TextureViewMapRenderer(Context context, TextureView textureView, String localIdeographFontFamily, boolean translucentSurface) {
        this.translucentSurface = translucentSurface;
    }

    public boolean isTranslucentSurface() {
        return translucentSurface;
    }
}
