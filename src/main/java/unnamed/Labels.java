package unnamed;

// Display names of the simulation modes, as the notification shows them.
final class Labels {
    static String modeName(SimulationMode mode) {
        switch (mode) {
            case MANUAL:
                return "Fixed location";
            case ROUTE:
                return "Route";
            case GPX:
                return "GPX track";
            default:
                return "Joystick";
        }
    }
}
