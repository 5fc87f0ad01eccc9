/*
 * Holds the handle and background colours for a text selection as long values, with value
 * equality. Two instances are equal when ColorValues.sameColor accepts both pairs.
 */
package unnamed;

public final class SelectionColors {
    public final long selectionBackgroundColor;
    public final long selectionHandleColor;

    public SelectionColors(long handleColor, long backgroundColor) {
        this.selectionHandleColor = handleColor;
        this.selectionBackgroundColor = backgroundColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        if (!ColorValues.sameColor(this.selectionHandleColor, ((SelectionColors) obj).selectionHandleColor) || !ColorValues.sameColor(this.selectionBackgroundColor, ((SelectionColors) obj).selectionBackgroundColor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the two hashes as handleHash*31 + backgroundHash, so swapping the two colours
        // usually changes the result.
        return Long.hashCode(this.selectionBackgroundColor) + (Long.hashCode(this.selectionHandleColor) * 31);
    }

    public final String toString() {
        return StringJoin.concat("SelectionColors(selectionHandleColor=", ColorValues.describe(this.selectionHandleColor), ", selectionBackgroundColor=", ColorValues.describe(this.selectionBackgroundColor), ")");
    }
}
