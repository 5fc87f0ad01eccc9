package unnamed;

public interface CallbackHandler {
    static void reset(jk target) {
        target.i(null, false);
    }

    Object apply(ox source, Object value);

    Object transform(Object value);
}
