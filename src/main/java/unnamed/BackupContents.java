/*
 * A value type holding favorites and routes lists plus an int count named skipped. Equality,
 * hashing and text form all cover the three fields.
 */
package unnamed;

import java.util.ArrayList;

public final class BackupContents {
    public final ArrayList favorites;
    public final ArrayList routes;
    public final int skipped;

    public BackupContents(ArrayList arrayList, ArrayList arrayList2, int i) {
        this.favorites = arrayList;
        this.routes = arrayList2;
        this.skipped = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BackupContents) {
                BackupContents other = (BackupContents) obj;
                // favorites and routes are compared with equals on this object's own lists, so a
                // null list here throws.
                if (this.favorites.equals(other.favorites) && this.routes.equals(other.routes) && this.skipped == other.skipped) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a favorites hash of 1, a routes hash of 2 and skipped of 3 give ((2 + 1*31) *
        // 31) + 3 = 1026.
        return ((this.routes.hashCode() + this.favorites.hashCode() * 31) * 31) + Integer.hashCode(this.skipped);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BackupContents(favorites=");
        sb.append(this.favorites);
        sb.append(", routes=");
        sb.append(this.routes);
        sb.append(", skipped=");
        sb.append(this.skipped);
        sb.append(')');
        return sb.toString();
    }
}
