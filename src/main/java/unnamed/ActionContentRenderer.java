/*
 * Supplies small pieces of UI content: each instance draws one label text or one icon when called
 * with a Composer and an Integer flag word, and returns Unit. The integer fixed at construction
 * picks the branch in invoke. Each branch first asks the composer whether it must run, then either
 * emits its content or calls skipToGroupEnd. Several icons are built from vector path commands on
 * their first use and kept in static fields of other classes, so later calls reuse the built
 * ImageVector. One branch builds a row layout node by hand, sets its policy, locals, key hash and
 * modifier, and then composes an icon and a hint text inside it.
 */
package unnamed;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

/**
 * Implements the two-argument Kotlin function type, so an instance can be passed wherever a
 * function taking a Composer and an Integer flag word is expected. Both arguments arrive as Object
 * and are cast inside each branch.
 */
public final class ActionContentRenderer implements Function2 {
    // Selects which piece of content invoke renders.
    public final int index;

    /**
     * Accepts any int without checking it. The values 0 through 28 select a dedicated branch in
     * invoke, and every other value, negatives included, falls to the default branch. For example,
     * new ActionContentRenderer(-1) and new ActionContentRenderer(29) both render the "Export as
     * GPX" label.
     */
    public ActionContentRenderer(int index) {
        this.index = index;
    }

