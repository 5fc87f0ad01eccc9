/*
 * Immutable value holding a text selection's start and end anchors and whether the handles are
 * crossed. It provides value equality, hashing and a readable string.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Selection.AnchorInfo;

public final class Selection {
    public final AnchorInfo start;
    public final AnchorInfo end;
    public final boolean handlesCrossed;

    public Selection(AnchorInfo selectionPoint, AnchorInfo selectionPoint2, boolean handlesCrossed) {
        this.start = selectionPoint;
        this.end = selectionPoint2;
        this.handlesCrossed = handlesCrossed;
    }

    /**
     * Bit 1 of mask keeps the existing start, and bit 2 keeps the existing end. handlesCrossed is
     * always taken from the argument. Example: mask 3 with handlesCrossed true returns the same
     * anchors with the flag set.
     */
    public static Selection copy(Selection selection, AnchorInfo selectionPoint, AnchorInfo selectionPoint2, boolean handlesCrossed, int mask) {
        if ((mask & 1) != 0) {
            selectionPoint = selection.start;
        }
        if ((mask & 2) != 0) {
            selectionPoint2 = selection.end;
        }
        selection.getClass();
        return new Selection(selectionPoint, selectionPoint2, handlesCrossed);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Selection)) {
            return false;
        }
        Selection selection = (Selection) obj;
        if (!Equality.areEqual(this.start, selection.start) || !Equality.areEqual(this.end, selection.end)) {
            return false;
        }
        return this.handlesCrossed == selection.handlesCrossed;
    }

    public final int hashCode() {
        // Combines start, end and the flag with multiplier 31, in that order. These are the same
        // three fields that equals compares.
        return Boolean.hashCode(this.handlesCrossed) + ((this.end.hashCode() + (this.start.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ")";
    }
}
