package unnamed;

import android.content.Context;

public final class MapScreenContent implements xk0 {
    public final MapListener loader;

    public final MapConfig mapConfig;

    public final MapCallbacks callbacks;

    public final SearchCallbacks searchCallbacks;

    public final do2 uiState;

    public final qk1 selectionState;

    public final Context context;

    public MapScreenContent(MapListener mapListener, MapConfig mapConfig, MapCallbacks mapCallbacks, SearchCallbacks searchCallbacks, qk1 uiState, qk1 selectionState, Context context) {
        this.loader = mapListener;
        this.mapConfig = mapConfig;
        this.callbacks = mapCallbacks;
        this.searchCallbacks = searchCallbacks;
        this.uiState = uiState;
        this.selectionState = selectionState;
        this.context = context;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        gu1 boxScope = (gu1) obj;
        pl0 composer = (pl0) obj2;
        int changed = (Integer) obj3;
        boxScope.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.g(boxScope) ? 4 : 2;
        }
        if (composer.O(changed & 1, (changed & 0x13) != 18)) {
            ef0 baseModifier = rk2.c;
            uh1 boxModifier = u5.L(baseModifier, boxScope);
            mg1 boxPolicy = dj.d(rk.g, false);
            int boxKeyHash = Long.hashCode(composer.T);
            fx1 boxLocals = composer.m();
            uh1 boxMaterialized = m10.x(composer, boxModifier);
            gu.c.getClass();
            composer.Z();
            boolean inserting = composer.S;
            xj0 nodeFactory = i51.W;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            jt setPolicy = rk.I;
            qw2.f(setPolicy, composer, boxPolicy);
            jt setLocals = rk.H;
            qw2.f(setLocals, composer, boxLocals);
            Integer boxKeyHashValue = boxKeyHash;
            jt setKeyHash = rk.J;
            qw2.f(setKeyHash, composer, boxKeyHashValue);
            qw2.e(composer);
            jt setModifier = rk.G;
            qw2.f(setModifier, composer, boxMaterialized);
            MapConfig mapConfig = this.mapConfig;
            em0 center = mapConfig.a;
            double zoom = mapConfig.b;
            do2 uiState = this.uiState;
            em0 selectedPoint = ((sf1) uiState.getValue()).a;
            em0 markerPoint = ((sf1) uiState.getValue()).e;
            SearchCallbacks searchCallbacks = this.searchCallbacks;
            boolean searchChanged = composer.i(searchCallbacks);
            MapCallbacks callbacks = this.callbacks;
            boolean mapClickInvalid = searchChanged | composer.i(callbacks);
            Object mapClick = composer.L();
            d7 empty = mu.a;
            if (mapClickInvalid || mapClick == empty) {
                mapClick = new df1(searchCallbacks, callbacks, 0);
                composer.g0(mapClick);
            }
            sk0 onMapClick = (sk0) mapClick;
            boolean cameraInvalid = composer.i(callbacks);
            Object cameraMove = composer.L();
            if (cameraInvalid || cameraMove == empty) {
                cameraMove = new u(21, callbacks);
                composer.g0(cameraMove);
            }
            wk0 onCameraMove = (wk0) cameraMove;
            boolean loadedInvalid = composer.i(callbacks);
            Object mapLoaded = composer.L();
            if (loadedInvalid || mapLoaded == empty) {
                mapLoaded = new a5(0, callbacks, MapCallbacks.class, "onMapLoaded", "onMapLoaded()V", 0, 0, 26);
                composer.g0(mapLoaded);
            }
            hk0 onMapLoaded = (hk0) (hl0) mapLoaded;
            boolean failedInvalid = composer.i(callbacks);
            Object mapLoadFailed = composer.L();
            if (failedInvalid || mapLoadFailed == empty) {
                mapLoadFailed = new a5(0, callbacks, MapCallbacks.class, "onMapLoadFailed", "onMapLoadFailed()V", 0, 0, 27);
                composer.g0(mapLoadFailed);
            }
            hk0 onMapLoadFailed = (hk0) (hl0) mapLoadFailed;
            int controlsOffsetPx = ((x30) composer.k(gv.h)).U(72.0F);
            Float heading = ((sf1) uiState.getValue()).f;
            MapListener loader = this.loader;
            ue1.a(loader, center, zoom, selectedPoint, markerPoint, onMapClick, onCameraMove, onMapLoaded, onMapLoadFailed, baseModifier, controlsOffsetPx, heading, null, false, composer, 805306376, 0, 12288);
            uh1 searchModifier = u5.N(rk.f(rk.h), 12.0F, 8.0F);
            re searchSpacing = new re(8.0F, new f(1));
            xh startAlignment = rk.s;
            or searchPolicy = mr.a(searchSpacing, startAlignment, composer, 6);
            int searchKeyHash = Long.hashCode(composer.T);
            fx1 searchLocals = composer.m();
            uh1 searchMaterialized = m10.x(composer, searchModifier);
            composer.Z();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            qw2.f(setPolicy, composer, searchPolicy);
            qw2.f(setLocals, composer, searchLocals);
            j12.t(searchKeyHash, composer, setKeyHash, composer);
            qw2.f(setModifier, composer, searchMaterialized);
            boolean searchInvalid = composer.i(callbacks);
            Object search = composer.L();
            if (searchInvalid || search == empty) {
                search = new k(1, callbacks, MapCallbacks.class, "onSearch", "onSearch(Ljava/lang/String;)V", 0, 0, 7);
                composer.g0(search);
            }
            sk0 onSearch = (sk0) (hl0) search;
            boolean dismissInvalid = composer.i(callbacks);
            Object dismiss = composer.L();
            if (dismissInvalid || dismiss == empty) {
                dismiss = new a5(0, callbacks, MapCallbacks.class, "dismissSearch", "dismissSearch()V", 0, 0, 28);
                composer.g0(dismiss);
            }
            a93.q(onSearch, (hk0) (hl0) dismiss, kz0.u(((sf1) uiState.getValue()).d, pd2.a), composer, 0);
            rd2 searchResults = ((sf1) uiState.getValue()).d;
            if (searchResults == null) {
                composer.W(877691644);
                composer.q(false);
            } else {
                composer.W(877691645);
                boolean resultClickInvalid = composer.i(searchCallbacks) | composer.i(callbacks);
                Object resultClick = composer.L();
                if (resultClickInvalid || resultClick == empty) {
                    resultClick = new df1(searchCallbacks, callbacks, 1);
                    composer.g0(resultClick);
                }
                sk0 onResultClick = (sk0) resultClick;
                boolean resultsDismissInvalid = composer.i(callbacks);
                Object resultsDismiss = composer.L();
                if (resultsDismissInvalid || resultsDismiss == empty) {
                    resultsDismiss = new a5(0, callbacks, MapCallbacks.class, "dismissSearch", "dismissSearch()V", 0, 0, 29);
                    composer.g0(resultsDismiss);
                }
                a93.s(searchResults, onResultClick, (hk0) (hl0) resultsDismiss, composer, 0);
                composer.q(false);
            }
            composer.q(true);
            boolean locationActive = ((sf1) uiState.getValue()).g;
            boolean zoomInInvalid = composer.i(loader);
            Object zoomIn = composer.L();
            if (zoomInInvalid || zoomIn == empty) {
                zoomIn = new ef1(loader, 0);
                composer.g0(zoomIn);
            }
            hk0 onZoomIn = (hk0) zoomIn;
            boolean zoomOutInvalid = composer.i(loader);
            Object zoomOut = composer.L();
            if (zoomOutInvalid || zoomOut == empty) {
                zoomOut = new ef1(loader, 1);
                composer.g0(zoomOut);
            }
            hk0 onZoomOut = (hk0) zoomOut;
            boolean myLocationInvalid = composer.i(callbacks);
            Object myLocation = composer.L();
            if (myLocationInvalid || myLocation == empty) {
                myLocation = new of1(0, callbacks, MapCallbacks.class, "onMyLocationClick", "onMyLocationClick()V", 0, 0, 0);
                composer.g0(myLocation);
            }
            a93.n(locationActive, onZoomIn, onZoomOut, (hk0) (hl0) myLocation, u5.Q(rk.f(rk.l), 0.0F, 0.0F, 12.0F, 11), composer, 0);
            uh1 panelModifier = u5.M(rk.f(rk.n), 12.0F);
            or panelPolicy = mr.a(kz0.d, startAlignment, composer, 0);
            int panelKeyHash = Long.hashCode(composer.T);
            fx1 panelLocals = composer.m();
            uh1 panelMaterialized = m10.x(composer, panelModifier);
            composer.Z();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            qw2.f(setPolicy, composer, panelPolicy);
            qw2.f(setLocals, composer, panelLocals);
            j12.t(panelKeyHash, composer, setKeyHash, composer);
            qw2.f(setModifier, composer, panelMaterialized);
            em0 selection = ((sf1) uiState.getValue()).a;
            if (((sf1) uiState.getValue()).h) {
                composer.W(1948384149);
                boolean retryInvalid = composer.i(loader);
                Object retry = composer.L();
                if (retryInvalid || retry == empty) {
                    retry = new a5(0, loader, MapListener.class, "retryLoad", "retryLoad()V", 0, 0, 21);
                    composer.g0(retry);
                }
                a93.o((hk0) (hl0) retry, composer, 0);
                composer.q(false);
            } else if (selection != null) {
                composer.W(1948387745);
                xx1 place = ((sf1) uiState.getValue()).b;
                boolean simulating = ((sf1) uiState.getValue()).c;
                boolean inRoute = ((sf1) uiState.getValue()).i;
                String statusText = ((sf1) uiState.getValue()).j;
                boolean startInvalid = composer.i(callbacks);
                Object start = composer.L();
                if (startInvalid || start == empty) {
                    start = new a5(0, callbacks, MapCallbacks.class, "onStartSimulationClick", "onStartSimulationClick()V", 0, 0, 22);
                    composer.g0(start);
                }
                hk0 onStart = (hk0) (hl0) start;
                boolean stopInvalid = composer.i(callbacks);
                Object stop = composer.L();
                if (stopInvalid || stop == empty) {
                    stop = new a5(0, callbacks, MapCallbacks.class, "onStopSimulationClick", "onStopSimulationClick()V", 0, 0, 23);
                    composer.g0(stop);
                }
                hk0 onStop = (hk0) (hl0) stop;
                boolean addInvalid = composer.i(callbacks);
                Object addToRoute = composer.L();
                if (addInvalid || addToRoute == empty) {
                    addToRoute = new a5(0, callbacks, MapCallbacks.class, "onAddToRouteClick", "onAddToRouteClick()V", 0, 0, 24);
                    composer.g0(addToRoute);
                }
                hk0 onAddToRoute = (hk0) (hl0) addToRoute;
                qk1 selectionState = this.selectionState;
                boolean selectionInvalid = composer.g(selectionState);
                Object selectionAction = composer.L();
                if (selectionInvalid || selectionAction == empty) {
                    selectionAction = new ba(selectionState, 16);
                    composer.g0(selectionAction);
                }
                hk0 onSelectionAction = (hk0) selectionAction;
                boolean stateChanged = composer.g(uiState);
                Context context = this.context;
                boolean shareInvalid = stateChanged | composer.i(context) | composer.i(selection);
                Object share = composer.L();
                if (shareInvalid || share == empty) {
                    share = new ActionRunner(context, selection, uiState, 9);
                    composer.g0(share);
                }
                hk0 onShare = (hk0) share;
                boolean clearInvalid = composer.i(callbacks);
                Object clear = composer.L();
                if (clearInvalid || clear == empty) {
                    clear = new a5(0, callbacks, MapCallbacks.class, "clearSelection", "clearSelection()V", 0, 0, 25);
                    composer.g0(clear);
                }
                a93.t(selection, place, simulating, inRoute, statusText, onStart, onStop, onAddToRoute, onSelectionAction, onShare, (hk0) (hl0) clear, composer, 0);
                composer.q(false);
            } else {
                composer.W(1948416247);
                a93.m(0, composer);
                composer.q(false);
            }
            composer.q(true);
            composer.q(true);
        } else {
            composer.R();
        }
        return a23.a;
    }
}
