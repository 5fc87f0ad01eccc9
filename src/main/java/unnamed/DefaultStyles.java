/*
 * A static initializer builds four shared TaggedHolder constants once, at class load. Each
 * constant picks one of two tags according to FeatureFlags.ENABLED.
 */
package unnamed;

public abstract class DefaultStyles {
    public static final TaggedHolder SPAN_LARGE;
    public static final TaggedHolder SPAN_SMALL;
    public static final TaggedHolder STROKE_LARGE;
    public static final TaggedHolder STROKE_SMALL;

    static {
        ClassSerializerLookup factory = new ClassSerializerLookup(10);
        // With ENABLED set, the span holders get tag 4 and the stroke holders tag 5; otherwise
        // they get 6 and 7.
        SPAN_SMALL = FeatureFlags.ENABLED ?
            new TaggedHolder(factory, 4) :
            new TaggedHolder(factory, 6);
        ClassSerializerLookup largeFactory = new ClassSerializerLookup(11);
        SPAN_LARGE = FeatureFlags.ENABLED ?
            new TaggedHolder(largeFactory, 4) :
            new TaggedHolder(largeFactory, 6);
        // The small and large strokes differ only in the Dimension's first argument, 0 versus 1.
        Dimension dimension = new Dimension(0, (byte) 0);
        STROKE_SMALL = FeatureFlags.ENABLED ?
            new TaggedHolder(5, dimension) :
            new TaggedHolder(7, dimension);
        Dimension large = new Dimension(1, (byte) 0);
        STROKE_LARGE = FeatureFlags.ENABLED ?
            new TaggedHolder(5, large) :
            new TaggedHolder(7, large);
    }
}
