package unnamed;

// A count between two texts ("Route has " 3 " points.").
final class PluralText {
    static String describe(int count, String before, String after) {
        return before + count + after;
    }
}
