package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin collection helpers.
 */
public final class ListUtils {
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List createListBuilder() {
        return CollectionsKt.createListBuilder();
    }

    public static List build(List builder) {
        return CollectionsKt.build(builder);
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static List distinctOf(Iterable items) {
        return CollectionsKt.distinct(items);
    }
}
