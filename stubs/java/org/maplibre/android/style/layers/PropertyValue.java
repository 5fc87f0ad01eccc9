// Stand-in for MapLibre's class PropertyValue: a named style property and its value.
package org.maplibre.android.style.layers;

public class PropertyValue<T> {
    public final String name;
    public final T value;

    public PropertyValue(String name, T value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return String.format("%s: %s", name, value);
    }
}
