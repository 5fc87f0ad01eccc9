/*
 * Runs one of two actions on a saved place, chosen by an integer kind fixed at construction. Kind
 * 0 starts a manual location simulation at the place, or reports that simulation is disabled; any
 * other kind adds the place as a route waypoint. Both branches report to the user through the view
 * model's event stream.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ExecuteAction implements Function0 {
    public final FavoritesViewModel viewModel;
    public final SavedPlace action;
    public final int kind;

    public ExecuteAction(FavoritesViewModel viewModel, SavedPlace action, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                FavoritesViewModel model = this.viewModel;
                SavedPlace place = this.action;
                place.getClass();
                // If simulation is not enabled, only the disabled event is emitted and no
                // simulation starts.
                if (!model.simulation.isEnabled()) {
                    model.events.emit(SimulationDisabledEvent.INSTANCE);
                } else {
                    SimulationEngine simulator = model.navigator;
                    // The manual source pairs the place's location with the simulator's own clock,
                    // and the place label names the run.
                    simulator.start(SimulationMode.MANUAL, new ManualSource(place.location, simulator.clock), place.label);
                    model.events.emit(new Message(Strings.concat("Simulating \"", place.label, "\".")));
                }
                return UnitValue.INSTANCE;
            }
            default: {
                FavoritesViewModel model = this.viewModel;
                SavedPlace place = this.action;
                place.getClass();
                RoutePlanner planner = model.routes;
                planner.addWaypoint(place.location);
                // The count is read after addWaypoint, so it includes the new point. A count of 1
                // gives the start message; for example, 3 hands 3 to PluralText.describe with the
                // destination wording.
                int size = ((List) planner.route.points.getValue()).size();
                String strConcat = size == 1 ? "Added as route start (A)." : PluralText.describe(size, "Added as destination. Route has ", " points.");
                model.events.emit(new Message(strConcat, true));
                return UnitValue.INSTANCE;
            }
        }
    }
}
