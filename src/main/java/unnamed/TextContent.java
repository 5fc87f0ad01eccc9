package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A button's RowScope content that is one material3 Text (Snackbar's action label, ComposeLambda). */
public final class TextContent implements Function3 {
    public final int kind;
    public final String text;

    public TextContent(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flags;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            TextSupport.text(this.text, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
