/*
 * Index range checked on construction: start must be non-negative and end at least start, or
 * IllegalArgumentException is thrown; start equal to end passes. Intervals are equal when both
 * bounds match, and hashCode is 31 × start + end, so Interval(2, 5) hashes to 67.
 */
package unnamed;

public final class Interval {
    public final int end;
    public final int start;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
        if (!(start >= 0)) {
            throw new IllegalArgumentException("negative start index");
        }
        if (!(end >= start)) {
            throw new IllegalArgumentException("end index greater than start");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) obj;
        if (start != interval.start) {
            return false;
        }
        return end == interval.end;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(end) + (Integer.hashCode(start) * 31);
    }

    @Override
    public final String toString() {
        return "Interval(start=" + start + ", end=" + end + ")";
    }
}
