package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class FileChooserAction implements hk0 {
    public final int kind;
    public final yc1 launcher;

    public FileChooserAction(yc1 launcher, int i) {
        this.kind = i;
        this.launcher = launcher;
    }

    @Override
    public final Object a() {
        int i = kind;
        String[] mimeTypes;
        yc1 launcher = this.launcher;
        switch (i) {
            case 0:
                mimeTypes = new String[]{"*/*"};
                launcher.K(mimeTypes);
                break;
            case 1:
                mimeTypes = new String[]{"*/*"};
                launcher.K(mimeTypes);
                break;
            case 2:
                String dateStr = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
                String filename = "location-simulator-backup-" + dateStr + ".json";
                launcher.K(filename);
                break;
            default:
                mimeTypes = new String[]{"application/json", "text/plain", "application/octet-stream"};
                launcher.K(mimeTypes);
                break;
        }
        return a23.a;
    }
}
