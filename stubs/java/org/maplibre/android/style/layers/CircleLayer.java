// Stand-in for MapLibre's class CircleLayer.
package org.maplibre.android.style.layers;

public class CircleLayer extends Layer {
    public CircleLayer() {
    }

    public CircleLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }
}
