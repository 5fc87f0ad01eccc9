/*
 * Transform that feeds frame data into a SignalChannel and always returns Unit. Kind 0 dispatches
 * a frame time with the default ChipBar; other kinds turn a FrameInfo into a signal and emit it.
 */
package unnamed;

import kotlin.Unit;
import unnamed.LambdaDispatcherParts.FrameTimeHolder;
import unnamed.SignalCollectorParts.ChipBar;
import unnamed.SignalCollectorParts.FrameInfo;
import unnamed.SignalCollectorParts.FrameUtils;
import unnamed.SignalCollectorParts.SignalChannel;

public final class SignalCollector implements Transform {
    public final int kind;
    public final SignalChannel channel;

    public SignalCollector(SignalChannel signalChannel, int kind) {
        this.kind = kind;
        this.channel = signalChannel;
    }

    @Override
    public final Object transform(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SignalChannel channel = this.channel;
        // The argument must match the type the kind expects, or the cast throws
        // ClassCastException.
        switch (kind) {
            case 0:
                channel.dispatch(((FrameTimeHolder) obj).value, ChipBar.DEFAULT);
                return unit;
            case 1:
                {
                    // The signal is built and emitted before finish is called on the FrameInfo it
                    // was read from.
                    FrameInfo frameInfo = (FrameInfo) obj;
                    channel.emit(FrameUtils.toSignal(frameInfo, false));
                    frameInfo.finish();
                    return unit;
                }
            default:
                {
                    FrameInfo frameInfo = (FrameInfo) obj;
                    channel.emit(FrameUtils.toSignal(frameInfo, false));
                    frameInfo.finish();
                    return unit;
                }
        }
    }
}
