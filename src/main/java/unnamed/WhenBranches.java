package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** A Kotlin `when` over an enum that met no branch. */
public final class WhenBranches {
    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
