package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** material3 Button's inner content (ComposeLambda kind 0): the padded, centred row of content. */
public final class ButtonRowContent implements Function2 {
    public final PaddingValues contentPadding;
    public final Function3 content;

    public ButtonRowContent(PaddingValues contentPadding, Function3 content) {
        this.contentPadding = contentPadding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flags;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ButtonParts.buttonRow(this.contentPadding, this.content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
