/*
 * Two-argument callback that takes a DrawScope and an int of flags and always returns Unit. The
 * kind field selects the body: kind 0 paints the stored operation with the default painter, and
 * any other kind renders the operation's content text. Both bodies either run or skip their group
 * depending on the same flag test.
 */
package unnamed;

public final class BinaryLambda implements SuspendFunction2 {

    public final int kind;

    public final Operation operation;

    public BinaryLambda(Operation operation, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.operation = operation;
                break;
            default:
                Brush painter = Painters.DEFAULT;
                this.operation = operation;
                break;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                DrawScope CanvasOnDraw = (DrawScope) obj;
                int i = ((Number) obj2).intValue();
                Unit unit = Unit.INSTANCE;
                // The body runs only when shouldExecute accepts bit 0 of the flags and a test of
                // whether the low two bits differ from 2. For example, flags 2 gives (0, false)
                // and flags 3 gives (1, true). Otherwise the rest of the group is skipped.
                if (CanvasOnDraw.shouldExecute(i & 1, (i & 3) != 2)) {
                    Brush painter = Painters.DEFAULT;
                    Operation field = this.operation;
                    // Null check on the operation before it is painted.
                    field.getClass();
                    painter.paint(field, CanvasOnDraw, 0);
                } else {
                    CanvasOnDraw.skipToGroupEnd();
                }
                return unit;
            default:
                DrawScope CanvasOnDraw2 = (DrawScope) obj;
                int i2 = ((Number) obj2).intValue();
                Unit unit2 = Unit.INSTANCE;
                if (CanvasOnDraw2.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
                    Operation painter2 = this.operation;
                    // Only the content text is supplied; every other argument is null, zero or
                    // false, followed by the trailing integer as given.
                    TextSupport.text(painter2.content.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, CanvasOnDraw2, 0, 0, 262142);
                } else {
                    CanvasOnDraw2.skipToGroupEnd();
                }
                return unit2;
        }
    }
}
