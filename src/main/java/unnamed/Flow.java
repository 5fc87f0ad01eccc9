package unnamed;

import androidx.collection.MutableScatterSet;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Recomposer-like state: changed values wait in listeners until the next frame. */
public abstract class Flow {
    public final Object lock = new Object();
    public MutableStateFlow stateHolder;
    public final MutableScatterSet listeners = new MutableScatterSet();

    /** The waiter to wake, if a frame should now run. */
    public abstract Notifier snapshot();
}
