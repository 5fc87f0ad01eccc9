package unnamed;

/** What PlaceholderImpl stands for: a result holder with no members of its own. */
public interface ResultSink {}
