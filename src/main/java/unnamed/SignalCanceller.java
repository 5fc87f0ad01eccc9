package unnamed;

import android.os.CancellationSignal;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Cancellation handler of a waiting coroutine: cancelling it cancels the platform request too. */
public final class SignalCanceller implements Function1<Throwable, Unit> {
    public final int kind;
    public final CancellationSignal signal;

    public SignalCanceller(int kind, CancellationSignal signal) {
        this.kind = kind;
        this.signal = signal;
    }

    @Override
    public Unit invoke(Throwable cause) {
        signal.cancel();
        return Unit.INSTANCE;
    }
}
