/*
 * Bundles many two-argument operations in one class, with kind choosing the operation. Kinds 0 to
 * 6 push a property from p2 onto the view found for a LayoutNode. Kinds 7 and 8 are folding steps
 * that join items with ", ". Kinds 9 and above take a Composer and its changed flags, then either
 * skip the group or emit a fixed icon or text label. Three icon cases build their vector image on
 * first use and store it in a static field that later calls read back. Any kind outside 0 to 28
 * falls to the default, which shows "Clear all history?".
 */
package unnamed;

import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewNodeUpdater implements Function2 {
    /**
     * Set at construction, so each instance always runs the same branch of invoke.
     */
    public final int kind;

    public ViewNodeUpdater(int i) {
        this.kind = i;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object p1, Object p2) {
        // This shared Unit is returned by every branch except case 0's failure path, case 7 and
        // case 8.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                LayoutNode holder = (LayoutNode) p1;
                // direction starts at 0. Ordinal 0 (Ltr) keeps View.LAYOUT_DIRECTION_LTR, which is
                // 0, and ordinal 1 (Rtl) switches to View.LAYOUT_DIRECTION_RTL, which is 1.
                int direction = 0;
                LayoutDirection layoutDirection = (LayoutDirection) p2;
                View view = ViewHelper.viewOf(holder);
                int ordinal = layoutDirection.ordinal();
                if (ordinal != 0) {
                    // Any other ordinal calls Logger.fail and returns null, leaving the view's
                    // direction unchanged.
                    if (ordinal != 1) {
                        Logger.fail();
                        return null;
                    }
                    direction = 1;
                }
                view.setLayoutDirection(direction);
                return unit;
            }
            case 1: {
                // Cases 1 to 6 share one shape: cast p2 to the property's type and hand it to the
                // matching setter on the node's view. A p2 of the wrong type fails with
                // ClassCastException at the cast, before viewOf is called.
                LayoutNode holder = (LayoutNode) p1;
                Transform updateBlock = (Transform) p2;
                ViewHelper.viewOf(holder).setUpdateBlock(updateBlock);
                return unit;
            }
            case 2: {
                LayoutNode holder = (LayoutNode) p1;
                Transform releaseBlock = (Transform) p2;
                ViewHelper.viewOf(holder).setReleaseBlock(releaseBlock);
                return unit;
            }
            case 3: {
                LayoutNode holder = (LayoutNode) p1;
                Modifier modifier = (Modifier) p2;
                ViewHelper.viewOf(holder).setModifier(modifier);
                return unit;
            }
            case 4: {
                LayoutNode holder = (LayoutNode) p1;
                Density density = (Density) p2;
                ViewHelper.viewOf(holder).setDensity(density);
                return unit;
            }
            case 5: {
                LayoutNode holder = (LayoutNode) p1;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) p2;
                ViewHelper.viewOf(holder).setLifecycleOwner(lifecycleOwner);
                return unit;
            }
            case 6: {
                LayoutNode holder = (LayoutNode) p1;
                SavedStateRegistryOwner savedStateRegistryOwner = (SavedStateRegistryOwner) p2;
                ViewHelper.viewOf(holder).setSavedStateRegistryOwner(savedStateRegistryOwner);
                return unit;
            }
            case 7: {
                String str = (String) p1;
                Modifier.Element segment = (Modifier.Element) p2;
                // Case 7 folds modifier elements into a comma list. With accumulator "" and
                // element A it returns A.toString(); with accumulator "A" and element B it returns
                // "A, B". The getClass calls throw NullPointerException on a null accumulator or
                // element.
                str.getClass();
                segment.getClass();
                return str.length() == 0 ? segment.toString() : str + ", " + segment;
            }
            case 8: {
                StringBuilder sb = (StringBuilder) p1;
                ProcessableValue processableValue = (ProcessableValue) p2;
                // The separator is added only when the builder already holds more than one
                // character. So a builder holding just one opening character gets no leading ", ":
                // "[" becomes "[x", then "[x" becomes "[x, y".
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                // append(Object) goes through String.valueOf, so a null value adds the text "null"
                // instead of failing. The same builder is returned so the fold can keep chaining.
                return sb.append(processableValue);
            }
            case 9: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // Cases 9 and 10 are identical and have empty bodies: they only skip to the group
                // end when shouldExecute refuses. The first argument is false only when the low
                // two flag bits equal 2, so flags 2 can skip and flags 0, 1 or 3 run.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // Every case from 11 to the default uses this guard. When shouldExecute returns
                // false, nothing is emitted and skipToGroupEnd is called instead.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ImageVector icon = ViewHelper.contentCopyIcon;
                    // Build the icon once and cache it.
                    if (icon == null) {
                        // The path below has three closed subpaths, each opened by moveTo and
                        // ended by close, all filled with one black SolidBrush. Relative commands
                        // depend on the point the previous command reached, so reordering them
                        // changes the shape.
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = FillTypes.defaultType;
                        SolidBrush fill = new SolidBrush(Colors.black);
                        PathCommands path = new PathCommands(4);
                        path.moveTo(16.0f, 1.0f);
                        path.lineTo(4.0f, 1.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(14.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.lineTo(4.0f, 3.0f);
                        path.horizontalLineToRelative(12.0f);
                        path.lineTo(16.0f, 1.0f);
                        path.close();
                        path.moveTo(19.0f, 5.0f);
                        path.lineTo(8.0f, 5.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(14.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(11.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(21.0f, 7.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        path.moveTo(19.0f, 21.0f);
                        path.lineTo(8.0f, 21.0f);
                        path.lineTo(8.0f, 7.0f);
                        path.horizontalLineToRelative(11.0f);
                        path.verticalLineToRelative(14.0f);
                        path.close();
                        // addPath receives the accumulated path.nodes, so every path command must
                        // be issued before this call. The built ImageVector goes into a static
                        // field shared by all instances, and later calls skip the whole block.
                        VectorIconBuilder.addPath(builder, path.nodes, fill);
                        icon = builder.build();
                        ViewHelper.contentCopyIcon = icon;
                    }
                    // Draws the cached icon with "Copy report" as its description. The null, 0L
                    // and trailing numeric arguments are the same in every IconRenderer call in
                    // this class.
                    IconRenderer.draw(icon, "Copy report", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Cases 12 to 15, 22, 23, 26 and the default render a fixed label through
                    // TextRenderer with identical trailing arguments; only the string differs.
                    TextRenderer.text("Name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextRenderer.text("Category", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextRenderer.text("All", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextRenderer.text("Delete favorite?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Cases 16, 17, 19, 21, 24, 25, 27 and 28 draw an icon fetched from another
                    // class instead of building one here. Cases 19, 25 and 27 share
                    // Types.getDeleteIcon() and differ only in their descriptions.
                    IconRenderer.draw(IconStore.getShare(), "Share place", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    IconRenderer.draw(Types.getAddLocationAltIcon(), "Add to route", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ImageVector icon = ContentProductsView.editIcon;
                    // Build the icon once and cache it.
                    if (icon == null) {
                        // Same lazy build as case 11, but the icon is cached in
                        // ContentProductsView.editIcon and its path has two closed subpaths.
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = FillTypes.defaultType;
                        SolidBrush fill = new SolidBrush(Colors.black);
                        PathCommands path = new PathCommands(4);
                        path.moveTo(3.0f, 17.25f);
                        path.verticalLineTo(21.0f);
                        path.horizontalLineToRelative(3.75f);
                        path.lineTo(17.81f, 9.94f);
                        path.lineToRelative(-3.75f, -3.75f);
                        path.lineTo(3.0f, 17.25f);
                        path.close();
                        path.moveTo(20.71f, 7.04f);
                        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        path.lineToRelative(-2.34f, -2.34f);
                        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        path.lineToRelative(-1.83f, 1.83f);
                        path.lineToRelative(3.75f, 3.75f);
                        path.lineToRelative(1.83f, -1.83f);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, fill);
                        icon = builder.build();
                        ContentProductsView.editIcon = icon;
                    }
                    IconRenderer.draw(icon, "Edit", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    IconRenderer.draw(Types.getDeleteIcon(), "Delete", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ImageVector icon = NavigationIcons.arrowBackIcon;
                    // Build the icon once and cache it.
                    if (icon == null) {
                        // Unlike the other two builders, this one passes true as its eighth
                        // argument. Its single closed subpath is cached in
                        // NavigationIcons.arrowBackIcon.
                        VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillType = FillTypes.defaultType;
                        SolidBrush fill = new SolidBrush(Colors.black);
                        PathCommands path = new PathCommands(4);
                        path.moveTo(20.0f, 11.0f);
                        path.horizontalLineTo(7.83f);
                        path.lineToRelative(5.59f, -5.59f);
                        path.lineTo(12.0f, 4.0f);
                        // Relative lines offset from the current point. After lineTo(12, 4),
                        // lineToRelative(-8, 8) reaches (4, 12), the next lineToRelative(8, 8)
                        // reaches (12, 20), and lineToRelative(1.41, -1.41) reaches (13.41,
                        // 18.59).
                        path.lineToRelative(-8.0f, 8.0f);
                        path.lineToRelative(8.0f, 8.0f);
                        path.lineToRelative(1.41f, -1.41f);
                        path.lineTo(7.83f, 13.0f);
                        path.horizontalLineTo(20.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, fill);
                        icon = builder.build();
                        NavigationIcons.arrowBackIcon = icon;
                    }
                    IconRenderer.draw(icon, "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    IconRenderer.draw(OffsetEquals.importIcon(), "Import GPX", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextRenderer.text("Original timing", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextRenderer.text("Fixed speed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    IconRenderer.draw(OffsetEquals.exportIcon(), "Export GPX", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    IconRenderer.draw(Types.getDeleteIcon(), "Delete GPX", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextRenderer.text("Delete GPX?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    IconRenderer.draw(Types.getDeleteIcon(), "Delete session", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    IconRenderer.draw(ClearIcons.getClear(), "Clear all history", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 28 is the last numbered case. Every other value, including 29 and above or a
            // negative kind, lands here and shows "Clear all history?".
            default: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextRenderer.text("Clear all history?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
