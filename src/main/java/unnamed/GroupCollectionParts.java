package unnamed;

import java.util.regex.Matcher;

// cg1 copies two library collections R8 merged: kotlin.text's MatcherMatchResult.groups and the
// compose runtime's PersistentHashMapValues. It extends Kotlin's AbstractCollection with the size
// renamed and reads the private matcher of MatcherMatchResult, so it compiles against these shapes.

/** Kotlin's AbstractCollection as cg1 extends it: a() is the size. */
abstract class s extends kotlin.collections.AbstractCollection {
    public abstract int a();

    @Override
    public final int getSize() {
        return a();
    }
}

/** Kotlin's MatcherMatchResult as cg1 reads it: f_2 is the matcher of the match. */
final class be {
    final Object f_2;

    be(Matcher matcher) {
        this.f_2 = matcher;
    }
}
