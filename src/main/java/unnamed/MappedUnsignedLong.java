/*
 * Maps a packed value through getter on its low 32 bits and wraps the result as an unsigned 32-bit
 * quantity in a PackedLong.
 */
package unnamed;

public final class MappedUnsignedLong extends LambdaBase implements Transform {
    public final int kind;
    public final Transform getter;

    public MappedUnsignedLong(Transform transform, int kind) {
        super(1);
        this.kind = kind;
        this.getter = transform;
    }

    @Override
    public final Object transform(Object obj) {
        int kind = this.kind;
        Transform getter = this.getter;
        switch (kind) {
            case 0:
                {
                    // Masking zero-extends: a getter result of -1 becomes 0xffffffffL, which is
                    // 4294967295, not -1.
                    long value = ((Number) getter.transform((int) (((PackedInts) obj).value & 0xffffffffL))).intValue() & 0xffffffffL;
                    return new PackedLong(value);
                }
            default:
                {
                    long value = ((Number) getter.transform((int) (((PackedInts) obj).value & 0xffffffffL))).intValue() & 0xffffffffL;
                    return new PackedLong(value);
                }
        }
    }
}
