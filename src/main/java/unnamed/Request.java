package unnamed;

/** An opaque request the first commit's callers pass on and cast to; no member of it is read. */
public interface Request {
}
