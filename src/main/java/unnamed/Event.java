package unnamed;

/** Handed to an Emitter. */
public interface Event {
}
