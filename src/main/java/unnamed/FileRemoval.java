package unnamed;

/** A GPX file about to be removed from the app. */
public final class FileRemoval {
    public final String fileName;

    public FileRemoval(String fileName) {
        this.fileName = fileName;
    }
}
