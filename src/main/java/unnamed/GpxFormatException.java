/*
 * Import error for GPX files, where code 3 selects the read-failure message and any other code
 * selects the invalid-format message.
 */
package unnamed;

public final class GpxFormatException extends ImportException {
    public GpxFormatException(int i) {
        super(i == 3 ? "The file couldn't be read." : "This file isn't valid GPX. It may be damaged or a different format.");
    }

    public GpxFormatException(String message) {
        super(message);
    }
}
