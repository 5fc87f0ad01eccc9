package unnamed;

public interface TrackedValue {
    boolean isTracked(int readerKind);
}
