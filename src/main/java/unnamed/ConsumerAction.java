/*
 * A Kotlin Function0 that, when invoked, passes the stored Double to the stored Transform and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConsumerAction implements Function0 {
    public final int kind;
    public final Double value;
    public final Transform consumer;


    public ConsumerAction(Double value, Transform consumer, int kind) {
        super();
        this.kind = kind;
        this.value = value;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke() {
        // Case 0, case 1 and the default branch run identical code, so kind never changes the
        // outcome, and any int is accepted.
        switch (this.kind) {
            case 0: {
                Transform transform = this.consumer;
                {
                    // A null value skips the call, so transform never receives null; Unit is still
                    // returned.
                    if (this.value != null) {
                        transform.transform(this.value);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Transform transform2 = this.consumer;
                {
                    if (this.value != null) {
                        transform2.transform(this.value);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Transform transform3 = this.consumer;
                {
                    if (this.value != null) {
                        transform3.transform(this.value);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
