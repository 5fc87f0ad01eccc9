/*
 * Remembers a position pair, a transform array and a packed tile key; setState reports whether any
 * of them changed. enqueue forwards an update to an observer only for a newer timestamp.
 */
package unnamed;

public final class ValueTracker2 {
	public Observer observer;
	public long lastKey;
	public float[] transform;
	public final ObserverPool pool;
	public long positionX;
	public long positionY;
	public long prevTime;

	public void enqueue(Observer observer, long timeMs, long delayMs, float[] transform, long now) {
		long last = observer.lastTime;
		// Long.MIN_VALUE marks an observer that has never been updated; otherwise now must exceed
		// its last time, so equal or older timestamps are dropped.
		if (now - last > 0 || last == Long.MIN_VALUE) {
			observer.lastTime = now;
			observer.update(observer.first, observer.second, timeMs, delayMs, transform);
		}
	}

	public boolean setState(long positionY, long positionX, float[] transform, int tileZ, int tileX) {
		boolean changed = false;

		if (!Values.same(positionX, this.positionX)) {
			this.positionX = positionX;
			changed = true;
		}
		if (!Values.same(positionY, this.positionY)) {
			this.positionY = positionY;
			changed = true;
		}
		// Any non-null transform counts as a change, even the same array again.
		if (transform != null) {
			this.transform = transform;
			changed = true;
		}

		// tileZ goes high and tileX low, so tileZ 2 and tileX 5 pack to 0x0000000200000005.
		long tileKey = (long) tileZ << 32 | tileX & 0xFFFFFFFFL;
		if (tileKey != this.lastKey) {
			this.lastKey = tileKey;
			changed = true;
		}

		return changed;
	}

	public ValueTracker2() {
		ObserverPool pool = null;
		this.pool = new ObserverPool();
		this.prevTime = -1L;
		this.positionX = 0L;
		this.positionY = 0L;
	}
}
