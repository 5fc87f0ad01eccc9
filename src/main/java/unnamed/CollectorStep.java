package unnamed;

import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/** Collects into holder the callbacks of the tracked values that the changed keys touch. */
public final class CollectorStep implements Function1 {
    public final Set keys;
    public final Tracker tracker;
    public final Ref.ObjectRef holder;
    public final int kind;

    public CollectorStep(Set keys, Tracker tracker, Ref.ObjectRef holder, int kind) {
        this.keys = keys;
        this.tracker = tracker;
        this.holder = holder;
        this.kind = kind;
    }

    public void accept(Object key) {
        if (keys.contains(key)) {
            if (holder.element == null) {
                holder.element = new ArrayList();
            }
            ((ArrayList) holder.element).add(tracker.values.get(key));
        }
    }

    @Override
    public final Object invoke(Object key) {
        accept(key);
        return kotlin.Unit.INSTANCE;
    }
}
