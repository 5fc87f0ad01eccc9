/*
 * Holds the app's user settings as one immutable value: speed, update interval, accuracy,
 * altitude, bearing, motion, map, zoom, theme and privacy choices. The no-argument constructor
 * gives the defaults. copy$default builds a changed copy, taking each field either from an
 * argument or from the existing instance. equals, hashCode and toString all cover the same twelve
 * fields in declaration order, so two settings built with equal values compare equal and hash
 * alike. The static lists hold the fixed choices offered for interval, accuracy and zoom.
 */
package unnamed;

import java.util.List;

public final class AppSettings {
    /**
     * Allowed update intervals in milliseconds, in ascending order; the default 1000 is the third
     * entry.
     */
    public static final List<Long> updateIntervalOptions = Coroutines.listOf(new Long[]{Long.valueOf(250L), Long.valueOf(500L), Long.valueOf(1000L), Long.valueOf(2000L), Long.valueOf(5000L)});
    /**
     * Allowed accuracy values in meters, ascending; the default 5.0 is the third entry.
     */
    public static final List<Float> accuracyOptions = Coroutines.listOf(new Float[]{Float.valueOf(1.0f), Float.valueOf(3.0f), Float.valueOf(5.0f), Float.valueOf(10.0f), Float.valueOf(20.0f), Float.valueOf(50.0f)});
    /**
     * Allowed zoom levels, ascending; the default 11.0 is the second entry.
     */
    public static final List<Double> zoomOptions = Coroutines.listOf(new Double[]{Double.valueOf(8.0d), Double.valueOf(11.0d), Double.valueOf(13.0d), Double.valueOf(15.0d), Double.valueOf(17.0d)});
    public final double defaultSpeedKmh;
    public final long updateIntervalMillis;
    public final float accuracyMeters;
    public final double altitudeMeters;
    public final BearingMode bearingMode;
    public final boolean realisticMotion;
    public final MapStyle mapStyle;
    public final double defaultZoom;
    public final ThemeMode themeMode;
    public final boolean dynamicColor;
    public final boolean saveHistory;
    public final boolean onlineLookup;

    public AppSettings() {
        // Defaults: 30 km/h, 1000 ms updates, 5 m accuracy, altitude 0, bearing follows movement,
        // no realistic motion, automatic map style, zoom 11, system theme, no dynamic color,
        // history saved and online lookup on.
        this(30.0d, 1000L, 5.0f, 0.0d, BearingMode.FOLLOW_MOVEMENT, false, MapStyle.AUTO, 11.0d, ThemeMode.SYSTEM, false, true, true);
    }

