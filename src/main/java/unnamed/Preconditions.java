package unnamed;

final class Preconditions {
    // What Kotlin's reduce throws on an empty collection.
    static void fail(String message) {
        throw new UnsupportedOperationException(message);
    }
}
