/*
 * Presents bytes spread over several arrays as one okio ByteString without joining them. The
 * directory locates each logical position: its first half gives cumulative end positions and its
 * second half gives start offsets within each array. Single-byte reads, range comparison,
 * equality, hashing and writing to a Buffer all walk the segments chunk by chunk. Base64,
 * lowercasing, toString and toByteArray first copy everything into one contiguous array.
 */
package unnamed;

import java.util.Arrays;

import kotlin.collections.ArraysKt;
import okio.Buffer;
import okio.ByteString;
import okio.Segment;

// directory holds each segment's cumulative end position, followed by each segment's start offset in its array
public final class SegmentedByteSequence extends ByteString {
    public final transient byte[][] segments;
    public final transient int[] directory;

    public SegmentedByteSequence(byte[][] bArr, int[] iArr) {
        // The base class gets empty data because the content lives only in segments and directory;
        // every accessor here is overridden to use them.
        super(ByteString.EMPTY.getData$okio());
        this.segments = bArr;
        this.directory = iArr;
    }

    @Override
    public final int getSize$okio() {
        // The size is the last cumulative end. With segment lengths 3 and 5, the directory starts
        // [3, 8, ...], so the size is 8.
        return this.directory[this.segments.length - 1];
    }

    @Override
    public final String base64() {
        return new ByteString(copyToBytes()).base64();
    }

    @Override
    public final byte[] toByteArray() {
        return copyToBytes();
    }

    @Override
    public final byte internalGet$okio(int i) {
        byte[][] bArr = this.segments;
        int length = bArr.length - 1;
        int[] iArr = this.directory;
        // Throws ArrayIndexOutOfBoundsException for a position outside 0 to size-1.
        checkOffsetAndCount(iArr[length], i, 1L);
        int segment = segmentIndex(i);
        int i2 = segment == 0 ? 0 : iArr[segment - 1];
        // With lengths 3 and 5, position 4 lies in segment 1, which starts at logical 3. The byte
        // is therefore at index 1 plus that segment's array offset.
        return bArr[segment][(i - i2) + iArr[bArr.length + segment]];
    }