    /**
     * Each bit of i stands for one field in declaration order, from bit 1 for defaultSpeedKmh up
     * to bit 2048 for onlineLookup. A set bit keeps the field from appSettings and ignores the
     * matching argument; a clear bit takes the argument. For example, i = 4093 (all bits but 2)
     * copies everything except updateIntervalMillis, which comes from j.
     */
    public static AppSettings copy$default(AppSettings appSettings, double d, long j, float f, double d2, BearingMode bearingMode, boolean z, MapStyle mapStyle, double d3, ThemeMode themeMode, boolean z2, boolean z3, boolean z4, int i) {
        double d4;
        long j2;
        float f2;
        double d5;
        BearingMode bearing;
        boolean z5;
        MapStyle style;
        double d6;
        ThemeMode theme;
        boolean z6;
        boolean z7;
        boolean z8;
        if ((i & 1) != 0) {
            d4 = appSettings.defaultSpeedKmh;
        } else {
            d4 = d;
        }
        if ((i & 2) != 0) {
            j2 = appSettings.updateIntervalMillis;
        } else {
            j2 = j;
        }
        if ((i & 4) != 0) {
            f2 = appSettings.accuracyMeters;
        } else {
            f2 = f;
        }
        if ((i & 8) != 0) {
            d5 = appSettings.altitudeMeters;
        } else {
            d5 = d2;
        }
        if ((i & 16) != 0) {
            bearing = appSettings.bearingMode;
        } else {
            bearing = bearingMode;
        }
        if ((i & 32) != 0) {
            z5 = appSettings.realisticMotion;
        } else {
            z5 = z;
        }
        if ((i & 64) != 0) {
            style = appSettings.mapStyle;
        } else {
            style = mapStyle;
        }
        if ((i & 128) != 0) {
            d6 = appSettings.defaultZoom;
        } else {
            d6 = d3;
        }
        if ((i & 256) != 0) {
            theme = appSettings.themeMode;
        } else {
            theme = themeMode;
        }
        if ((i & 512) != 0) {
            z6 = appSettings.dynamicColor;
        } else {
            z6 = z2;
        }
        if ((i & 1024) != 0) {
            z7 = appSettings.saveHistory;
        } else {
            z7 = z3;
        }
        if ((i & 2048) != 0) {
            z8 = appSettings.onlineLookup;
        } else {
            z8 = z4;
        }
        // These calls throw NullPointerException on a null source or a null enum before
        // construction, whichever way each enum was chosen.
        appSettings.getClass();
        bearing.getClass();
        style.getClass();
        theme.getClass();
        return new AppSettings(d4, j2, f2, d5, bearing, z5, style, d6, theme, z6, z7, z8);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppSettings)) {
            return false;
        }
        AppSettings appSettings = (AppSettings) obj;
        // Double.compare and Float.compare treat NaN as equal to itself and tell 0.0 from -0.0,
        // unlike ==. Enums are compared by identity.
        if (Double.compare(this.defaultSpeedKmh, appSettings.defaultSpeedKmh) != 0 || this.updateIntervalMillis != appSettings.updateIntervalMillis || Float.compare(this.accuracyMeters, appSettings.accuracyMeters) != 0 || Double.compare(this.altitudeMeters, appSettings.altitudeMeters) != 0 || this.bearingMode != appSettings.bearingMode || this.realisticMotion != appSettings.realisticMotion || this.mapStyle != appSettings.mapStyle || Double.compare(this.defaultZoom, appSettings.defaultZoom) != 0 || this.themeMode != appSettings.themeMode || this.dynamicColor != appSettings.dynamicColor || this.saveHistory != appSettings.saveHistory || this.onlineLookup != appSettings.onlineLookup) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order equals checks them. The enums add
        // their own hashCode before the next multiply, and onlineLookup is added last without a
        // further multiply.
        int hashCode = Double.hashCode(this.defaultSpeedKmh) * 31;
        int c = DataClassSupport.hashLong(hashCode, 31, this.updateIntervalMillis);
        int c1 = Helpers.hashFloat(this.accuracyMeters, c, 31);
        int b = DataClassSupport.hashDouble(this.altitudeMeters, c1, 31);
        int e = DataClassSupport.hashBoolean((this.bearingMode.hashCode() + b) * 31, 31, this.realisticMotion);
        int i = (this.mapStyle.hashCode() + e) * 31;
        int b1 = DataClassSupport.hashDouble(this.defaultZoom, i, 31);
        int e1 = DataClassSupport.hashBoolean(DataClassSupport.hashBoolean((this.themeMode.hashCode() + b1) * 31, 31, this.dynamicColor), 31, this.saveHistory);
        return Boolean.hashCode(this.onlineLookup) + e1;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AppSettings(defaultSpeedKmh=");
        sb.append(this.defaultSpeedKmh);
        sb.append(", updateIntervalMillis=");
        sb.append(this.updateIntervalMillis);
        sb.append(", accuracyMeters=");
        sb.append(this.accuracyMeters);
        // One helper call writes the altitude label, its value and the following bearingMode
        // label.
        DataClassSupport.appendField(sb, ", altitudeMeters=", this.altitudeMeters, ", bearingMode=");
        sb.append(this.bearingMode);
        sb.append(", realisticMotion=");
        sb.append(this.realisticMotion);
        sb.append(", mapStyle=");
        sb.append(this.mapStyle);
        sb.append(", defaultZoom=");
        sb.append(this.defaultZoom);
        sb.append(", themeMode=");
        sb.append(this.themeMode);
        sb.append(", dynamicColor=");
        sb.append(this.dynamicColor);
        sb.append(", saveHistory=");
        sb.append(this.saveHistory);
        sb.append(", onlineLookup=");
        sb.append(this.onlineLookup);
        sb.append(")");
        return sb.toString();
    }

    public AppSettings(double d, long j, float f, double d2, BearingMode bearingMode, boolean z, MapStyle mapStyle, double d3, ThemeMode themeMode, boolean z2, boolean z3, boolean z4) {
        // Rejects null enums at once with NullPointerException, so every field of a built instance
        // is non-null.
        bearingMode.getClass();
        mapStyle.getClass();
        themeMode.getClass();
        this.defaultSpeedKmh = d;
        this.updateIntervalMillis = j;
        this.accuracyMeters = f;
        this.altitudeMeters = d2;
        this.bearingMode = bearingMode;
        this.realisticMotion = z;
        this.mapStyle = mapStyle;
        this.defaultZoom = d3;
        this.themeMode = themeMode;
        this.dynamicColor = z2;
        this.saveHistory = z3;
        this.onlineLookup = z4;
    }
}
