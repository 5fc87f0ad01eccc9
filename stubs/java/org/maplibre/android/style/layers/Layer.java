// Stand-in for MapLibre's class Layer: id, source id, properties and filter held in memory.
package org.maplibre.android.style.layers;

import android.os.Looper;
import java.util.LinkedHashMap;
import java.util.Map;
import org.maplibre.android.style.expressions.Expression;

public abstract class Layer {
    private String id;
    private String sourceId;
    private final LinkedHashMap<String, Object> properties = new LinkedHashMap<>();
    private Object[] filter;

    protected Layer() {
    }

    protected Layer(String id, String sourceId) {
        initialize(id, sourceId);
    }

    // Native in MapLibre; callers of this project use it after the no-argument constructor.
    public void initialize(String layerId, String sourceId) {
        this.id = layerId;
        this.sourceId = sourceId;
    }

    /** Layers may only be changed on the main thread, as in MapLibre. */
    public static void checkThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Layer changed from a worker thread");
        }
    }

    public String getId() {
        return id;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setProperties(PropertyValue<?>... values) {
        checkThread();
        for (PropertyValue<?> value : values) {
            properties.put(value.name, value.value);
        }
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public void setFilter(Expression filter) {
        checkThread();
        nativeSetFilter(filter.toArray());
    }

    // Native in MapLibre; callers of this project pass the filter as a raw array.
    public void nativeSetFilter(Object[] filter) {
        this.filter = filter;
    }

    public Object[] getFilterArray() {
        return filter;
    }
}
