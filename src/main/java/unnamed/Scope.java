package unnamed;

/** A node's layout coordinates as GestureLayer (BringIntoViewResponderNode) reads them. */
public interface Scope {
    /** The coordinator's tail node, whose enabled field is the coordinates' isAttached. */
    BringIntoViewNode getCoordinates();

    /** The source coordinates' bounding box in these coordinates. */
    RectRegion localPositionOf(Scope source, boolean clipBounds);
}
