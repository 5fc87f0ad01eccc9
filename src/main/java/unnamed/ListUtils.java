package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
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

    // material3's IconButton as the top bars' actions call it (its shape pruned; the mask still counts it).
    public static void action(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int mask) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, null, content, composer, changed, mask);
    }
}
