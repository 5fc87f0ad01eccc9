/*
 * Builds the option list for one setting, chosen by kind, and stores it in value. Each branch
 * turns the allowed values into (value, label) pairs and reads the current choice from the
 * AppSettings in settings at call time. It wraps them in a ChoiceOption with a title and an
 * ActionHandler bound to viewModel with a per-setting number. Calling invoke again rebuilds the
 * option, so it reflects the settings as they are then.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class SettingsOptionsProvider implements Function0 {
    public final int kind;
    public final State settings;
    public final SettingsViewModel viewModel;
    /**
     * Receives the built ChoiceOption; each invoke replaces what it held, and Compose readers of
     * this state see the new one.
     */
    public final MutableState value;

    public SettingsOptionsProvider(State settings, SettingsViewModel viewModel, MutableState value, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 4 pick interval, accuracy, bearing, map type and zoom; every other kind,
        // negative included, builds the theme option.
        switch (this.kind) {
            case 0:
                Iterable intervals = AppSettings.updateIntervalOptions;
                // collectionSizeOrDefault gives the exact size when the options are a Collection
                // and 10 otherwise, used only as the list's starting capacity.
                ArrayList intervalChoices = new ArrayList(CollectionsKt.collectionSizeOrDefault(intervals, 10));
                Iterator intervalIterator = intervals.iterator();
                while (intervalIterator.hasNext()) {
                    long interval = ((Number) intervalIterator.next()).longValue();
                    // The Long value is kept as the choice key, and Flows.formatInterval supplies
                    // its text.
                    intervalChoices.add(new Pair(Long.valueOf(interval), Flows.formatInterval(interval)));
                }
                // The selected value is read from settings at this moment, and the number given to
                // ActionHandler differs in each branch.
                this.value.setValue(new ChoiceOption("Update interval", intervalChoices, ((AppSettings) this.settings.getValue()).updateIntervalMillis, new ActionHandler(this.viewModel, 9)));
                return Unit.INSTANCE;
            case 1:
                Iterable accuracies = AppSettings.accuracyOptions;
                ArrayList accuracyChoices = new ArrayList(CollectionsKt.collectionSizeOrDefault(accuracies, 10));
                Iterator accuracyIterator = accuracies.iterator();
                while (accuracyIterator.hasNext()) {
                    float accuracy = ((Number) accuracyIterator.next()).floatValue();
                    // Each label is the formatted number followed by " m".
                    accuracyChoices.add(new Pair(Float.valueOf(accuracy), NumberText.format(accuracy) + " m"));
                }
                this.value.setValue(new ChoiceOption("Accuracy", accuracyChoices, ((AppSettings) this.settings.getValue()).accuracyMeters, new ActionHandler(this.viewModel, 8)));
                return Unit.INSTANCE;
            case 2:
                ArrayList bearingChoices = new ArrayList(CollectionsKt.collectionSizeOrDefault(BearingMode.entries, 10));
                // Enum options come in declaration order, each labelled by its label field.
                for (BearingMode bearingMode : (Iterable<BearingMode>) BearingMode.entries) {
                    bearingChoices.add(new Pair(bearingMode, bearingMode.label));
                }
                this.value.setValue(new ChoiceOption("Bearing", bearingChoices, ((AppSettings) this.settings.getValue()).bearingMode, new ActionHandler(this.viewModel, 10)));
                return Unit.INSTANCE;
            case 3:
                ArrayList mapTypeChoices = new ArrayList(CollectionsKt.collectionSizeOrDefault(MapStyle.entries, 10));
                for (MapStyle mapType : (Iterable<MapStyle>) MapStyle.entries) {
                    mapTypeChoices.add(new Pair(mapType, mapType.label));
                }
                this.value.setValue(new ChoiceOption("Map type", mapTypeChoices, ((AppSettings) this.settings.getValue()).mapStyle, new ActionHandler(this.viewModel, 12)));
                return Unit.INSTANCE;
            case 4:
                Iterable zooms = AppSettings.zoomOptions;
                ArrayList zoomChoices = new ArrayList(CollectionsKt.collectionSizeOrDefault(zooms, 10));
                Iterator zoomIterator = zooms.iterator();
                while (zoomIterator.hasNext()) {
                    double zoom = ((Number) zoomIterator.next()).doubleValue();
                    // Each bound is inclusive: 8.0 gives "(region)", 12.0 gives "(district)", 15.0
                    // gives "(streets)" and 15.5 gives "(buildings)".
                    zoomChoices.add(new Pair(Double.valueOf(zoom), zoom <= 8.0d ? NumberText.format(zoom) + " (region)" : zoom <= 11.0d ? NumberText.format(zoom) + " (city)" : zoom <= 13.0d ? NumberText.format(zoom) + " (district)" : zoom <= 15.0d ? NumberText.format(zoom) + " (streets)" : NumberText.format(zoom) + " (buildings)"));
                }
                this.value.setValue(new ChoiceOption("Default zoom", zoomChoices, ((AppSettings) this.settings.getValue()).defaultZoom, new ActionHandler(this.viewModel, 11)));
                return Unit.INSTANCE;
            default:
                ArrayList themeChoices = new ArrayList(CollectionsKt.collectionSizeOrDefault(ThemeMode.entries, 10));
                for (ThemeMode themeMode : (Iterable<ThemeMode>) ThemeMode.entries) {
                    themeChoices.add(new Pair(themeMode, themeMode.label));
                }
                this.value.setValue(new ChoiceOption("Theme", themeChoices, ((AppSettings) this.settings.getValue()).themeMode, new ActionHandler(this.viewModel, 7)));
                return Unit.INSTANCE;
        }
    }
}
