/*
 * Draws four kinds of Compose content from one Function3 class: the joystick simulation screen,
 * the route preset screen, a saved-place card and the entries of a preset menu, plus a status
 * notice card for any other branch number. Each constructor copies its arguments into six shared
 * Object fields, and invoke casts those fields back to the types the chosen branch needs. Every
 * branch follows the same Compose protocol: check the change flags, open layout nodes, set their
 * policy, locals, key hash and modifier, remember callbacks in slot order, and close each node it
 * opened.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Instances are passed to Compose as three-argument content lambdas, so the composer calls invoke
 * with the scope or padding, itself, and an int of change flags.
 */
public final class SimulationScreenLambda implements Function3 {
    /**
     * Picks the switch case in invoke; values 0 to 3 select the dedicated cases and any other
     * value falls to the notice card.
     */
    public final int branch;
    /**
     * The six Object fields hold different types per branch, and invoke's casts must match the
     * constructor that filled them, or a ClassCastException is thrown on first composition.
     */
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Used for branches 0 and 1; the view model must be an AppViewModel for branch 0 and a
     * PresetViewModel for branch 1, because invoke casts it to that type.
     */
    public SimulationScreenLambda(ViewModel viewModel, MutableState pendingStart, LatLng2 currentLocation, MapListener map, LatLng2 mapCenter, State ui, int i) {
        this.branch = i;
        this.target = viewModel;
        this.first = pendingStart;
        this.second = currentLocation;
        this.third = map;
        this.fourth = mapCenter;
        this.fifth = ui;
    }

    /**
     * Always sets branch 3, the preset menu entries; the field each argument lands in differs from
     * the other constructors, and case 3 reads them back in that same mapping.
     */
    public SimulationScreenLambda(MutableState showCreate, MutableState ui, HomeViewModel viewModel, PresetViewModel presetViewModel, State presetUi, MutableState showSave) {
        this.branch = 3;
        this.first = showCreate;
        this.fifth = ui;
        this.target = viewModel;
        this.second = presetViewModel;
        this.fourth = presetUi;
        this.third = showSave;
    }

    /**
     * The parameter names don't match how invoke uses the values: for branch 2 the target is the
     * card and the five Function0 values are button actions, and for other branches above 3 the
     * target is a title String and the first field a Notice.
     */
    public SimulationScreenLambda(Object positionX, Object positionY, Object thumbColor, Function0 onValueChange, Object onValueChangeFinished, Object trackColor, int i) {
        this.branch = i;
        this.target = positionX;
        this.first = positionY;
        this.fifth = thumbColor;
        this.second = onValueChange;
        this.fourth = onValueChangeFinished;
        this.third = trackColor;
    }



