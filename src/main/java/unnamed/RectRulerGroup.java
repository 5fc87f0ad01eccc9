/*
 * Describes a rectangle by four ruler lines, one each for the x and y starts and ends. The lines
 * are built either for a single named group or by merging the matching lines of several groups.
 * The array constructor gathers each child's line for every edge into a merge object, so the
 * children must already be built. toString prints the name in the named form, or lists the merged
 * groups.
 */
package unnamed;

import java.io.Serializable;

public final class RectRulerGroup {
    // 0: combines an array of groups, 1: a named group
    public final int kind;
    public final Serializable payload;
    public final RulerLine xEnd;
    public final RulerLine xStart;
    public final RulerLine yEnd;
    public final RulerLine yStart;

    /**
     * Each edge collects that edge from every child in array order. X lines use XRulerMerge with
     * RulerLine first argument 1; y lines use YRulerMerge with 0. Starts pass flag 1 and ends pass
     * 0. An empty array yields four merges over empty arrays.
     */
    public RectRulerGroup(RectRulerGroup[] groups) {
        this.kind = 0;
        this.payload = groups;
        RectRulerGroup[] sourceGroups = groups;
        int length = sourceGroups.length;
        RulerLine[] xStarts = new RulerLine[length];
        for (int i = 0; i < length; i++) {
            xStarts[i] = ((RectRulerGroup[]) this.payload)[i].getXStart();
        }
        this.xStart = new RulerLine(1, new XRulerMerge(xStarts, 1));
        int length2 = ((RectRulerGroup[]) this.payload).length;
        RulerLine[] yStarts = new RulerLine[length2];
        for (int i2 = 0; i2 < length2; i2++) {
            yStarts[i2] = ((RectRulerGroup[]) this.payload)[i2].getYStart();
        }
        this.yStart = new RulerLine(0, new YRulerMerge(yStarts, 1));
        int length3 = ((RectRulerGroup[]) this.payload).length;
        RulerLine[] xEnds = new RulerLine[length3];
        for (int i3 = 0; i3 < length3; i3++) {
            xEnds[i3] = ((RectRulerGroup[]) this.payload)[i3].getXEnd();
        }
        this.xEnd = new RulerLine(1, new XRulerMerge(xEnds, 0));
        int length4 = ((RectRulerGroup[]) this.payload).length;
        RulerLine[] yEnds = new RulerLine[length4];
        for (int i4 = 0; i4 < length4; i4++) {
            yEnds[i4] = ((RectRulerGroup[]) this.payload)[i4].getYEnd();
        }
        this.yEnd = new RulerLine(0, new YRulerMerge(yEnds, 0));
    }

    public final RulerLine getXEnd() {
        return this.xEnd;
    }

    public final RulerLine getXStart() {
        return this.xStart;
    }

    public final RulerLine getYEnd() {
        return this.yEnd;
    }

    public final RulerLine getYStart() {
        return this.yStart;
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                RectRulerGroup[] groups = (RectRulerGroup[]) this.payload;
                StringBuilder sb = new StringBuilder();
                sb.append((CharSequence) "innermostOf(");
                int i = 0;
                int length = groups.length;
                while (i < length) {
                    RectRulerGroup group = groups[i];
                    i++;
                    // i has already been incremented, so the separator goes before every group but
                    // the first: two groups print as innermostOf(a, b), with each group's text
                    // written by appendElement.
                    if (i > 1) {
                        sb.append((CharSequence) ", ");
                    }
                    Appending.appendElement(sb, group, null);
                }
                sb.append((CharSequence) ")");
                return sb.toString();
            default:
                return TextConcat.concat("RectRulers(", (String) this.payload, ")");
        }
    }

    /**
     * A named group has four lines with no merge source, using first argument 1 for x lines and 0
     * for y lines, as the merged form does.
     */
    public RectRulerGroup(String name) {
        this.kind = 1;
        this.payload = name;
        this.xStart = new RulerLine(1, null);
        this.yStart = new RulerLine(0, null);
        this.xEnd = new RulerLine(1, null);
        this.yEnd = new RulerLine(0, null);
    }
}
