package unnamed;

/** The event KeyMatcher.onEvent takes; the first commit keeps no members of it. */
final class up2 {}
