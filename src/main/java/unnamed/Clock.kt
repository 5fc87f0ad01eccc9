package unnamed

import android.os.SystemClock

/** Kind 0 reads the wall clock (ms), kind 1 the elapsed-realtime clock (ns). */
class Clock(@JvmField val kind: Int) {
    fun now(): Long = if (kind == 0) System.currentTimeMillis() else SystemClock.elapsedRealtimeNanos()
}
