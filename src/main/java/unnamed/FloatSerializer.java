package unnamed;

public final class FloatSerializer implements l31 {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    /**
     * The descriptor is named kotlin.Float. Encoding accepts any Number and narrows it with
     * floatValue, so a Double is not rejected.
     */
    public static final c22 descriptor = new c22("kotlin.Float", a22.q);

    @Override
    public final Object a(p10 decoder) {
        return decoder.y();
    }

    @Override
    public final void c(o82 encoder, Object value) {
        encoder.F(((Number) value).floatValue());
    }

    @Override
    public final ig2 d() {
        return descriptor;
    }
}
