/*
 * Captures every argument of one ComposableContent.Content call and replays that call each time it
 * is invoked. The first argument must be a DrawScope and the second an Integer; the replayed call
 * always returns Unit.
 */
package unnamed;

public final class ComposableScreen implements Function2 {
    public final ValueProcessor $stateHolder;
    public final Brush $modifier;
    public final TextStyle $onBack;
    public final TextStyle $onForward;
    public final Brush $colors;
    public final ColorScheme $shapes;
    public final float $elevation;
    public final Typography $typography;
    public final Shapes $layout;
    public final int $$changed;
    public final int $$default;

    public ComposableScreen(ValueProcessor valueProcessor, Brush brush, TextStyle textStyle, TextStyle textStyle2, Brush brush2, ColorScheme colorScheme, float f, Typography typography, Shapes shapes, int i, int i2) {
        this.$stateHolder = valueProcessor;
        this.$modifier = brush;
        this.$onBack = textStyle;
        this.$onForward = textStyle2;
        this.$colors = brush2;
        this.$shapes = colorScheme;
        this.$elevation = f;
        this.$typography = typography;
        this.$layout = shapes;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DrawScope drawScope = (DrawScope) p1;
        ((Integer) p2).intValue();
        // Bit 1 is ORed into $$changed before Integers.updateChangedFlags, while $$default passes
        // through as captured.
        ComposableContent.Content(this.$stateHolder, this.$modifier, this.$onBack, this.$onForward, this.$colors, this.$shapes, this.$elevation, this.$typography, this.$layout, drawScope, Integers.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
