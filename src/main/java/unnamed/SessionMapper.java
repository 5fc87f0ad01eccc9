package unnamed;

public final class SessionMapper extends LayoutModifierNode implements ValueWrapper {
    public HorizontalBias sink;

    @Override
    public final Object wrap(Object value) {
        // An incoming SessionValue is reused, otherwise a new one is made; either way its mapper
        // is replaced with one built from the current sink.
        SessionValue sessionValue = value instanceof SessionValue ? (SessionValue) value : null;

        if (sessionValue == null) {
            sessionValue = new SessionValue();
        }

        HorizontalBias bias = this.sink;
        sessionValue.mapper = new SinkMapper(bias);

        return sessionValue;
    }
}
