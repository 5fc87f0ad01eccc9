// Stand-in for MapLibre's class SymbolLayer.
package org.maplibre.android.style.layers;

public class SymbolLayer extends Layer {
    public SymbolLayer() {
    }

    public SymbolLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }
}
