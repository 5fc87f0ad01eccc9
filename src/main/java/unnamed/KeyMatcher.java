/*
 * Contract for receiving a key event and for testing whether a key event matches a value.
 */
package unnamed;

public interface KeyMatcher {
    void onEvent(up2 keyEvent);

    boolean matches(Object keyEvent, Object value);
}
