/*
 * Launches a file picker through an activity result launcher, with the input chosen by kind. The
 * choices are a wildcard MIME filter, a dated JSON backup file name, or a list of JSON, text and
 * binary MIME types.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FileChooserAction implements Function0 {
    public final int kind;
    public final ManagedActivityResultLauncher launcher;

    public FileChooserAction(ManagedActivityResultLauncher launcher, int i) {
        this.kind = i;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        String[] mimeTypes;
        ManagedActivityResultLauncher launcher = this.launcher;
        switch (i) {
            case 0:
                // Kinds 0 and 1 both pass a single wildcard type that accepts any file.
                mimeTypes = new String[]{"*/*"};
                launcher.launch(mimeTypes);
                break;
            case 1:
                mimeTypes = new String[]{"*/*"};
                launcher.launch(mimeTypes);
                break;
            case 2:
                // The pattern gives eight digits, year then month then day, in the default time
                // zone. Locale.US keeps those digits ASCII, and the name becomes
                // location-simulator-backup- plus the digits plus .json.
                String dateStr = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
                String filename = "location-simulator-backup-" + dateStr + ".json";
                launcher.launch(filename);
                break;
            default:
                // Any kind other than 0, 1 or 2, including a negative one, uses this three-type
                // filter.
                mimeTypes = new String[]{"application/json", "text/plain", "application/octet-stream"};
                launcher.launch(mimeTypes);
                break;
        }
        return Unit.INSTANCE;
    }
}
