/*
 * Two-argument suspending lambda that receives a ChildScope and starts two coroutines in it. The
 * first runs a ResponderLaunch over flow, sink and handler; the second runs a ResumableTask over
 * flow and sender. invoke does not run this instance directly: create makes a fresh copy that
 * keeps the scope in collected, and invokeSuspend on that copy performs both launches.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BoundsComputer extends SuspendLambdaBase implements SuspendFunction2
{
    public Object collected;
    public final GestureLayer flow;
    public final Scope sink;
    public final Producer handler;
    public final ActionRunner sender;
    
    public BoundsComputer(final GestureLayer flow, final Scope sink, final Producer handler, final ActionRunner sender, final Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
        this.sink = sink;
        this.handler = handler;
        this.sender = sender;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument is the scope and the second is the continuation, so they are swapped
        // when passed to create.
        return ((BoundsComputer)this.create((Continuation)o2, (ChildScope)o)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Continuation create(final Continuation continuation, Object collected) {
        final Producer handler = this.handler;
        final ActionRunner sender = this.sender;
        final BoundsComputer boundsComputer = new BoundsComputer(this.flow, this.sink, handler, sender, continuation);
        // The scope is kept on the new instance because invokeSuspend takes only the resume result
        // and reads the scope from here.
        boundsComputer.collected = collected;
        return boundsComputer;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        // If the resume value carries a failure, it is rethrown before anything is launched.
        ResultKt.throwOnFailure(o);
        final ChildScope scope = (ChildScope)this.collected;
        final Producer handler = this.handler;
        final GestureLayer flow = this.flow;
        Coroutines.launch(scope, null, new ResponderLaunch(flow, this.sink, handler), 3);
        final ActionRunner sender = this.sender;
        // Only the result of the second launch is returned; the first launch's result is
        // discarded.
        return Coroutines.launch(scope, null, new ResumableTask(flow, sender, null, 6), 3);
    }
}
