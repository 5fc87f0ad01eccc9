/*
 * Compose content lambda that draws a location card. The card is a column padded by 16 with
 * spacing 8, and it holds four parts in order. First comes a header row, with a weighted title
 * column of title and optional subtitle, followed by three icon buttons. Next comes a row of
 * latitude and longitude, then an optional name line in the error colour, and last a row with a
 * weighted select button and one text button. Every layout node is emitted the same way: build a
 * measure policy, read the composite key hash and current locals, materialize the modifier, start
 * the node, then create it or reuse it and set the policy, locals, hash and modifier. Nodes are
 * closed with endNode in the reverse order they were opened.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LocationCard implements Function3  {
    public final String name;
    public final Callback onLatitudeClick;
    public final Callback onLongitudeClick;
    public final Callback onAddressClick;
    public final PlaceDetails location;
    public final boolean loading;
    public final GeoPoint latLng;
    public final Callback onSelect;
    public final boolean editable;
    public final Callback onPrimaryClick;
    public final Callback onSecondaryClick;

    public LocationCard(String name, Callback onLatitudeClick, Callback onLongitudeClick, Callback onAddressClick, PlaceDetails location, boolean loading, GeoPoint latLng, Callback onSelect, boolean editable, Callback onPrimaryClick, Callback onSecondaryClick) {
        this.name = name;
        this.onLatitudeClick = onLatitudeClick;
        this.onLongitudeClick = onLongitudeClick;
        this.onAddressClick = onAddressClick;
        this.location = location;
        this.loading = loading;
        this.latLng = latLng;
        this.onSelect = onSelect;
        this.editable = editable;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        // The first argument is never read. Only the composer and the changed bits drive this
        // call.
        Composer composer = (Composer) o2;
        int changed = (Integer) o3;
        // When the 0x10 bit is set without the force bit 1, nothing relevant changed and the body
        // may be skipped. For example, changed 16 gives 16 & 0x11 = 16, so the body may skip.
        // Changed 17 gives 17, so the body runs.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier modifierFactory = Modifier.Companion;
            Modifier paddedModifier = Paddings.padding(modifierFactory, 16.0F);
            SpacedArrangement columnArrangement = new SpacedArrangement(8.0F, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, horizontalAlignment, composer, 6);
            // The key hash and locals are read before startNode, so they belong to the parent
            // position. They are then written into the new node through the setters.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap holder = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 nodeSetter = ComposeUiNode.Companion.getConstructor();
            // On the first composition, the node is built with the ComposeUiNode constructor. On
            // recomposition, useNode takes over the existing node at this slot.
            if (inserting) {
                composer.createNode(nodeSetter);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = Adapters.setMeasurePolicy;
            Updater.set(setPolicy, composer, columnPolicy);
            Function2 setDensity = Adapters.setLocals;
            Updater.set(setDensity, composer, holder);
            Integer hash = hashCode;
            Function2 setHash = Adapters.setKeyHash;
            Updater.set(setHash, composer, hash);
            Updater.commit(composer);
            Function2 setModifier = Adapters.setModifier;
            Updater.set(setModifier, composer, columnModifier);

            // Header row: title column followed by the action icons
            Alignment.Vertical verticalAlignment = Adapters.rowAlignment;
            // The header row starts its children from the left and aligns them vertically with
            // Adapters.rowAlignment. The same node setter and property adapters are reused for
            // every nested node.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerHolder = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, modifierFactory);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeSetter);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, headerPolicy);
            Updater.set(setDensity, composer, headerHolder);
            Reconciler.reconcile(headerHash, composer, setHash, composer);
            Updater.set(setModifier, composer, headerModifier);

            // With weight 1 and fill true, the title column takes all the width the three icon
            // buttons leave free, which pushes the buttons to the row's end.
            Modifier titleWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 0);
            int titleHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap titleHolder = composer.getCurrentCompositionLocalMap();
            Modifier titleModifier = ComposedModifierKt.materializeModifier(composer, titleWeight);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeSetter);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, titlePolicy);
            Updater.set(setDensity, composer, titleHolder);
            Reconciler.reconcile(titleHash, composer, setHash, composer);
            Updater.set(setModifier, composer, titleModifier);

            PlaceDetails location = this.location;
            // Without place details the card still shows a fixed fallback title.
            String title = location != null ? location.title : "Selected location";
            ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
            TextView.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((Typography) composer.consume(typography)).getTitleMedium(), composer, 0, 24960, 110590);

            String subtitle = null;
            // The subtitle prefers a known address and shows the loading text only when no address
            // is available. For example, non-null details with a null address and loading true
            // give "Looking up address…", while loading false gives no subtitle at all.
            if ((location != null ? location.address : null) != null) {
                subtitle = location.address;
            } else if (loading) {
                subtitle = "Looking up address\u2026";
            }

            if (subtitle == null) {
                // Each branch uses its own replace-group key, so Compose keeps their slots apart
                // when the subtitle appears or disappears between recompositions.
                composer.startReplaceGroup(2002698973);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2002698974);
                TextStyle subtitleStyle = ((Typography) composer.consume(typography)).getBodyMedium();
                TextView.text(subtitle, null, Palette.of(composer).secondaryText, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, subtitleStyle, composer, 0, 24960,
                        110586);
                composer.endReplaceGroup();
            }
            // This closes the title column. The icon buttons that follow become siblings of it
            // inside the header row.
            composer.endNode();

            Function2 firstActionContent = ComposableBlocks.firstActionContent;
            // The three icon buttons use the first three callbacks in order, each with fixed
            // content from ComposableBlocks.
            IconButtons.iconButton(onLatitudeClick, null, false, null, null, firstActionContent, composer, 1572864, 62);
            Function2 secondActionContent = ComposableBlocks.secondActionContent;
            IconButtons.iconButton(onLongitudeClick, null, false, null, null, secondActionContent, composer, 1572864, 62);
            Function2 thirdActionContent = ComposableBlocks.thirdActionContent;
            IconButtons.iconButton(onAddressClick, null, false, null, null, thirdActionContent, composer, 1572864, 62);
            // This closes the header row before the coordinates row is opened as the next child of
            // the outer column.
            composer.endNode();

            // Coordinates row
            SpacedArrangement coordinatesArrangement = new SpacedArrangement(24.0F, null);
            Alignment.Vertical centerAlignment = Alignment.Companion.getCenterVertically();
            // The coordinates row spaces its two entries 24 apart and centres them vertically.
            MeasurePolicy coordinatesPolicy = RowKt.rowMeasurePolicy(coordinatesArrangement, centerAlignment, composer, 6);
            int coordinatesHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap coordinatesHolder = composer.getCurrentCompositionLocalMap();
            Modifier coordinatesModifier = ComposedModifierKt.materializeModifier(composer, modifierFactory);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeSetter);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, coordinatesPolicy);
            Updater.set(setDensity, composer, coordinatesHolder);
            Reconciler.reconcile(coordinatesHash, composer, setHash, composer);
            Updater.set(setModifier, composer, coordinatesModifier);
            GeoPoint latLng = this.latLng;
            // latLng is read without a null check, so the card must always be given a point, even
            // while its address is still loading.
            Coordinates.coordinateRow("Latitude", latLng.latitude, composer, 6);
            Coordinates.coordinateRow("Longitude", latLng.longitude, composer, 6);
            composer.endNode();

            String name = this.name;
            // The name line is drawn only when name is non-null, using the palette's error colour.
            // As with the subtitle, each branch has a distinct group key.
            if (name == null) {
                composer.startReplaceGroup(-1396256655);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1396256654);
                TextStyle nameStyle = ((Typography) composer.consume(typography)).getBodyMedium();
                TextView.text(name, null, Palette.of(composer).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            }

            // Action buttons row
            MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(12.0F, null), centerAlignment, composer, 6);
            int actionsHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap actionsHolder = composer.getCurrentCompositionLocalMap();
            Modifier actionsModifier = ComposedModifierKt.materializeModifier(composer, modifierFactory);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeSetter);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, actionsPolicy);
            Updater.set(setDensity, composer, actionsHolder);
            Reconciler.reconcile(actionsHash, composer, setHash, composer);
            Updater.set(setModifier, composer, actionsModifier);
            // Weight 1 with fill makes the select button stretch over whatever width the single
            // text button leaves.
            Modifier selectWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            boolean editable = this.editable;
            // The select button's label comes from a ToggleContent built with editable. The fixed
            // key keeps this lambda's identity stable across recompositions.
            ComposableLambda selectContent = ComposeSupport.composableLambda(361881503, new ToggleContent(1, editable), composer);
            Layouts.button(this.onSelect, selectWeight, false, null, null, null, null, null, selectContent, composer, 805306368, 508);
            // editable picks which single text button is shown: onPrimaryClick with the primary
            // content, or onSecondaryClick with the secondary content. The two branches use
            // separate group keys.
            if (editable) {
                composer.startReplaceGroup(853752431);
                Function3 primaryActionContent = ComposableBlocks.primaryActionContent;
                UiKit.textButton(onPrimaryClick, null, false, null, null, null, null, primaryActionContent, composer, 805306368, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(854017047);
                Function3 secondaryActionContent = ComposableBlocks.secondaryActionContent;
                UiKit.textButton(this.onSecondaryClick, null, false, null, null, null, null, secondaryActionContent, composer, 805306368, 510);
                composer.endReplaceGroup();
            }
            // The first endNode closes the actions row, and the second closes the outer column
            // opened at the top.
            composer.endNode();
            composer.endNode();
        } else {
            // When the changed bits allow a skip, the output from the previous composition is left
            // in place untouched.
            composer.skipToGroupEnd();
        }
        // A Kotlin Function3 must return a value, so the Unit singleton is returned in both paths.
        return UnitValue.INSTANCE;
    }
}
