package unnamed;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda base (it carries the arity), as the merged lambda classes extend it. */
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
