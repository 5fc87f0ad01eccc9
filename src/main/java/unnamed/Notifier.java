package unnamed;

public interface Notifier {
    void emit(Object value);
}
