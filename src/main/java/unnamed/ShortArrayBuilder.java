/*
 * Growable short buffer for kotlinx serialization. position counts the used slots, ensureCapacity
 * grows the buffer, and build copies out only the used prefix.
 */
package unnamed;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;

import java.util.Arrays;

public final class ShortArrayBuilder extends PrimitiveArrayBuilder<short[]> {
	public short[] buffer;
	public int position;

	@Override
	public final short[] build$kotlinx_serialization_core() {
		short[] result = Arrays.copyOf(buffer, position);
		return result;
	}

	@Override
	public final void ensureCapacity$kotlinx_serialization_core(int requiredCapacity) {
		short[] current = buffer;
		if (current.length < requiredCapacity) {
			// Grows to the larger of double the length and the required size. Length 4 needing 5
			// gives 8; needing 20 gives 20.
			int newSize = current.length * 2;
			if (requiredCapacity >= newSize) {
				newSize = requiredCapacity;
			}

			current = Arrays.copyOf(current, newSize);
			buffer = current;
		}
	}

	@Override
	public final int getPosition$kotlinx_serialization_core() {
		return position;
	}
}
