package unnamed;

public final class DecorationComposable implements Callback2 {
    public final Callback onClick;
    public final TextAppearance textStyle;
    public final float width;
    public final ValueProcessor modifier;
    public final ChipShape shape;
    public final long startColor;
    public final long endColor;
    public final BorderSpec border;
    public final ComposableContent brush;
    public final int changedFlags;
    public final int defaultFlags;

    public DecorationComposable(Callback onClick, TextAppearance textStyle, float width, ValueProcessor modifier, ChipShape shape, long startColor, long endColor, BorderSpec border, ComposableContent brush, int changedFlags, int defaultFlags) {
        this.onClick = onClick;
        this.textStyle = textStyle;
        this.width = width;
        this.modifier = modifier;
        this.shape = shape;
        this.startColor = startColor;
        this.endColor = endColor;
        this.border = border;
        this.brush = brush;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        int changed = ChangedFlags.update(this.changedFlags | 1);
        int defaults = ChangedFlags.update(this.defaultFlags);
        Ranges.renderDecoration(this.onClick, this.textStyle, ((float) this.width), this.modifier, this.shape, this.startColor, this.endColor, this.border, this.brush, composer, changed, defaults);
        return UnitValue.INSTANCE;
    }
}
