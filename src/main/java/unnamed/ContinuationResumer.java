package unnamed;

public final class ContinuationResumer extends ContinuationBase {
    public final PendingContinuation continuation;

    public ContinuationResumer(PendingContinuation cont) {
        this.continuation = cont;
    }

    @Override
    public final boolean isInvokeOnCancel() {
        return false;
    }

    @Override
    public final void onFailure(Throwable cause) {
        // A failure resumes the continuation with Unit, and the cause is not passed on.
        continuation.resume(Unit.INSTANCE);
    }
}
