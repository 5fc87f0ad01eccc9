package unnamed;

/** A bounds provider (() -> Rect?) as GestureLayer and BoundsComputer call it. */
public interface Producer {
    Object get();
}
