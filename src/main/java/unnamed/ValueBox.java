package unnamed;

/** A mutable cell a lambda captures and writes (Kotlin's Ref.ObjectRef). */
public final class ValueBox {
    public Object value;
}
