package unnamed;

import java.util.List;

public final class ExecuteAction implements Callback {
    public final ActionsViewModel viewModel;
    public final SavedPlace action;
    public final int kind;

    public ExecuteAction(ActionsViewModel viewModel, SavedPlace action, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public final Object execute() {
        // Kind 0 simulates the saved place; any other kind adds it to the route.
        switch (this.kind) {
            case 0: {
                ActionsViewModel model = this.viewModel;
                SavedPlace place = this.action;
                place.getClass();
                // With simulation off only an event is emitted and no simulator starts.
                if (!model.simulation.isEnabled()) {
                    model.events.emit(SimulationDisabledEvent.INSTANCE);
                } else {
                    SimulationController simulator = model.navigator;
                    simulator.start(SimulationMode.MANUAL, new ComponentHolder(place.location, simulator.scope), place.label);
                    model.events.emit(new StatusMessage(MathHelper.concat("Simulating \"", place.label, "\".")));
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ActionsViewModel model = this.viewModel;
                SavedPlace place = this.action;
                place.getClass();
                RoutePlanner planner = model.routes;
                planner.addWaypoint(place.location);
                int size = ((List) planner.route.points.getValue()).size();
                // One point means the place became the start; for example, size 3 gives the
                // destination message with 3 points.
                String strConcat = size == 1 ? "Added as route start (A)." : PluralText.describe(size, "Added as destination. Route has ", " points.");
                model.events.emit(new StatusMessage(strConcat, true));
                return UnitValue.INSTANCE;
            }
        }
    }
}
