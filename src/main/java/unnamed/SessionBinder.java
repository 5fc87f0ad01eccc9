package unnamed;

import androidx.compose.runtime.Composer;

public final class SessionBinder {
    public static void bind(TextFieldSession session, Composer composer, int changed) {
        session.bind(composer, changed);
    }
}
