/*
 * Builds the settings screen as one vertically scrolling, padded Compose column with Simulation,
 * Map, Interface, Privacy & data and Diagnostics sections. invoke takes the outer padding, the
 * composer and change flags, then emits a row for each setting. Each row's text comes from the
 * current AppSettings in settingsState. Each click or toggle handler is remembered in the composer
 * and rebuilt only when its keys change. Handlers reach the view model, the injected MutableStates
 * or the export and import launchers. The sequence of remembered values and replace groups must
 * stay the same on every recomposition, because the composer matches slots by position.
 */
package unnamed;

import android.os.Build;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SettingsScreen implements Function3 {
    /**
     * Key for most remembered handlers: a different view model instance causes every handler keyed
     * on it to be rebuilt on the next composition.
     */
    public final SettingsViewModel viewModel;
    public final MutableState defaultSpeedState;
    public final State settingsState;
    public final MutableState altitudeState;
    public final ManagedActivityResultLauncher exportLauncher;
    public final ManagedActivityResultLauncher importLauncher;
    public final Function0 openDiagnosticsAction;
    public final MutableState stateHolder;
    public final MutableState clearLocationHandler;
    public final State diagnosticsState;

    /**
     * settingsState and diagnosticsState arrive as MutableState but are stored as read-only State,
     * and this class only ever calls getValue on them.
     */
    public SettingsScreen(
            SettingsViewModel viewModel,
            MutableState defaultSpeedState,
            MutableState settingsState,
            MutableState altitudeState,
            ManagedActivityResultLauncher exportLauncher,
            ManagedActivityResultLauncher importLauncher,
            Function0 openDiagnosticsAction,
            MutableState stateHolder,
            MutableState clearLocationHandler,
            MutableState diagnosticsState) {
        this.viewModel = viewModel;
        this.defaultSpeedState = defaultSpeedState;
        this.settingsState = settingsState;
        this.altitudeState = altitudeState;
        this.exportLauncher = exportLauncher;
        this.importLauncher = importLauncher;
        this.openDiagnosticsAction = openDiagnosticsAction;
        this.stateHolder = stateHolder;
        this.clearLocationHandler = clearLocationHandler;
        this.diagnosticsState = diagnosticsState;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object flagsArg) {
        PaddingValues modifierHolder = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        // flagsArg must be a non-null Integer, because unboxing a null here throws before anything
        // is composed.
        int flags = (Integer) flagsArg;
        // Only probe the padding argument when the caller has not already reported its change state
        if ((flags & 6) == 0) {
            // Bit 4 records that the padding differs from the last composition, and bit 2 records
            // that it is the same.
            flags |= composer.changed(modifierHolder) ? 4 : 2;
        }
        // The first argument is false only when the masked bits equal 18. For example, flags 2
        // gives 2 & 19 = 2, so the argument is true, while flags 18 gives 18, so it is false. When
        // shouldExecute returns false, the else branch skips the whole group and keeps the
        // previous output.
        boolean shouldCompose = composer.shouldExecute((flags & 19) != 18, flags & 1);
        if (shouldCompose) {
            // Order matters: the column fills the screen, then the padding is applied, then
            // scrolling is added. The scroll state starts at offset 0 and is remembered, so the
            // position survives recomposition.
            Modifier scrollModifier = ScrollKt.verticalScroll(PaddingKt.padding(SizeModifiers.fillMaxSize, modifierHolder), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            ComposeUiNode.Companion.getClass();
            // On first insertion a new layout node is created; on recomposition the existing one
            // is reused. endNode at the bottom closes it, so every row emitted in between becomes
            // a child of this column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals and key hash are written to the node before
            // the materialized modifier, with finishKeyHash run between the hash and the modifier.
            NodeUpdater.set(Adapters.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(Adapters.setLocals, composer, locals);
            NodeUpdater.set(Adapters.setKeyHash, composer, Integer.valueOf(keyHash));
            NodeUpdater.finishKeyHash(composer);
            NodeUpdater.set(Adapters.setModifier, composer, materialized);
            Flows.sectionHeader("Simulation", composer, 6);
            // Inside this method the local stateHolder is the settingsState field, and
            // stateHolder2 further down holds the field that is actually named stateHolder.
            State stateHolder = this.settingsState;
            // Reading getValue during composition ties this scope to settingsState, so a change in
            // the settings recomposes the rows with fresh text and switch values.
            String accelerationSummary = ((AppSettings) stateHolder.getValue()).realisticMotion ? "Speed ramps up and down gradually" : "Off: moves at the default speed below";
            Object settingsState = stateHolder.getValue();
            boolean realisticAcceleration = ((AppSettings) settingsState).realisticMotion;
            SettingsViewModel viewModel = this.viewModel;
            boolean accelerationChanged = composer.changedInstance(viewModel);
            Object accelerationToggle = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // rememberedValue returns what was stored at this position last time, or the
            // composer's empty marker on first composition. The handler is rebuilt only in that
            // case or when the view model instance changes, which gives the switch the same
            // handler object across recompositions.
            if (accelerationChanged || accelerationToggle == empty) {
                accelerationToggle = new ActionHandler(this.viewModel, 3);
                composer.updateRememberedValue(accelerationToggle);
            }
            Flows.switchRow("Realistic acceleration", accelerationSummary, realisticAcceleration, (Transform) accelerationToggle, composer, 6);
            String speedText = Numbers.format(((AppSettings) stateHolder.getValue()).defaultSpeedKmh) + " km/h";
            String speedSummary = ((AppSettings) stateHolder.getValue()).realisticMotion ? "Locked while Realistic acceleration is on" : "Speed for Route, GPX and Joystick";
            // speedEnabled is the inverse of realisticMotion. With realistic acceleration on, the
            // speed row is disabled and its summary explains the lock; with it off, the row is
            // enabled.
            boolean speedEnabled = !((AppSettings) stateHolder.getValue()).realisticMotion;
            boolean speedChanged = composer.changed(this.defaultSpeedState);
            Object speedAction = composer.rememberedValue();
            if (speedChanged || speedAction == empty) {
                // Keyed only on defaultSpeedState. The altitude row below builds the same class
                // with 1 instead of 0 as the second argument.
                speedAction = new FlagSetter(this.defaultSpeedState, 0);
                composer.updateRememberedValue(speedAction);
            }
            Flows.settingRow("Default speed", speedText, speedSummary, speedEnabled, (Function0) speedAction, composer, 6, 0);
            String intervalText = Flows.formatInterval(((AppSettings) stateHolder.getValue()).updateIntervalMillis);
            // The non-short-circuit | makes both changed calls run every time. Each call reads its
            // own composer slot, so skipping the second one would shift every later slot read.
            boolean intervalChanged = composer.changed(stateHolder) | composer.changedInstance(viewModel);
            Object intervalAction = composer.rememberedValue();
            // Read on every pass, not only when rebuilding, and handed to all six
            // SettingsOptionsProvider handlers. It is not part of their remember keys.
            MutableState stateHolder2 = this.stateHolder;
            if (intervalChanged || intervalAction == empty) {
                // The last argument (0 to 5 across interval, accuracy, bearing, map type, zoom and
                // theme) is the only difference between the six option handlers built from the
                // same class.
                intervalAction = new SettingsOptionsProvider(stateHolder, viewModel, stateHolder2, 0);
                composer.updateRememberedValue(intervalAction);
            }
            Flows.settingRow("Update interval", intervalText, "How often a stationary location is re-sent", false, (Function0) intervalAction, composer, 390, 8);
            // Each numeric row formats its AppSettings value with Numbers.format and appends a
            // unit suffix, " m" here and " km/h" for speed; zoom has no suffix.
            String accuracyText = Numbers.format(((AppSettings) stateHolder.getValue()).accuracyMeters) + " m";
            boolean accuracyChanged = composer.changed(stateHolder) | composer.changedInstance(viewModel);
            Object accuracyAction = composer.rememberedValue();
            if (accuracyChanged || accuracyAction == empty) {
                accuracyAction = new SettingsOptionsProvider(stateHolder, viewModel, stateHolder2, 1);
                composer.updateRememberedValue(accuracyAction);
            }
            Flows.settingRow("Accuracy", accuracyText, "Reported horizontal accuracy", false, (Function0) accuracyAction, composer, 390, 8);
            String altitudeText = Numbers.format(((AppSettings) stateHolder.getValue()).altitudeMeters) + " m";
            boolean altitudeChanged = composer.changed(this.altitudeState);
            Object altitudeAction = composer.rememberedValue();
            if (altitudeChanged || altitudeAction == empty) {
                altitudeAction = new FlagSetter(this.altitudeState, 1);
                composer.updateRememberedValue(altitudeAction);
            }
            Flows.settingRow("Altitude", altitudeText, "For manual, joystick and route modes (GPX uses the file's elevation)", false, (Function0) altitudeAction, composer, 390, 8);
            // The row shows the label of the current bearingMode rather than a number. The map
            // type and theme rows do the same with their own settings.
            String bearingText = ((AppSettings) stateHolder.getValue()).bearingMode.label;
            boolean bearingChanged = composer.changed(stateHolder) | composer.changedInstance(viewModel);
            Object bearingAction = composer.rememberedValue();
            if (bearingChanged || bearingAction == empty) {
                bearingAction = new SettingsOptionsProvider(stateHolder, viewModel, stateHolder2, 2);
                composer.updateRememberedValue(bearingAction);
            }
            Flows.settingRow("Bearing", bearingText, null, false, (Function0) bearingAction, composer, 390, 8);
            Flows.sectionSpacer(composer, 6);
            Flows.sectionHeader("Map", composer, 6);
            String mapTypeText = ((AppSettings) stateHolder.getValue()).mapStyle.label;
            boolean mapTypeChanged = composer.changed(stateHolder) | composer.changedInstance(viewModel);
            Object mapTypeAction = composer.rememberedValue();
            if (mapTypeChanged || mapTypeAction == empty) {
                mapTypeAction = new SettingsOptionsProvider(stateHolder, viewModel, stateHolder2, 3);
                composer.updateRememberedValue(mapTypeAction);
            }
            Flows.settingRow("Map type", mapTypeText, null, false, (Function0) mapTypeAction, composer, 390, 8);
            String zoomText = Numbers.format(((AppSettings) stateHolder.getValue()).defaultZoom);
            boolean zoomChanged = composer.changed(stateHolder) | composer.changedInstance(viewModel);
            Object zoomAction = composer.rememberedValue();
            if (zoomChanged || zoomAction == empty) {
                zoomAction = new SettingsOptionsProvider(stateHolder, viewModel, stateHolder2, 4);
                composer.updateRememberedValue(zoomAction);
            }
            Flows.settingRow("Default zoom", zoomText, "When the map opens with nothing selected", false, (Function0) zoomAction, composer, 390, 8);
            Object trafficAction = composer.rememberedValue();
            // This handler has no key, so it is created only on first composition and reused for
            // as long as this position stays in the composition.
            if (trafficAction == empty) {
                trafficAction = new ParcelHolder(22);
                composer.updateRememberedValue(trafficAction);
            }
            Flows.settingRow("Traffic", "Not available", "OpenStreetMap tiles don't include live traffic", false, (Function0) trafficAction, composer, 28086, 0);
            Flows.sectionHeader("Interface", composer, 6);
            String themeText = ((AppSettings) stateHolder.getValue()).themeMode.label;
            boolean themeChanged = composer.changed(stateHolder) | composer.changedInstance(viewModel);
            Object themeAction = composer.rememberedValue();
            if (themeChanged || themeAction == empty) {
                themeAction = new SettingsOptionsProvider(stateHolder, viewModel, stateHolder2, 5);
                composer.updateRememberedValue(themeAction);
            }
            Flows.settingRow("Theme", themeText, null, false, (Function0) themeAction, composer, 390, 8);
            // The dynamic color row exists only on API level 31 and above. The two branches use
            // different replace-group keys, so the composer treats a change of branch as a fresh
            // group rather than a mismatched slot.
            if (Build.VERSION.SDK_INT >= 31) {
                composer.startReplaceGroup(130239300);
                boolean dynamicColor = ((AppSettings) stateHolder.getValue()).dynamicColor;
                boolean dynamicColorChanged = composer.changedInstance(viewModel);
                Object dynamicColorToggle = composer.rememberedValue();
                if (dynamicColorChanged || dynamicColorToggle == empty) {
                    dynamicColorToggle = new ActionHandler(this.viewModel, 4);
                    composer.updateRememberedValue(dynamicColorToggle);
                }
                Flows.switchRow("Dynamic color", "Use colors from your wallpaper", dynamicColor, (Transform) dynamicColorToggle, composer, 54);
                composer.endReplaceGroup();
            } else {
                // This group is left empty on purpose, so both branches occupy a group at this
                // position.
                composer.startReplaceGroup(130430539);
                composer.endReplaceGroup();
            }
            Flows.sectionHeader("Privacy & data", composer, 6);
            boolean saveHistory = ((AppSettings) stateHolder.getValue()).saveHistory;
            // Like the acceleration and dynamic color switches, the history and online search
            // toggles are keyed only on the view model instance; the shown boolean is read fresh
            // on each pass.
            boolean historyChanged = composer.changedInstance(viewModel);
            Object historyToggle = composer.rememberedValue();
            if (historyChanged || historyToggle == empty) {
                historyToggle = new ActionHandler(this.viewModel, 5);
                composer.updateRememberedValue(historyToggle);
            }
            Flows.switchRow("Save simulation history", "Keep a log of sessions on this device for History and Replay", saveHistory, (Transform) historyToggle, composer, 54);
            boolean onlineSearch = ((AppSettings) stateHolder.getValue()).onlineLookup;
            boolean searchChanged = composer.changedInstance(viewModel);
            Object searchToggle = composer.rememberedValue();
            if (searchChanged || searchToggle == empty) {
                searchToggle = new ActionHandler(this.viewModel, 6);
                composer.updateRememberedValue(searchToggle);
            }
            Flows.switchRow("Online place search & addresses", "Sends search text and picked coordinates to OpenStreetMap Nominatim. Off: coordinates only.", onlineSearch, (Transform) searchToggle, composer, 54);
            // The export and import handlers are keyed on their own launcher instance. They are
            // told apart by the second argument, 2 for export and 3 for import.
            boolean exportChanged = composer.changedInstance(this.exportLauncher);
            Object exportAction = composer.rememberedValue();
            if (exportChanged || exportAction == empty) {
                exportAction = new FileChooserAction(this.exportLauncher, 2);
                composer.updateRememberedValue(exportAction);
            }
            Flows.settingRow("Export data", null, "Favorites and saved routes to a JSON file. History is not exported.", false, (Function0) exportAction, composer, 438, 8);
            boolean importChanged = composer.changedInstance(this.importLauncher);
            Object importAction = composer.rememberedValue();
            if (importChanged || importAction == empty) {
                importAction = new FileChooserAction(this.importLauncher, 3);
                composer.updateRememberedValue(importAction);
            }
            Flows.settingRow("Import data", null, "Adds favorites and routes from a backup file", false, (Function0) importAction, composer, 438, 8);
            // Wraps the loop in one group, because the number of remembered slots inside depends
            // on how many DataCategory entries there are.
            composer.startReplaceGroup(-1796873296);
            for (DataCategory category : (Iterable<DataCategory>) DataCategory.entries) {
                String clearTitle = "Clear ".concat(category.label);
                // Keyed on the category ordinal, so each iteration keeps its own ItemAction. The
                // row title is "Clear " followed by the category label.
                boolean categoryChanged = composer.changed(category.ordinal());
                Object clearAction = composer.rememberedValue();
                if (categoryChanged || clearAction == empty) {
                    clearAction = new ItemAction(9, category, this.clearLocationHandler);
                    composer.updateRememberedValue(clearAction);
                }
                Flows.settingRow(clearTitle, null, null, false, (Function0) clearAction, composer, 432, 8);
            }
            composer.endReplaceGroup();
            Flows.sectionHeader("Diagnostics", composer, 6);
            DiagnosticsSummary value = (DiagnosticsSummary) this.diagnosticsState.getValue();
            // While the diagnostics summary is still null, an empty group takes its place and none
            // of the info rows are shown.
            if (value == null) {
                composer.startReplaceGroup(131688580);
                composer.endReplaceGroup();
            } else {
                // device is dereferenced without a null check when the Android version row is
                // built, so a non-null summary must carry a non-null device.
                DeviceInfo metadata = value.device;
                composer.startReplaceGroup(131688581);
                Flows.infoRow("Mock location", value.mockLocation, composer, 6);
                Flows.infoRow("Location provider", value.locationProvider, composer, 6);
                Flows.infoRow("Developer options", value.developerOptions, composer, 6);
                Flows.infoRow("Battery optimization", value.batteryOptimization, composer, 6);
                Flows.infoRow("Android version", metadata.androidVersion, composer, 6);
                Flows.infoRow("App version", "0.1.4 (5, release)", composer, 6);
                composer.endReplaceGroup();
            }
            // Shown whether or not the summary has loaded. It uses the injected action directly,
            // with no remember step, because the field already holds a fixed function.
            Flows.settingRow("Open full diagnostics", null, "System readiness checks and mock location test", false, this.openDiagnosticsAction, composer, 438, 8);
            composer.endNode();
        } else {
            // Reached only when shouldExecute returned false. The column and all its rows keep
            // what they showed in the last composition.
            composer.skipToGroupEnd();
        }
        // Returns Unit because the Function3 interface requires an Object result, even though the
        // body works only through side effects on the composer.
        return Unit.INSTANCE;
    }
}
