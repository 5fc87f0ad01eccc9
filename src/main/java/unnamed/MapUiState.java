/*
 * Holds the map screen's state in final fields: the selected point and its place details, search
 * state, simulated position and bearing, four flags and an optional error text. copy$default
 * builds a modified copy, with a bitmask choosing which arguments are replaced by this state's
 * values. equals, hashCode and toString cover all ten fields in declaration order.
 */
package unnamed;

public final class MapUiState {
    public final GeoPoint selected;
    public final PlaceDetails selectedPlace;
    public final boolean isResolvingAddress;
    public final SearchState search;
    public final GeoPoint simulated;
    /**
     * Nullable like the other reference fields; a null bearing hashes as 0 and prints as null.
     */
    public final Float simulatedBearing;
    public final boolean isLocating;
    public final boolean mapLoadFailed;
    public final boolean isSimulating;
    /**
     * The only String field; null counts as equal to null and adds 0 to the hash.
     */
    public final String simulationError;

    public MapUiState(final GeoPoint selected, final PlaceDetails selectedPlace, final boolean isResolvingAddress, final SearchState search, final GeoPoint simulated, final Float simulatedBearing, final boolean isLocating, final boolean mapLoadFailed, final boolean isSimulating, final String simulationError) {
        this.selected = selected;
        this.selectedPlace = selectedPlace;
        this.isResolvingAddress = isResolvingAddress;
        this.search = search;
        this.simulated = simulated;
        this.simulatedBearing = simulatedBearing;
        this.isLocating = isLocating;
        this.mapLoadFailed = mapLoadFailed;
        this.isSimulating = isSimulating;
        this.simulationError = simulationError;
    }

    /**
     * Each set bit in n throws away the matching argument and keeps this state's field instead,
     * from 0x1 for selected up to 0x200 for simulationError. Example: n = 0x3FF ignores every
     * argument and returns an equal copy, while n = 0x3FE takes only selected from the arguments.
     */
    public static MapUiState copy$default(final MapUiState mapUiState, GeoPoint selected, PlaceDetails selectedPlace, boolean isResolvingAddress, SearchState search, GeoPoint simulated, Float simulatedBearing, boolean isLocating, boolean mapLoadFailed, boolean isSimulating, String simulationError, final int n) {
        if ((n & 0x1) != 0x0) {
            selected = mapUiState.selected;
        }
        if ((n & 0x2) != 0x0) {
            selectedPlace = mapUiState.selectedPlace;
        }
        if ((n & 0x4) != 0x0) {
            isResolvingAddress = mapUiState.isResolvingAddress;
        }
        if ((n & 0x8) != 0x0) {
            search = mapUiState.search;
        }
        if ((n & 0x10) != 0x0) {
            simulated = mapUiState.simulated;
        }
        if ((n & 0x20) != 0x0) {
            simulatedBearing = mapUiState.simulatedBearing;
        }
        if ((n & 0x40) != 0x0) {
            isLocating = mapUiState.isLocating;
        }
        if ((n & 0x80) != 0x0) {
            mapLoadFailed = mapUiState.mapLoadFailed;
        }
        if ((n & 0x100) != 0x0) {
            isSimulating = mapUiState.isSimulating;
        }
        if ((n & 0x200) != 0x0) {
            simulationError = mapUiState.simulationError;
        }
        // A new object is returned even when every field is kept.
        return new MapUiState(selected, selectedPlace, isResolvingAddress, search, simulated, simulatedBearing, isLocating, mapLoadFailed, isSimulating, simulationError);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MapUiState)) {
            return false;
        }
        final MapUiState mapUiState = (MapUiState)o;
        // Reference fields are compared through LongMath.equal and booleans with ==; all ten must
        // match.
        return LongMath.equal(this.selected, mapUiState.selected) && LongMath.equal(this.selectedPlace, mapUiState.selectedPlace) && this.isResolvingAddress == mapUiState.isResolvingAddress && LongMath.equal(this.search, mapUiState.search) && LongMath.equal(this.simulated, mapUiState.simulated) && LongMath.equal(this.simulatedBearing, mapUiState.simulatedBearing) && this.isLocating == mapUiState.isLocating && this.mapLoadFailed == mapUiState.mapLoadFailed && this.isSimulating == mapUiState.isSimulating && LongMath.equal(this.simulationError, mapUiState.simulationError);
    }

    @Override
    public int hashCode() {
        // Serves as the null hash for simulatedBearing below, so a null bearing contributes 0.
        int hashCode = 0;
        final GeoPoint selected = this.selected;
        int hashCode2;
        if (selected == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = selected.hashCode();
        }
        // Each field's hash is added to the running total, which is then multiplied by 31; null
        // fields count as 0.
        final int n = hashCode2 * 31;
        final PlaceDetails selectedPlace = this.selectedPlace;
        int hashCode3;
        if (selectedPlace == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = selectedPlace.hashCode();
        }
        // Boolean fields are folded in through Hashing.combine, whose result replaces the running
        // total.
        int n2 = Hashing.combine((n + hashCode3) * 31, 31, this.isResolvingAddress);
        final SearchState search = this.search;
        int hashCode4;
        if (search == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = search.hashCode();
        }
        final int n3 = (n2 + hashCode4) * 31;
        final GeoPoint simulated = this.simulated;
        int hashCode5;
        if (simulated == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = simulated.hashCode();
        }
        final int n4 = (n3 + hashCode5) * 31;
        final Float simulatedBearing = this.simulatedBearing;
        if (simulatedBearing != null) {
            hashCode = simulatedBearing.hashCode();
        }
        n2 = Hashing.combine((n4 + hashCode) * 31, 31, this.isLocating);
        final int combine = Hashing.combine(n2, 31, this.mapLoadFailed);
        final int combine2 = Hashing.combine(combine, 31, this.isSimulating);
        final String simulationError = this.simulationError;
        // simulationError is added last, without a further multiply by 31.
        return combine2 + (simulationError != null ? simulationError.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Fields are printed in declaration order, and null fields appear as the text null.
        final StringBuilder sb = new StringBuilder();
        sb.append("MapUiState(selected=");
        sb.append(this.selected);
        sb.append(", selectedPlace=");
        sb.append(this.selectedPlace);
        sb.append(", isResolvingAddress=");
        sb.append(this.isResolvingAddress);
        sb.append(", search=");
        sb.append(this.search);
        sb.append(", simulated=");
        sb.append(this.simulated);
        sb.append(", simulatedBearing=");
        sb.append(this.simulatedBearing);
        sb.append(", isLocating=");
        sb.append(this.isLocating);
        sb.append(", mapLoadFailed=");
        sb.append(this.mapLoadFailed);
        sb.append(", isSimulating=");
        sb.append(this.isSimulating);
        sb.append(", simulationError=");
        sb.append(this.simulationError);
        sb.append(')');
        return sb.toString();
    }
}
