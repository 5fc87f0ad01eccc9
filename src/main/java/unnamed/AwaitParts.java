package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.JobSupportKt;

// as copies kotlinx.coroutines' JobSupport.awaitInternal, which R8 moved into a subclass. It reads the
// job's internal state and calls the private startInternal, AwaitContinuation and ResumeAwaitOnCompletion,
// so it compiles against these shapes, which hand on to the real JobSupport and CancellableContinuationImpl.

/** JobSupport as as extends it: O is the internal state; h0 starts the job (start() retries by itself). */
abstract class q01 extends JobSupport {
    q01(boolean active) {
        super(active);
    }

    final Object O() {
        return getState$kotlinx_coroutines_core();
    }

    final int h0(Object state) {
        return start() ? 1 : 0;
    }
}

/** JobSupport's AwaitContinuation: a cancellable continuation waiting on job. */
final class n01 extends CancellableContinuationImpl {
    final q01 job;

    n01(Continuation delegate, q01 job) {
        super(delegate, 1);
        this.job = job;
    }

    void x() {
        initCancellability();
    }

    Object v() {
        return getResult();
    }
}

/** JobSupport's ResumeAwaitOnCompletion: resumes the await with the job's final state. */
final class l72 implements Function1 {
    final n01 a;

    l72(n01 continuation) {
        this.a = continuation;
    }

    @Override
    public Object invoke(Object cause) {
        Object state = a.job.O();
        if (state instanceof CompletedExceptionally) {
            a.resumeWith(ResultKt.createFailure(((CompletedExceptionally) state).cause));
        } else {
            a.resumeWith(JobSupportKt.unboxState(state));
        }
        return Unit.INSTANCE;
    }
}

/** Kotlin's intercepted(): the continuation wrapped by its context's dispatcher. */
final class u70 {
    static Continuation y(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}

/** JobSupport's unboxState: the value inside a boxed incomplete state. */
final class jz0 {
    static Object E(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
