package unnamed;

/** SpringSpec with default damping and stiffness and the given visibility threshold. */
final class hn2 {
    final Object visibilityThreshold;

    hn2(Object visibilityThreshold) {
        this.visibilityThreshold = visibilityThreshold;
    }
}
