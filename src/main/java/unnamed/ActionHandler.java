package unnamed;

import android.net.Uri;

public final class ActionHandler implements Transform {
    public final int $actionIndex;
    public final ViewModel $viewModel;

    public ActionHandler(ViewModel viewModel, int i) {
        this.$actionIndex = i;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object transform(Object p1) {
        Unit unit;
        ViewModel viewModel;
        switch (this.$actionIndex) {
            case 0: {
                Uri uri = (Uri) p1;
                unit = Unit.INSTANCE;
                viewModel = this.$viewModel;
                if (uri != null) {
                    BuildersKt.launch(Lifecycle.viewModelScope(viewModel), null, new LoadImageJob(viewModel, uri, null, 0), 3);
                }
                return unit;
            }
            case 1: {
                Uri uri = (Uri) p1;
                unit = Unit.INSTANCE;
                viewModel = this.$viewModel;
                if (uri != null) {
                    BuildersKt.launch(Lifecycle.viewModelScope(viewModel), null, new LoadImageJob(viewModel, uri, null, 1), 3);
                }
                return unit;
            }
            case 2: {
                ((SessionInfo) p1).getClass();
                MockLocationStatus mockLocation = this.$viewModel.repository.get(new ValueFactory(12), null);
                StateFlow stateFlow = this.$viewModel.state;
                SelectionMode mode = mockLocation.mode;
                int ordinal = mode.ordinal();
                String label;
                if (ordinal != 0) {
                    label = "Not selected";
                    if (ordinal != 1 && ordinal != 2) {
                        ErrorHelper.reportUnexpected();
                        return null;
                    }
                } else {
                    label = "Selected";
                }
                String enabledLabel = mockLocation.enabled ? "On" : "Off";
                String developerOptionsLabel = mode == SelectionMode.DEVELOPER_OPTIONS_DISABLED ? "Off" : "On";
                String batteryLabel = mockLocation.batteryUnrestricted ? "Not restricted" : "Optimized";
                Metadata metadata = Accessibility.getMetadata();
                Status status1 = new Status(
                    label,
                    enabledLabel,
                    developerOptionsLabel,
                    batteryLabel,
                    metadata);
                stateFlow.getClass();
                stateFlow.emit(null, status1);
                return new Result();
            }
            case 3: {
                boolean z = (Boolean) p1;
                unit = Unit.INSTANCE;
                viewModel = this.$viewModel;
                Flows.dispatch(viewModel, new BoolAction(4, z));
                return unit;
            }
            case 4: {
                boolean z = (Boolean) p1;
                unit = Unit.INSTANCE;
                viewModel = this.$viewModel;
                Flows.dispatch(viewModel, new BoolAction(3, z));
                return unit;
            }
            case 5: {
                boolean z = (Boolean) p1;
                unit = Unit.INSTANCE;
                viewModel = this.$viewModel;
                Flows.dispatch(viewModel, new BoolAction(2, z));
                return unit;
            }
            case 6: {
                boolean z = (Boolean) p1;
                unit = Unit.INSTANCE;
                viewModel = this.$viewModel;
                Flows.dispatch(viewModel, new BoolAction(5, z));
                return unit;
            }
            case 7: {
                Callable callable = (Callable) p1;
                callable.getClass();
                unit = Unit.INSTANCE;
                viewModel = this.$viewModel;
                Flows.dispatch(viewModel, new CallableAction(29, callable));
                return unit;
            }
            case 8: {
                float floatValue = ((Float) p1).floatValue();
                unit = Unit.INSTANCE;
                viewModel = this.$viewModel;
                Flows.dispatch(viewModel, new FloatAction(floatValue));
                return unit;
            }
            case 9: {
                long longValue = (Long) p1;
                unit = Unit.INSTANCE;
                viewModel = this.$viewModel;
                Flows.dispatch(viewModel, new LongAction(longValue, 8));
                return unit;
            }
            case 10: {
                Handler2 handler2 = (Handler2) p1;
                handler2.getClass();
                unit = Unit.INSTANCE;
                viewModel = this.$viewModel;
                Flows.dispatch(viewModel, new ObjectAction(0, handler2));
                return unit;
            }
            case 11: {
                double doubleValue = (Double) p1;
                unit = Unit.INSTANCE;
                viewModel = this.$viewModel;
                Flows.dispatch(viewModel, new DoubleAction(doubleValue, 3));
                return unit;
            }
            default: {
                Tag tag = (Tag) p1;
                tag.getClass();
                unit = Unit.INSTANCE;
                viewModel = this.$viewModel;
                Flows.dispatch(viewModel, new ObjectAction(1, tag));
                return unit;
            }
        }
    }
}
