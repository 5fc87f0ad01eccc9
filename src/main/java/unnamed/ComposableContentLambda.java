/*
 * Re-invokes Coroutines.renderContent with the arguments it captured, acting as a two-argument
 * restart callback for composed content. Each call passes the same captured values together with
 * the supplied composer handle.
 */
package unnamed;

public final class ComposableContentLambda extends LambdaBase implements SuspendFunction2 {
    public final Object content;
    public final int defaultFlags;
    public final ValueProcessor layout;
    public final int changedFlags;
    public final Transform onAction;
    public final ShapeBrush shape;
    public final SharedStateRef sharedState;
    public final Transform onDismiss;
    public final String title;

    public ComposableContentLambda(Object obj, ValueProcessor valueProcessor, Transform onAction, SharedStateRef sharedState, String str, Transform onDismiss, ShapeBrush shape, int i, int i2) {
        this.content = obj;
        this.layout = valueProcessor;
        this.onAction = onAction;
        this.sharedState = sharedState;
        this.title = str;
        this.onDismiss = onDismiss;
        this.shape = shape;
        // changedFlags and defaultFlags carry the caller's change and default bitmasks; only
        // changedFlags is adjusted before reuse.
        this.changedFlags = i;
        this.defaultFlags = i2;
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        ((Number) obj2).intValue();
        // Bit 1 is ORed into the stored change mask before normalising, so the content is treated
        // as forced on this re-invocation; defaultFlags passes unchanged.
        int iUpdateChangedFlags = ComposeFlags.updateChangedFlags(this.changedFlags | 1);
        int i = this.defaultFlags;
        Coroutines.renderContent(this.content, this.layout, this.onAction, this.sharedState, this.title, this.onDismiss, this.shape, composer, iUpdateChangedFlags, i);
        return UnitValue.INSTANCE;
    }
}
