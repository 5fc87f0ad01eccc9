package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin-stdlib's SuspendLambda as the code extends it: create takes the completion first.
 * Java subclasses override invokeSuspend(Object). Kotlin ones see it typed Result<Any?>: they
 * override invokeSuspend(result: Result<Any?>), read the plain value with ResultValues.raw(result),
 * and start a fresh copy with invokeSuspend(Result.success(Unit)).
 */
public abstract class SuspendLambdaBase extends SuspendLambda {
    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }

    public SuspendLambdaBase(int arity) {
        super(arity);
    }

    /** Makes a fresh copy of this lambda bound to value, resuming completion when done. */
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
    }

    /** The library calls this order when it starts the lambda (launch, startCoroutine). */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

}
