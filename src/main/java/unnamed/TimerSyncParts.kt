package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerId

// TimerSyncContinuation (the joystick stick's gesture) reads its states through getters and compares
// pointer ids as R8 inlined PointerId.equals; its suspend calls go through GestureHelpers.

/** Reads a state's value as Java code does through its getter. */
fun <T> State<T>.getValue(): T = value

object PointerIdUtils {
    fun isSame(first: PointerId, second: PointerId): Boolean = first == second
}
