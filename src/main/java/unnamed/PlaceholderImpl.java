/*
 * Declares a final ResultSink implementation that adds no members of its own.
 */
package unnamed;

public final class PlaceholderImpl implements ResultSink {}
