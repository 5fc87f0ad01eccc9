/*
 * Implements many unrelated two-argument callbacks in one class: switchId, fixed at construction,
 * picks which body invoke runs, and nothing else is shared between calls. Cases 0 to 8, 22 and 25
 * are composable content that draw an icon, a text label, a divider or a spacer, or only skip
 * their group. Cases 9 to 12 update a layout node's modifier, composition locals or layout block,
 * and 13 to 16 fold coroutine context elements. Case 17 reports a DataStore failure, 18 and 19
 * build animation specs, 20 and 21 only unbox a number, and 23, 24 and 26 turn state into saveable
 * values. The remaining values forward to a MenuHost.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.IntState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.navigation.NavDestination;

import org.maplibre.android.geometry.LatLng;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FloatCompanionObject;

import unnamed.RouteActionParts.AggregateChildModifier;
import unnamed.RouteActionParts.AnimationState;
import unnamed.RouteActionParts.ArrayLists;
import unnamed.RouteActionParts.BundleFactory;
import unnamed.RouteActionParts.BundleSource;
import unnamed.RouteActionParts.CameraPosition;
import unnamed.RouteActionParts.ColorValue;
import unnamed.RouteActionParts.CombinedContext;
import unnamed.RouteActionParts.ConsoleUiKt;
import unnamed.RouteActionParts.DataStoreScope;
import unnamed.RouteActionParts.DelegatingNode;
import unnamed.RouteActionParts.FloatList;
import unnamed.RouteActionParts.LayoutNode;
import unnamed.RouteActionParts.LocalLookup;
import unnamed.RouteActionParts.MapSnapshots;
import unnamed.RouteActionParts.MenuHost;
import unnamed.RouteActionParts.ModifierItem;
import unnamed.RouteActionParts.ModifierNode;
import unnamed.RouteActionParts.MutableFlow;
import unnamed.RouteActionParts.MutableVector;
import unnamed.RouteActionParts.NavArgument;
import unnamed.RouteActionParts.NavBackStackEntry;
import unnamed.RouteActionParts.NavBackStackSaver;
import unnamed.RouteActionParts.NavControllerState;
import unnamed.RouteActionParts.NavEntryRecord;
import unnamed.RouteActionParts.NavStateItem;
import unnamed.RouteActionParts.NodeChain;
import unnamed.RouteActionParts.NodeCoordinator;
import unnamed.RouteActionParts.NodeInvalidator;
import unnamed.RouteActionParts.NodeKeys;
import unnamed.RouteActionParts.NodeVectors;
import unnamed.RouteActionParts.Owner;
import unnamed.RouteActionParts.OwnerView;
import unnamed.RouteActionParts.Preconditions_jvmAndroid;
import unnamed.RouteActionParts.ResultFailure2;
import unnamed.RouteActionParts.SaveSlot;
import unnamed.RouteActionParts.SavedStateWriter;
import unnamed.RouteActionParts.SpringConfig;
import unnamed.RouteActionParts.TransitionConfig;
import unnamed.RouteActionParts.TweenSpec;

public final class RouteActionLambda implements Function2 {
    /**
     * Selects the branch of invoke; values 0 to 28 have their own case, and any other value falls
     * to the default MenuHost.hasMenuItem call.
     */
    public final int switchId;

    public RouteActionLambda(int i) {
        this.switchId = i;
    }

    /**
     * The first argument is not stored; only the second one selects the branch.
     */
    public RouteActionLambda(int i, int i2) {
        this.switchId = i2;
    }

    @Override 
    public final Object invoke(Object p1, Object p2) {
        boolean z;
        // obj is used by cases 13, 24 and 26; in case 26 it and bundle refer to the same result
        // bundle once one is created, and both stay null until something needs saving.
        Object obj = null;
        Bundle bundle = null;
        switch (this.switchId) {
            case 0:
                Composer drawScope = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                // The clear icon is composed only when shouldExecute asks for execution, given
                // whether the low two bits of the changed mask differ from 2 and the lowest bit.
                // Otherwise skipToGroupEnd skips the group so its previous content is reused.
                // Cases 1 to 8 use the same test.
                if (drawScope.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    IconView.icon(ClearIcons.getClear(), null, null, 0L, drawScope, 48, 12);
                } else {
                    drawScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer drawScope2 = (Composer) p1;
                int intValue2 = ((Number) p2).intValue();
                if (drawScope2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Each of cases 1 to 6 draws one fixed string through TextRow.text, passing
                    // null, zero or false for the styling arguments.
                    TextRow.text("Clear route", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, drawScope2, 6, 0, 262142);
                } else {
                    drawScope2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer drawScope3 = (Composer) p1;
                int intValue3 = ((Number) p2).intValue();
                if (drawScope3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    TextRow.text("Save route", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, drawScope3, 6, 0, 262142);
                } else {
                    drawScope3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer drawScope4 = (Composer) p1;
                int intValue4 = ((Number) p2).intValue();
                if (drawScope4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    TextRow.text("Name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, drawScope4, 6, 0, 262142);
                } else {
                    drawScope4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer drawScope5 = (Composer) p1;
                int intValue5 = ((Number) p2).intValue();
                if (drawScope5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    TextRow.text("Saved routes", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, drawScope5, 6, 0, 262142);
                } else {
                    drawScope5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer drawScope6 = (Composer) p1;
                int intValue6 = ((Number) p2).intValue();
                if (drawScope6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    TextRow.text("Custom", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, drawScope6, 6, 0, 262142);
                } else {
                    drawScope6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer drawScope7 = (Composer) p1;
                int intValue7 = ((Number) p2).intValue();
                if (drawScope7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    TextRow.text("Repeat", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, drawScope7, 6, 0, 262142);
                } else {
                    drawScope7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer drawScope8 = (Composer) p1;
                int intValue8 = ((Number) p2).intValue();
                // Cases 7 and 8 compose nothing when execution is asked for; their only effect is
                // skipping the group otherwise.
                if (!drawScope8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    drawScope8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer drawScope9 = (Composer) p1;
                int intValue9 = ((Number) p2).intValue();
                if (!drawScope9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    drawScope9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                // Cases 9 and 11 cast the node to NodeCoordinator and hand the second argument to
                // setModifier or setLayoutBlock; case 12 only unboxes its number.
                LayoutNode layoutNode = (LayoutNode) p1;
                Modifier valueProcessor = (Modifier) p2;
                ((NodeCoordinator) layoutNode).setModifier(valueProcessor);
                return Unit.INSTANCE;
            case 10:
                // Stores the value as the coordinator's modifier and also treats it as a
                // CompositionLocalMap, from which density, layout direction and view configuration
                // are applied in that order. It then walks the modifier nodes marked with bit
                // 0x8000 to invalidate them.
                LayoutNode layoutNode2 = (LayoutNode) p1;
                Modifier modifier = (Modifier) p2;
                NodeCoordinator nodeCoordinator2 = (NodeCoordinator) layoutNode2;
                nodeCoordinator2.modifier = modifier;
                NodeChain nodeChain = nodeCoordinator2.nodeChain;
                CompositionLocalMap elementHolder = (CompositionLocalMap) modifier;
                // The map is read three times with different NodeKeys; density is set
                // unconditionally, while layout direction is compared first.
                nodeCoordinator2.setDensity((Density) LocalLookup.read(elementHolder, NodeKeys.PADDING));
                LayoutDirection layoutDirection = (LayoutDirection) LocalLookup.read(elementHolder, NodeKeys.FOCUS_ORDER);
                // The layout-direction work runs only on a real change, so reapplying the same
                // locals causes no remeasure or redraw.
                if (nodeCoordinator2.layoutDirection != layoutDirection) {
                    nodeCoordinator2.layoutDirection = layoutDirection;
                    nodeCoordinator2.invalidateMeasurements();
                    // The parent's layer is invalidated when there is a parent; a root coordinator
                    // instead invalidates its owner view, and nothing is done when it has no owner
                    // either.
                    NodeCoordinator parent = nodeCoordinator2.getParent();
                    if (parent != null) {
                        parent.invalidateLayer();
                    } else {
                        Owner owner = nodeCoordinator2.owner;
                        if (owner != null) {
                            ((OwnerView) owner).invalidate();
                        }
                    }
                    nodeCoordinator2.invalidateLayers();
                    // Every node of the chain from head onward is told about the new direction,
                    // following child links until null.
                    for (ModifierNode node = nodeChain.head; node != null; node = node.child) {
                        node.onLayoutDirectionChange();
                    }
                }
                // View configuration is applied after any direction change and before the node
                // walk.
                nodeCoordinator2.setViewConfiguration((ViewConfiguration) LocalLookup.read(elementHolder, NodeKeys.VIEW_CONFIGURATION));
                ModifierNode node2 = nodeChain.head;
                // When the head's aggregateChildKindSet lacks bit 0x8000, the walk below is
                // skipped entirely.
                if ((node2.aggregateChildKindSet & 0x8000) != 0) {
                    for (; node2 != null; node2 = node2.child) {
                        if ((node2.kindSet & 0x8000) != 0) {
                            ModifierNode current = node2;
                            MutableVector mutableVector = null;
                            // current is the node being visited, and mutableVector is a stack of
                            // nodes still to visit, created only when an AggregateChildModifier
                            // has two or more matching delegates.
                            while (current != null) {
                                // A DelegatingNode hands the work to its node: an attached node is
                                // invalidated at once, and an unattached one gets
                                // invalidationPending set instead.
                                if (current instanceof DelegatingNode) {
                                    ModifierNode node3 = current.node;
                                    if (node3.isAttached) {
                                        NodeInvalidator.invalidate(node3);
                                    } else {
                                        node3.invalidationPending = true;
                                    }
                                } else if ((current.kindSet & 0x8000) != 0 && (current instanceof AggregateChildModifier)) {
                                    int i = 0;
                                    // Scans the delegate list: the first matching delegate becomes
                                    // current, and from the second on, current (if still set) and
                                    // each further match are pushed. With matching delegates A, B
                                    // and C, current becomes A; then the stack holds A and B with
                                    // current null; then it holds A, B and C.
                                    for (ModifierNode delegate = ((AggregateChildModifier) current).delegate; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x8000) != 0) {
                                            i++;
                                            if (i == 1) {
                                                current = delegate;
                                            } else {
                                                if (mutableVector == null) {
                                                    // The stack starts with room for 16 nodes and is
                                                    // made only on a second matching delegate, so a walk
                                                    // with single matches allocates nothing.
                                                    mutableVector = new MutableVector(new ModifierNode[16]);
                                                }
                                                if (current != null) {
                                                    mutableVector.add(current);
                                                    current = null;
                                                }
                                                mutableVector.add(delegate);
                                            }
                                        }
                                    }
                                    // a single matching delegate is visited directly without using the stack
                                    if (i == 1) {
                                        continue;
                                    }
                                }
                                // Reached for delegating nodes, for matching nodes of other types,
                                // and for aggregates with zero or several matches; the next node
                                // comes from the stack, and the loop ends once pop gives null.
                                current = NodeVectors.pop(mutableVector);
                            }
                        }
                        // The walk stops at the first node whose aggregateChildKindSet no longer
                        // has bit 0x8000, returning Unit.
                        if ((node2.aggregateChildKindSet & 0x8000) == 0) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 11:
                LayoutNode layoutNode3 = (LayoutNode) p1;
                ModifierItem modifierItem = (ModifierItem) p2;
                ((NodeCoordinator) layoutNode3).setLayoutBlock(modifierItem);
                return Unit.INSTANCE;
            case 12:
                LayoutNode layoutNode4 = (LayoutNode) p1;
                ((Number) p2).intValue();
                return Unit.INSTANCE;
            case 13:
                CoroutineContext coroutineContext = (CoroutineContext) p1;
                CoroutineContext.Element contextKey2 = (CoroutineContext.Element) p2;
                CoroutineContext combined = contextKey2;
                // Adds one element to an accumulated context: any element with the same key is
                // dropped first, and a continuation interceptor that is present is placed in the
                // outer pair. Example: accumulated {Job, Interceptor} plus element Name gives
                // minusKey {Job, Interceptor}; the interceptor is found, minusKey2 is {Job}, and
                // the result is CombinedContext(Interceptor, CombinedContext(Name, Job)).
                CoroutineContext minusKey = coroutineContext.minusKey(contextKey2.getKey());
                obj = EmptyContext.INSTANCE;
                // When removing the key leaves EmptyContext, compared by identity, the element
                // alone is returned.
                if (minusKey != obj) {
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    CoroutineContext.Element contextElement2 = minusKey.get(interceptorKey);
                    if (contextElement2 == null) {
                        combined = new CombinedContext(contextKey2, minusKey);
                    } else {
                        CoroutineContext minusKey2 = minusKey.minusKey(interceptorKey);
                        // If the interceptor was the only thing left, it is paired directly with
                        // the element.
                        if (minusKey2 == obj)
                            combined = new CombinedContext(contextElement2, combined);
                        else
                            combined = new CombinedContext(contextElement2, new CombinedContext(contextKey2, minusKey2));
                    }
                }
                return combined;
            case 14:
                // Returns the accumulated flag unchanged; the element is not read.
                Boolean accumulated = (Boolean) p1;
                CoroutineContext.Element contextKey4 = (CoroutineContext.Element) p2;
                return accumulated;
            case 15:
                // Cases 15 and 16 fold by plain CoroutineContext.plus.
                return ((CoroutineContext) p1).plus((CoroutineContext.Element) p2);
            case 16:
                return ((CoroutineContext) p1).plus((CoroutineContext.Element) p2);
            case 17:
                DataStoreScope dataStoreScope = (DataStoreScope) p1;
                Throwable th = (Throwable) p2;
                MutableFlow mutableFlow = dataStoreScope.updateChannel;
                // A null cause is replaced by a CancellationException so the flow always receives
                // a throwable; the second argument of ResultFailure2 is false on both paths.
                if (th == null) {
                    th = new CancellationException("DataStore scope was cancelled before updateData could complete");
                    z = false;
                } else {
                    z = false;
                }
                mutableFlow.emit(new ResultFailure2(th, z));
                return Unit.INSTANCE;
            case 18:
                BoxScope boxScope = (BoxScope) p1;
                ((Number) p2).intValue();
                // Fade-in from alpha 0, driven by a spring with damping ratio 1 and stiffness
                // 1600; the BoxScope and the number are not used.
                return EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0f, 1600.0f, null), 0.0f);
            case 19:
                BoxScope boxScope2 = (BoxScope) p1;
                ((Number) p2).intValue();
                TwoWayConverter twoWayConverterImpl = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
                SpringSpec vectorOf = AnimationSpecKt.spring(1.0f, 400.0f, null);
                long unspecified = ColorValue.unspecified;
                // Builds a TweenSpec around a TransitionConfig that carries a SpringConfig of 0.7,
                // an unspecified colour value and a spring with damping ratio 1 and stiffness 400.
                return new TweenSpec(new TransitionConfig(null, null, null, new SpringConfig(0.7f, unspecified, vectorOf), null, 119));
            case 20:
                LatLng latLng = (LatLng) p1;
                ((Number) p2).doubleValue();
                // Cases 20 and 21 only unbox the number and return Unit.
                return Unit.INSTANCE;
            case 21:
                LatLng latLng2 = (LatLng) p1;
                ((Number) p2).doubleValue();
                return Unit.INSTANCE;
            case 22:
                Composer drawScope10 = (Composer) p1;
                ((Number) p2).intValue();
                // Cases 22 and 25 compose a Divider or a Spacer, passing updateChangedFlags(1)
                // regardless of the incoming number.
                ConsoleUiKt.Divider(CameraPosition.updateChangedFlags(1), drawScope10);
                return Unit.INSTANCE;
            case 23:
                NavigatorScope navigatorScope = (NavigatorScope) p1;
                SaveSlot saveSlot = (SaveSlot) p2;
                // Saves the slot's left and top IntState values as a two-element list, left first.
                return ArraysKt.asList(new Integer[]{((IntState) saveSlot.el.left).getIntValue(), ((IntState) saveSlot.el.top).getIntValue()});
            case 24:
                NavigatorScope navigatorScope2 = (NavigatorScope) p1;
                BundleSource bundleSource = (BundleSource) p2;
                // An empty map is saved as null rather than as an empty map.
                Map map = bundleSource.asMap();
                if (!map.isEmpty()) {
                    obj = map;
                }
                return obj;
            case 25:
                Composer drawScope11 = (Composer) p1;
                ((Number) p2).intValue();
                AnimationState.Spacer(CameraPosition.updateChangedFlags(1), drawScope11);
                return Unit.INSTANCE;
            case 26:
                NavigatorScope navigatorScope3 = (NavigatorScope) p1;
                NavBackStackSaver navBackStackSaver = (NavBackStackSaver) p2;
                // Writes navigation controller state into a Bundle that is created only when the
                // first non-empty part is found, so a controller with nothing stored and no
                // handled deep link returns null. Parts are written in this order: navigator
                // states, back stack, destination ids, saved back-stack states, then the deep-link
                // flag.
                NavControllerState controllerState = navBackStackSaver.$entry;
                LinkedHashMap linkedHashMap = controllerState.backStackStates;
                FloatList floatList = controllerState.entries;
                LinkedHashMap linkedHashMap2 = controllerState.backStackDestIds;
                ArrayList arrayList = new ArrayList();
                // Navigator bundles are collected in a separate bundle that is attached to the
                // result only if at least one name was copied.
                Bundle bundle2 = BundleFactory.create(Arrays.copyOf(new NavArgument[0], 0));
                Bundle bundle3 = controllerState.navigatorStates;
                // Only navigators listed under the names key and also present in navigatorStates
                // are copied; a null names list, or a listed name whose bundle is null, leads to
                // throwMissingKey.
                if (bundle3 != null && bundle3.containsKey("android-support-nav:controller:navigatorState:names")) {
                    ArrayList<String> stringArrayList = bundle3.getStringArrayList("android-support-nav:controller:navigatorState:names");
                    if (stringArrayList == null) {
                        Preconditions_jvmAndroid.throwMissingKey("android-support-nav:controller:navigatorState:names");
                        throw null;
                    }
                    int size = stringArrayList.size();
                    int index = 0;
                    while (index < size) {
                        String name = stringArrayList.get(index);
                        index++;
                        if (bundle3.containsKey(name)) {
                            Bundle bundle5 = bundle3.getBundle(name);
                            if (bundle5 == null) {
                                Preconditions_jvmAndroid.throwMissingKey(name);
                                throw null;
                            }
                            arrayList.add(name);
                            bundle2.putBundle(name, bundle5);
                        }
                    }
                }
                for (Map.Entry entry : (Set<Map.Entry>) MapSnapshots.toMap(controllerState.stateHolder.map).entrySet()) {
                    String key = (String) entry.getKey();
                    NavDestination navDestination2 = (NavDestination) entry.getValue();
                }
                // The names list is written into the navigator bundle, and that bundle goes under
                // the navigatorState key, so the outer bundle exists from here on whenever any
                // navigator was copied.
                if (!arrayList.isEmpty()) {
                    bundle = BundleFactory.create(Arrays.copyOf(new NavArgument[0], 0));
                    obj = bundle;
                    SavedStateWriter.putStringList(bundle2, "android-support-nav:controller:navigatorState:names", arrayList);
                    bundle.putBundle("android-support-nav:controller:navigatorState", bundle2);
                }
                // Live entries take priority; the restored backStack array is written only when
                // there are no live entries.
                if (!floatList.isEmpty()) {
                    if (obj == null) {
                        bundle = BundleFactory.create(Arrays.copyOf(new NavArgument[0], 0));
                        obj = bundle;
                    }
                    ArrayList arrayList2 = new ArrayList();
                    // Each entry becomes a bundle with its id, destination id and arguments, plus
                    // the state that performSave writes into a fresh bundle.
                    for (NavBackStackEntry backStackEntry : (Iterable<NavBackStackEntry>) floatList) {
                        int destinationId = backStackEntry.destination.impl.id;
                        String id = backStackEntry.id;
                        Bundle args = backStackEntry.arguments();
                        Bundle savedState = BundleFactory.create(Arrays.copyOf(new NavArgument[0], 0));
                        backStackEntry.savedStateController.performSave(savedState);
                        Bundle entryState = BundleFactory.create(Arrays.copyOf(new NavArgument[0], 0));
                        entryState.putString("nav-entry-state:id", id);
                        entryState.putInt("nav-entry-state:destination-id", destinationId);
                        // Missing arguments are stored as an empty bundle so the args key is
                        // always present.
                        if (args == null) {
                            args = BundleFactory.create(Arrays.copyOf(new NavArgument[0], 0));
                        }
                        entryState.putBundle("nav-entry-state:args", args);
                        entryState.putBundle("nav-entry-state:saved-state", savedState);
                        arrayList2.add(entryState);
                    }
                    bundle.putParcelableArrayList("android-support-nav:controller:backStack", arrayList2);
                } else if (controllerState.backStack != null) {
                    if (obj == null) {
                        bundle = BundleFactory.create(Arrays.copyOf(new NavArgument[0], 0));
                        obj = bundle;
                    }
                    Bundle[] savedBackStack = controllerState.backStack;
                    List savedBackStackList = ArrayLists.toList(savedBackStack);
                    // putParcelableArrayList accepts only ArrayList, so the list from
                    // ArrayLists.toList is used as is when it already is one and is copied
                    // otherwise.
                    bundle.putParcelableArrayList("android-support-nav:controller:backStack",
                            savedBackStackList instanceof ArrayList ? (ArrayList) savedBackStackList : new ArrayList<>(savedBackStackList));
                }
                if (!linkedHashMap2.isEmpty()) {
                    if (obj == null) {
                        bundle = BundleFactory.create(Arrays.copyOf(new NavArgument[0], 0));
                        obj = bundle;
                    }
                    // Destination ids and back-stack ids go into two parallel arrays filled in the
                    // map's insertion order, so index k of one matches index k of the other. A
                    // null id is stored as an empty string, so {3 to "a", 7 to null} gives [3, 7]
                    // and ["a", ""].
                    int[] intArray = new int[linkedHashMap2.size()];
                    ArrayList arrayList3 = new ArrayList();
                    int index2 = 0;
                    for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                        Number number = (Number) entry.getKey();
                        String id = (String) entry.getValue();
                        intArray[index2] = number.intValue();
                        if (id == null)
                            id = "";
                        arrayList3.add(id);
                        index2++;
                    }
                    bundle.putIntArray("android-support-nav:controller:backStackDestIds", intArray);
                    SavedStateWriter.putStringList(bundle, "android-support-nav:controller:backStackIds", arrayList3);
                }

                if (!linkedHashMap.isEmpty()) {
                    if (obj == null) {
                        bundle = BundleFactory.create(Arrays.copyOf(new NavArgument[0], 0));
                        obj = bundle;
                    }
                    ArrayList arrayList4 = new ArrayList();
                    // For every saved back stack its id is collected and its records are written
                    // as a list; the collected ids are then stored under the backStackStates key
                    // itself. Unlike live entries, a record's saved state is stored as is, even
                    // when null.
                    for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        String id2 = (String) entry2.getKey();
                        AbstractList floatList2 = (FloatList) entry2.getValue();
                        arrayList4.add(id2);
                        ArrayList arrayList5 = new ArrayList();
                        for (NavStateItem item : (AbstractList<NavStateItem>) floatList2) {
                            NavEntryRecord record = item.record;
                            Bundle recordState = BundleFactory.create(Arrays.copyOf(new NavArgument[0], 0));
                            String recordId = (String) record.id;
                            recordState.putString("nav-entry-state:id", recordId);
                            recordState.putInt("nav-entry-state:destination-id", record.destinationId);
                            Bundle recordArgs = (Bundle) record.args;
                            if (recordArgs == null) {
                                recordArgs = BundleFactory.create(Arrays.copyOf(new NavArgument[0], 0));
                            }
                            recordState.putBundle("nav-entry-state:args", recordArgs);
                            Bundle recordSavedState = (Bundle) record.savedState;
                            recordState.putBundle("nav-entry-state:saved-state", recordSavedState);
                            arrayList5.add(recordState);
                        }
                        // The per-stack key is the backStackStates key plus a colon and the id, so
                        // a stack saved under "x" ends in ":x".
                        bundle.putParcelableArrayList("android-support-nav:controller:backStackStates:" + id2, arrayList5);
                    }
                    SavedStateWriter.putStringList(bundle, "android-support-nav:controller:backStackStates", arrayList4);
                }

                // The deep-link flag is written only when true, so a false flag alone never
                // creates a bundle.
                if (navBackStackSaver.$deepLinkHandled) {
                    if (obj == null) {
                        bundle = BundleFactory.create(Arrays.copyOf(new NavArgument[0], 0));
                        obj = bundle;
                    }
                    bundle.putBoolean("android-support-nav:controller:deepLinkHandled", navBackStackSaver.$deepLinkHandled);
                }
                return obj;
            case 27:
                // Cases 27, 28 and the default forward the integer to MenuHost.createMenu,
                // selectMenuItem or hasMenuItem and return its result.
                return ((MenuHost) p1).createMenu((Integer) p2);
            case 28:
                return ((MenuHost) p1).selectMenuItem((Integer) p2);
            default:
                return ((MenuHost) p1).hasMenuItem((Integer) p2);
        }
    }
}
