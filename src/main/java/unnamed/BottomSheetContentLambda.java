package unnamed;

public final class BottomSheetContentLambda implements TriFunction {
    public final Callback content;
    public final boolean draggable;
    public final boolean expanded;
    public final ShapeSpec shape;
    public final ModifierFactory theme;

    public BottomSheetContentLambda(ModifierFactory theme, boolean z, boolean z2, ShapeSpec shape, Callback content) {
        this.theme = theme;
        this.expanded = z;
        this.draggable = z2;
        this.shape = shape;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ValueProcessor valueProcessor = (ValueProcessor) obj;
        ComposerHandle composer = (ComposerHandle) obj2;
        ((Number) obj3).intValue();
        // The group key must stay constant so remembered values line up between compositions.
        composer.startGroup(-1525724089);
        Object objRememberedValue = composer.rememberedValue();
        // The emitter is created once and stored, so later compositions reuse the same instance.
        if (objRememberedValue == EmptyComposeMarker.INSTANCE) {
            objRememberedValue = new SharedEmitter();
            composer.updateRememberedValue(objRememberedValue);
        }
        SharedEmitter emitter = (SharedEmitter) objRememberedValue;
        // The incoming modifier argument is not used; the chain starts from EmptyModifier.
        ValueProcessor valueProcessorApplyModifier = ModifierUtils.applyModifier(EmptyModifier.INSTANCE, emitter, this.theme);
        ShapeSpec shape = this.shape;
        Callback content = this.content;
        boolean z = this.expanded;
        boolean z2 = this.draggable;
        ValueProcessor valueProcessorThen = valueProcessorApplyModifier.then(new SelectionElement(z, emitter, null, false, z2, shape, content));
        composer.endGroup(false);
        return valueProcessorThen;
    }
}
