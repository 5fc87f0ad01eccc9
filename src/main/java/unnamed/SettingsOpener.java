/*
 * Zero-argument callback whose kind picks the action. Kind 0 builds a value from the context
 * through ComposeUtils.create. Kinds 1 to 3 and the default each open a system settings screen:
 * this app's details, this app's notification settings, developer options or device info. Every
 * settings case falls back to the general settings screen when the specific one cannot be started,
 * and then returns Unit.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsOpener implements Function0 {

    public final int kind;

    public final Context context;

    public SettingsOpener(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Intent intent;
        Unit unit = Unit.INSTANCE;
        Context c = this.context;
        switch (this.kind) {
            case 0:
                return ComposeUtils.create(c);
            case 1:
                c.getClass();
                // The URI names this app's package, so the details screen opens for this app.
                intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", c.getPackageName(), null));
                try {
                    // If no activity handles the intent, ActivityNotFoundException switches to the
                    // general settings screen. An exception thrown by that fallback reaches the
                    // caller.
                    c.startActivity(intent.addFlags(268435456));
                } catch (ActivityNotFoundException unused) {
                    c.startActivity(new Intent("android.settings.SETTINGS").addFlags(268435456));
                }
                return unit;
            case 2:
                c.getClass();
                // The package name goes in as an extra, because this action takes no data URI.
                intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", c.getPackageName());
                intent.getClass();
                try {
                    c.startActivity(intent.addFlags(268435456));
                } catch (ActivityNotFoundException unused) {
                    c.startActivity(new Intent("android.settings.SETTINGS").addFlags(268435456));
                }
                return unit;
            case 3:
                c.getClass();
                intent = new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
                try {
                    c.startActivity(intent.addFlags(268435456));
                } catch (ActivityNotFoundException unused2) {
                    c.startActivity(new Intent("android.settings.SETTINGS").addFlags(268435456));
                }
                return unit;
            // Every kind other than 0 to 3 opens the device-info screen.
            default:
                c.getClass();
                intent = new Intent("android.settings.DEVICE_INFO_SETTINGS");
                try {
                    c.startActivity(intent.addFlags(268435456));
                } catch (ActivityNotFoundException unused3) {
                    c.startActivity(new Intent("android.settings.SETTINGS").addFlags(268435456));
                }
                return unit;
        }
    }
}
