/*
 * A suspend lambda that answers one yes-or-no question about a single value, chosen by switchId.
 * invoke calls create to make a fresh copy holding the argument in value, then runs that copy's
 * invokeSuspend straight away. Every invokeSuspend branch first passes the resume argument to
 * v70.S and then returns a Boolean computed from value. The copies keep the same switchId and are
 * always built with arity 2.
 */
package unnamed;

import androidx.compose.runtime.Recomposer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.SharingCommand;

public final class CoroutineLambda extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * Argument given to invoke, set only on the copy that create returns.
     */
    public Object value;
    /**
     * Picks the predicate; 0 to 2 have their own cases and any other value uses the SharingCommand
     * case.
     */
    public final int switchId;

    public CoroutineLambda(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.switchId = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (this.switchId) {
            case 0:
                return ((CoroutineLambda) create((Continuation) p1, (co2) p0)).invokeSuspend(unit);
            case 1:
                return ((CoroutineLambda) create((Continuation) p1, (hk2) p0)).invokeSuspend(unit);
            case 2:
                return ((CoroutineLambda) create((Continuation) p1, (Recomposer.State) p0)).invokeSuspend(unit);
            default:
                return ((CoroutineLambda) create((Continuation) p1, (SharingCommand) p0)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.switchId) {
            case 0:
                {
                    CoroutineLambda lambda = new CoroutineLambda(2, continuation, 0);
                    lambda.value = obj;
                    return lambda;
                }
            case 1:
                {
                    CoroutineLambda lambda = new CoroutineLambda(2, continuation, 1);
                    lambda.value = obj;
                    return lambda;
                }
            case 2:
                {
                    CoroutineLambda lambda = new CoroutineLambda(2, continuation, 2);
                    lambda.value = obj;
                    return lambda;
                }
            default:
                {
                    CoroutineLambda lambda = new CoroutineLambda(2, continuation, 3);
                    lambda.value = obj;
                    return lambda;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        boolean z = false;
        int i = this.switchId;
        boolean z2 = true;
        switch (i) {
            case 0:
                v70.S(p0);
                // True for any value except an hf0.
                if (((co2) this.value) instanceof hf0) {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
            case 1:
                hk2 state = (hk2) this.value;
                v70.S(p0);
                // True when state.b() returns false.
                boolean z3 = !state.b();
                return Boolean.valueOf(z3);
            case 2:
                v70.S(p0);
                // True only when the recomposer's state is ShutDown.
                if (((Recomposer.State) this.value) == Recomposer.State.ShutDown) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                SharingCommand phase = (SharingCommand) this.value;
                v70.S(p0);
                // True for every sharing command except START.
                if (phase == SharingCommand.START) {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
        }
    }
}
