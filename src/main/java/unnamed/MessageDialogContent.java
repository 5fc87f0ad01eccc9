/*
 * Supplies the composable content for a dialog item's text, chosen by kind. Kind 0 shows the
 * item's message, and any other kind shows a removal notice quoting the item's title. Both bodies
 * draw only when the composer says they should execute; otherwise they skip the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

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
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs unless the low two bits of the change flags equal 2. Otherwise the
                // composer skips to the group's end and keeps the previous output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextSupport.text(this.state.message, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // A title of Home gives the text "Home" will be removed., with the title in
                    // double quotes.
                    TextSupport.text(Strings.concat("\"", this.state.title, "\" will be removed."), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
