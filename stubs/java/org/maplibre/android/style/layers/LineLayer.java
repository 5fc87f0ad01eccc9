// Stand-in for MapLibre's class LineLayer.
package org.maplibre.android.style.layers;

public class LineLayer extends Layer {
    public LineLayer() {
    }

    public LineLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }
}
