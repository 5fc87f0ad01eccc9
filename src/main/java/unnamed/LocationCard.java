package unnamed;

public final class LocationCard implements Callback3  {
    public final String name;
    public final Callback onLatitudeClick;
    public final Callback onLongitudeClick;
    public final Callback onAddressClick;
    public final Location2 location;
    public final boolean loading;
    public final LatLng2 latLng;
    public final Callback onSelect;
    public final boolean editable;
    public final Callback onPrimaryClick;
    public final Callback onSecondaryClick;

    public LocationCard(String name, Callback onLatitudeClick, Callback onLongitudeClick, Callback onAddressClick, Location2 location, boolean loading, LatLng2 latLng, Callback onSelect, boolean editable, Callback onPrimaryClick, Callback onSecondaryClick) {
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
        UiComposer composer = (UiComposer) o2;
        int changed = (Integer) o3;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ModifierFactory modifierFactory = ModifierFactory.INSTANCE;
            ValueProcessor paddedModifier = Paddings.padding(modifierFactory, 16.0F);
            SpacedArrangement columnArrangement = new SpacedArrangement(8.0F, new ArrangementAlignment(1));
            HorizontalAlignment horizontalAlignment = Adapters.horizontalAlignment;
            ColumnPolicy columnPolicy = Layouts.measurePolicy(columnArrangement, horizontalAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ElementHolder holder = composer.currentHolder();
            ValueProcessor columnModifier = ModifierSupport.resolve(composer, paddedModifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeSetter nodeSetter = NodeCreators.setNode;
            if (inserting) {
                composer.createNode(nodeSetter);
            } else {
                composer.useNode();
            }
            NodeUpdate setPolicy = Adapters.setPolicy;
            Updater.set(setPolicy, composer, columnPolicy);
            NodeUpdate setDensity = Adapters.setDensity;
            Updater.set(setDensity, composer, holder);
            Integer hash = hashCode;
            NodeUpdate setHash = Adapters.setHash;
            Updater.set(setHash, composer, hash);
            Updater.commit(composer);
            NodeUpdate setModifier = Adapters.setModifier;
            Updater.set(setModifier, composer, columnModifier);

            // Header row: title column followed by the action icons
            VerticalAlignment verticalAlignment = Adapters.verticalAlignment;
            RowPolicy headerPolicy = Rows.rowOrColumn(Widgets.spacedBy, verticalAlignment, composer, 48);
            int headerHash = Long.hashCode(composer.compositeKeyHash);
            ElementHolder headerHolder = composer.currentHolder();
            ValueProcessor headerModifier = ModifierSupport.resolve(composer, modifierFactory);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeSetter);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, headerPolicy);
            Updater.set(setDensity, composer, headerHolder);
            Reconciler.reconcile(headerHash, composer, setHash, composer);
            Updater.set(setModifier, composer, headerModifier);

            ValueProcessor titleWeight = Modifiers.weight(1.0F);
            ColumnPolicy titlePolicy = Layouts.measurePolicy(Widgets.arrangeStart, horizontalAlignment, composer, 0);
            int titleHash = Long.hashCode(composer.compositeKeyHash);
            ElementHolder titleHolder = composer.currentHolder();
            ValueProcessor titleModifier = ModifierSupport.resolve(composer, titleWeight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeSetter);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, titlePolicy);
            Updater.set(setDensity, composer, titleHolder);
            Reconciler.reconcile(titleHash, composer, setHash, composer);
            Updater.set(setModifier, composer, titleModifier);

            Location2 location = this.location;
            String title = location != null ? location.title : "Selected location";
            ScopeConsumer typography = Tokens.textStyle;
            TextRow.draw(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((Theme) composer.consume(typography)).titleStyle, composer, 0, 24960, 110590);

            String subtitle = null;
            if ((location != null ? location.address : null) != null) {
                subtitle = location.address;
            } else if (loading) {
                subtitle = "Looking up address\u2026";
            }

