/*
 * Builds one of several Compose UI pieces or helpers, chosen by the integer fixed at construction,
 * using two captured values and the three call arguments. Variants 0 to 5 emit layout nodes
 * through the Composer: a readiness checklist column, list content filled into a remembered
 * builder, a mock location test card, a session record row, a search error row and a search
 * results list. Variant 6 appends a navigation argument to a URL builder as a path segment or as
 * query pairs. Variant 7 returns an offset Modifier driven by an animation, variant 8 sets a
 * typeface span on a Spannable, and any other variant returns a press-tracking pointer-input
 * Modifier. The composable bodies keep state only in composer slots, which rememberedValue hands
 * back in call order. The remember calls in each body must therefore keep the same order from one
 * recomposition to the next.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.CollectionNavType;
import androidx.navigation.NavType;

import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shared three-argument lambda; {@code variant} selects which body runs.
 */
public final class ComposeContentLambda implements Function3 {
    /**
     * Read once per invoke: values 0 to 8 have their own case, and any other value falls through
     * to the pointer-input body in default. A new body needs its own case placed before default.
     */
    public final int variant;
    /**
     * Each case casts this to its own type, such as ReadinessState, Transform, Function0,
     * SessionRecord, SearchState, Map, Spannable or GestureCallbacks. If the variant and the
     * captured values don't match, invoke fails with a ClassCastException.
     */
    public final Object first;
    /**
     * Cast by each case to the partner type of first, for example ReadinessActions,
     * ListRenderParams, MockTestState or UrlBuilder. It can't be changed after construction.
     */
    public final Object second;

