package unnamed;

/** A one-off event a view model sends to its screen (a message, a request to finish setup). */
public interface UiEvent {
}
