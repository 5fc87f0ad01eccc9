/*
 * Starts a route through the view model unless one is already running, then clears startingFlag.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RouteStartAction implements Function0 {
    public final RouteViewModel viewModel;
    public final RouteRequest request;
    public final MutableState startingFlag;

    public RouteStartAction(RouteViewModel viewModel, RouteRequest request, MutableState startingFlag) {
        this.viewModel = viewModel;
        this.request = request;
        this.startingFlag = startingFlag;
    }

    @Override
    public final Object invoke() {
        RouteRequest request = this.request;
        // Throws NullPointerException here if request is null, before any state is read.
        request.getClass();
        RouteViewModel viewModel = this.viewModel;
        // A running route produces a RouteError message instead of a second launch.
        if (((RouteState) viewModel.stateHolder.flow.getValue()).isRunning()) {
            viewModel.messages.send(new RouteError("Stop the current route first."));
        } else {
            Coroutines.launch(ViewModelScopes.of(viewModel), null, new RouteTaskLambda(viewModel, request, null, 21), 3);
        }
        // Reset on both branches, so the flag ends false even when the start was refused.
        startingFlag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
