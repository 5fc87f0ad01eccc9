package unnamed;

import java.util.Locale;

// Duration and distance texts of the history stats.
final class Formatters {
    // 45 s, 12 min 5 s, 1 h 3 min.
    static String formatDuration(double seconds) {
        long total = Math.max(0L, Math.round(seconds));
        long hours = total / 3600;
        long minutes = total % 3600 / 60;
        if (hours > 0) {
            return hours + " h " + minutes + " min";
        }
        if (minutes > 0) {
            return minutes + " min " + total % 60 + " s";
        }
        return total + " s";
    }

    // Metres below 1 km, else kilometres with two decimals; null for no distance.
    static String formatDistance(double meters) {
        if (!(meters > 0.0)) {
            return null;
        }
        if (meters < 1000.0) {
            return Math.round(meters) + " m";
        }
        return String.format(Locale.US, "%.2f km", meters / 1000.0);
    }
}
