package unnamed;

/** Registers with an Emitter. */
public interface Listener {
}
