package unnamed;

/**
 * kind 0 shows the item's message; any other kind shows a removal notice built from its title.
 */
public final class MessageDialogContent implements Function2 {
    public final int kind;
    public final DialogItem state;

    public MessageDialogContent(DialogItem dialogItem, int i) {
        this.kind = i;
        this.state = dialogItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposeContext composer = (ComposeContext) obj;
                int intValue = (Integer) obj2;
                // Composes when bit 0 is set or the low two bits are not 2; otherwise the group is
                // skipped.
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    TextSupport.text(this.state.message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ComposeContext composer2 = (ComposeContext) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldCompose(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // A title of Home renders as "Home" will be removed.
                    TextSupport.text(Helpers.concat("\"", this.state.title, "\" will be removed."), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