    /**
     * Stores the three values without checking them; a null passes here, but most cases
     * dereference first and second.
     */
    public ComposeContentLambda(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * The argument meanings differ by variant. The composable bodies take (scope or insets,
     * Composer, changed flags) and return Unit. Case 6 takes (index, name, NavType), and case 8
     * takes (span style, start, end). Case 7 and default take (Modifier, Composer, Integer) and
     * return a Modifier.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int variant = this.variant;
        // Passed to createNode whenever the composer is inserting a new layout node rather than
        // reusing one.
        Function0 nodeFactory = SharedKeys.nodeFactory;
        // rememberedValue returns this sentinel for a slot never written. Each remember block
        // below compares against it to decide whether to build and store a new value.
        Object emptyMarker = Composer.Companion.getEmpty();
        Modifier modifierRoot = Modifier.Companion;
        // Stays null until case 6 finishes, so that case's fallback branch returns null.
        Unit result = null;
        Unit unit = Unit.INSTANCE;
        // Serves as the font style when none is set in case 8 and appears in case 4's skip
        // condition.
        int zero = 0;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    // Value recorded for unchanged insets; 4 marks them as changed.
                    int unchangedBits = 2;
                    ReadinessState state = (ReadinessState) first;
                    StepStatus optionalStatus = state.optionalStatus;
                    ReadinessActions actions = (ReadinessActions) second;
                    PaddingValues insets = (PaddingValues) o;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    // Throws NullPointerException at once if the insets are null.
                    insets.getClass();
                    // When neither value 2 nor value 4 is set, the caller left the change state of
                    // the insets unknown, so the composer is asked. Example: flags 0 with insets
                    // equal to last time becomes flags 2.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(insets) ? 4 : unchangedBits;
                    }
                    // 0x13 keeps the values 1, 2 and 16. The first argument is false only when the
                    // masked flags equal 18: value 16 set, insets unchanged and value 1 clear.
                    // Example: flags 18 skips, while flags 20 (16 plus 4) gives 16 and runs.
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        // The modifier chain is applied in order: fill the size, pad by the
                        // insets, scroll vertically with a remembered scroll state, then add 16 of
                        // inner padding. Because that padding comes after the scroll, it sits
                        // inside the scrolled content.
                        Modifier columnModifier = Paddings.padding(UiSupport.verticalScroll(Paddings.paddingInsets(SizeModifiers.fillMaxSize, insets), UiSupport.rememberScrollState(composer), true), 16.0F);
                        SharedFunctions alignment = new SharedFunctions(1);
                        // Column with 16 between children, aligned to the start.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(16.0F, alignment), ComposeNodes.alignStart, composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        // Must pair with the endNode at the end of this block; every element
                        // emitted in between becomes a child of this column.
                        composer.startReusableNode();
                        // When inserting, a new node is created from nodeFactory; otherwise the
                        // node from the last composition is reused.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The setters run in the same order as in the other node blocks: measure
                        // policy, local map, key hash, applyPending, then the modifier.
                        NodeUpdates.update(ComposeNodes.setMeasurePolicy, composer, columnPolicy);
                        NodeUpdates.update(ComposeNodes.setLocalMap, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeUpdates.update(ComposeNodes.setKeyHash, composer, boxedKeyHash);
                        NodeUpdates.applyPending(composer);
                        NodeUpdates.update(ComposeNodes.setModifier, composer, materialized);
                        // Typography is read from this composition local for each text style
                        // below.
                        CompositionLocal typographyKey = TypographyKt.getLocalTypography();
                        Texts.text("Get ready to simulate", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((Typography) composer.consume(typographyKey)).getHeadlineSmall(), composer, 6, 0, 131070);
                        TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).getBodyMedium();
                        Palette colors = Palette.of(composer);
                        Texts.text("A few things are needed before simulated locations can reach other apps. Simulation data stays on this device.",
                                null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0,
                                131066);
                        // Steps render in a fixed order: the primary steps, then the optional
                        // step, then the secondary step.
                        ReadinessSteps.primarySteps(state, actions, composer, 0);
                        // Each branch opens a replace group with its own key, so the slot table
                        // keeps the two shapes apart when the optional status changes. The empty
                        // group still keeps the structure balanced.
                        if (optionalStatus != StepStatus.NOT_APPLICABLE) {
                            composer.startReplaceGroup(1516755269);
                            ReadinessSteps.optionalStep(optionalStatus, actions, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1516834071);
                            composer.endReplaceGroup();
                        }
                        ReadinessSteps.secondaryStep(state.secondaryStatus, actions, composer, 0);
                        Spacers.spacer(composer, SizeModifiers.height(modifierRoot, 8.0F));
                        Function0 onContinue = actions.onContinue;
                        // The Continue button is enabled only when allDone is true; allDone is
                        // checked again below to decide whether to show the hint.
                        boolean complete = state.allDone();
                        Modifier fillWidth = SizeModifiers.fillMaxWidth;
                        // Full-width button, 52 tall, that calls actions.onContinue.
                        UiKit.button(onContinue, SizeModifiers.height(fillWidth, 52.0F), complete, null, null, null, null, null, Paddings.continueContent, composer, 805306416, 504);
                        // The hint appears only while some step is still unfinished, and the two
                        // branches again use different group keys.
                        if (!state.allDone()) {
                            composer.startReplaceGroup(1517335217);
                            TextStyle captionStyle = ((Typography) composer.consume(typographyKey)).getBodySmall();
                            Texts.text("Complete all steps above to continue.", fillWidth, colors.secondaryText, 0L, null, null, 0L,
                                    TextView.textAlign(3), 0L, 0, false, 0, 0, captionStyle, composer, 54, 0, 130040);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1517662391);
                            composer.endReplaceGroup();
                        }
                        // Closes the column opened by startReusableNode.
                        composer.endNode();
                    } else {
                        // The body was skipped, so the composer keeps the previous output of this
                        // group.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Transform that fills the builder with the list items.
                    Transform content = (Transform) first;
                    ListRenderParams params = (ListRenderParams) second;
                    Object scope = o;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    // 0x11 keeps the values 1 and 16. The first argument is false only when value
                    // 16 is set and value 1 is clear: flags 16 skips and 17 runs.
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // The builder is created once and then returned from the same slot on each
                        // later pass.
                        Object builderValue = composer.rememberedValue();
                        if (builderValue == emptyMarker) {
                            builderValue = new LazyListBuilder();
                            composer.updateRememberedValue(builderValue);
                        }
                        LazyListBuilder builder = (LazyListBuilder) builderValue;
                        // Items are cleared before the transform refills them; without this, each
                        // recomposition would add another copy of every item.
                        builder.items.clear();
                        content.transform(builder);
                        builder.render(params, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Function0 onRunTest = (Function0) first;
                    MockTestState testState = (MockTestState) second;
                    Object scope = o;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    // Throws on a null scope before anything is emitted.
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // Outer column with 16 padding and 8 between children: the header row, the
                        // caption and the button.
                        Modifier cardModifier = Paddings.padding(modifierRoot, 16.0F);
                        SharedFunctions alignment = new SharedFunctions(1);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(8.0F, alignment), ComposeNodes.alignStart, composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, cardModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeNodes.setMeasurePolicy;
                        NodeUpdates.update(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = ComposeNodes.setLocalMap;
                        NodeUpdates.update(setLocalMap, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = ComposeNodes.setKeyHash;
                        NodeUpdates.update(setKeyHash, composer, boxedKeyHash);
                        NodeUpdates.applyPending(composer);
                        NodeSetter setModifier = ComposeNodes.setModifier;
                        NodeUpdates.update(setModifier, composer, materialized);
                        // Header row inside the column: icon, spacer, title, then the outcome
                        // icon, all centered vertically.
                        Alignment.Vertical centerVertically = ComposeNodes.centerVertically;
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(UiKit.startArrangement, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ModifierMaterializer.materialize(composer, modifierRoot);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.update(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdates.update(setLocalMap, composer, rowLocalMap);
                        // Nested nodes set their key hash through this helper instead of the
                        // separate update and applyPending calls used for the outer node.
                        NodeHashes.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        NodeUpdates.update(setModifier, composer, rowMaterialized);
                        // The vector is built the first time it is needed and stored in the static
                        // FilledIcons.science. Later calls, from any instance, reuse that same
                        // ImageVector.
                        ImageVector icon = FilledIcons.science;
                        if (icon == null) {
                            // Viewport of 24 by 24 with a default size of 24.
                            ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Filled.Science", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = ImageVectorDefaults.defaultFillType;
                            long black = DefaultColors.iconFill;
                            Brush2 brush = new Brush2(black);
                            // Coordinates are in the 24-unit viewport, and the path is closed so
                            // the brush fills the outline.
                            PathBuilder path = new PathBuilder();
                            path.moveTo(19.8F, 18.4F);
                            path.lineTo(14.0F, 10.67F);
                            path.verticalLineTo(6.5F);
                            path.lineToRelative(1.35F, -1.69F);
                            path.curveTo(15.61F, 4.48F, 15.38F, 4.0F, 14.96F, 4.0F);
                            path.horizontalLineTo(9.04F);
                            path.curveTo(8.62F, 4.0F, 8.39F, 4.48F, 8.65F, 4.81F);
                            path.lineTo(10.0F, 6.5F);
                            path.verticalLineToRelative(4.17F);
                            path.lineTo(4.2F, 18.4F);
                            path.curveTo(3.71F, 19.06F, 4.18F, 20.0F, 5.0F, 20.0F);
                            path.horizontalLineToRelative(14.0F);
                            path.curveTo(19.82F, 20.0F, 20.29F, 19.06F, 19.8F, 18.4F);
                            path.close();
                            ImageVectorBuilder.addPath(iconBuilder, path.getNodes(), brush);
                            icon = iconBuilder.build();
                            FilledIcons.science = icon;
                        }
                        Palette colors = Palette.of(composer);
                        IconViews.icon(icon, null, null, colors.primary, composer, 48, 4);
                        Spacers.spacer(composer, SizeModifiers.width(modifierRoot, 12.0F));
                        CompositionLocal typographyKey = TypographyKt.getLocalTypography();
                        TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).getTitleMedium();
                        // Weight 1 with fill makes the title take the rest of the row, which
                        // pushes the outcome icon to the far end.
                        Texts.text("Mock location test", new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, titleStyle, composer, 6, 0, 131068);
                        // Four outcomes are handled. The TestPassed singleton shows a check icon
                        // and a TestFailed instance shows an error icon. Null shows nothing, and
                        // any other non-null value goes to noWhenBranch and returns null.
                        TestOutcome outcome = testState.result;
                        if (UiKit.areEqual(outcome, TestPassed.instance)) {
                            composer.startReplaceGroup(-1871127276);
                            IconViews.icon(UiSupport.checkCircleIcon(), "Passed", null, StatusColors.success, composer, 48, 4);
                            composer.endReplaceGroup();
                        } else if (outcome instanceof TestFailed) {
                            composer.startReplaceGroup(-1871123060);
                            IconViews.icon(OutlinedIcons.errorIcon(), "Failed", null, StatusColors.failure, composer, 48, 4);
                            composer.endReplaceGroup();
                        } else {
                            if (outcome != null) {
                                composer.startReplaceGroup(-1871129240);
                                composer.endReplaceGroup();
                                SharedFunctions.noWhenBranch();
                                return null;
                            }
                            composer.startReplaceGroup(-1871119803);
                            composer.endReplaceGroup();
                        }
                        // Closes the header row, so the caption and the button become children of
                        // the column.
                        composer.endNode();
                        TextStyle captionStyle = ((Typography) composer.consume(typographyKey)).getBodySmall();
                        Texts.text("Sends one test location at your current position and checks that Android accepts it. Takes under a second; nothing visible changes.",
                                null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0,
                                131066);
                        // The button is enabled only when canRun is true and running is false; its
                        // label is a composable lambda over testState.
                        UiKit.outlinedButton(onRunTest, null, testState.canRun && !testState.running, null, null, null, null, ComposeSupport.composableLambda(1570561263, new MockTestButtonContent(2, testState), composer),
                                composer, 805306368, 506);
                        // Closes the outer column.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    SessionRecord record = (SessionRecord) first;
                    Function0 onAction = (Function0) second;
                    Object scope = o;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // Outer row: mode icon, spacer, a weighted text column, and the action
                        // icon button at the end.
                        Modifier rowModifier = Paddings.padding(modifierRoot, 16.0F);
                        Alignment.Vertical centerVertically = ComposeNodes.centerVertically;
                        Arrangement.Horizontal startArrangement = UiKit.startArrangement;
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeNodes.setMeasurePolicy;
                        NodeUpdates.update(setMeasurePolicy, composer, rowPolicy);
                        NodeSetter setLocalMap = ComposeNodes.setLocalMap;
                        NodeUpdates.update(setLocalMap, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = ComposeNodes.setKeyHash;
                        NodeUpdates.update(setKeyHash, composer, boxedKeyHash);
                        NodeUpdates.applyPending(composer);
                        NodeSetter setModifier = ComposeNodes.setModifier;
                        NodeUpdates.update(setModifier, composer, materialized);
                        SimulationMode mode = record.kind;
                        SimulationMode labelMode = record.kind;
                        // The ordinal picks the icon: 0 is the pin, 1 the route, 2 the track and 3
                        // the replay icon. Any other ordinal goes to noWhenBranch and returns
                        // null.
                        int ordinal = mode.ordinal();
                        ImageVector modeIcon;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        SharedFunctions.noWhenBranch();
                                        return null;
                                    }
                                    modeIcon = ReplayIcons.replayIcon();
                                } else {
                                    modeIcon = OutlinedIcons.trackIcon();
                                }
                            } else {
                                modeIcon = FilledIcons.routeIcon();
                            }
                        } else {
                            modeIcon = PinIcons.pinIcon();
                        }
                        // The mode label also serves as the icon's content description.
                        String modeLabel = ModeLabels.label(labelMode);
                        Palette colors = Palette.of(composer);
                        IconViews.icon(modeIcon, modeLabel, null, colors.primary, composer, 0, 4);
                        Spacers.spacer(composer, SizeModifiers.width(modifierRoot, 12.0F));
                        // Weight 1 lets the text column fill the space between the icon and the
                        // action button; its children are spaced 2 apart.
                        Modifier weight = new LayoutWeightElement(1.0F, true);
                        SharedFunctions alignment = new SharedFunctions(1);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(2.0F, alignment), ComposeNodes.alignStart, composer, 6);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ModifierMaterializer.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.update(setMeasurePolicy, composer, columnPolicy);
                        NodeUpdates.update(setLocalMap, composer, columnLocalMap);
                        NodeHashes.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
                        NodeUpdates.update(setModifier, composer, columnMaterialized);
                        String title = record.title;
                        // A null title falls back to the mode label followed by " simulation"; for
                        // a label X the heading is "X simulation".
                        String heading = title == null ? ModeLabels.label(labelMode).concat(" simulation") : title;
                        CompositionLocal typographyKey = TypographyKt.getLocalTypography();
                        Texts.text(heading, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((Typography) composer.consume(typographyKey)).getTitleMedium(), composer, 0,
                                24960, 110590);
                        // Milliseconds become seconds as a double, so 90500 becomes 90.5.
                        String durationText = Formats.duration(record.durationMillis / 1000.0);
                        double distance = record.distanceMeters;
                        String distanceText = Formats.distance(distance);
                        // This is the sign of distance minus 1: 1 above 1, 0 at exactly 1, and -1
                        // below 1. NaN also gives -1, because both comparisons are false.
                        int distanceOrder = distance > 1.0 ? 1 : distance == 1.0 ? 0 : -1;
                        // Below 1, both the distance and the speed are left out.
                        String shownDistance = distanceOrder < 0 ? null : distanceText;
                        // Speed times 3.6, rounded: 2.5 becomes 9, which gives "avg 9 km/h".
                        String speedText = TextJoin.surround(MathKt.roundToInt(record.averageSpeed * 3.6), "avg ", " km/h");
                        // nonNull drops the null entries before joining with " · ". With a
                        // distance of 0.5, only the duration text remains and no separator
                        // appears.
                        Texts.text(ListOps.joinToString(ArrayItems.nonNull(new String[]{durationText, shownDistance, distanceOrder < 0 ? null : speedText}), " \u00b7 ", null, null, null, 62),
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyKey)).getBodyMedium(), composer, 0, 0,
                                131070);
                        // Footer row inside the text column: the source badge, then the start
                        // date.
                        MeasurePolicy footerPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                        int footerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap footerLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier footerMaterialized = ModifierMaterializer.materialize(composer, modifierRoot);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.update(setMeasurePolicy, composer, footerPolicy);
                        NodeUpdates.update(setLocalMap, composer, footerLocalMap);
                        NodeHashes.applyKeyHash(footerKeyHash, composer, setKeyHash, composer);
                        NodeUpdates.update(setModifier, composer, footerMaterialized);
                        ComposeSupport.sourceBadge(record.status, composer, 0);
                        // Uses DateFormat.MEDIUM for the date and SHORT for the time, in the
                        // default locale.
                        DateFormat dateFormat = DateFormat.getDateTimeInstance(2, 3);
                        long startedAt = record.startedAt;
                        // Date takes milliseconds since the epoch; the text begins with the same "
                        // · " separator.
                        String dateText = " \u00b7 " + dateFormat.format(new Date(startedAt));
                        TextStyle captionStyle = ((Typography) composer.consume(typographyKey)).getBodySmall();
                        Texts.text(dateText, null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0,
                                131066);
                        // The first endNode closes the footer row and the second closes the text
                        // column.
                        composer.endNode();
                        composer.endNode();
                        IconButtons.iconButton(onAction, null, false, null, null, ButtonContents.actionIcon, composer, 1572864, 62);
                        // Closes the outer row after the icon button.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    SearchState searchState = (SearchState) first;
                    Function0 onRetry = (Function0) second;
                    Object scope = o;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    scope.getClass();
                    // zero is 0, so this is the same test as case 1: the body is skipped only when
                    // value 16 is set and value 1 is clear.
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : zero != 0, flags & 1)) {
                        Modifier rowModifier = Paddings.padding(modifierRoot, 16.0F);
                        Alignment.Vertical centerVertically = ComposeNodes.centerVertically;
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(UiKit.startArrangement, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.update(ComposeNodes.setMeasurePolicy, composer, rowPolicy);
                        NodeUpdates.update(ComposeNodes.setLocalMap, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeUpdates.update(ComposeNodes.setKeyHash, composer, boxedKeyHash);
                        NodeUpdates.applyPending(composer);
                        NodeUpdates.update(ComposeNodes.setModifier, composer, materialized);
                        // The cast assumes the state is a SearchError; any other SearchState
                        // throws a ClassCastException here.
                        String message = ((SearchError) searchState).message;
                        TextStyle bodyStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        long errorColor = Palette.of(composer).error;
                        // Weight 1 gives the message the rest of the row, which places the retry
                        // button at the end.
                        Texts.text(message, new LayoutWeightElement(1.0F, true), errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0,
                                131064);
                        UiKit.textButton(onRetry, null, false, null, null, null, ComposeSupport.retryLabel, composer, 805306368, 510);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    SearchState searchState = (SearchState) first;
                    Transform onSelect = (Transform) second;
                    Object scope = o;
                    Composer composer = (Composer) o1;
                    int flags = (Integer) o2;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // The cast assumes SearchResults. An empty list shows a padded "No places
                        // found." text instead of the list.
                        if (((SearchResults) searchState).places.isEmpty()) {
                            composer.startReplaceGroup(1217339916);
                            Texts.text("No places found.", Paddings.padding(modifierRoot, 16.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 54, 0, 131068);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1217491940);
                            // The list height is held between 0 and 320.
                            Modifier boundedHeight = SizeModifiers.heightIn(modifierRoot, 0.0F, 320.0F, 1);
                            // A bitwise | is used so that both changed calls run on every pass; a
                            // short-circuit || would skip the second call and shift the slots that
                            // follow.
                            boolean changed = composer.changedInstance(searchState) | composer.changed(onSelect);
                            Object listContent = composer.rememberedValue();
                            // The list content is rebuilt when the search state instance or
                            // onSelect changes, or when the slot is still empty.
                            if (changed || listContent == emptyMarker) {
                                listContent = new PlaceListContent(24, searchState, onSelect);
                                composer.updateRememberedValue(listContent);
                            }
                            LazyLists.lazyColumn(6, 510, null, null, null, null, (Transform) listContent, composer, null, boundedHeight, null, false);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Map arguments = (Map) first;
                    UrlBuilder urlBuilder = (UrlBuilder) second;
                    // Position of this argument in the route, checked against the route's query
                    // indices.
                    int index = (Integer) o;
                    String name = (String) o1;
                    NavType type = (NavType) o2;
                    name.getClass();
                    type.getClass();
                    // Each named argument must have an entry in the map; a missing one leaves this
                    // null, and getClass throws.
                    Object valuesObject = arguments.get(name);
                    valuesObject.getClass();
                    List values = (List) valuesObject;
                    // Collection arguments and arguments listed by the route as query ones go into the query string.
                    int ordinal = (!(type instanceof CollectionNavType) && !((RouteSpec) urlBuilder.spec).queryIndices().contains(index) ? ArgumentPlacement.PATH : ArgumentPlacement.QUERY)
                            .ordinal();
                    // The ordinal 1 branch adds one query pair per value, so an empty list adds
                    // nothing. The ordinal 0 branch appends a single path segment.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            SharedFunctions.noWhenBranch();
                            return result;
                        }
                        Iterator iterator = values.iterator();
                        while (iterator.hasNext()) {
                            urlBuilder.addQuery(name, (String) iterator.next());
                        }
                    } else {
                        // A path argument needs exactly one value; zero or two values throw an
                        // IllegalArgumentException that gives the name and the count.
                        if (values.size() != 1) {
                            String message = ("Expected one value for argument " + name + ", found " + values.size()
                                    + "values instead.").toString();
                            throw new IllegalArgumentException(message);
                        }
                        String value = (String) ListOps.single(values);
                        // Appends "/" and the value, so a path "detail" with the value "42"
                        // becomes "detail/42".
                        urlBuilder.path = (String) urlBuilder.path + "/" + value;
                    }
                    // result becomes Unit only after a branch completes.
                    result = unit;
                    return result;
                }
            case 7:
                {
                    Function0 offsetSource = (Function0) first;
                    Transform applyModifier = (Transform) second;
                    Modifier modifier = (Modifier) o;
                    Composer composer = (Composer) o1;
                    ((Integer) o2).getClass();
                    // All remembers in this body sit inside this group, which is closed before
                    // returning.
                    composer.startReplaceGroup(759876635);
                    Object derivedValue = composer.rememberedValue();
                    // The derived state is created only while the slot is empty, so an
                    // offsetSource passed on a later call isn't used.
                    if (derivedValue == emptyMarker) {
                        derivedValue = States.derivedState(offsetSource);
                        composer.updateRememberedValue(derivedValue);
                    }
                    State derived = (State) derivedValue;
                    Object animatableValue = composer.rememberedValue();
                    if (animatableValue == emptyMarker) {
                        // The animation starts from the current derived offset and uses the
                        // threshold offset from OffsetAnimation.
                        long packed = ((PackedOffset) derived.getValue()).packed;
                        PackedOffset initial = new PackedOffset(packed);
                        TwoWayConverter converter = OffsetAnimation.converter;
                        long threshold = OffsetAnimation.threshold;
                        PackedOffset thresholdOffset = new PackedOffset(threshold);
                        animatableValue = new AnimatableValue(initial, converter, thresholdOffset, 8);
                        composer.updateRememberedValue(animatableValue);
                    }
                    AnimatableValue animatable = (AnimatableValue) animatableValue;
                    boolean animatableChanged = composer.changedInstance(animatable);
                    Object effectValue = composer.rememberedValue();
                    // The effect is rebuilt only when the animatable instance changes.
                    // launchedEffect is keyed on Unit, which is a constant.
                    if (animatableChanged || effectValue == emptyMarker) {
                        effectValue = new AnimateEffect(derived, animatable, null, 25);
                        composer.updateRememberedValue(effectValue);
                    }
                    ComposeSupport.launchedEffect((Function2) effectValue, composer, unit);
                    State animationState = animatable.state;
                    boolean stateChanged = composer.changed(animationState);
                    Object modifierLambda = composer.rememberedValue();
                    // The modifier lambda reads the animatable's state and is rebuilt when that
                    // State object changes.
                    if (stateChanged || modifierLambda == emptyMarker) {
                        modifierLambda = new OffsetModifierLambda(animationState, 5);
                        composer.updateRememberedValue(modifierLambda);
                    }
                    // applyModifier turns the lambda into the returned Modifier.
                    Modifier offsetModifier = (Modifier) applyModifier.transform((Function0) modifierLambda);
                    composer.endReplaceGroup();
                    return offsetModifier;
                }
            case 8:
                {
                    Spannable spannable = (Spannable) first;
                    TextFontContext fontContext = (TextFontContext) second;
                    SpanStyleInfo style = (SpanStyleInfo) o;
                    int start = (Integer) o1;
                    int end = (Integer) o2;
                    FontFamilySpec family = style.fontFamily;
                    FontWeightValue styleWeight = style.fontWeight;
                    // When the style leaves these unset, the weight falls back to
                    // FontWeightValue.normal, the style to 0 and the synthesis to 65535.
                    FontWeightValue weight = styleWeight == null ? FontWeightValue.normal : styleWeight;
                    FontStyleValue fontStyle = style.fontStyle;
                    int fontStyleValue = fontStyle != null ? fontStyle.value : zero;
                    FontSynthesisValue synthesis = style.fontSynthesis;
                    int synthesisValue = synthesis != null ? synthesis.value : 65535;
                    FontState fontState = (FontState) fontContext.state;
                    TypefaceResult resolved = ((FontResolver) fontState.resolver).resolve(family, weight, fontStyleValue, synthesisValue);
                    Typeface typeface;
                    // A TypefaceResult gives its value directly. Anything else, null included, is
                    // pushed onto the front of fontState.cache as a new TypefaceLink, and that
                    // link's value is used. A null value throws in both branches.
                    if (!(resolved instanceof TypefaceResult)) {
                        TypefaceLink previous = fontState.cache;
                        Object value = (fontState.cache = new TypefaceLink(resolved, previous)).value;
                        value.getClass();
                        typeface = (Typeface) value;
                    } else {
                        Object value = resolved.value;
                        value.getClass();
                        typeface = (Typeface) value;
                    }
                    // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of
                    // the range doesn't take on this typeface.
                    spannable.setSpan(new TypefaceSpanCompat(1, typeface), start, end, 33);
                    return unit;
                }
            default:
                {
                    GestureCallbacks callbacks = (GestureCallbacks) first;
                    InteractionKey interactionKey = (InteractionKey) second;
                    Modifier modifier = (Modifier) o;
                    Composer composer = (Composer) o1;
                    ((Integer) o2).getClass();
                    // Pairs with the endReplaceGroup just before the return.
                    composer.startReplaceGroup(-102778667);
                    Object scopeValue = composer.rememberedValue();
                    if (scopeValue == emptyMarker) {
                        // A coroutine scope is remembered once for the press handler.
                        scopeValue = ComposeSupport.rememberScope(composer);
                        composer.updateRememberedValue(scopeValue);
                    }
                    CoroutineScope scope = (CoroutineScope) scopeValue;
                    Object pressedValue = composer.rememberedValue();
                    if (pressedValue == emptyMarker) {
                        // Press state starts as null and is shared by the disposer and the
                        // handler.
                        pressedValue = States.mutableState(null);
                        composer.updateRememberedValue(pressedValue);
                    }
                    MutableState pressed = (MutableState) pressedValue;
                    // The State object stays the same across calls while its value follows the
                    // newest callbacks. The handler therefore reads current callbacks even when it
                    // isn't recreated.
                    State latestCallbacks = States.rememberUpdated(callbacks, composer);
                    boolean keyChanged = composer.changed(interactionKey);
                    Object disposerValue = composer.rememberedValue();
                    // The disposer is rebuilt when interactionKey changes, and disposableEffect is
                    // keyed on the same key.
                    if (keyChanged || disposerValue == emptyMarker) {
                        disposerValue = new InteractionDisposer(16, pressed, interactionKey);
                        composer.updateRememberedValue(disposerValue);
                    }
                    ComposeSupport.disposableEffect(interactionKey, (Transform) disposerValue, composer);
                    // The bitwise | runs all three changed calls on every pass, which keeps the
                    // slot order stable.
                    boolean changed = composer.changedInstance(scope) | composer.changed(interactionKey) | composer.changed(latestCallbacks);
                    Object handlerValue = composer.rememberedValue();
                    if (changed || handlerValue == emptyMarker) {
                        handlerValue = new PressPointerHandler(scope, pressed, interactionKey, latestCallbacks);
                        composer.updateRememberedValue(handlerValue);
                    }
                    // pointerInput is keyed by interactionKey, so a new key gives the handler a
                    // fresh start.
                    Modifier pointerModifier = PointerInputs.pointerInput(modifierRoot, interactionKey, (PointerInputEventHandler) handlerValue);
                    composer.endReplaceGroup();
                    return pointerModifier;
                }
        }
    }
}
