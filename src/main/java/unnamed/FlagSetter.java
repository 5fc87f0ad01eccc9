package unnamed;

public final class FlagSetter implements Callback {
    public final int variant;
    public final MutableValue state;

    public FlagSetter(MutableValue mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    /**
     * Variants 0 and 1 both set the state to true; any other variant clears it to null.
     */
    @Override
    public final Object invoke() {
        int i = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        MutableValue mutableState = this.state;
        switch (i) {
            case 0:
                mutableState.setValue(true);
                return unit;
            case 1:
                mutableState.setValue(true);
                return unit;
            default:
                mutableState.setValue(null);
                return unit;
        }
    }
}
