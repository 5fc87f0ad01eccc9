package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/** Collects composable items from a content block, then composes them in order. */
public final class LazyListBuilder {
    public final List<Function2> items = new ArrayList<>();

    public final void render(ListRenderParams params, Composer composer, int changed) {
        for (Function2 item : items) {
            item.invoke(composer, 0);
        }
    }
}
