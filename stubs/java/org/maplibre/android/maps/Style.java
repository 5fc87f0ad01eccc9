// Stand-in for MapLibre's class Style: images, sources and layers kept in maps by id.
package org.maplibre.android.maps;

import android.graphics.Bitmap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.sources.Source;

public final class Style {
    private final Builder builder;
    private final LinkedHashMap<String, Bitmap> images = new LinkedHashMap<>();
    private final LinkedHashMap<String, Source> sources = new LinkedHashMap<>();
    private final LinkedHashMap<String, Layer> layers = new LinkedHashMap<>();
    boolean fullyLoaded;

    Style(Builder builder) {
        this.builder = builder;
    }

    public String getUri() {
        return builder.uri != null ? builder.uri : "";
    }

    public String getJson() {
        return builder.json != null ? builder.json : "";
    }

    public boolean isFullyLoaded() {
        return fullyLoaded;
    }

    public void addImage(String name, Bitmap image) {
        images.put(name, image);
    }

    public Bitmap getImage(String id) {
        return images.get(id);
    }

    public void addSource(Source source) {
        if (sources.containsKey(source.getId())) {
            throw new IllegalStateException("Source " + source.getId() + " already exists");
        }
        sources.put(source.getId(), source);
    }

    public Source getSource(String id) {
        return sources.get(id);
    }

    @SuppressWarnings("unchecked")
    public <T extends Source> T getSourceAs(String id) {
        return (T) sources.get(id);
    }

    public List<Source> getSources() {
        return new ArrayList<>(sources.values());
    }

    public void addLayer(Layer layer) {
        if (layers.containsKey(layer.getId())) {
            throw new IllegalStateException("Layer " + layer.getId() + " already exists");
        }
        layers.put(layer.getId(), layer);
    }

    public Layer getLayer(String id) {
        return layers.get(id);
    }

    public List<Layer> getLayers() {
        return new ArrayList<>(layers.values());
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    public static final class Builder {
        String uri;
        String json;

        public Builder fromUri(String uri) {
            this.uri = uri;
            return this;
        }

        public Builder fromJson(String json) {
            this.json = json;
            return this;
        }

        public String getUri() {
            return uri;
        }

        public String getJson() {
            return json;
        }
    }
}
