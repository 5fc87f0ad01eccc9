package unnamed;

public final class ToggleLambda implements Function2 {
    public final boolean checked;
    public final ChipColors colors;
    public final boolean enabled;
    public final InteractionSource interactionSource;
    public final ChipShape shape;

    public ToggleLambda(boolean z, boolean z2, ChipColors chipColors, InteractionSource interactionSource, ChipShape chipShape) {
        this.enabled = z;
        this.checked = z2;
        this.colors = chipColors;
        this.interactionSource = interactionSource;
        this.shape = chipShape;
    }

    @Override 
    public final Object invoke(Object p1, Object p2) {
        DrawScope drawScope = (DrawScope) p1;
        int intValue = ((Number) p2).intValue();
        if (drawScope.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ChipBar.INSTANCE.Toggle(this.enabled, this.checked, this.colors, null, this.interactionSource, this.shape, 0.0f, 0.0f, drawScope, 100663296, 200);
        } else {
            drawScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
