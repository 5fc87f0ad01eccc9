package unnamed;

import androidx.collection.MutableScatterSet;

/** Hands events to the listeners registered with it. */
public abstract class Emitter {
    public MutableScatterSet listeners;
    public Dispatch dispatcher;

    public abstract void handle(Event event);

    public interface Dispatch {
        void dispatch(Listener listener);
    }
}
