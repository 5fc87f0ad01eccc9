package unnamed;

/**
 * A file the user picked couldn't be imported; the message is shown as is.
 */
public class ImportException extends Exception {
    public ImportException(String message) {
        super(message);
    }
}
