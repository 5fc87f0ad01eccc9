package unnamed;

/**
 * Which text selection handle a semantics entry describes.
 */
public enum HandleType {
    Cursor,
    SelectionStart,
    SelectionEnd
}
