package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Hands a layout node setter on to the real Compose one (tag -1); the other tags are app lambdas
 * merged into this class. Tag 21: the history map's gesture callback, which ignores gestures.
 */
public final class NodeSetter implements Function2 {
    public final int tag;
    public final Function2 setter;

    public NodeSetter(Function2 setter) {
        this.tag = -1;
        this.setter = setter;
    }

    public NodeSetter(int tag) {
        this.tag = tag;
        this.setter = null;
    }

    @Override
    public Object invoke(Object node, Object value) {
        if (tag == -1) {
            return setter.invoke(node, value);
        }
        return Unit.INSTANCE;
    }
}
