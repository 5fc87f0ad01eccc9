/*
 * Emits one Compose layout node that lays its children out in a top-arranged, start-aligned
 * column. h is the composable body: unless the composer skips it, it builds the node modifier from
 * modifier and the scroll state, inserts or reuses a ComposeUiNode, and pushes the measure policy,
 * composition locals, key hash and modifier into it. It then runs content in ColumnScope, so
 * whatever content emits becomes the node's children.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** material3 DropdownMenuContent's Column: the menu items under vertical padding, at the widest item's width, scrolling. */
public final class ContentLayoutRenderer implements wk0 {
    public final Modifier modifier;
    public final ScrollState shape;
    public final Function3 content;

    public ContentLayoutRenderer(Modifier modifier, ScrollState shape, Function3 content) {
        this.modifier = modifier;
        this.shape = shape;
        this.content = content;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the low two bits of changed equal 2 the composer may skip, and bit 0 is passed as
        // the second flag; a false result jumps to the group end instead of running the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier styledModifier = UikitComposables.menuColumn(this.modifier, this.shape);
            MeasurePolicy measurePolicy = ColumnPolicies.measurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(composer, styledModifier);
            composer.startReusableNode();
            // On first composition a new node is created; on recomposition the node already at
            // this slot is reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The remembered hash is stored before it is applied, so a later recomposition with
            // the same hash skips the setter.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash);
                composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
            Integer num = 6;
            this.content.invoke(ColumnScopeInstance.INSTANCE, composer, num);
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