    /**
     * Returns UnitValue.INSTANCE on every normal path; only the notice branch can return null,
     * when the notice is of none of the three handled kinds.
     */
    @Override
    public final Object invoke(Object value1, Object value2, Object value3) {
        // Fields are copied into locals once so every case can cast them without rereading the
        // instance.
        int i = this.branch;
        Object fourth = this.fourth;
        Object second = this.second;
        Object third = this.third;
        Object fifth = this.fifth;
        Object first = this.first;
        Object target = this.target;
        switch (i) {
            // Joystick screen: a full-size padded column holding a weighted map box on top and the
            // joystick controls below.
            case 0: {
                AppViewModel viewModel = (AppViewModel) target;
                MutableState pendingStart = (MutableState) first;
                LatLng2 position = (LatLng2) second;
                MapListener mapRef = (MapListener) third;
                LatLng2 validCenter = (LatLng2) fourth;
                State uiState = (State) fifth;
                // value1 is the scaffold padding, value2 the active composer, and value3 the
                // change flags the caller computed for this call.
                PaddingValues padding = (PaddingValues) value1;
                Composer composer = (Composer) value2;
                int nullableInt = (Integer) value3;
                // Calling getClass on the padding throws NullPointerException at once if it is
                // null, before any composition work starts.
                padding.getClass();
                // When the padding's two change bits are both clear its state is unknown, so the
                // composer is asked and 4 (changed) or 2 (same) is ORed in.
                if ((nullableInt & 6) == 0) {
                    nullableInt |= composer.changed(padding) ? 4 : 2;
                }
                // Worked example: flags 18 give 18 & 19 = 18, so the first argument is false and
                // the composer may skip the body; flags 20 give 20 & 19 = 16, so the body runs.
                // The low bit is passed on as the force flag.
                if (composer.shouldExecute((nullableInt & 19) != 18, nullableInt & 1)) {
                    // The same fill-size modifier is reused as the map's own modifier further
                    // down.
                    Modifier darkTheme = SizeModifiers.FILL_SIZE;
                    Modifier mapModifier = PaddingModifiers.padding(darkTheme, padding);
                    // The column uses the top arrangement and start alignment; the final 0 passes
                    // no change flags, so the policy is built without skip hints.
                    MeasurePolicy center = ColumnLayout.columnPolicy(UiKit.TOP_ARRANGEMENT, LayoutKeys.START, composer, 0);
                    // Long.hashCode folds the 64-bit key to an int by XORing its two halves, for
                    // example 0x0000000100000002 becomes 1 ^ 2 = 3.
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ModifierSupport.materialize(composer, mapModifier);
                    UiNodeInfo.COMPANION.getClass();
                    // Each startReusableNode here must be matched by one endNode later; the column
                    // closes last, after the box and the controls.
                    composer.startReusableNode();
                    // While inserting, a fresh layout node is created; on recomposition the
                    // existing node is reused and only the setters below apply changes.
                    if (composer.getInserting()) {
                        composer.createNode(UiNode.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are written in
                    // this order for every node in the class.
                    NodeSetter setPolicy = LayoutKeys.SET_POLICY;
                    NodeUpdater.set(setPolicy, composer, center);
                    NodeSetter setLocals = LayoutKeys.SET_LOCALS;
                    NodeUpdater.set(setLocals, composer, density);
                    Integer source = compositeKeyHash;
                    NodeSetter setKeyHash = LayoutKeys.SET_KEY_HASH;
                    NodeUpdater.set(setKeyHash, composer, source);
                    // Runs after the key hash is set so the node's stored key hash stays in step
                    // with the value just written.
                    NodeUpdater.updateKeyHash(composer);
                    NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
                    NodeUpdater.set(setModifier, composer, modifier);
                    // Weight 1 with fill true makes the map box take all height the controls below
                    // don't use.
                    Modifier rootModifier = new LayoutWeightElement(1.0F, true).then(SizeModifiers.FILL_WIDTH);
                    MeasurePolicy boxMp = BoxLayout.boxPolicy(LayoutKeys.TOP_START, false);
                    int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap density2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ModifierSupport.materialize(composer, rootModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(UiNode.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, boxMp);
                    NodeUpdater.set(setLocals, composer, density2);
                    // The helper performs the same set-then-update step as the two separate calls
                    // on the outer node.
                    NodeUpdates.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, modifier2);
                    // The marker is shown only when the UI state says the position is known;
                    // otherwise null is passed and no marker is drawn.
                    LatLng2 mapMarker = ((JoystickUiState) uiState.getValue()).position.isKnown() ? position : null;
                    Float orientationValue = ((JoystickUiState) uiState.getValue()).position.bearing;
                    // The bearing is read on every recomposition but passed only while the
                    // simulation is running, so a stopped session draws no orientation.
                    Float finalOrientation = ((JoystickUiState) uiState.getValue()).isRunning() ? orientationValue : null;
                    // Remembered values are stored by position in the slot table, so the number
                    // and order of these remember blocks must stay the same on every
                    // recomposition.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == ComposerDefaults.EMPTY) {
                        rememberedValue = new MapGestureLambda(2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Transform onMoveListener = (Transform) rememberedValue;
                    // changedInstance makes the callback be rebuilt when a different view model
                    // instance arrives, so the map never calls a stale one.
                    boolean currentMapValue = composer.changedInstance(viewModel);
                    Object currentMap = composer.rememberedValue();
                    if (currentMapValue || currentMap == ComposerDefaults.EMPTY) {
                        currentMap = new ViewModelLambda(17, viewModel);
                        composer.updateRememberedValue(currentMap);
                    }
                    BiCallback onMapLongPress = (BiCallback) currentMap;
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == ComposerDefaults.EMPTY) {
                        rememberedValue2 = new SimpleLambda(22);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Callback onGpsUpdate = (Callback) rememberedValue2;
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == ComposerDefaults.EMPTY) {
                        rememberedValue3 = new SimpleLambda(22);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    // Zoom 16.0 and no waypoint list are passed here; the route screen uses 14.0
                    // and passes its waypoints. The trailing ints are the composer's change and
                    // default masks.
                    MapPane.show(mapRef, validCenter, 16.0, null, mapMarker, onMoveListener, onMapLongPress, onGpsUpdate, (Callback) rememberedValue3, darkTheme, 0, finalOrientation, null, false, composer, 918752648, 0, 13312);
                    // Closes the map box; the controls that follow are children of the outer
                    // column.
                    composer.endNode();
                    // The state is read once so all joystick controls see one consistent snapshot.
                    JoystickUiState currentState = (JoystickUiState) uiState.getValue();
                    boolean shouldRestartArrow = composer.changedInstance(viewModel);
                    Object restartRequest = composer.rememberedValue();
                    if (shouldRestartArrow || restartRequest == ComposerDefaults.EMPTY) {
                        // Each bound reference calls the named view model method; the descriptor
                        // (D)V means it takes a double and returns nothing.
                        UnaryMethodRef ref = new UnaryMethodRef(1, viewModel, AppViewModel.class, "setSpeed", "setSpeed(D)V", 0, 0, 4);
                        composer.updateRememberedValue(ref);
                        restartRequest = ref;
                    }
                    Transform onSpeedMarker = (Transform) restartRequest;
                    // Keyed on the pending-start state object itself, so the lambda is rebuilt
                    // only if a different MutableState is passed in.
                    boolean restartRequest2 = composer.changed(pendingStart);
                    Object restartRequest3 = composer.rememberedValue();
                    if (restartRequest2 || restartRequest3 == ComposerDefaults.EMPTY) {
                        restartRequest3 = new StateLambda(pendingStart, 12);
                        composer.updateRememberedValue(restartRequest3);
                    }
                    Callback onPauseArrow = (Callback) restartRequest3;
                    boolean currentPulseValue = composer.changedInstance(viewModel);
                    Object currentPulse = composer.rememberedValue();
                    if (currentPulseValue || currentPulse == ComposerDefaults.EMPTY) {
                        // Forwards each stick movement to the view model; the release reference
                        // below pairs with it.
                        UnaryMethodRef ref = new UnaryMethodRef(1, viewModel, AppViewModel.class, "onStickMoved", "onStickMoved(Lcom/dordano/locationsimulator/domain/simulation/joystick/JoystickInput;)V", 0, 0, 5);
                        composer.updateRememberedValue(ref);
                        currentPulse = ref;
                    }
                    Transform onStopArrow = (Transform) currentPulse;
                    boolean currentPhaseValue = composer.changedInstance(viewModel);
                    Object currentPhase = composer.rememberedValue();
                    if (currentPhaseValue || currentPhase == ComposerDefaults.EMPTY) {
                        NullaryMethodRef ref = new NullaryMethodRef(0, viewModel, AppViewModel.class, "onStickReleased", "onStickReleased()V", 0, 0, 17);
                        composer.updateRememberedValue(ref);
                        currentPhase = ref;
                    }
                    Callback onSyncArrow = (Callback) currentPhase;
                    boolean currentPhase1 = composer.changedInstance(viewModel);
                    Object restartAnim = composer.rememberedValue();
                    if (currentPhase1 || restartAnim == ComposerDefaults.EMPTY) {
                        // The descriptor (Z)V means this reference takes a boolean.
                        UnaryMethodRef ref = new UnaryMethodRef(1, viewModel, AppViewModel.class, "setCruise", "setCruise(Z)V", 0, 0, 6);
                        composer.updateRememberedValue(ref);
                        restartAnim = ref;
                    }
                    Transform onStartArrow = (Transform) restartAnim;
                    boolean currentPauseValue = composer.changedInstance(viewModel);
                    Object currentPause = composer.rememberedValue();
                    if (currentPauseValue || currentPause == ComposerDefaults.EMPTY) {
                        NullaryMethodRef ref = new NullaryMethodRef(0, viewModel, AppViewModel.class, "start", "start()V", 0, 0, 18);
                        composer.updateRememberedValue(ref);
                        currentPause = ref;
                    }
                    Callback onSyncDiamond = (Callback) currentPause;
                    boolean currentPhase2 = composer.changedInstance(viewModel);
                    Object currentPathValue = composer.rememberedValue();
                    if (currentPhase2 || currentPathValue == ComposerDefaults.EMPTY) {
                        NullaryMethodRef ref = new NullaryMethodRef(0, viewModel, AppViewModel.class, "pause", "pause()V", 0, 0, 19);
                        composer.updateRememberedValue(ref);
                        currentPathValue = ref;
                    }
                    Callback canShowNewPresetButton = (Callback) currentPathValue;
                    boolean hasPhase = composer.changedInstance(viewModel);
                    Object sessionComplete = composer.rememberedValue();
                    if (hasPhase || sessionComplete == ComposerDefaults.EMPTY) {
                        NullaryMethodRef ref = new NullaryMethodRef(0, viewModel, AppViewModel.class, "resume", "resume()V", 0, 0, 20);
                        composer.updateRememberedValue(ref);
                        sessionComplete = ref;
                    }
                    Callback currentMapLocation = (Callback) sessionComplete;
                    boolean phase = composer.changedInstance(viewModel);
                    Object phase2 = composer.rememberedValue();
                    if (phase || phase2 == ComposerDefaults.EMPTY) {
                        NullaryMethodRef ref = new NullaryMethodRef(0, viewModel, AppViewModel.class, "stop", "stop()V", 0, 0, 16);
                        composer.updateRememberedValue(ref);
                        phase2 = ref;
                    }
                    // The ten callbacks are passed in a fixed order that the controls' signature
                    // must match: speed, pending start, stick move, stick release, cruise, start,
                    // pause, resume, stop.
                    UiKit.joystickControls(currentState, onSpeedMarker, onPauseArrow, onStopArrow, onSyncArrow, onStartArrow, onSyncDiamond, canShowNewPresetButton, currentMapLocation, (Callback) phase2, composer, 0);
                    // Closes the outer column opened at the start of this case.
                    composer.endNode();
                } else {
                    // Reached when the composer decided the inputs are unchanged; it jumps over
                    // the whole group so earlier nodes stay as they were.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Route preset screen: the same column and weighted map box as case 0, with waypoints
            // on the map and route controls below.
            case 1: {
                PresetViewModel viewModel2 = (PresetViewModel) target;
                MutableState pendingStart2 = (MutableState) first;
                LatLng2 position2 = (LatLng2) second;
                MapListener mapRef2 = (MapListener) third;
                LatLng2 validCenter2 = (LatLng2) fourth;
                State uiState2 = (State) fifth;
                PaddingValues padding2 = (PaddingValues) value1;
                Composer composer = (Composer) value2;
                int nullableInt = (Integer) value3;
                padding2.getClass();
                if ((nullableInt & 6) == 0) {
                    nullableInt |= composer.changed(padding2) ? 4 : 2;
                }
                // Same flag test as the joystick case: skipping is possible only when the padding
                // is known to be unchanged.
                if (composer.shouldExecute((nullableInt & 19) != 18, nullableInt & 1)) {
                    Modifier darkTheme = SizeModifiers.FILL_SIZE;
                    Modifier mapModifier = PaddingModifiers.padding(darkTheme, padding2);
                    MeasurePolicy center = ColumnLayout.columnPolicy(UiKit.TOP_ARRANGEMENT, LayoutKeys.START, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ModifierSupport.materialize(composer, mapModifier);
                    UiNodeInfo.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(UiNode.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = LayoutKeys.SET_POLICY;
                    NodeUpdater.set(setPolicy, composer, center);
                    NodeSetter setLocals = LayoutKeys.SET_LOCALS;
                    NodeUpdater.set(setLocals, composer, density);
                    Integer source = compositeKeyHash;
                    NodeSetter setKeyHash = LayoutKeys.SET_KEY_HASH;
                    NodeUpdater.set(setKeyHash, composer, source);
                    NodeUpdater.updateKeyHash(composer);
                    NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
                    NodeUpdater.set(setModifier, composer, modifier);
                    Modifier rootModifier = new LayoutWeightElement(1.0F, true).then(SizeModifiers.FILL_WIDTH);
                    MeasurePolicy boxMp = BoxLayout.boxPolicy(LayoutKeys.TOP_START, false);
                    int which = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap density2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ModifierSupport.materialize(composer, rootModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(UiNode.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, boxMp);
                    NodeUpdater.set(setLocals, composer, density2);
                    NodeUpdates.setKeyHash(which, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, modifier2);
                    // Marker and bearing follow the same rules as the joystick screen, read from
                    // the preset UI state.
                    LatLng2 mapMarker = ((PresetUiState) uiState2.getValue()).position.isKnown() ? position2 : null;
                    Float orientationValue = ((PresetUiState) uiState2.getValue()).position.bearing;
                    Float finalOrientation = ((PresetUiState) uiState2.getValue()).isRunning() ? orientationValue : null;
                    // The waypoint list is passed to the map so the route is drawn over it.
                    List waypoints = ((PresetUiState) uiState2.getValue()).waypoints;
                    // Here the sixth map argument is a bound reference to the view model's
                    // onMapLongPress, rebuilt when the view model instance changes.
                    boolean shouldRestartArrow = composer.changedInstance(viewModel2);
                    Object restartRequest = composer.rememberedValue();
                    if (shouldRestartArrow || restartRequest == ComposerDefaults.EMPTY) {
                        UnaryMethodRef ref = new UnaryMethodRef(1, viewModel2, PresetViewModel.class, "onMapLongPress", "onMapLongPress(Lcom/dordano/locationsimulator/domain/location/GeoPoint;)V", 0, 0, 8);
                        composer.updateRememberedValue(ref);
                        restartRequest = ref;
                    }
                    Transform onMoveListener = (Transform) restartRequest;
                    // Created once and never rebuilt, since it captures nothing from this call.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == ComposerDefaults.EMPTY) {
                        rememberedValue = new MapTapLambda(1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    BiCallback onMapLongPress = (BiCallback) rememberedValue;
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == ComposerDefaults.EMPTY) {
                        rememberedValue2 = new SimpleLambda(22);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Callback onGpsUpdate = (Callback) rememberedValue2;
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == ComposerDefaults.EMPTY) {
                        rememberedValue3 = new SimpleLambda(22);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    // Zoom 14.0 and the waypoint list are passed here, unlike the joystick screen.
                    MapPane.show(mapRef2, validCenter2, 14.0, null, mapMarker, onMoveListener, onMapLongPress, onGpsUpdate, (Callback) rememberedValue3, darkTheme, 0, finalOrientation, waypoints, false, composer, 920128904, 0, 9216);
                    composer.endNode();
                    PresetUiState currentState2 = (PresetUiState) uiState2.getValue();
                    boolean shouldRestartArrow2 = composer.changedInstance(viewModel2);
                    Object restartRequest2 = composer.rememberedValue();
                    if (shouldRestartArrow2 || restartRequest2 == ComposerDefaults.EMPTY) {
                        UnaryMethodRef ref = new UnaryMethodRef(1, viewModel2, PresetViewModel.class, "setSpeed", "setSpeed(D)V", 0, 0, 9);
                        composer.updateRememberedValue(ref);
                        restartRequest2 = ref;
                    }
                    Transform onSpeedMarker = (Transform) restartRequest2;
                    // Keyed on the pending-start state instance, like the joystick screen's
                    // version.
                    boolean currentMapOverlay = composer.changed(pendingStart2);
                    Object currentMapRequest = composer.rememberedValue();
                    if (currentMapOverlay || currentMapRequest == ComposerDefaults.EMPTY) {
                        currentMapRequest = new StateLambda(pendingStart2, 23);
                        composer.updateRememberedValue(currentMapRequest);
                    }
                    Callback onMapLongPressPopup = (Callback) currentMapRequest;
                    boolean currentDouble = composer.changedInstance(viewModel2);
                    Object phaseRequest = composer.rememberedValue();
                    if (currentDouble || phaseRequest == ComposerDefaults.EMPTY) {
                        UnaryMethodRef ref = new UnaryMethodRef(1, viewModel2, PresetViewModel.class, "setRepeat", "setRepeat(Z)V", 0, 0, 10);
                        composer.updateRememberedValue(ref);
                        phaseRequest = ref;
                    }
                    Transform onRepeatChange = (Transform) phaseRequest;
                    boolean canStartRequest = composer.changedInstance(viewModel2);
                    Object restartRequest3 = composer.rememberedValue();
                    if (canStartRequest || restartRequest3 == ComposerDefaults.EMPTY) {
                        // Start, pause, resume and stop each wrap a no-argument view model method
                        // and follow the same rebuild-on-new-instance rule.
                        ActionRef ref = new ActionRef(0, viewModel2, PresetViewModel.class, "start", "start()V", 0, 0, 3);
                        composer.updateRememberedValue(ref);
                        restartRequest3 = ref;
                    }
                    Callback onPauseArrow = (Callback) restartRequest3;
                    boolean dialogRequest = composer.changedInstance(viewModel2);
                    Object pauseRequest = composer.rememberedValue();
                    if (dialogRequest || pauseRequest == ComposerDefaults.EMPTY) {
                        ActionRef ref = new ActionRef(0, viewModel2, PresetViewModel.class, "pause", "pause()V", 0, 0, 4);
                        composer.updateRememberedValue(ref);
                        pauseRequest = ref;
                    }
                    Callback onStopArrow = (Callback) pauseRequest;
                    boolean dialogRequest2 = composer.changedInstance(viewModel2);
                    Object resumeRequest = composer.rememberedValue();
                    if (dialogRequest2 || resumeRequest == ComposerDefaults.EMPTY) {
                        ActionRef ref = new ActionRef(0, viewModel2, PresetViewModel.class, "resume", "resume()V", 0, 0, 5);
                        composer.updateRememberedValue(ref);
                        resumeRequest = ref;
                    }
                    Callback onSyncArrow = (Callback) resumeRequest;
                    boolean canSave = composer.changedInstance(viewModel2);
                    Object stopRequest = composer.rememberedValue();
                    if (canSave || stopRequest == ComposerDefaults.EMPTY) {
                        ActionRef ref = new ActionRef(0, viewModel2, PresetViewModel.class, "stop", "stop()V", 0, 0, 6);
                        composer.updateRememberedValue(ref);
                        stopRequest = ref;
                    }
                    // The final 8 is the change mask handed to the controls.
                    RoutePanel.controls(currentState2, onSpeedMarker, onMapLongPressPopup, onRepeatChange, onPauseArrow, onStopArrow, onSyncArrow, (Callback) stopRequest, composer, 8);
                    // Closes the outer column; the map box was closed earlier.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Saved-place card: a padded column with a title row, an optional tag, the coordinates
            // and a row of action buttons.
            case 2: {
                FavoriteCard card = (FavoriteCard) target;
                Function0 onSaveClick = (Function0) first;
                Function0 onCancelClick = (Function0) fifth;
                Function0 onDismiss = (Function0) second;
                Function0 onShowCreateTagDialog = (Function0) fourth;
                Function0 onCreateTagClick = (Function0) third;
                ColumnScope scope = (ColumnScope) value1;
                Composer composer = (Composer) value2;
                int flags = (Integer) value3;
                scope.getClass();
                // Only bits 0 and 4 are tested, so the column scope's own change state never
                // decides skipping; for example flags 16 let the composer skip and flags 0 force
                // the body to run.
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // 16 dp of padding on every side inside the card.
                    Modifier modifier = PaddingModifiers.paddingAll(EmptyModifier.INSTANCE, 16.0F);
                    // Children of the column are spaced 6 dp apart.
                    MeasurePolicy center = ColumnLayout.columnPolicy(new SpacedArrangement(6.0F, new SharedLambda(1)), LayoutKeys.START, composer, 6);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ModifierSupport.materialize(composer, modifier);
                    UiNodeInfo.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(UiNode.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = LayoutKeys.SET_POLICY;
                    NodeUpdater.set(setPolicy, composer, center);
                    NodeSetter setLocals = LayoutKeys.SET_LOCALS;
                    NodeUpdater.set(setLocals, composer, density);
                    Integer source = compositeKeyHash;
                    NodeSetter setKeyHash = LayoutKeys.SET_KEY_HASH;
                    NodeUpdater.set(setKeyHash, composer, source);
                    NodeUpdater.updateKeyHash(composer);
                    NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
                    NodeUpdater.set(setModifier, composer, modifier2);
                    // The title row centres its children vertically.
                    MeasurePolicy columnMp = RowLayout.rowPolicy(UiKit.START_ARRANGEMENT, LayoutKeys.CENTER_VERTICALLY, composer, 48);
                    int threshold = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap density2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ModifierSupport.materialize(composer, EmptyModifier.INSTANCE);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(UiNode.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, columnMp);
                    NodeUpdater.set(setLocals, composer, density2);
                    NodeUpdates.setKeyHash(threshold, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, modifier3);
                    // Name, point and tag are read from the card each time the body runs.
                    String name = card.name;
                    GeoPoint point = card.point;
                    TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                    // The name takes weight 1, so it fills the row and pushes the icon button to
                    // the end.
                    Texts.text(name, Weights.weight(1.0F), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110588);
                    // The button's click lambda is created once and stored in the next slot.
                    Object nameTapState = composer.rememberedValue();
                    if (nameTapState == ComposerDefaults.EMPTY) {
                        nameTapState = new SimpleLambda(22);
                        composer.updateRememberedValue(nameTapState);
                    }
                    // The icon content is remembered under a fixed key and rebuilt around the same
                    // card.
                    IconButtons.button((Function0) nameTapState, ComposableLambdas.remember(-1024573439, new CardLambda(card, 0), composer), null, false, null, null, null, null, composer, 54);
                    composer.endNode();
                    // A null tag draws nothing, but an empty replace group is still opened so slot
                    // positions stay aligned.
                    String displayTag = card.tag;
                    if (displayTag == null) {
                        // The two branches use different group keys so the composer can tell the
                        // tag-present and tag-absent layouts apart.
                        composer.startReplaceGroup(-120511276);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-120511275);
                        TextStyle bodyStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        Texts.text(displayTag, null, Palettes.secondaryText(composer, 0), 0L, null, null, 0L, null, 0L, 2, false, 2, 0, bodyStyle, composer, 0, 24960, 110586);
                        composer.endReplaceGroup();
                    }
                    // Locale.US keeps a period as the decimal separator on every device; for
                    // example latitude 45.4642035 and longitude 9.19 become "45.464204, 9.190000".
                    // copyOf with length 2 gives an array of the same two values.
                    String formattedValue = String.format(Locale.US, "%.6f, %.6f", Arrays.copyOf(new Object[]{Double.valueOf(point.latitude), Double.valueOf(point.longitude)}, 2));
                    Texts.text(formattedValue, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 0, 131070);
                    // The button row uses the same start arrangement and vertical centring as the
                    // title row.
                    MeasurePolicy containerMp = RowLayout.rowPolicy(UiKit.START_ARRANGEMENT, LayoutKeys.CENTER_VERTICALLY, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap density3 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier4 = ModifierSupport.materialize(composer, EmptyModifier.INSTANCE);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(UiNode.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, containerMp);
                    NodeUpdater.set(setLocals, composer, density3);
                    NodeUpdates.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, modifier4);
                    // The save action is the first field; it feeds the primary button.
                    UiKit.primaryButton(onSaveClick, null, false, null, null, null, null, composer, 805306368);
                    // A weight-1 spacer pushes the four action buttons to the row's end.
                    Spacers.spacer(composer, Weights.weight(1.0F));
                    // These four buttons use, in order, the fifth, second, fourth and third
                    // fields, each with its own fixed modifier.
                    MenuControls.actionButton(onCancelClick, null, false, null, null, ModifierSupport.FIRST_BUTTON, composer, 1572864, 62);
                    MenuControls.actionButton(onDismiss, null, false, null, null, ModifierSupport.SECOND_BUTTON, composer, 1572864, 62);
                    MenuControls.actionButton(onShowCreateTagDialog, null, false, null, null, ModifierSupport.THIRD_BUTTON, composer, 1572864, 62);
                    MenuControls.actionButton(onCreateTagClick, null, false, null, null, ModifierSupport.FOURTH_BUTTON, composer, 1572864, 62);
                    // The first endNode closes the button row and the second closes the card's
                    // column.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Preset menu: four menu entries whose callbacks are rebuilt only when the state or
            // view model they depend on changes.
            case 3: {
                MutableState resultState = (MutableState) first;
                MutableState transientResult = (MutableState) fifth;
                HomeViewModel initialUrl = (HomeViewModel) target;
                PresetViewModel conversationId = (PresetViewModel) second;
                State uiMessage = (State) fourth;
                MutableState transientError = (MutableState) third;
                ColumnScope scope = (ColumnScope) value1;
                Composer composer = (Composer) value2;
                int flags = (Integer) value3;
                scope.getClass();
                // Skipping follows the same bit 0 and bit 4 rule as the card.
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // The create entry's fifth argument follows whether the mock status is ready.
                    boolean hasSideEffect = ((PresetUiState) uiMessage.getValue()).mockStatus.isReady();
                    MenuIcon createIcon = MenuControls.CREATE_ICON;
                    // The create callback is rebuilt only when the result state instance changes.
                    boolean createChanged = composer.changed(resultState);
                    Object resultReason = composer.rememberedValue();
                    if (createChanged || resultReason == ComposerDefaults.EMPTY) {
                        resultReason = new DialogLambda(transientError, resultState, 0);
                        composer.updateRememberedValue(resultReason);
                    }
                    // Each entry takes its icon, the remembered callback and its label; the ints
                    // at the end are change and default masks.
                    MenuEntries.item(createIcon, (Callback) resultReason, null, MenuControls.CREATE_LABEL, hasSideEffect, null, null, composer, 3078, 468);
                    boolean openChanged = composer.changed(transientResult);
                    Object progressStatus = composer.rememberedValue();
                    if (openChanged || progressStatus == ComposerDefaults.EMPTY) {
                        progressStatus = new DialogLambda(transientError, transientResult, 1);
                        composer.updateRememberedValue(progressStatus);
                    }
                    // The open entry passes a literal false in the fifth slot where the other
                    // three pass a computed flag.
                    MenuEntries.item(MenuControls.OPEN_ICON, (Callback) progressStatus, null, MenuControls.OPEN_LABEL, false, null, null, composer, 3078, 500);
                    boolean hasSideEffect2 = ((PresetUiState) uiMessage.getValue()).mockStatus.isReady();
                    MenuIcon importIcon = MenuControls.IMPORT_ICON;
                    // The import callback captures the home view model and the third field, and is
                    // rebuilt when the view model instance changes.
                    boolean homeChanged = composer.changedInstance(initialUrl);
                    Object invoke = composer.rememberedValue();
                    if (homeChanged || invoke == ComposerDefaults.EMPTY) {
                        invoke = new MenuAction(6, initialUrl, transientError);
                        composer.updateRememberedValue(invoke);
                    }
                    MenuEntries.item(importIcon, (Callback) invoke, null, MenuControls.IMPORT_LABEL, hasSideEffect2, null, null, composer, 3078, 468);
                    // True only when no session is running and at least one waypoint exists; for
                    // example not running with 3 waypoints gives true, and not running with 0
                    // gives false.
                    boolean canSend = !((PresetUiState) uiMessage.getValue()).isRunning() && !((PresetUiState) uiMessage.getValue()).waypoints.isEmpty();
                    MenuIcon saveIcon = MenuControls.SAVE_ICON;
                    boolean presetChanged = composer.changedInstance(conversationId);
                    Object sendRequest = composer.rememberedValue();
                    if (presetChanged || sendRequest == ComposerDefaults.EMPTY) {
                        sendRequest = new MenuAction(7, conversationId, transientError);
                        composer.updateRememberedValue(sendRequest);
                    }
                    // The save entry receives the derived flag from above.
                    MenuEntries.item(saveIcon, (Callback) sendRequest, null, MenuControls.SAVE_LABEL, canSend, null, null, composer, 3078, 468);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Notice card for any other branch number: a header row with an icon, a label and a
            // status icon, then the title, optional details and an optional text button.
            default: {
                String title = (String) target;
                Notice icon = (Notice) first;
                String message = (String) fifth;
                Function0 onDismiss = (Function0) second;
                ImageVector playIcon = (ImageVector) fourth;
                String confirmLabel = (String) third;
                // Like the other scoped branches, only the column scope, composer and flags are
                // used from the arguments.
                ColumnScope scope = (ColumnScope) value1;
                Composer composer = (Composer) value2;
                int flags = (Integer) value3;
                scope.getClass();
                // Skipping follows the same bit 0 and bit 4 test as the card and the menu.
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    Modifier modifier = PaddingModifiers.paddingAll(EmptyModifier.INSTANCE, 16.0F);
                    // Children are spaced 8 dp apart, wider than the card's 6 dp.
                    SpacedArrangement arrangement = new SpacedArrangement(8.0F, new SharedLambda(1));
                    Alignment.Horizontal alignment = LayoutKeys.START;
                    MeasurePolicy center = ColumnLayout.columnPolicy(arrangement, alignment, composer, 6);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ModifierSupport.materialize(composer, modifier);
                    UiNodeInfo.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(UiNode.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = LayoutKeys.SET_POLICY;
                    NodeUpdater.set(setPolicy, composer, center);
                    NodeSetter setLocals = LayoutKeys.SET_LOCALS;
                    NodeUpdater.set(setLocals, composer, density);
                    Integer source = compositeKeyHash;
                    NodeSetter setKeyHash = LayoutKeys.SET_KEY_HASH;
                    NodeUpdater.set(setKeyHash, composer, source);
                    NodeUpdater.updateKeyHash(composer);
                    NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
                    NodeUpdater.set(setModifier, composer, modifier2);
                    // The header row opened here stays open until after the status icon, so the
                    // icon is its last child.
                    MeasurePolicy containerMp = RowLayout.rowPolicy(UiKit.START_ARRANGEMENT, LayoutKeys.CENTER_VERTICALLY, composer, 48);
                    int trigger = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap density2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ModifierSupport.materialize(composer, EmptyModifier.INSTANCE);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(UiNode.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, containerMp);
                    NodeUpdater.set(setLocals, composer, density2);
                    NodeUpdates.setKeyHash(trigger, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, modifier3);
                    // The leading icon comes from the fourth field and is tinted with the primary
                    // palette colour.
                    IconViews.icon(playIcon, null, null, Palettes.primary(composer, 0), composer, 48, 4);
                    Spacers.spacer(composer, SizeModifiers.width(EmptyModifier.INSTANCE, 12.0F));
                    // Weight 1 lets the label column fill the row between the leading and the
                    // status icon.
                    Modifier weightMp = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy textColumnPolicy = ColumnLayout.columnPolicy(UiKit.TOP_ARRANGEMENT, alignment, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap density3 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier4 = ModifierSupport.materialize(composer, weightMp);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(UiNode.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, textColumnPolicy);
                    NodeUpdater.set(setLocals, composer, density3);
                    NodeUpdates.setKeyHash(hashCode, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, modifier4);
                    // The label comes from the third field, and the fixed word "Required" is drawn
                    // under it in the smaller secondary style.
                    Texts.text(confirmLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 0, 0, 131070);
                    TextStyle optionalTag = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                    Texts.text("Required", null, Palettes.secondaryText(composer, 0), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, optionalTag, composer, 0, 0, 131066);
                    // Closes the label column only; the header row stays open.
                    composer.endNode();
                    // Holds the status icon and its colour together so one icon call can draw any
                    // notice kind.
                    ValuePair point;
                    // Positive notices get their own icon; warnings and errors share the alert
                    // icon and differ only in colour.
                    if (icon instanceof PositiveNotice) {
                        ImageVector spinner = PositiveIcons.get();
                        long errorText = StatusColors.POSITIVE;
                        PackedColor itemIterator = new PackedColor(errorText);
                        point = new ValuePair(spinner, itemIterator);
                    } else if (icon instanceof WarningNotice) {
                        ImageVector spinner2 = AlertIcons.get();
                        long conversationId = StatusColors.WARNING;
                        PackedColor itemIterator2 = new PackedColor(conversationId);
                        point = new ValuePair(spinner2, itemIterator2);
                    } else {
                        // Any other Notice subtype reaches the unreachable helper, and null is
                        // returned without the open nodes being closed.
                        if (!(icon instanceof ErrorNotice)) {
                            SharedLambda.unreachable();
                            return null;
                        }
                        ImageVector spinner3 = AlertIcons.get();
                        long queryText = StatusColors.NEGATIVE;
                        PackedColor itemIterator3 = new PackedColor(queryText);
                        point = new ValuePair(spinner3, itemIterator3);
                    }
                    // The colour was boxed to fit the pair and is unwrapped to a raw long for the
                    // icon call.
                    ImageVector iconValue = (ImageVector) point.first;
                    long tint = ((PackedColor) point.second).value;
                    // The notice class's simple name is used as the icon's second argument.
                    IconViews.icon(iconValue, ClassRefs.of(icon.getClass()).getSimpleName(), null, tint, composer, 0, 4);
                    // Closes the header row.
                    composer.endNode();
                    // The title sits below the header row in the large title style.
                    Texts.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge(), composer, 0, 0, 131070);
                    // Null details skip the text but keep an empty group, so the group structure
                    // stays the same either way.
                    String body = icon.details();
                    if (body == null) {
                        composer.startReplaceGroup(659021587);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(659021588);
                        TextStyle errorStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        Texts.text(body, null, Palettes.secondaryText(composer, 0), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    }
                    // The button appears only when the message string is present; it calls the
                    // second field's function and shows the message as its label.
                    if (message != null) {
                        composer.startReplaceGroup(659196552);
                        UiKit.textButton(onDismiss, null, false, null, null, null, null, ComposableLambdas.remember(-1230376657, new TextLambda(10, message), composer), composer, 805306368, 510);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(659281120);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer column; the notice card's body ends here.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
