package unnamed;

import androidx.compose.runtime.Composer;

/** A text field's input session, bound while its content is composed. */
public interface TextFieldSession {
    void bind(Composer composer, int changed);
}
