/*
 * Runs one of four actions chosen by kind, with its inputs held in four untyped slots whose
 * meaning depends on that kind. Kind 0 forwards to a Dispatcher. Kind 1 opens a system settings
 * screen or requests location permission for a status check. Kind 2 copies a diagnostics report to
 * the clipboard and launches a snackbar coroutine. Any other kind retargets a RangeState
 * animation. Each branch casts the slots to the types it needs, so a kind paired with the wrong
 * slot values fails with ClassCastException when run is called.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ActionRunnable implements Callback {
    /**
     * Selects the branch in run: 0, 1 and 2 have their own cases, and every other value takes the
     * range-update branch.
     */
    public final int kind;
    /**
     * Slot order per kind: for 1 it is check, context, view model, launcher; for 2 it is context,
     * scope, state, snackbar host; for the default branch it is lower bound, range state, upper
     * bound, converter.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * kind comes last even though it is the first field, so callers must pass the four slots in
     * the order the chosen branch casts them.
     */
    public ActionRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            // Passes the second slot as the callback and the third and fourth slots as its
            // arguments; the dispatcher's result is not used and Unit is returned.
            case 0: {
                ((Dispatcher) this.first).dispatch((Callback) this.second, this.third,
                        this.fourth);
                return Unit.INSTANCE;
            }
            case 1: {
                StatusCheck entry = (StatusCheck) this.first;
                Context ctx = (Context) this.second;
                LocationStatusViewModel vm = (LocationStatusViewModel) this.third;
                ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) this.fourth;
                SettingsIntent action = entry.action;
                // A check with no action does nothing and still returns Unit.
                if (action == null) {
                    return Unit.INSTANCE;
                }
                // Each settings screen falls back to the main settings screen when it cannot be opened.
                switch (action.ordinal()) {
                    case 0: {
                        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                        try {
                            ctx.startActivity(intent.addFlags(268435456));
                        } catch (ActivityNotFoundException ignored) {
                            // If this fallback launch also fails, its ActivityNotFoundException is
                            // not caught and propagates out of run.
                            ctx.startActivity(new Intent("android.settings.SETTINGS").addFlags(268435456));
                        }
                        break;
                    }
                    case 1: {
                        // Records the location permission as requested before the launcher starts
                        // the request for its names, so the record exists even if the launch
                        // throws.
                        PermissionRequestStore settings = vm.settings;
                        Permission perm = Permission.LOCATION;
                        settings.markRequested(perm);
                        launcher.launch(perm.names);
                        break;
                    }
                    case 2: {
                        // Targets this app's own details page by building a package URI from its
                        // package name.
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                                Uri.fromParts("package", ctx.getPackageName(), null));
                        try {
                            ctx.startActivity(intent.addFlags(268435456));
                        } catch (ActivityNotFoundException ignored) {
                            ctx.startActivity(new Intent("android.settings.SETTINGS").addFlags(268435456));
                        }
                        break;
                    }
                    case 3: {
                        Intent intent = new Intent("android.settings.DEVICE_INFO_SETTINGS");
                        try {
                            ctx.startActivity(intent.addFlags(268435456));
                        } catch (ActivityNotFoundException ignored) {
                            ctx.startActivity(new Intent("android.settings.SETTINGS").addFlags(268435456));
                        }
                        break;
                    }
                    case 4: {
                        Intent intent = new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
                        try {
                            ctx.startActivity(intent.addFlags(268435456));
                        } catch (ActivityNotFoundException ignored) {
                            ctx.startActivity(new Intent("android.settings.SETTINGS").addFlags(268435456));
                        }
                        break;
                    }
                    case 5: {
                        // Names this app through the package extra, so the notification settings
                        // shown are this app's own.
                        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                                .putExtra("android.provider.extra.APP_PACKAGE", ctx.getPackageName());
                        try {
                            ctx.startActivity(intent.addFlags(268435456));
                        } catch (ActivityNotFoundException ignored) {
                            ctx.startActivity(new Intent("android.settings.SETTINGS").addFlags(268435456));
                        }
                        break;
                    }
                    case 6: {
                        Intent intent = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
                        try {
                            ctx.startActivity(intent.addFlags(268435456));
                        } catch (ActivityNotFoundException ignored) {
                            ctx.startActivity(new Intent("android.settings.SETTINGS").addFlags(268435456));
                        }
                        break;
                    }
                    case 7: {
                        Intent intent = new Intent("android.settings.WIRELESS_SETTINGS");
                        try {
                            ctx.startActivity(intent.addFlags(268435456));
                        } catch (ActivityNotFoundException ignored) {
                            ctx.startActivity(new Intent("android.settings.SETTINGS").addFlags(268435456));
                        }
                        break;
                    }
                    // Reached only for an ordinal outside the listed ones; after the helper call,
                    // null is returned instead of Unit.
                    default: {
                        ErrorHelper.noWhenBranchMatched();
                        return null;
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Context ctx = (Context) this.first;
                CoroutineScope scope = (CoroutineScope) this.second;
                State stateRef = (State) this.third;
                SnackbarHostState snackbar = (SnackbarHostState) this.fourth;
                // Reads the state's current value when the action runs, so the report reflects the
                // latest checks.
                StatusState state = (StatusState) stateRef.getValue();
                StringBuilder builder = new StringBuilder()
                        .append("LocaGo diagnostics").append('\n');
                Readiness overall = state.overall;
                // A missing overall readiness prints as a dash, so the line becomes "Overall: -".
                String overallText = overall != null ? overall.name() : null;
                if (overallText == null) {
                    overallText = "-";
                }
                builder.append("Overall: ".concat(overallText)).append('\n');
                // Writes one line per check in list order, formatted as [status] title: message;
                // an empty list writes no check lines.
                for (StatusCheck entry : (List<StatusCheck>) state.checks) {
                    CheckStatus status = entry.status;
                    String permissionName = entry.category.title;
                    String detail = entry.message;
                    builder.append("[" + status + "] " + permissionName + ": " + detail)
                            .append('\n');
                }
                DeviceInfo meta = state.device;
                // The app line is a fixed string and is not read from the installed package.
                String metaText = "Android: " + meta.androidVersion
                        + "\nDevice: " + meta.device
                        + "\nApp: 0.1.4 (5, release)";
                // The extra newline leaves a blank line between the check lines and the device
                // block.
                String text = builder.append('\n').append(metaText).toString();

                ClipboardManager clipboard = ctx.getSystemService(ClipboardManager.class);
                // If there is no clipboard service nothing is copied, but the snackbar below is
                // still launched.
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("LocaGo diagnostics", text));
                }

                // Starts the snackbar coroutine in the given scope and returns without waiting for
                // it to finish.
                Coroutines.launch(scope, null, new SuspendAction(snackbar, null, 1), 3);
                return Unit.INSTANCE;
            }
            default: {
                Float lower = (Float) this.first;
                RangeState rangeState = (RangeState) this.second;
                Float upper = (Float) this.third;
                TwoWayConverter updater = (TwoWayConverter) this.fourth;
                // Float.equals compares bit patterns, so NaN matches NaN while 0.0 and -0.0
                // differ; a null stored bound never matches and forces an update, and a null lower
                // slot throws NullPointerException here.
                if (lower.equals(rangeState.lowerBound) && upper.equals(rangeState.upperBound)) {
                    return Unit.INSTANCE;
                }
                rangeState.lowerBound = lower;
                rangeState.upperBound = upper;
                // Builds a new animation from lower to upper with the shared default spec and
                // stores it as pending; nothing starts it here.
                rangeState.pendingTask = new TargetBasedAnimation(ColorFilterFactory.defaultSpec, updater, lower, upper, null);
                // Sets the holder flag and the ready and dirty fields only after the bounds and
                // the pending animation are assigned, so a reader that sees the flag finds the new
                // values already in place.
                rangeState.holder.flow.setValue(Boolean.TRUE);
                rangeState.ready = false;
                rangeState.dirty = true;

                return Unit.INSTANCE;
            }
        }
    }
}
