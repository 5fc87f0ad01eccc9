package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin's shared empty list.
 */
public final class EmptyItems {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
