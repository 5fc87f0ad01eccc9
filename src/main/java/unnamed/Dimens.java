package unnamed;

/**
 * Shared size constants. Each field name gives the value passed to its factory; SizeZero holds 0.
 */
public abstract class Dimens {
    public static final ShapeSpec Size48 = ShapeSpecs.of(48.0f);
    public static final ShapeSpec Size28 = ShapeSpecs.of(28.0f);
    public static final ShapeSpec Size32 = ShapeSpecs.of(32.0f);
    public static final ShapeSpec Size4 = ShapeSpecs.of(4.0f);
    public static final ShapeSpec Size16 = ShapeSpecs.of(16.0f);
    public static final ShapeSpec Size20 = ShapeSpecs.of(20.0f);
    public static final ShapeSpec Size12 = ShapeSpecs.of(12.0f);
    public static final ShapeSpec Size8 = ShapeSpecs.of(8.0f);
    public static final SizeSpec SizeZero;

    static {
        new SizeSpec(48.0f);
        new SizeSpec(28.0f);
        new SizeSpec(32.0f);
        new SizeSpec(4.0f);
        new SizeSpec(16.0f);
        new SizeSpec(20.0f);
        new SizeSpec(12.0f);
        SizeZero = new SizeSpec(0.0f);
        new SizeSpec(8.0f);
    }
}
