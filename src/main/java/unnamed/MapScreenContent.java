/*
 * Composes the map screen inside a full-size box. The children are a map, a top search column with
 * optional results, side zoom and location controls, and a bottom panel that shows a retry card, a
 * location card or an empty hint. Every callback given to a child is stored in the composer's
 * remembered slots. It is rebuilt only when an object it captures, such as callbacks, loader,
 * context or the selection, changes. Screen values are read from the uiState snapshot on each run,
 * so recomposition picks up new state. Each layout node follows the same sequence:
 * startReusableNode, create or reuse, set policy, locals, key hash and modifier, add children,
 * then endNode.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Implements Function3 so it can serve as a content lambda that receives padding, the composer and
 * change flags.
 */
public final class MapScreenContent implements Function3 {
    public final MapListener loader;

    public final MapConfig mapConfig;

    public final MapCallbacks callbacks;

    public final SearchCallbacks searchCallbacks;

    public final State uiState;

    public final MutableState selectionState;

    public final Context context;

    public MapScreenContent(MapListener mapListener, MapConfig mapConfig, MapCallbacks mapCallbacks, SearchCallbacks searchCallbacks, State uiState, MutableState selectionState, Context context) {
        this.loader = mapListener;
        this.mapConfig = mapConfig;
        this.callbacks = mapCallbacks;
        this.searchCallbacks = searchCallbacks;
        this.uiState = uiState;
        this.selectionState = selectionState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues boxScope = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        // Change bits from the caller describe whether the padding argument is known to have
        // changed.
        int changed = (Integer) obj3;
        boxScope.getClass();
        // When bits 1 and 2 are both clear, the padding's status is computed here. 4 marks it
        // changed and 2 marks it unchanged; for example, 0 becomes 2 when the composer reports no
        // change.
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxScope) ? 4 : 2;
        }
        // Masks bits 0, 1 and 4. A value of exactly 18 means padding unchanged, bit 4 set and bit
        // 0 clear, so false is passed and the composer may skip the body.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            Modifier baseModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // Applies the incoming padding to a full-size modifier. The same full-size modifier
            // without padding is later given to the map.
            Modifier boxModifier = MapScreenParts.padding(baseModifier, boxScope);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Creates a new node while inserting. Otherwise it reuses the node already in the slot
            // table.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            qw2.f(setPolicy, composer, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            qw2.f(setLocals, composer, boxLocals);
            Integer boxKeyHashValue = boxKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            qw2.f(setKeyHash, composer, boxKeyHashValue);
            qw2.e(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            qw2.f(setModifier, composer, boxMaterialized);
            MapConfig mapConfig = this.mapConfig;
            GeoPoint center = mapConfig.center;
            double zoom = mapConfig.zoom;
            State uiState = this.uiState;
            GeoPoint selectedPoint = ((MapUiState) uiState.getValue()).selected;
            GeoPoint markerPoint = ((MapUiState) uiState.getValue()).simulated;
            SearchCallbacks searchCallbacks = this.searchCallbacks;
            boolean searchChanged = composer.changedInstance(searchCallbacks);
            MapCallbacks callbacks = this.callbacks;
            boolean mapClickInvalid = searchChanged | composer.changedInstance(callbacks);
            // Remembered slots are read in a fixed order on every run. Adding, removing or
            // reordering rememberedValue calls would hand values to the wrong callback.
            Object mapClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Rebuilt when either captured object changes, or on first composition when the slot
            // still holds the empty marker.
            if (mapClickInvalid || mapClick == empty) {
                mapClick = new df1(searchCallbacks, callbacks, 0);
                composer.updateRememberedValue(mapClick);
            }
            sk0 onMapClick = (sk0) mapClick;
            // The camera callback depends only on callbacks, so changes to searchCallbacks leave
            // it in place.
            boolean cameraInvalid = composer.changedInstance(callbacks);
            Object cameraMove = composer.rememberedValue();
            if (cameraInvalid || cameraMove == empty) {
                cameraMove = new TaggedLambda(21, callbacks);
                composer.updateRememberedValue(cameraMove);
            }
            Function2 onCameraMove = (Function2) cameraMove;
            boolean loadedInvalid = composer.changedInstance(callbacks);
            Object mapLoaded = composer.rememberedValue();
            if (loadedInvalid || mapLoaded == empty) {
                mapLoaded = new a5(0, callbacks, MapCallbacks.class, "onMapLoaded", "onMapLoaded()V", 0, 0, 26);
                composer.updateRememberedValue(mapLoaded);
            }
            hk0 onMapLoaded = (hk0) (hl0) mapLoaded;
            boolean failedInvalid = composer.changedInstance(callbacks);
            Object mapLoadFailed = composer.rememberedValue();
            if (failedInvalid || mapLoadFailed == empty) {
                mapLoadFailed = new a5(0, callbacks, MapCallbacks.class, "onMapLoadFailed", "onMapLoadFailed()V", 0, 0, 27);
                composer.updateRememberedValue(mapLoadFailed);
            }
            hk0 onMapLoadFailed = (hk0) (hl0) mapLoadFailed;
            // 72 is converted to pixels with the current density, so the offset follows density
            // changes.
            int controlsOffsetPx = MapScreenParts.roundToPx((Density) composer.consume(CompositionLocalsKt.getLocalDensity()), 72.0F);
            Float heading = ((MapUiState) uiState.getValue()).simulatedBearing;
            MapListener loader = this.loader;
            // Passes the remembered callbacks together with the center, zoom, selected and
            // simulated points, and heading read from uiState on this run.
            RouteStyleConstants.renderMapContent(loader, center, zoom, selectedPoint, markerPoint, onMapClick, onCameraMove, onMapLoaded, onMapLoadFailed, baseModifier, controlsOffsetPx, heading, null, false, composer, 805306376, 0, 12288);
            // Places the search column at the top centre, padded by 12 and 8.
            Modifier searchModifier = MapScreenParts.padding(BoxScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getTopCenter()), 12.0F, 8.0F);
            // Spaces the column's children 8 apart.
            SpacedArrangement searchSpacing = new SpacedArrangement(8.0F, null);
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            MeasurePolicy searchPolicy = ColumnKt.columnMeasurePolicy(searchSpacing, startAlignment, composer, 6);
            int searchKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap searchLocals = composer.getCurrentCompositionLocalMap();
            Modifier searchMaterialized = ComposedModifierKt.materializeModifier(composer, searchModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            qw2.f(setPolicy, composer, searchPolicy);
            qw2.f(setLocals, composer, searchLocals);
            // j12.t applies the key hash with the setter, standing in for the separate boxing step
            // used for the outer box.
            j12.t(searchKeyHash, composer, setKeyHash, composer);
            qw2.f(setModifier, composer, searchMaterialized);
            boolean searchInvalid = composer.changedInstance(callbacks);
            Object search = composer.rememberedValue();
            if (searchInvalid || search == empty) {
                search = new k(1, callbacks, MapCallbacks.class, "onSearch", "onSearch(Ljava/lang/String;)V", 0, 0, 7);
                composer.updateRememberedValue(search);
            }
            sk0 onSearch = (sk0) (hl0) search;
            boolean dismissInvalid = composer.changedInstance(callbacks);
            Object dismiss = composer.rememberedValue();
            if (dismissInvalid || dismiss == empty) {
                dismiss = new a5(0, callbacks, MapCallbacks.class, "dismissSearch", "dismissSearch()V", 0, 0, 28);
                composer.updateRememberedValue(dismiss);
            }
            // The bar's busy flag is true only when the search state equals Searching.INSTANCE.
            MapSearch.searchBar(onSearch, (hk0) (hl0) dismiss, kz0.u(((MapUiState) uiState.getValue()).search, Searching.INSTANCE), composer, 0);
            SearchState searchResults = ((MapUiState) uiState.getValue()).search;
            // Each branch opens a replace group with its own key, so the results branch's
            // remembered callbacks do not share slots with the empty branch.
            if (searchResults == null) {
                composer.startReplaceGroup(877691644);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(877691645);
                // Rebuilt when either searchCallbacks or callbacks changes, like the map click
                // handler, which is built from the same two objects.
                boolean resultClickInvalid = composer.changedInstance(searchCallbacks) | composer.changedInstance(callbacks);
                Object resultClick = composer.rememberedValue();
                if (resultClickInvalid || resultClick == empty) {
                    resultClick = new df1(searchCallbacks, callbacks, 1);
                    composer.updateRememberedValue(resultClick);
                }
                sk0 onResultClick = (sk0) resultClick;
                boolean resultsDismissInvalid = composer.changedInstance(callbacks);
                Object resultsDismiss = composer.rememberedValue();
                if (resultsDismissInvalid || resultsDismiss == empty) {
                    resultsDismiss = new a5(0, callbacks, MapCallbacks.class, "dismissSearch", "dismissSearch()V", 0, 0, 29);
                    composer.updateRememberedValue(resultsDismiss);
                }
                MapSearch.searchResults(searchResults, onResultClick, (hk0) (hl0) resultsDismiss, composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the search column; the outer box stays open for the controls and the bottom
            // panel.
            composer.endNode();
            boolean locationActive = ((MapUiState) uiState.getValue()).isLocating;
            boolean zoomInInvalid = composer.changedInstance(loader);
            Object zoomIn = composer.rememberedValue();
            if (zoomInInvalid || zoomIn == empty) {
                // The two zoom tasks capture the same loader and differ only in their second
                // argument, 0 or 1.
                zoomIn = new ZoomStepTask(loader, 0);
                composer.updateRememberedValue(zoomIn);
            }
            Function0 onZoomIn = (Function0) zoomIn;
            boolean zoomOutInvalid = composer.changedInstance(loader);
            Object zoomOut = composer.rememberedValue();
            if (zoomOutInvalid || zoomOut == empty) {
                zoomOut = new ZoomStepTask(loader, 1);
                composer.updateRememberedValue(zoomOut);
            }
            Function0 onZoomOut = (Function0) zoomOut;
            boolean myLocationInvalid = composer.changedInstance(callbacks);
            Object myLocation = composer.rememberedValue();
            if (myLocationInvalid || myLocation == empty) {
                myLocation = new of1(0, callbacks, MapCallbacks.class, "onMyLocationClick", "onMyLocationClick()V", 0, 0, 0);
                composer.updateRememberedValue(myLocation);
            }
            // Controls are aligned centre-end with 12 of end padding, and their busy flag comes
            // from isLocating.
            MapScreenParts.mapControls(locationActive, onZoomIn, onZoomOut, (hk0) (hl0) myLocation, MapScreenParts.paddingEnd(BoxScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getCenterEnd()), 12.0F), composer, 0);
            // The bottom panel is aligned bottom-centre with 12 of padding on all sides.
            Modifier panelModifier = MapScreenParts.padding(BoxScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getBottomCenter()), 12.0F);
            MeasurePolicy panelPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), startAlignment, composer, 0);
            int panelKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap panelLocals = composer.getCurrentCompositionLocalMap();
            Modifier panelMaterialized = ComposedModifierKt.materializeModifier(composer, panelModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            qw2.f(setPolicy, composer, panelPolicy);
            qw2.f(setLocals, composer, panelLocals);
            j12.t(panelKeyHash, composer, setKeyHash, composer);
            qw2.f(setModifier, composer, panelMaterialized);
            GeoPoint selection = ((MapUiState) uiState.getValue()).selected;
            // A failed map load takes priority over a selection, and a selection takes priority
            // over the empty hint.
            if (((MapUiState) uiState.getValue()).mapLoadFailed) {
                composer.startReplaceGroup(1948384149);
                boolean retryInvalid = composer.changedInstance(loader);
                Object retry = composer.rememberedValue();
                if (retryInvalid || retry == empty) {
                    retry = new a5(0, loader, MapListener.class, "retryLoad", "retryLoad()V", 0, 0, 21);
                    composer.updateRememberedValue(retry);
                }
                MapScreenParts.retryCard((hk0) (hl0) retry, composer, 0);
                composer.endReplaceGroup();
            } else if (selection != null) {
                composer.startReplaceGroup(1948387745);
                PlaceDetails place = ((MapUiState) uiState.getValue()).selectedPlace;
                boolean simulating = ((MapUiState) uiState.getValue()).isResolvingAddress;
                boolean inRoute = ((MapUiState) uiState.getValue()).isSimulating;
                String statusText = ((MapUiState) uiState.getValue()).simulationError;
                boolean startInvalid = composer.changedInstance(callbacks);
                Object start = composer.rememberedValue();
                if (startInvalid || start == empty) {
                    start = new a5(0, callbacks, MapCallbacks.class, "onStartSimulationClick", "onStartSimulationClick()V", 0, 0, 22);
                    composer.updateRememberedValue(start);
                }
                hk0 onStart = (hk0) (hl0) start;
                boolean stopInvalid = composer.changedInstance(callbacks);
                Object stop = composer.rememberedValue();
                if (stopInvalid || stop == empty) {
                    stop = new a5(0, callbacks, MapCallbacks.class, "onStopSimulationClick", "onStopSimulationClick()V", 0, 0, 23);
                    composer.updateRememberedValue(stop);
                }
                hk0 onStop = (hk0) (hl0) stop;
                boolean addInvalid = composer.changedInstance(callbacks);
                Object addToRoute = composer.rememberedValue();
                if (addInvalid || addToRoute == empty) {
                    addToRoute = new a5(0, callbacks, MapCallbacks.class, "onAddToRouteClick", "onAddToRouteClick()V", 0, 0, 24);
                    composer.updateRememberedValue(addToRoute);
                }
                hk0 onAddToRoute = (hk0) (hl0) addToRoute;
                MutableState selectionState = this.selectionState;
                // Uses changed, which compares by equality, instead of changedInstance for the
                // selection state.
                boolean selectionInvalid = composer.changed(selectionState);
                Object selectionAction = composer.rememberedValue();
                if (selectionInvalid || selectionAction == empty) {
                    selectionAction = new ba(selectionState, 16);
                    composer.updateRememberedValue(selectionAction);
                }
                hk0 onSelectionAction = (hk0) selectionAction;
                boolean stateChanged = composer.changed(uiState);
                Context context = this.context;
                // The share action is rebuilt when uiState, context or the selection changes. The
                // ActionRunner with tag 9 reads the selected place only when it is invoked.
                boolean shareInvalid = stateChanged | composer.changedInstance(context) | composer.changedInstance(selection);
                Object share = composer.rememberedValue();
                if (shareInvalid || share == empty) {
                    share = new ActionRunner(context, selection, uiState, 9);
                    composer.updateRememberedValue(share);
                }
                hk0 onShare = (hk0) share;
                boolean clearInvalid = composer.changedInstance(callbacks);
                Object clear = composer.rememberedValue();
                if (clearInvalid || clear == empty) {
                    clear = new a5(0, callbacks, MapCallbacks.class, "clearSelection", "clearSelection()V", 0, 0, 25);
                    composer.updateRememberedValue(clear);
                }
                // The card receives method references to the remembered callbacks, together with
                // the place, flags, status text and selection read above.
                MapScreenParts.locationCard(new LocationCard(statusText, onSelectionAction::invoke, onShare::invoke, ((hk0) clear)::invoke, place, simulating, selection, onStart::invoke, inRoute, onStop::invoke, onAddToRoute::invoke), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1948416247);
                MapSearch.emptyHint(composer, 0);
                composer.endReplaceGroup();
            }
            // The first endNode closes the bottom panel column, and the second closes the outer
            // box.
            composer.endNode();
            composer.endNode();
        } else {
            // Reached when the composer allows skipping, which leaves the existing UI unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
