package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

// foundation's press interactions as EventEmitter (the clickable node's interaction emitter) sends
// them. The app's clickables emit through foundation's own copies; only what the emitter reads is here.

/** A node that sends its interactions to an interaction source, when it has one. */
abstract class InteractionOwner {
    @JvmField var sink: MutableSharedFlow<Any?>? = null
}

/** PressInteraction.Release of a press. */
class FrameRelease(@JvmField val press: FrameInfo?)

/** PressInteraction.Cancel of a press. */
class FrameCancel(@JvmField val press: FrameInfo?)
