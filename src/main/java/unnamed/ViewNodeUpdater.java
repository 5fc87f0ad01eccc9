package unnamed;

import android.view.View;

public final class ViewNodeUpdater implements Function2 {
    public final int kind;

    public ViewNodeUpdater(int i) {
        this.kind = i;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                LayoutHolder holder = (LayoutHolder) p1;
                int direction = 0;
                LayoutDirection layoutDirection = (LayoutDirection) p2;
                View view = ViewHelper.viewOf(holder);
                int ordinal = layoutDirection.ordinal();
                if (ordinal != 0) {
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
                LayoutHolder holder = (LayoutHolder) p1;
                Transform updateBlock = (Transform) p2;
                ViewHelper.viewOf(holder).setUpdateBlock(updateBlock);
                return unit;
            }
            case 2: {
                LayoutHolder holder = (LayoutHolder) p1;
                Transform releaseBlock = (Transform) p2;
                ViewHelper.viewOf(holder).setReleaseBlock(releaseBlock);
                return unit;
            }
            case 3: {
                LayoutHolder holder = (LayoutHolder) p1;
                ValueProcessor modifier = (ValueProcessor) p2;
                ViewHelper.viewOf(holder).setModifier(modifier);
                return unit;
            }
            case 4: {
                LayoutHolder holder = (LayoutHolder) p1;
                Density density = (Density) p2;
                ViewHelper.viewOf(holder).setDensity(density);
                return unit;
            }
            case 5: {
                LayoutHolder holder = (LayoutHolder) p1;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) p2;
                ViewHelper.viewOf(holder).setLifecycleOwner(lifecycleOwner);
                return unit;
            }
            case 6: {
                LayoutHolder holder = (LayoutHolder) p1;
                SavedStateRegistryOwner savedStateRegistryOwner = (SavedStateRegistryOwner) p2;
                ViewHelper.viewOf(holder).setSavedStateRegistryOwner(savedStateRegistryOwner);
                return unit;
            }
            case 7: {
                String str = (String) p1;
                Segment segment = (Segment) p2;
                str.getClass();
                segment.getClass();
                return str.length() == 0 ? segment.toString() : str + ", " + segment;
            }
            case 8: {
                StringBuilder sb = (StringBuilder) p1;
                ProcessableValue processableValue = (ProcessableValue) p2;
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                return sb.append(processableValue);
            }
            case 9: {
                UiComposer composer = (UiComposer) p1;
                int intValue = ((Integer) p2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                UiComposer composer = (UiComposer) p1;
                int intValue = ((Integer) p2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                UiComposer composer = (UiComposer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    VectorIcon icon = ViewHelper.contentCopyIcon;
                    // Build the icon once and cache it.
                    if (icon == null) {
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
                        VectorIconBuilder.addPath(builder, path.nodes, fill);
                        icon = builder.build();
                        ViewHelper.contentCopyIcon = icon;
                    }
                    IconRenderer.draw(icon, "Copy report", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                UiComposer composer = (UiComposer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextRenderer.text("Name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                UiComposer composer = (UiComposer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextRenderer.text("Category", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                UiComposer composer = (UiComposer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextRenderer.text("All", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                UiComposer composer = (UiComposer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextRenderer.text("Delete favorite?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                UiComposer composer = (UiComposer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    IconRenderer.draw(ShareIcons.shareIcon(), "Share place", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                UiComposer composer = (UiComposer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    IconRenderer.draw(Types.addToRouteIcon(), "Add to route", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                UiComposer composer = (UiComposer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    VectorIcon icon = ContentProductsView.editIcon;
                    // Build the icon once and cache it.
                    if (icon == null) {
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
                UiComposer composer = (UiComposer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    IconRenderer.draw(Types.deleteIcon(), "Delete", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                UiComposer composer = (UiComposer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    VectorIcon icon = NavigationIcons.arrowBackIcon;
                    // Build the icon once and cache it.
                    if (icon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillType = FillTypes.defaultType;
                        SolidBrush fill = new SolidBrush(Colors.black);
                        PathCommands path = new PathCommands(4);
                        path.moveTo(20.0f, 11.0f);
                        path.horizontalLineTo(7.83f);
                        path.lineToRelative(5.59f, -5.59f);
                        path.lineTo(12.0f, 4.0f);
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
                UiComposer composer = (UiComposer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    IconRenderer.draw(OffsetEquals.importIcon(), "Import GPX", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                UiComposer composer = (UiComposer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextRenderer.text("Original timing", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                UiComposer composer = (UiComposer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextRenderer.text("Fixed speed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                UiComposer composer = (UiComposer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    IconRenderer.draw(OffsetEquals.exportIcon(), "Export GPX", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                UiComposer composer = (UiComposer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    IconRenderer.draw(Types.deleteIcon(), "Delete GPX", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                UiComposer composer = (UiComposer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextRenderer.text("Delete GPX?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                UiComposer composer = (UiComposer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    IconRenderer.draw(Types.deleteIcon(), "Delete session", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                UiComposer composer = (UiComposer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    IconRenderer.draw(Coroutines.clearIcon(), "Clear all history", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextRenderer.text("Clear all history?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
