package unnamed;

/** Where a route argument goes in the URL. */
public enum ArgumentPlacement {
    PATH, QUERY
}
