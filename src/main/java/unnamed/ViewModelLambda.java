package unnamed;

/** The map's camera-idle centre handed to a view model (kind 17: where the joystick starts). */
public final class ViewModelLambda implements BiCallback {
    public final int kind;
    public final Object viewModel;

    public ViewModelLambda(int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object center, Object zoom) {
        ((AppViewModel) viewModel).onMapCenter((LatLng2) center);
        return kotlin.Unit.INSTANCE;
    }
}
