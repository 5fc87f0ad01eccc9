package unnamed;

/** String templates as the compiler lowered them. */
public final class Strings {
    public static String concat(String start, String value, String end) {
        return start + value + end;
    }
}
