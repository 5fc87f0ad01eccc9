package unnamed;

import java.util.Map;
import java.util.function.BiFunction;

// ValueTracker copies Compose ui's AlignmentLines (LayoutNodeAlignmentLines / LookaheadAlignmentLines).
// It reads LayoutNode, NodeCoordinator, LookaheadDelegate, OwnedLayer and AlignmentLine internals
// (layer, position, wrappedBy, lookaheadDelegate, the line's merger), so it compiles against these
// shapes: only the members it and ArgFunction's case 3 use.
final class ValueTrackerParts {
    private ValueTrackerParts() { }

    /** AlignmentLinesOwner (a LayoutNode's measure pass delegate). */
    interface LayoutOwner {
        void forEachChild(Transform block);
        Scope innerScope();
        LayoutOwner parentOwner();
        void requestRemeasure();
        void requestLayout();
        ValueTracker tracker();
        /** placeOrder; Integer.MAX_VALUE while not placed. */
        int V();
        /** layoutChildren. */
        void q();
    }

    /** What a coordinator measured: its alignment lines. */
    interface MeasureResult { Map alignmentLines(); }

    interface MeasuredScope {
        MeasureResult measureResult();
        int alignmentValue(AlignmentKey line);
    }

    /** NodeCoordinator. */
    abstract static class Scope implements MeasuredScope {
        public LayerRef layer;
        public long position;
        public Scope wrappedBy;
        abstract LookaheadScope lookahead();
    }

    /** LookaheadDelegate. */
    abstract static class LookaheadScope implements MeasuredScope {
        public long position;
    }

    /** OwnedLayer. */
    interface LayerRef { }

    /** A layer that keeps its transform as a 4x4 matrix. */
    abstract static class MatrixLayer implements LayerRef {
        public boolean identity;
        abstract float[] matrix();
    }

    /** AlignmentLine: merger combines an earlier and a new position of the line. */
    static class AlignmentKey {
        public final BiFunction<Integer, Integer, Integer> merger;
        AlignmentKey(BiFunction<Integer, Integer, Integer> merger) { this.merger = merger; }
    }

    /** HorizontalAlignmentLine. */
    static final class HorizontalKey extends AlignmentKey {
        HorizontalKey(BiFunction<Integer, Integer, Integer> merger) { super(merger); }
    }

    /** FirstBaseline: the smaller position wins. */
    static final class AlignmentKeys {
        static final HorizontalKey FIRST = new HorizontalKey(Math::min);
    }

    /** Matrix.map(Offset) on a packed offset. */
    static final class MatrixMath {
        static long mapPoint(long offset, float[] m) {
            float x = Float.intBitsToFloat((int) (offset >> 32));
            float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
            float w = m[3] * x + m[7] * y + m[15];
            float inv = w == 0f ? 0f : 1f / w;
            return Offsets.pack((m[0] * x + m[4] * y + m[12]) * inv, (m[1] * x + m[5] * y + m[13]) * inv);
        }
    }

    /** Offset arithmetic on packed float pairs. */
    static final class Offsets {
        static long pack(float x, float y) {
            return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        }

        /** Offset plus an IntOffset. */
        static long plus(long offset, long intOffset) {
            return pack(Float.intBitsToFloat((int) (offset >> 32)) + (int) (intOffset >> 32),
                    Float.intBitsToFloat((int) (offset & 0xffffffffL)) + (int) (intOffset & 0xffffffffL));
        }
    }

    /** Offset plus Offset. */
    static final class FrameTimeHolder {
        static long plus(long a, long b) {
            return Offsets.pack(Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32)),
                    Float.intBitsToFloat((int) (a & 0xffffffffL)) + Float.intBitsToFloat((int) (b & 0xffffffffL)));
        }
    }

    /** kotlin.collections.MapsKt.getValue. */
    static final class MapLookups {
        static Object getValue(Object key, Map map) { return kotlin.collections.MapsKt.getValue(map, key); }
    }
}
