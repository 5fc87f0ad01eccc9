package unnamed;

/** A rectangle test; the level picks it (18: the rectangles overlap, else the centre lies inside). */
public final class Logger {
    public final int level;

    public Logger(int level) {
        this.level = level;
    }
}