    /**
     * This is the body of case 26. It casts obj to Composer and obj2 to Integer, so a null obj2
     * throws NullPointerException at unboxing and an argument of the wrong type throws
     * ClassCastException. It returns Unit whether it drew or skipped.
     */
    private final Object renderBookmarkAdd(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The first argument is true unless the low two bits of the flag word equal 2, and the
        // second argument is the low bit alone. Example: flags 2 give 2&3=2, so false and bit 0;
        // flags 3 give 3, so true and bit 1; flags 0 give true and bit 0. When this returns false
        // the branch must skip the group rather than emit anything.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ImageVector icon;
            // IconCache.bookmarkAdd is a static field shared by all instances and calls. It stays
            // null until this branch first runs; after that the built vector is reused and the
            // path is not rebuilt.
            ImageVector imageVector = IconCache.bookmarkAdd;
            if (imageVector != null) {
                icon = imageVector;
            } else {
                // The name and the 24.0f sizes describe the vector being built. The Undo icon in
                // case 19 is the only builder in this class that passes true in the eighth
                // position; every other builder passes false there.
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.BookmarkAdd", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
                int i = ImageVectorDefaults.defaultFillType;
                Brush2 brush2 = new Brush2(DefaultColors.iconFill);
                // Path commands are appended in call order to pathBuilder.entries, so the order of
                // the calls defines the outline, and reordering or dropping one changes the drawn
                // shape. Each addClosePath ends a subpath, so this icon has two subpaths.
                IconPathBuilder pathBuilder = new IconPathBuilder(4);
                pathBuilder.addLineTo(21.0f, 7.0f);
                pathBuilder.addVerticalLineTo(-2.0f);
                pathBuilder.addRotation(2.0f);
                pathBuilder.addVerticalLineTo(-2.0f);
                pathBuilder.addArcTo(7.0f);
                pathBuilder.addVerticalLineTo(-2.0f);
                pathBuilder.addArcTo(5.0f);
                pathBuilder.addVerticalLineTo(2.0f);
                pathBuilder.addArcTo(3.0f);
                pathBuilder.addVerticalLineTo(2.0f);
                pathBuilder.addRotation(2.0f);
                pathBuilder.addVerticalLineTo(2.0f);
                pathBuilder.addArcTo(7.0f);
                pathBuilder.addClosePath();
                pathBuilder.addLineTo(19.0f, 21.0f);
                pathBuilder.addRelativeMoveTo(-7.0f, -3.0f);
                pathBuilder.addRelativeMoveTo(-7.0f, 3.0f);
                pathBuilder.addArcTo(5.0f);
                pathBuilder.addSmoothCubicTo(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                pathBuilder.addRelativeMoveTo(7.0f, 0.0f);
                pathBuilder.addSmoothCubicTo(-0.63f, 0.84f, -1.0f, 1.87f, -1.0f, 3.0f);
                pathBuilder.addSmoothCubicTo(0.0f, 2.76f, 2.24f, 5.0f, 5.0f, 5.0f);
                pathBuilder.addSmoothCubicTo(0.34f, 0.0f, 0.68f, -0.03f, 1.0f, -0.1f);
                pathBuilder.addArcTo(21.0f);
                pathBuilder.addClosePath();
                // The entries are added with the one brush built from DefaultColors.iconFill, so
                // both subpaths use that same fill.
                ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.entries, brush2);
                imageVector = imageVectorBuilder.build();
                // Storing the vector after build means the next call takes the non-null branch at
                // the cache check. The local icon variable serves this call either way.
                IconCache.bookmarkAdd = imageVector;
                icon = imageVector;
            }
            // Passes null as the second argument, where the labelled icons in invoke pass a
            // description string. The trailing 48 and 12 match most icon branches in this class.
            IconComponents.icon(icon, null, null, 0, composer, 48, 12);
        } else {
            // Skipping keeps the composer's group structure intact when nothing needs to run, so
            // the content emitted earlier is left as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * This is the body of case 28. It follows the same cast, skip check and lazy-cache steps as
     * renderBookmarkAdd, with BookmarkIconCache.bookmarks as its cache field, and it keeps a
     * single local instead of a separate icon variable.
     */
    private final Object renderBookmarks(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ImageVector imageVector = BookmarkIconCache.bookmarks;
            if (imageVector == null) {
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Bookmarks", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
                int i = ImageVectorDefaults.defaultFillType;
                Brush2 brush2 = new Brush2(DefaultColors.iconFill);
                // Two addClosePath calls split this path into two subpaths, appended in the order
                // shown.
                IconPathBuilder pathBuilder = new IconPathBuilder(4);
                pathBuilder.addLineTo(19.0f, 18.0f);
                pathBuilder.addRelativeMoveTo(2.0f, 1.0f);
                pathBuilder.addArcTo(3.0f);
                pathBuilder.addSmoothCubicTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                pathBuilder.addHorizontalLineTo(8.99f);
                pathBuilder.addCubicTo(7.89f, 1.0f, 7.0f, 1.9f, 7.0f, 3.0f);
                pathBuilder.addVerticalLineTo(10.0f);
                pathBuilder.addSmoothCubicTo(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                pathBuilder.addRotation(13.0f);
                pathBuilder.addClosePath();
                pathBuilder.addLineTo(15.0f, 5.0f);
                pathBuilder.addHorizontalLineTo(5.0f);
                pathBuilder.addSmoothCubicTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                pathBuilder.addRotation(16.0f);
                pathBuilder.addRelativeMoveTo(7.0f, -3.0f);
                pathBuilder.addRelativeMoveTo(7.0f, 3.0f);
                pathBuilder.addArcTo(7.0f);
                pathBuilder.addSmoothCubicTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                pathBuilder.addClosePath();
                ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.entries, brush2);
                imageVector = imageVectorBuilder.build();
                // After this assignment, later calls find the cached vector at the null check and
                // go straight to drawing.
                BookmarkIconCache.bookmarks = imageVector;
            }
            IconComponents.icon(imageVector, null, null, 0, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on index. Each branch casts the two arguments, asks the composer whether to
     * execute, and then either emits one text or one icon or skips the group. Every branch ends by
     * returning Unit.INSTANCE, so callers can ignore the result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // index is final, so reading it once gives the value for the whole call.
        int i = this.index;
        // Unit is a singleton, so every branch returns the same object.
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Although it is written first, the default label is taken only when no case from 0 to
            // 28 matches, so its position does not change which branch runs.
            default:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Branches that show a literal string pass 6 as the first trailing integer.
                    // Cases 5 and 23, which build their text at run time, pass 0 there instead.
                    TextComponents.text("Export as GPX", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 0:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // This branch only draws the confirmation message about deleting sessions; it
                    // performs no deletion.
                    TextComponents.text("All recorded sessions and their paths will be deleted from this device.", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // Gets the replay icon from ComposeUtils.getFilledReplay() instead of building
                    // a vector here.
                    IconComponents.icon(ComposeUtils.getFilledReplay(), "Replay", null, 0, composer3, 48, 12);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // Shows the same label as case 10, but passes DefaultColors.tint as the fourth
                    // argument and 3120 and 4 as the trailing integers instead of 0, 48 and 12.
                    // The two cases therefore do not draw the icon the same way.
                    IconComponents.icon(IconStore.getShare(), "Share place", null, DefaultColors.tint, composer4, 3120, 4);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    // Every plain-text branch passes null in the fourteenth position. Case 13
                    // fills that position with the body-medium style read from LocalTypography.
                    TextComponents.text("Custom", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    // Gives the same output as case 22; the two index values render the same
                    // label.
                    TextComponents.text("Speed (km/h)", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    // Joins four pieces into the sentence each time the branch runs. The numbers
                    // 0.5 and 500.0 are turned into text by SharedValues.format, so the exact
                    // wording depends on that formatter.
                    TextComponents.text(TextJoiner.concat("Between ", SharedValues.format(0.5d), " and ", SharedValues.format(500.0d), " km/h"), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    // A one-word label, drawn with the same arguments as the other literal-text
                    // branches.
                    TextComponents.text("Cruise", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    // Gives the same output as case 20.
                    TextComponents.text("Custom speed", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    // Only draws the hint string; this branch handles no input.
                    TextComponents.text("Search place, address or lat, lng", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    // IconStore.remove is this branch's lazily filled cache; null means the vector
                    // has not been built yet.
                    ImageVector imageVector = IconStore.remove;
                    if (imageVector == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Remove", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
                        int i1 = ImageVectorDefaults.defaultFillType;
                        Brush2 brush2 = new Brush2(DefaultColors.iconFill);
                        // Unlike the other built icons, this one skips IconPathBuilder and fills a
                        // list of PathNode objects directly. The capacity of 32 is only an initial
                        // size; the list ends up holding six nodes.
                        ArrayList arrayList = new ArrayList(32);
                        // Tracing the nodes: start at (19,13), go horizontally to x=5 giving
                        // (5,13), move up 2 to (5,11), right 14 to (19,11), down 2 to (19,13),
                        // then close. The result outlines a rectangle 14 wide and 2 tall.
                        arrayList.add(new PathNode.MoveTo(19.0f, 13.0f));
                        arrayList.add(new PathNode.HorizontalTo(5.0f));
                        arrayList.add(new PathNode.RelativeVerticalTo(-2.0f));
                        arrayList.add(new PathNode.RelativeHorizontalTo(14.0f));
                        arrayList.add(new PathNode.RelativeVerticalTo(2.0f));
                        arrayList.add(PathNode.Close.INSTANCE);
                        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, brush2);
                        imageVector = imageVectorBuilder.build();
                        IconStore.remove = imageVector;
                    }
                    // The vector is named Filled.Remove, but the description passed with it is
                    // "Zoom out", which pairs it with the "Zoom in" icon in case 16.
                    IconComponents.icon(imageVector, "Zoom out", null, 0, composer11, 48, 12);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composer12.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    // Shows the same icon and label as case 2, without the tint argument and with
                    // the default trailing integers.
                    IconComponents.icon(IconStore.getShare(), "Share place", null, 0, composer12, 48, 12);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composer13.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    // The favourite vector comes from IconStore.getFavorite(), so any caching of
                    // it happens there and not in this class.
                    IconComponents.icon(IconStore.getFavorite(), "Save to favorites", null, 0, composer13, 48, 12);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (composer14.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    // Uses the same icon source as case 15, with a different description.
                    IconComponents.icon(ClearIcons.getClear(), "Clear selection", null, 0, composer14, 48, 12);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (composer15.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    // Row holding a search icon followed by a hint text
                    Modifier modifiersVar = Modifier.Companion;
                    // The padding of 16 and 12 is applied to the row's own modifier before it is
                    // materialized, so it becomes part of the node and not a separate child.
                    Modifier paddedModifier = PaddingModifiers.padding(modifiersVar, 16.0f, 12.0f);
                    Alignment.Vertical vertical = Adapters.rowAlignment;
                    // Builds the measure policy from the shared horizontal arrangement and
                    // Adapters.rowAlignment; it is stored on the node after the node is created or
                    // reused.
                    MeasurePolicy rememberState = RowKt.rowMeasurePolicy(SharedValues.horizontalArrangement, vertical, composer15, 48);
                    // The long key hash is folded to an int by Long.hashCode, which XORs the high
                    // and low 32 bits. A hash of 5 gives 5, and 0x100000001 gives 1 XOR 1, which
                    // is 0. The int is then autoboxed to Integer.
                    long j = composer15.getCompositeKeyHashCode();
                    Integer boxInt = Long.hashCode(j);
                    // Captured before the node starts, so the node records the composition locals
                    // in effect at this point.
                    CompositionLocalMap currentCompositionLocalScope = composer15.getCurrentCompositionLocalMap();
                    // Resolves any composed parts of the padded modifier against this composer
                    // before the modifier is stored on the node.
                    Modifier applyPadding = ComposedModifierKt.materializeModifier(composer15, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    // Opens the node group. It must be matched by the endNode call after the
                    // children; otherwise the composer's groups stay unbalanced.
                    composer15.startReusableNode();
                    // While inserting, a new ComposeUiNode is created through its constructor; on
                    // recomposition the existing node is reused. Either way, the set calls that
                    // follow apply to that node.
                    if (composer15.getInserting()) {
                        composer15.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer15.useNode();
                    }
                    // The setters run in a fixed order: measure policy, locals, key hash, then
                    // modifier. finishKeyHash runs after the key hash is set and before the
                    // modifier is set.
                    NodeUpdater.set(Adapters.setMeasurePolicy, composer15, rememberState);
                    NodeUpdater.set(Adapters.setLocals, composer15, currentCompositionLocalScope);
                    NodeUpdater.set(Adapters.setKeyHash, composer15, boxInt);
                    NodeUpdater.finishKeyHash(composer15);
                    NodeUpdater.set(Adapters.setModifier, composer15, applyPadding);
                    // Children emitted between startReusableNode and endNode become the row's
                    // contents: the search icon first, then the element from
                    // ComposeUtils.emitCompositionInfo with 12 padding, then the hint text.
                    IconComponents.icon(MapIcons.getSearch(), null, null, 0, composer15, 48, 12);
                    ComposeUtils.emitCompositionInfo(composer15, Modifiers.padding(modifiersVar, 12.0f));
                    // Reads LocalTypography from the composer and styles the hint with bodyMedium.
                    // This text call passes 131070 as its last argument, where the unstyled texts
                    // pass 262142.
                    TextComponents.text("Search above or long-press the map", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, ((Typography) composer15.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer15, 6, 0, 131070);
                    // Closes the node opened by startReusableNode, after all three children have
                    // been emitted.
                    composer15.endNode();
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (composer16.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    ImageVector imageVector2;
                    // Follows the same lazy pattern with SearchIconCache.search. Case 13 takes its
                    // search icon from MapIcons.getSearch() instead, so the two sources are filled
                    // separately.
                    ImageVector imageVector3 = SearchIconCache.search;
                    if (imageVector3 != null) {
                        imageVector2 = imageVector3;
                    } else {
                        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
                        int i3 = ImageVectorDefaults.defaultFillType;
                        Brush2 brush22 = new Brush2(DefaultColors.iconFill);
                        // Two addClosePath calls give this path two subpaths.
                        IconPathBuilder pathBuilder2 = new IconPathBuilder(4);
                        pathBuilder2.addLineTo(15.5f, 14.0f);
                        pathBuilder2.addVerticalLineTo(-0.79f);
                        pathBuilder2.addRelativeMoveTo(-0.28f, -0.27f);
                        pathBuilder2.addCubicTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                        pathBuilder2.addCubicTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                        pathBuilder2.addQuadTo(3.0f, 5.91f, 3.0f, 9.5f);
                        pathBuilder2.addQuadTo(5.91f, 16.0f, 9.5f, 16.0f);
                        pathBuilder2.addSmoothCubicTo(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                        pathBuilder2.addRelativeMoveTo(0.27f, 0.28f);
                        pathBuilder2.addRotation(0.79f);
                        pathBuilder2.addRelativeMoveTo(5.0f, 4.99f);
                        pathBuilder2.addMoveTo(20.49f, 19.0f);
                        pathBuilder2.addRelativeMoveTo(-4.99f, -5.0f);
                        pathBuilder2.addClosePath();
                        pathBuilder2.addLineTo(9.5f, 14.0f);
                        pathBuilder2.addCubicTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                        pathBuilder2.addQuadTo(7.01f, 5.0f, 9.5f, 5.0f);
                        pathBuilder2.addQuadTo(14.0f, 7.01f, 14.0f, 9.5f);
                        pathBuilder2.addQuadTo(11.99f, 14.0f, 9.5f, 14.0f);
                        pathBuilder2.addClosePath();
                        ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder2.entries, brush22);
                        imageVector2 = imageVectorBuilder2.build();
                        SearchIconCache.search = imageVector2;
                    }
                    // Passes no description, as the other unlabelled icons do.
                    IconComponents.icon(imageVector2, null, null, 0, composer16, 48, 12);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (composer17.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    // Uses the same icon as case 12, described for clearing the search instead of
                    // a selection.
                    IconComponents.icon(ClearIcons.getClear(), "Clear search", null, 0, composer17, 48, 12);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (composer18.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    // IconCache.add lives in the same class as the bookmark-add cache but is a
                    // separate field, so each vector is built on its own first use.
                    ImageVector imageVector4 = IconCache.add;
                    if (imageVector4 == null) {
                        ImageVectorBuilder imageVectorBuilder3 = new ImageVectorBuilder("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
                        int i4 = ImageVectorDefaults.defaultFillType;
                        Brush2 brush23 = new Brush2(DefaultColors.iconFill);
                        // This path ends with a single addClosePath, so it forms one subpath.
                        IconPathBuilder pathBuilder3 = new IconPathBuilder(4);
                        pathBuilder3.addLineTo(19.0f, 13.0f);
                        pathBuilder3.addVerticalLineTo(-6.0f);
                        pathBuilder3.addRotation(6.0f);
                        pathBuilder3.addVerticalLineTo(-2.0f);
                        pathBuilder3.addRotation(-6.0f);
                        pathBuilder3.addHorizontalLineTo(5.0f);
                        pathBuilder3.addRotation(-2.0f);
                        pathBuilder3.addVerticalLineTo(6.0f);
                        pathBuilder3.addArcTo(5.0f);
                        pathBuilder3.addVerticalLineTo(2.0f);
                        pathBuilder3.addRotation(6.0f);
                        pathBuilder3.addVerticalLineTo(6.0f);
                        pathBuilder3.addRotation(2.0f);
                        pathBuilder3.addClosePath();
                        ImageVectorBuilder.addPath(imageVectorBuilder3, pathBuilder3.entries, brush23);
                        imageVector4 = imageVectorBuilder3.build();
                        IconCache.add = imageVector4;
                    }
                    // The vector is named Filled.Add but is described as "Zoom in", the
                    // counterpart of case 9.
                    IconComponents.icon(imageVector4, "Zoom in", null, 0, composer18, 48, 12);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (composer19.shouldExecute((intValue19 & 3) != 2, intValue19 & 1)) {
                    // IconStore.fitScreen is this branch's cache field; it is built once and then
                    // reused.
                    ImageVector imageVector5 = IconStore.fitScreen;
                    if (imageVector5 == null) {
                        ImageVectorBuilder imageVectorBuilder4 = new ImageVectorBuilder("Filled.FitScreen", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
                        int i5 = ImageVectorDefaults.defaultFillType;
                        Brush2 brush24 = new Brush2(DefaultColors.iconFill);
                        // Five addClosePath calls split this path into five subpaths, appended in
                        // the order shown.
                        IconPathBuilder pathBuilder4 = new IconPathBuilder(4);
                        pathBuilder4.addLineTo(17.0f, 4.0f);
                        pathBuilder4.addVerticalLineTo(3.0f);
                        pathBuilder4.addSmoothCubicTo(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                        pathBuilder4.addRotation(2.0f);
                        pathBuilder4.addVerticalLineTo(-2.0f);
                        pathBuilder4.addMoveTo(20.0f, 6.0f);
                        pathBuilder4.addVerticalLineTo(-3.0f);
                        pathBuilder4.addMoveTo(17.0f, 4.0f);
                        pathBuilder4.addClosePath();
                        pathBuilder4.addLineTo(4.0f, 8.0f);
                        pathBuilder4.addMoveTo(4.0f, 6.0f);
                        pathBuilder4.addVerticalLineTo(3.0f);
                        pathBuilder4.addMoveTo(7.0f, 4.0f);
                        pathBuilder4.addMoveTo(4.0f, 4.0f);
                        pathBuilder4.addSmoothCubicTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder4.addRotation(2.0f);
                        pathBuilder4.addVerticalLineTo(2.0f);
                        pathBuilder4.addClosePath();
                        pathBuilder4.addLineTo(20.0f, 16.0f);
                        pathBuilder4.addRotation(2.0f);
                        pathBuilder4.addVerticalLineTo(-3.0f);
                        pathBuilder4.addRotation(2.0f);
                        pathBuilder4.addVerticalLineTo(3.0f);
                        pathBuilder4.addSmoothCubicTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder4.addRotation(-2.0f);
                        pathBuilder4.addVerticalLineTo(-2.0f);
                        pathBuilder4.addClosePath();
                        pathBuilder4.addLineTo(7.0f, 18.0f);
                        pathBuilder4.addMoveTo(4.0f, 18.0f);
                        pathBuilder4.addRotation(-2.0f);
                        pathBuilder4.addMoveTo(2.0f, 16.0f);
                        pathBuilder4.addRotation(2.0f);
                        pathBuilder4.addSmoothCubicTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder4.addVerticalLineTo(3.0f);
                        pathBuilder4.addRotation(-2.0f);
                        pathBuilder4.addClosePath();
                        pathBuilder4.addLineTo(18.0f, 8.0f);
                        pathBuilder4.addMoveTo(6.0f, 8.0f);
                        pathBuilder4.addRotation(8.0f);
                        pathBuilder4.addVerticalLineTo(12.0f);
                        pathBuilder4.addMoveTo(18.0f, 8.0f);
                        pathBuilder4.addClosePath();
                        ImageVectorBuilder.addPath(imageVectorBuilder4, pathBuilder4.entries, brush24);
                        imageVector5 = imageVectorBuilder4.build();
                        IconStore.fitScreen = imageVector5;
                    }
                    // The description ties this icon to showing the whole route.
                    IconComponents.icon(imageVector5, "Show whole route", null, 0, composer19, 48, 12);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if (composer20.shouldExecute((intValue20 & 3) != 2, intValue20 & 1)) {
                    // RepeatIconCache.repeat is the cache field here. The path below has two
                    // addClosePath calls, so it holds two subpaths.
                    ImageVector imageVector6 = RepeatIconCache.repeat;
                    if (imageVector6 == null) {
                        ImageVectorBuilder imageVectorBuilder5 = new ImageVectorBuilder("Filled.Repeat", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
                        int i6 = ImageVectorDefaults.defaultFillType;
                        Brush2 brush25 = new Brush2(DefaultColors.iconFill);
                        IconPathBuilder pathBuilder5 = new IconPathBuilder(4);
                        pathBuilder5.addLineTo(7.0f, 7.0f);
                        pathBuilder5.addVerticalLineTo(10.0f);
                        pathBuilder5.addRotation(3.0f);
                        pathBuilder5.addRelativeMoveTo(4.0f, -4.0f);
                        pathBuilder5.addRelativeMoveTo(-4.0f, -4.0f);
                        pathBuilder5.addRotation(3.0f);
                        pathBuilder5.addMoveTo(5.0f, 5.0f);
                        pathBuilder5.addRotation(6.0f);
                        pathBuilder5.addVerticalLineTo(2.0f);
                        pathBuilder5.addMoveTo(7.0f, 7.0f);
                        pathBuilder5.addClosePath();
                        pathBuilder5.addLineTo(17.0f, 17.0f);
                        pathBuilder5.addMoveTo(7.0f, 17.0f);
                        pathBuilder5.addRotation(-3.0f);
                        pathBuilder5.addRelativeMoveTo(-4.0f, 4.0f);
                        pathBuilder5.addRelativeMoveTo(4.0f, 4.0f);
                        pathBuilder5.addRotation(-3.0f);
                        pathBuilder5.addVerticalLineTo(12.0f);
                        pathBuilder5.addRotation(-6.0f);
                        pathBuilder5.addVerticalLineTo(-2.0f);
                        pathBuilder5.addRotation(4.0f);
                        pathBuilder5.addClosePath();
                        ImageVectorBuilder.addPath(imageVectorBuilder5, pathBuilder5.entries, brush25);
                        imageVector6 = imageVectorBuilder5.build();
                        RepeatIconCache.repeat = imageVector6;
                    }
                    // Passes no description.
                    IconComponents.icon(imageVector6, null, null, 0, composer20, 48, 12);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer21 = (Composer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if (composer21.shouldExecute((intValue21 & 3) != 2, intValue21 & 1)) {
                    ImageVector imageVector7 = UndoIconCache.undo;
                    if (imageVector7 == null) {
                        // This is the only builder in the class that passes true in the eighth
                        // position, and it pairs that value with an AutoMirrored name.
                        ImageVectorBuilder imageVectorBuilder6 = new ImageVectorBuilder("AutoMirrored.Filled.Undo", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, true, 96);
                        int i7 = ImageVectorDefaults.defaultFillType;
                        Brush2 brush26 = new Brush2(DefaultColors.iconFill);
                        // This path ends with one addClosePath, giving a single subpath.
                        IconPathBuilder pathBuilder6 = new IconPathBuilder(4);
                        pathBuilder6.addLineTo(12.5f, 8.0f);
                        pathBuilder6.addSmoothCubicTo(-2.65f, 0.0f, -5.05f, 0.99f, -6.9f, 2.6f);
                        pathBuilder6.addMoveTo(2.0f, 7.0f);
                        pathBuilder6.addRotation(9.0f);
                        pathBuilder6.addVerticalLineTo(9.0f);
                        pathBuilder6.addRelativeMoveTo(-3.62f, -3.62f);
                        pathBuilder6.addSmoothCubicTo(1.39f, -1.16f, 3.16f, -1.88f, 5.12f, -1.88f);
                        pathBuilder6.addSmoothCubicTo(3.54f, 0.0f, 6.55f, 2.31f, 7.6f, 5.5f);
                        pathBuilder6.addRelativeMoveTo(2.37f, -0.78f);
                        pathBuilder6.addCubicTo(21.08f, 11.03f, 17.15f, 8.0f, 12.5f, 8.0f);
                        pathBuilder6.addClosePath();
                        ImageVectorBuilder.addPath(imageVectorBuilder6, pathBuilder6.entries, brush26);
                        imageVector7 = imageVectorBuilder6.build();
                        UndoIconCache.undo = imageVector7;
                    }
                    // The description says this icon removes the last point. This branch only
                    // draws the icon; no point is removed here.
                    IconComponents.icon(imageVector7, "Remove last point", null, 0, composer21, 48, 12);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer22 = (Composer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if (composer22.shouldExecute((intValue22 & 3) != 2, intValue22 & 1)) {
                    // Gives the same output as case 7.
                    TextComponents.text("Custom speed", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composer23 = (Composer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if (composer23.shouldExecute((intValue23 & 3) != 2, intValue23 & 1)) {
                    // The icon comes from DefaultIcons.getDefaultIcon() and is drawn without a
                    // description.
                    IconComponents.icon(DefaultIcons.getDefaultIcon(), null, null, 0, composer23, 48, 12);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 22:
                Composer composer24 = (Composer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                if (composer24.shouldExecute((intValue24 & 3) != 2, intValue24 & 1)) {
                    TextComponents.text("Speed (km/h)", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composer25 = (Composer) obj;
                int intValue25 = ((Integer) obj2).intValue();
                if (composer25.shouldExecute((intValue25 & 3) != 2, intValue25 & 1)) {
                    // Builds the same sentence as case 5, but formats 0.5 and 500.0 with
                    // Integers.format instead of SharedValues.format.
                    TextComponents.text(TextJoiner.concat("Between ", Integers.format(0.5d), " and ", Integers.format(500.0d), " km/h"), null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 24:
                Composer composer26 = (Composer) obj;
                int intValue26 = ((Integer) obj2).intValue();
                if (composer26.shouldExecute((intValue26 & 3) != 2, intValue26 & 1)) {
                    // MoreVertCache.moreVert is the cache field for this branch.
                    ImageVector imageVector8 = MoreVertCache.moreVert;
                    if (imageVector8 == null) {
                        ImageVectorBuilder imageVectorBuilder7 = new ImageVectorBuilder("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
                        int i8 = ImageVectorDefaults.defaultFillType;
                        Brush2 brush27 = new Brush2(DefaultColors.iconFill);
                        // Three addClosePath calls give three subpaths. Each begins with addLineTo
                        // at x=12, with y values of 8, 10 and 16, followed by one smooth cubic and
                        // three smooth quads.
                        IconPathBuilder pathBuilder7 = new IconPathBuilder(4);
                        pathBuilder7.addLineTo(12.0f, 8.0f);
                        pathBuilder7.addSmoothCubicTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder7.addSmoothQuadTo(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder7.addSmoothQuadTo(-2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder7.addSmoothQuadTo(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder7.addClosePath();
                        pathBuilder7.addLineTo(12.0f, 10.0f);
                        pathBuilder7.addSmoothCubicTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder7.addSmoothQuadTo(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder7.addSmoothQuadTo(2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder7.addSmoothQuadTo(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder7.addClosePath();
                        pathBuilder7.addLineTo(12.0f, 16.0f);
                        pathBuilder7.addSmoothCubicTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder7.addSmoothQuadTo(0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder7.addSmoothQuadTo(2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder7.addSmoothQuadTo(-0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder7.addClosePath();
                        ImageVectorBuilder.addPath(imageVectorBuilder7, pathBuilder7.entries, brush27);
                        imageVector8 = imageVectorBuilder7.build();
                        MoreVertCache.moreVert = imageVector8;
                    }
                    // The description ties the icon to a menu of route options.
                    IconComponents.icon(imageVector8, "More route options", null, 0, composer26, 48, 12);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 25:
                Composer composer27 = (Composer) obj;
                int intValue27 = ((Integer) obj2).intValue();
                if (composer27.shouldExecute((intValue27 & 3) != 2, intValue27 & 1)) {
                    // A literal label drawn with the same arguments as the other plain-text
                    // branches.
                    TextComponents.text("Save route", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 26:
                // Delegates to the helper and returns its Unit as is; the helper does its own cast
                // and skip check.
                return renderBookmarkAdd(obj, obj2);
            case 27:
                Composer composer28 = (Composer) obj;
                int intValue28 = ((Integer) obj2).intValue();
                if (composer28.shouldExecute((intValue28 & 3) != 2, intValue28 & 1)) {
                    // Plain label drawn with the standard text arguments.
                    TextComponents.text("Saved routes", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 28:
                // Delegates to renderBookmarks, which checks its own skip decision and fills its
                // own cache.
                return renderBookmarks(obj, obj2);
        }
    }
}
