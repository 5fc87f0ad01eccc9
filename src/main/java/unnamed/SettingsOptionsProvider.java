package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Builds the choice list for one setting, selected by kind, and writes it into value. Each choice
 * pairs a value with its label.
 */
public final class SettingsOptionsProvider implements hk0 {
    public final int kind;
    public final do2 settings;
    public final SettingsViewModel viewModel;
    public final qk1 value;

    public SettingsOptionsProvider(do2 settings, SettingsViewModel viewModel, qk1 value, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                Iterable intervals = AppSettings.updateIntervalOptions;
                // The list is presized from the option source via rq.s.
                ArrayList intervalChoices = new ArrayList(rq.s(intervals, 10));
                Iterator intervalIterator = intervals.iterator();
                while (intervalIterator.hasNext()) {
                    long interval = ((Number) intervalIterator.next()).longValue();
                    intervalChoices.add(new ou1(Long.valueOf(interval), TimeFormat.formatInterval(interval)));
                }
                this.value.setValue(new ChoiceOption("Update interval", intervalChoices, ((AppSettings) this.settings.getValue()).updateIntervalMillis, new UpdateCallback(this.viewModel, 9)));
                return a23.a;
            case 1:
                Iterable accuracies = AppSettings.accuracyOptions;
                ArrayList accuracyChoices = new ArrayList(rq.s(accuracies, 10));
                Iterator accuracyIterator = accuracies.iterator();
                while (accuracyIterator.hasNext()) {
                    float accuracy = ((Number) accuracyIterator.next()).floatValue();
                    // Accuracy labels are the formatted number followed by " m".
                    accuracyChoices.add(new ou1(Float.valueOf(accuracy), NumberText.format(accuracy) + " m"));
                }
                this.value.setValue(new ChoiceOption("Accuracy", accuracyChoices, ((AppSettings) this.settings.getValue()).accuracyMeters, new UpdateCallback(this.viewModel, 8)));
                return a23.a;
            case 2:
                ArrayList bearingChoices = new ArrayList(rq.s(BearingMode.entries, 10));
                for (BearingMode bearingMode : (Iterable<BearingMode>) BearingMode.entries) {
                    bearingChoices.add(new ou1(bearingMode, bearingMode.label));
                }
                this.value.setValue(new ChoiceOption("Bearing", bearingChoices, ((AppSettings) this.settings.getValue()).bearingMode, new UpdateCallback(this.viewModel, 10)));
                return a23.a;
            case 3:
                ArrayList mapTypeChoices = new ArrayList(rq.s(MapStyle.entries, 10));
                for (MapStyle mapType : (Iterable<MapStyle>) MapStyle.entries) {
                    mapTypeChoices.add(new ou1(mapType, mapType.label));
                }
                this.value.setValue(new ChoiceOption("Map type", mapTypeChoices, ((AppSettings) this.settings.getValue()).mapStyle, new UpdateCallback(this.viewModel, 12)));
                return a23.a;
            case 4:
                Iterable zooms = AppSettings.zoomOptions;
                ArrayList zoomChoices = new ArrayList(rq.s(zooms, 10));
                Iterator zoomIterator = zooms.iterator();
                while (zoomIterator.hasNext()) {
                    double zoom = ((Number) zoomIterator.next()).doubleValue();
                    // Every band's upper bound is inclusive. Zoom 8 is region, 11 is city, 12 is
                    // district, 15 is streets and 16 is buildings.
                    zoomChoices.add(new ou1(Double.valueOf(zoom), zoom <= 8.0d ? NumberText.format(zoom) + " (region)" : zoom <= 11.0d ? NumberText.format(zoom) + " (city)" : zoom <= 13.0d ? NumberText.format(zoom) + " (district)" : zoom <= 15.0d ? NumberText.format(zoom) + " (streets)" : NumberText.format(zoom) + " (buildings)"));
                }
                this.value.setValue(new ChoiceOption("Default zoom", zoomChoices, ((AppSettings) this.settings.getValue()).defaultZoom, new UpdateCallback(this.viewModel, 11)));
                return a23.a;
            // Any kind outside 0 to 4 falls here and shows the theme choice.
            default:
                ArrayList themeChoices = new ArrayList(rq.s(ThemeMode.entries, 10));
                for (ThemeMode themeMode : (Iterable<ThemeMode>) ThemeMode.entries) {
                    themeChoices.add(new ou1(themeMode, themeMode.label));
                }
                this.value.setValue(new ChoiceOption("Theme", themeChoices, ((AppSettings) this.settings.getValue()).themeMode, new UpdateCallback(this.viewModel, 7)));
                return a23.a;
        }
    }
}
