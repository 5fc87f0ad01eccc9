/*
 * Serializable record of a saved place, holding a name, coordinates, an optional address and a
 * category, with data-class equality, hashing and text. The serializer-facing constructor requires
 * the first three fields and fills defaults for the last two.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class FavoriteDto {
    public static final FavoriteDtoCompanion Companion = new FavoriteDtoCompanion();
    public final String name;
    public final double latitude;
    public final double longitude;
    public final String address;
    public final String category;

    public FavoriteDto(String name, double latitude, double longitude, String address, String category) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.category = category;
    }

    // Used by the generated serializer: each bit of seen marks a field that was present in the input.
    public FavoriteDto(int seen, String name, double latitude, double longitude, String address, String category) {
        // Bits 0 to 2 mark name, latitude and longitude, all required. For example, seen = 5
        // (binary 101) lacks latitude, so 5 & 7 = 5, not 7, and r40.J is called with seen, the
        // mask 7 and the serializer descriptor.
        if (7 != (seen & 7)) {
            r40.J(seen, 7, FavoriteDtoSerializer.INSTANCE.d());
            throw null;
        }
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        // Bit 3 marks address and bit 4 marks category. seen = 7 gives a null address and category
        // "Testing", while seen = 31 keeps both decoded values.
        if ((seen & 8) == 0) {
            this.address = null;
        } else {
            this.address = address;
        }
        if ((seen & 0x10) == 0) {
            this.category = "Testing";
            return;
        }
        this.category = category;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FavoriteDto)) return false;
        FavoriteDto favoriteDto = (FavoriteDto) other;
        if (!kz0.u(this.name, favoriteDto.name)) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.latitude, favoriteDto.latitude) != 0) return false;
        if (Double.compare(this.longitude, favoriteDto.longitude) != 0) return false;
        if (!kz0.u(this.address, favoriteDto.address)) return false;
        if (!kz0.u(this.category, favoriteDto.category)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fields fold in declaration order, times 31 at each step. A null address adds 0, but name
        // and category must be non-null.
        int nameHash = this.name.hashCode() * 31;
        int latitudeHash = DataClassHelpers.hashDouble(this.latitude, nameHash, 31);
        int longitudeHash = DataClassHelpers.hashDouble(this.longitude, latitudeHash, 31);
        String address = this.address;
        int addressHash = (longitudeHash + (address == null ? 0 : address.hashCode())) * 31;
        return this.category.hashCode() + addressHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FavoriteDto(name=");
        builder.append(this.name);
        builder.append(", latitude=");
        builder.append(this.latitude);
        DataClassHelpers.appendDouble(builder, ", longitude=", this.longitude, ", address=");
        return builder.append(this.address).append(", category=").append(this.category).append(")").toString();
    }
}