            if (subtitle == null) {
                composer.startGroup(2002698973);
                composer.endGroup(false);
            } else {
                composer.startGroup(2002698974);
                TextAppearance subtitleStyle = ((Theme) composer.consume(typography)).textStyle;
                TextRow.draw(subtitle, null, ((Colors) composer.consume(Keys.colorKey)).dorsalSecondaryText, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, subtitleStyle, composer, 0, 24960,
                        110586);
                composer.endGroup(false);
            }
            composer.endGroup(true);

            ComposableContent firstActionContent = ComposableBlocks.firstActionContent;
            IconButtons.iconButton(onLatitudeClick, null, false, null, null, firstActionContent, composer, 1572864, 62);
            ComposableContent secondActionContent = ComposableBlocks.secondActionContent;
            IconButtons.iconButton(onLongitudeClick, null, false, null, null, secondActionContent, composer, 1572864, 62);
            ComposableContent thirdActionContent = ComposableBlocks.thirdActionContent;
            IconButtons.iconButton(onAddressClick, null, false, null, null, thirdActionContent, composer, 1572864, 62);
            composer.endGroup(true);

            // Coordinates row
            SpacedArrangement coordinatesArrangement = new SpacedArrangement(24.0F, new ArrangementAlignment(1));
            VerticalAlignment centerAlignment = Adapters.centerAlignment;
            RowPolicy coordinatesPolicy = Rows.rowOrColumn(coordinatesArrangement, centerAlignment, composer, 6);
            int coordinatesHash = Long.hashCode(composer.compositeKeyHash);
            ElementHolder coordinatesHolder = composer.currentHolder();
            ValueProcessor coordinatesModifier = ModifierSupport.resolve(composer, modifierFactory);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeSetter);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, coordinatesPolicy);
            Updater.set(setDensity, composer, coordinatesHolder);
            Reconciler.reconcile(coordinatesHash, composer, setHash, composer);
            Updater.set(setModifier, composer, coordinatesModifier);
            LatLng2 latLng = this.latLng;
            Coordinates.coordinateRow("Latitude", latLng.latitude, composer, 6);
            Coordinates.coordinateRow("Longitude", latLng.longitude, composer, 6);
            composer.endGroup(true);

            String name = this.name;
            if (name == null) {
                composer.startGroup(-1396256655);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1396256654);
                TextAppearance nameStyle = ((Theme) composer.consume(typography)).textStyle;
                TextRow.draw(name, null, ((Colors) composer.consume(Keys.colorKey)).dorsalPrimaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 0, 0, 131066);
                composer.endGroup(false);
            }

            // Action buttons row
            RowPolicy actionsPolicy = Rows.rowOrColumn(new SpacedArrangement(12.0F, new ArrangementAlignment(1)), centerAlignment, composer, 6);
            int actionsHash = Long.hashCode(composer.compositeKeyHash);
            ElementHolder actionsHolder = composer.currentHolder();
            ValueProcessor actionsModifier = ModifierSupport.resolve(composer, modifierFactory);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeSetter);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, actionsPolicy);
            Updater.set(setDensity, composer, actionsHolder);
            Reconciler.reconcile(actionsHash, composer, setHash, composer);
            Updater.set(setModifier, composer, actionsModifier);
            ValueProcessor selectWeight = Modifiers.weight(1.0F);
            boolean editable = this.editable;
            ComposableContent selectContent = ComposableBlocks.lambda(361881503, new ToggleContent(1, editable), composer);
            Widgets.button(this.onSelect, selectWeight, false, null, null, null, null, null, selectContent, composer, 805306368, 508);
            if (editable) {
                composer.startGroup(853752431);
                ComposableContent primaryActionContent = ComposableBlocks.primaryActionContent;
                Widgets.textButton(onPrimaryClick, null, false, null, null, null, null, primaryActionContent, composer, 805306368, 510);
                composer.endGroup(false);
            } else {
                composer.startGroup(854017047);
                ComposableContent secondaryActionContent = ComposableBlocks.secondaryActionContent;
                Widgets.textButton(this.onSecondaryClick, null, false, null, null, null, null, secondaryActionContent, composer, 805306368, 510);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
