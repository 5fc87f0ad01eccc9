/*
 * Collects handlers keyed by event type. The constructor passes the new registry to init, and add
 * wraps each handler in a MultiHolder stored in entries under its type.
 */
package unnamed;

public final class EventRegistry {
     public final IndexedEntries entries = new IndexedEntries();

    public EventRegistry(Transform init) {
        init.transform(this);
    }

    public final void add(int eventType, Transform keyEvent, Transform typedEvent, KeyHandler handler) {
        MultiHolder entry = new MultiHolder(keyEvent, typedEvent, handler, 10);
        entries.put(eventType, entry);
    }
}
