package unnamed;

/**
 * Where a selection handle is anchored on its position.
 */
public enum HandleAnchor {
    Left,
    Middle,
    Right
}
