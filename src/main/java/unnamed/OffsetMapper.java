package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Which composed lazy items are kept for reuse (foundation's LazyLayoutItemReusePolicy): at most
 * seven per content type, and a slot is reused only for an item of the same content type.
 */
public final class OffsetMapper implements SubcomposeSlotReusePolicy {
    public final LazyLayoutItemContentFactory factory;
    public final HashMap<Object, Integer> countPerType = new HashMap<>();

    public OffsetMapper(LazyLayoutItemContentFactory factory) {
        this.factory = factory;
    }

    @Override
    public void getSlotsToRetain(SubcomposeSlotReusePolicy.SlotIdsSet slotIds) {
        countPerType.clear();
        slotIds.removeAll(slotId -> {
            Object type = factory.getContentType(slotId);
            int count = countPerType.getOrDefault(type, 0);
            if (count == 7) {
                return true;
            }
            countPerType.put(type, count + 1);
            return false;
        });
    }

    @Override
    public boolean areCompatible(Object slotId, Object reusableSlotId) {
        return Intrinsics.areEqual(factory.getContentType(slotId), factory.getContentType(reusableSlotId));
    }
}
