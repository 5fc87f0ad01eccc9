/*
 * Cancellation hook for a value parked in a RingBuffer slot; cleanup clears the slot only while
 * that slot still holds this task.
 */
package unnamed;

public final class BufferCleanupTask implements CleanupTask {
    public final PendingContinuation continuation;
    public final long index;
    public final RingBuffer queue;
    public final Object value;

    public BufferCleanupTask(RingBuffer ringBuffer, long j, Object obj, PendingContinuation cancellableContinuation) {
        this.queue = ringBuffer;
        this.index = j;
        this.value = obj;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void cleanup() {
        RingBuffer ringBuffer = this.queue;
        synchronized (ringBuffer) {
            // An index already behind the head means the slot was consumed, so it must not be
            // touched.
            if (this.index < ringBuffer.getHeadIndex()) {
                return;
            }
            Object[] objArr = ringBuffer.slots;
            // Masking by length minus one assumes a power-of-two array, so index 13 in 8 slots
            // maps to slot 5. A different occupant means the slot was reused.
            if (objArr[(objArr.length - 1) & ((int) this.index)] != this) {
                return;
            }
            // The sentinel marks the slot empty, and trimHead then runs while the lock is still
            // held.
            Types.storeSlot(objArr, this.index, Types.noValueSentinel);
            ringBuffer.trimHead();
        }
    }
}
