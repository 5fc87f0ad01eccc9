// Stand-in for MapLibre's class Source: a source known by its id.
package org.maplibre.android.style.sources;

public abstract class Source {
    private final String id;

    protected Source(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
