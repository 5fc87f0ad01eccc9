/*
 * Builds seven readiness checks for the status screen and publishes them as a StatusState through
 * a MutableStateFlow, which is exposed read-only as stateView. updateState takes a permission
 * predicate and asks the Accessibility checker for a raw StatusSnapshot. It turns each snapshot
 * field into a pass, warning or fail StatusCheck with a message and a settings action, then
 * derives an overall Readiness and whether the self-test may run. runSelfTest marks a test as
 * running and launches SelfTestTask, and the test result kept in the state is fed into the next
 * updateState. Both methods write the flow through compare-and-set retry loops.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LocationStatusViewModel extends ViewModel {
    public final Accessibility locationChecker;
    public final PermissionChecker permissionChecker;
    public final PermissionRequestStore settings;
    public final MutableStateFlow stateFlow;
    public final StateFlow stateView;
    /**
     * Most recent predicate given to updateState; it starts as one that answers false for every
     * permission.
     */
    public Function1 lastState;
    public final MockTester tester;

    public LocationStatusViewModel(Accessibility locationChecker, PermissionChecker permissionChecker, PermissionRequestStore settings, MockTester tester) {
        super();
        // getClass throws NullPointerException on null, so a null checker, permission checker or
        // settings store fails here; tester is not checked.
        locationChecker.getClass();
        permissionChecker.getClass();
        settings.getClass();
        this.locationChecker = locationChecker;
        this.permissionChecker = permissionChecker;
        this.settings = settings;
        this.tester = tester;
        // Initial state before any check runs: an empty check list, null fields, a device
        // description, and both flags false.
        this.stateFlow = StateFlowKt.MutableStateFlow(new StatusState(EmptyItems.INSTANCE, null, Accessibility.describeDevice(), null, false, false));
        this.stateView = FlowKt.asStateFlow(this.stateFlow);
        this.lastState = permission -> Boolean.FALSE;
    }

    public final void updateState(Function1 state) {
        state.getClass();
        this.lastState = state;
        MutableStateFlow stateFlow = this.stateFlow;
        // The previous test result goes to the checker together with the predicate.
        StatusSnapshot rawStatus = this.locationChecker.buildStatus(state, ((StatusState) stateFlow.getValue()).lastTestResult);
        Result2 mockLocationLastTestResult = ((StatusState) stateFlow.getValue()).lastTestResult;
        Result2 testResult = null;
        // A stored test result is kept only while mockSelection is READY; otherwise testResult
        // stays null for the rest of the method.
        if (rawStatus.mockSelection == SelectionMode.READY) {
            testResult = mockLocationLastTestResult;
        }
        boolean locationEnabled = rawStatus.locationEnabled;
        PermissionState perm = rawStatus.permission;
        boolean precise = rawStatus.precise;
        boolean notificationsEnabled = rawStatus.notificationsEnabled;
        boolean battery = rawStatus.batteryRestricted;
        boolean noBatteryOpt = rawStatus.ignoringBatteryOptimizations;
        boolean hasGps = rawStatus.hasGps;
        boolean hasNetwork = rawStatus.hasNetwork;
        boolean networkValidated = rawStatus.networkValidated;
        List startedProviders = rawStatus.activeProviders;
        // Fixed slots: 0 location services, 1 mock location, 2 foreground service, 3 battery
        // optimization, 4 GPS, 5 network, 6 permissions, and listOf keeps this order.
        StatusCheck[] results = new StatusCheck[7];
        CheckCategory locationCategory = CheckCategory.LOCATION_SERVICES;
        if (locationEnabled) {
            results[0] = new StatusCheck(locationCategory, CheckStatus.PASS, "Location is on.", null, null);
        } else {
            results[0] = new StatusCheck(locationCategory, CheckStatus.FAIL, "Location is turned off, so apps won't receive any location, simulated or real.", SettingsIntent.OPEN_LOCATION_SETTINGS, "Turn on location");
        }
        // Case 0 is the selected-app branch and the only one that reads testResult, which can be
        // non-null only when mockSelection is READY.
        switch (rawStatus.mockSelection.ordinal()) {
            case 0:
                // A failure shows the rejection reason; a success and a missing result both pass
                // with different wording; any other result type ends the method through
                // noWhenBranchMatched before any state is written.
                if (testResult instanceof FailureResult) {
                    results[1] = new StatusCheck(CheckCategory.MOCK_LOCATION, CheckStatus.FAIL, "Selected as the mock location app, but the test location was rejected: " + ((FailureResult) testResult).reason + " Try selecting it again in Developer options or restarting the device.", SettingsIntent.OPEN_DEVELOPER_OPTIONS, "Open Developer options");
                    break;
                } else {
                    if (SuccessResult.INSTANCE.equals(testResult)) {
                        results[1] = new StatusCheck(CheckCategory.MOCK_LOCATION, CheckStatus.PASS, "Selected as the mock location app, and a test location was accepted.", null, null);
                    } else if (testResult == null) {
                        results[1] = new StatusCheck(CheckCategory.MOCK_LOCATION, CheckStatus.PASS, "Selected as the mock location app.", null, null);
                    } else {
                        ErrorHelper.noWhenBranchMatched();
                        return;
                    }
                    break;
                }
            case 1:
                results[1] = new StatusCheck(CheckCategory.MOCK_LOCATION, CheckStatus.FAIL, "LocaGo isn't the selected mock location app. Open Developer options → Select mock location app → LocaGo.", SettingsIntent.OPEN_DEVELOPER_OPTIONS, "Open Developer options");
                break;
            case 2:
                results[1] = new StatusCheck(CheckCategory.MOCK_LOCATION, CheckStatus.FAIL, "Developer options are off. In About phone, tap \"Build number\" 7 times, then select this app as the mock location app.", SettingsIntent.OPEN_ABOUT_PHONE, "Open About phone");
                break;
            default:
                ErrorHelper.noWhenBranchMatched();
                return;
        }
        // Restricted battery usage takes priority over disabled notifications, so at most one of
        // those two warnings appears.
        if (battery) {
            results[2] = new StatusCheck(CheckCategory.FOREGROUND_SERVICE, CheckStatus.WARNING, "Battery usage for this app is set to Restricted. Android may stop the simulation when the app isn't on screen. Set battery usage to Unrestricted or Optimized.", SettingsIntent.OPEN_APP_SETTINGS, "Open app settings");
        } else if (!notificationsEnabled) {
            results[2] = new StatusCheck(CheckCategory.FOREGROUND_SERVICE, CheckStatus.WARNING, "Notifications are off. The simulation still runs in the background, but its Pause and Stop controls won't be shown.", SettingsIntent.OPEN_NOTIFICATION_SETTINGS, "Allow notifications");
        } else {
            results[2] = new StatusCheck(CheckCategory.FOREGROUND_SERVICE, CheckStatus.PASS, "Simulations keep running in the background with a status notification.", null, null);
        }
        if (noBatteryOpt) {
            results[3] = new StatusCheck(CheckCategory.BATTERY_OPTIMIZATION, CheckStatus.PASS, "Not restricted by battery optimization.", null, null);
        } else {
            results[3] = new StatusCheck(CheckCategory.BATTERY_OPTIMIZATION, CheckStatus.WARNING, "Battery optimization is on. Most devices still keep the simulation running, but some (for example Xiaomi, Oppo, Vivo, Realme) may stop it during long sessions. Exclude this app if that happens.", SettingsIntent.OPEN_BATTERY_OPTIMIZATION_SETTINGS, "Battery settings");
        }
        // An empty provider list is treated like no list, so the suffix is added only when a
        // provider is active; e.g. [gps, network] appends " Simulated providers active now: gps,
        // network.".
        if (startedProviders.isEmpty()) {
            startedProviders = null;
        }
        String str;
        if (startedProviders == null) {
            str = null;
        } else {
            str = " Simulated providers active now: " + String.join(", ", startedProviders) + ".";
        }
        if (str == null) {
            str = "";
        }
        if (hasGps) {
            results[4] = new StatusCheck(CheckCategory.GPS_PROVIDER, CheckStatus.PASS, "GPS provider available.".concat(str), null, null);
        } else {
            results[4] = new StatusCheck(CheckCategory.GPS_PROVIDER, CheckStatus.WARNING, "This device reports no GPS hardware. Simulated GPS still works, but some apps may only use network location here.".concat(str), null, null);
        }
        // A network that exists but is not validated gets its own warning text, and both network
        // warnings link to network settings.
        if (hasNetwork && networkValidated) {
            results[5] = new StatusCheck(CheckCategory.NETWORK, CheckStatus.PASS, "Connected to the internet.", null, null);
        } else {
            StatusCheck networkCheck;
            if (hasNetwork) {
                networkCheck = new StatusCheck(CheckCategory.NETWORK, CheckStatus.WARNING, "Connected, but the internet doesn't seem reachable (sign-in page or captive portal?). Map tiles and search may not load. Simulation itself works offline.", SettingsIntent.OPEN_NETWORK_SETTINGS, "Network settings");
            } else {
                networkCheck = new StatusCheck(CheckCategory.NETWORK, CheckStatus.WARNING, "Offline. Map tiles and place search need internet; simulating locations works without it.", SettingsIntent.OPEN_NETWORK_SETTINGS, "Network settings");
            }
            results[5] = networkCheck;
        }
        // Ordinals 0 and 4 pass, with the text chosen by precise; 1 and 2 share a warning that
        // requests the permission; 3 sends the user to app settings because the permission is
        // blocked.
        switch (perm.ordinal()) {
            case 0:
                results[6] = new StatusCheck(CheckCategory.APP_PERMISSIONS, CheckStatus.PASS, precise ? "Precise location allowed." : "Approximate location allowed.", null, null);
                break;
            case 1:
            case 2:
                results[6] = new StatusCheck(CheckCategory.APP_PERMISSIONS, CheckStatus.WARNING, "Location permission not granted. Simulation works, but \"My location\" and the mock location test don't.", SettingsIntent.REQUEST_LOCATION_PERMISSION, "Allow location");
                break;
            case 3:
                results[6] = new StatusCheck(CheckCategory.APP_PERMISSIONS, CheckStatus.WARNING, "Location permission is blocked. Simulation works, but \"My location\" and the mock location test don't. To allow it: App settings → Permissions → Location.", SettingsIntent.OPEN_APP_SETTINGS, "Open app settings");
                break;
            case 4:
                results[6] = new StatusCheck(CheckCategory.APP_PERMISSIONS, CheckStatus.PASS, precise ? "Precise location allowed." : "Approximate location allowed.", null, null);
                break;
            default:
                ErrorHelper.noWhenBranchMatched();
                return;
        }
        // The checks are built once; the loop below rereads the state and retries compareAndSet
        // until no other writer has changed it in between.
        List checks = Coroutines.listOf(results);
        Object value;
        StatusState current;
        Readiness overall;
        boolean readyForTest;
        do {
            value = stateFlow.getValue();
            current = (StatusState) value;
            // Any failing check wins over warnings
            overall = Readiness.READY;
            Iterator iterator = checks.iterator();
            while (iterator.hasNext()) {
                if (((StatusCheck) iterator.next()).status == CheckStatus.FAIL) {
                    overall = Readiness.NOT_READY;
                    break;
                }
            }
            // Runs only when no check failed; e.g. one WARNING gives READY_WITH_WARNINGS, and no
            // WARNING leaves READY.
            if (overall == Readiness.READY) {
                iterator = checks.iterator();
                while (iterator.hasNext()) {
                    if (((StatusCheck) iterator.next()).status == CheckStatus.WARNING) {
                        overall = Readiness.READY_WITH_WARNINGS;
                        break;
                    }
                }
            }
            // The self-test is offered only when mockSelection is READY and the permission is
            // GRANTED.
            readyForTest = rawStatus.mockSelection == SelectionMode.READY && perm == PermissionState.GRANTED;
        } while (!stateFlow.compareAndSet(value, StatusState.copy(current, checks, overall, testResult, false, readyForTest, 20)));
    }

    /** Sends one test location through the mock providers; the result shows in the mock location check. */
    public final void runSelfTest() {
        Object value;
        do {
            // Marks the test as running before the launch, using the same compare-and-set retry as
            // updateState.
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, StatusState.copy((StatusState) value, null, null, null, true, false, 43)));
        // The task runs in viewModelScope, so it is cancelled when the view model is cleared.
        Coroutines.launch(ViewModelKt.getViewModelScope(this), null, new SelfTestTask(this, null, 0), 3);
    }
}
