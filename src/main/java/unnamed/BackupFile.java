/*
 * Immutable serializable record of a backup: a fixed format tag, a schema version, an export time
 * in milliseconds, a list of favorites and a list of routes. The bitmask constructor rebuilds an
 * instance from decoded fields and fills defaults for absent ones. The three-argument constructor
 * builds a fresh export with the same format and version defaults. equals, hashCode and toString
 * all cover the same five fields.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;

@Serializable
public final class BackupFile {
    public static final BackupFileCompanion Companion = new BackupFileCompanion();
    public final String format;
    public final List favorites;
    public final int version;
    public final long exportedAtMillis;
    public final List routes;
    /**
     * One slot per property, in the order format, version, exportedAtMillis, favorites, routes;
     * only the two list slots hold lazily built serializers, and the scalar slots stay null.
     */
    public static final Lazy[] $childSerializers = {null, null, null, OffsetEquals.lazy(LazyMode.PUBLICATION, new SerializerFactory(17)), OffsetEquals.lazy(LazyMode.PUBLICATION, new SerializerFactory(18))};

    /**
     * Each bit of i marks a field present in the decoded input: 1 format, 2 version, 4
     * exportedAtMillis, 8 favorites, 16 routes. Only exportedAtMillis is required and the rest
     * fall back to defaults, so i = 4 yields the default format tag, version 1 and two empty
     * lists.
     */
    public BackupFile(int i, String str, int i2, long j, List list, List list2) {
        List emptyList;
        if ((i & 4) == 0) {
            CoroutineHelpers.throwMissingFieldException(i, 4, BackupFileSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            this.format = "location-simulator-backup";
        } else {
            this.format = str;
        }
        if ((i & 2) == 0) {
            this.version = 1;
        } else {
            this.version = i2;
        }
        this.exportedAtMillis = j;
        if ((i & 8) == 0) {
            emptyList = EmptyItems.INSTANCE;
        } else {
            emptyList = list;
        }
        this.favorites = emptyList;
        if ((i & 16) == 0) {
            this.routes = EmptyItems.INSTANCE;
        } else {
            this.routes = list2;
        }
    }

    /**
     * Fixes format and version to the same defaults the decoder uses, and keeps the given lists as
     * passed, with no null check.
     */
    public BackupFile(long j, List list, List list2) {
        this.format = "location-simulator-backup";
        this.version = 1;
        this.exportedAtMillis = j;
        this.favorites = list;
        this.routes = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackupFile)) {
            return false;
        }
        BackupFile backupFile = (BackupFile) obj;
        if (!LongMath.areEqual(this.format, backupFile.format)) {
            return false;
        }
        if (!(this.version == backupFile.version)) {
            return false;
        }
        if (!(this.exportedAtMillis == backupFile.exportedAtMillis)) {
            return false;
        }
        if (!LongMath.areEqual(this.favorites, backupFile.favorites)) {
            return false;
        }
        if (!LongMath.areEqual(this.routes, backupFile.routes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five fields that equals compares, using multiplier 31, so equal backups always
        // hash alike.
        return this.routes.hashCode() + ((this.favorites.hashCode() + HashHelper.addLongHash(MathHelper.addMultiplied(this.version, this.format.hashCode() * 31, 31), 31, this.exportedAtMillis)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder beginResponse = new StringBuilder("BackupFile(format=");
        beginResponse.append(this.format);
        beginResponse.append(", version=");
        beginResponse.append(this.version);
        beginResponse.append(", exportedAtMillis=");
        beginResponse.append(this.exportedAtMillis);
        beginResponse.append(", favorites=");
        beginResponse.append(this.favorites);
        beginResponse.append(", routes=");
        beginResponse.append(this.routes);
        beginResponse.append(')');
        return beginResponse.toString();
    }
}
