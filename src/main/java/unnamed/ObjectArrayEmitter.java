/*
 * Emits each element of the object array read from slot 0 of the source to the collector, in array
 * order. A shared default instance is built with the arguments 0, 1 and 1.
 */
package unnamed;

public final class ObjectArrayEmitter extends us1 {
    public static final ObjectArrayEmitter defaultInstance;

    static {
        defaultInstance = new ObjectArrayEmitter(0, 1, 1);
    }

    public ObjectArrayEmitter(int width, int height, int alignment) {
        super(width, height, alignment);
    }

    @Override
    public final void a(jq source, ke collector, bl2 context, a62 descriptor, vs1 annotations) {
        Object[] elements = (Object[]) source.e(0);
        for (Object element : elements) {
            collector.d(element);
        }
    }
}
