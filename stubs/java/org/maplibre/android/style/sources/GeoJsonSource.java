// Stand-in for MapLibre's class GeoJsonSource: keeps the last GeoJSON it was given.
package org.maplibre.android.style.sources;

public class GeoJsonSource extends Source {
    private String geoJson;

    public GeoJsonSource(String id) {
        super(id);
    }

    public GeoJsonSource(String id, String geoJson) {
        super(id);
        this.geoJson = geoJson;
    }

    public void setGeoJson(String json) {
        this.geoJson = json;
    }

    /** Stand-in only: what the source now holds (null until set), for checks in place of drawing. */
    public String getGeoJson() {
        return geoJson;
    }
}