    @Override
    public final boolean rangeEquals(int i, byte[] bArr, int i2, int i3) {
        bArr.getClass();
        // Out-of-range arguments give false rather than throwing.
        if (i >= 0 && i <= size() - i3 && i2 >= 0 && i2 <= bArr.length - i3) {
            int i4 = i3 + i;
            int segment = segmentIndex(i);
            while (i < i4) {
                int[] iArr = this.directory;
                int i5 = segment == 0 ? 0 : iArr[segment - 1];
                int i6 = iArr[segment] - i5;
                byte[][] bArr2 = this.segments;
                int i7 = iArr[bArr2.length + segment];
                // Each pass compares only up to the end of the current segment or of the requested
                // range, whichever comes first, and then moves to the next segment.
                int min = Math.min(i4, i6 + i5) - i;
                int i8 = (i - i5) + i7;
                byte[] bArr3 = bArr2[segment];
                bArr3.getClass();
                for (int i9 = 0; i9 < min; i9++) {
                    if (bArr3[i9 + i8] != bArr[i9 + i2]) {
                        return false;
                    }
                }
                i2 += min;
                i += min;
                segment++;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof ByteString) {
                ByteString byteSequence = (ByteString) other;
                if (byteSequence.size() == size() && regionMatches(byteSequence, size())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Checks the first i bytes of this sequence against other from its position 0. It hands each
     * segment's chunk to other.rangeEquals, so other can itself be segmented.
     */
    public final boolean regionMatches(ByteString other, int i) {
        other.getClass();
        if (size() - i >= 0) {
            int segment = segmentIndex(0);
            int i2 = 0;
            int i3 = 0;
            while (i2 < i) {
                int[] iArr = this.directory;
                int i4 = segment == 0 ? 0 : iArr[segment - 1];
                int i5 = iArr[segment] - i4;
                byte[][] bArr = this.segments;
                int i6 = iArr[bArr.length + segment];
                int min = Math.min(i, i5 + i4) - i2;
                if (!other.rangeEquals(i3, bArr[segment], (i2 - i4) + i6, min)) {
                    return false;
                }
                i3 += min;
                i2 += min;
                segment++;
            }
            return true;
        }
        return false;
    }

    @Override
    public final ByteString toAsciiLowercase() {
        return new ByteString(copyToBytes()).toAsciiLowercase();
    }

    @Override
    public final int hashCode() {
        // A cached value of 0 counts as "not computed", so content that hashes to 0 is recomputed
        // on every call.
        int cached = getHashCode$okio();
        if (cached != 0) {
            return cached;
        }
        byte[][] bArr = this.segments;
        int length = bArr.length;
        int i = 0;
        int i2 = 1;
        int i3 = 0;
        while (i < length) {
            int[] iArr = this.directory;
            int i4 = iArr[length + i];
            int i5 = iArr[i];
            byte[] bArr2 = bArr[i];
            int i6 = (i5 - i3) + i4;
            while (i4 < i6) {
                // Same recurrence as Arrays.hashCode on a byte array, starting at 1, so equal
                // contents hash alike however they are split into segments.
                i2 = (i2 * 31) + bArr2[i4];
                i4++;
            }
            i++;
            i3 = i5;
        }
        setHashCode$okio(i2);
        return i2;
    }

    public final void writeTo(Buffer buffer, int i) {
        int segment = segmentIndex(0);
        int i2 = 0;
        while (i2 < i) {
            int[] iArr = this.directory;
            int i3 = segment == 0 ? 0 : iArr[segment - 1];
            int i4 = iArr[segment] - i3;
            byte[][] bArr = this.segments;
            int i5 = iArr[bArr.length + segment];
            int min = Math.min(i, i4 + i3) - i2;
            int i6 = (i2 - i3) + i5;
            // Each buffer segment is marked shared and not owned. The buffer reuses this
            // sequence's arrays without copying and does not write into them.
            Segment bufferSegment = new Segment(bArr[segment], i6, i6 + min, true, false);
            Segment head = buffer.head;
            if (head == null) {
                // An empty buffer gets a circular list of one segment pointing to itself.
                bufferSegment.prev = bufferSegment;
                bufferSegment.next = bufferSegment;
                buffer.head = bufferSegment;
            } else {
                Segment prev = head.prev;
                prev.getClass();
                // Pushing onto the tail, which is head.prev, appends the new segment at the
                // buffer's end.
                prev.push(bufferSegment);
            }
            i2 += min;
            segment++;
        }
        // The buffer's size is raised by i in one step once all segments are linked.
        buffer.setSize$okio(buffer.size() + (long) i);
    }

    public final byte[] copyToBytes() {
        byte[] bArr = new byte[size()];
        byte[][] bArr2 = this.segments;
        int length = bArr2.length;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (i < length) {
            int[] iArr = this.directory;
            int i4 = iArr[length + i];
            int i5 = iArr[i];
            byte[] bArr3 = bArr2[i];
            int i6 = i5 - i3;
            // Copies each segment's length, taken as the difference between consecutive cumulative
            // ends, from its array offset into the next free place of the result.
            ArraysKt.copyInto(bArr3, bArr, i2, i4, i4 + i6);
            i2 += i6;
            i++;
            i3 = i5;
        }
        return bArr;
    }

    @Override
    public final String toString() {
        return new ByteString(copyToBytes()).toString();
    }

    // okio's checkOffsetAndCount and segment(pos) live in a file class Java can't name
    // (okio.-SegmentedByteString), so they are restated here.
    private static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // Fails when offset or count is negative, when offset passes size, or when fewer than
        // byteCount bytes remain after offset.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    // The segment holding byte pos: the first whose cumulative end is past pos.
    private int segmentIndex(int pos) {
        // Searching for pos+1 among the cumulative ends finds the first end greater than pos. With
        // ends [3, 8], pos 3 searches for 4, which gives insertion point 1, so segment 1. pos 2
        // finds 3 at index 0.
        int index = Arrays.binarySearch(this.directory, 0, this.segments.length, pos + 1);
        return index >= 0 ? index : ~index;
    }
}
