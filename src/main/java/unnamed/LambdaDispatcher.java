/*
 * Packs many unrelated one-argument callbacks into a single Function1. kind picks a branch of
 * invoke, and each branch casts payload and the argument to the types it expects. The branches
 * remove tracked connections, wrap factories, turn drag deltas into page changes, answer cache
 * lookups, move a map camera, handle location-permission results, restore navigation state from a
 * Bundle, adapt navigation entries, build serial descriptors, shut down a recomposer job, clamp
 * scroll offsets and copy settings. Twenty-nine numbered kinds have their own branch, and every
 * other kind takes the default branch. If kind and payload do not match, a ClassCastException is
 * thrown on the first invoke.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import org.maplibre.android.geometry.LatLng;
import android.view.TouchDelegate;
import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.navigation.NavBackStackEntryState;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;
import unnamed.LambdaDispatcherParts.MutableNodeList;
import unnamed.LambdaDispatcherParts.Registration;
import unnamed.LambdaDispatcherParts.Connection;
import unnamed.LambdaDispatcherParts.ConnectionEntry;
import unnamed.LambdaDispatcherParts.ConnectionTracker;
import unnamed.LambdaDispatcherParts.Producer;
import unnamed.LambdaDispatcherParts.Deferred;
import unnamed.LambdaDispatcherParts.ScrollPage;
import unnamed.LambdaDispatcherParts.TextUnitSpec;
import unnamed.LambdaDispatcherParts.SaveSlot;
import unnamed.LambdaDispatcherParts.Diagnostics;
import unnamed.LambdaDispatcherParts.MatchGroupCollection;
import unnamed.LambdaDispatcherParts.Reporter;
import unnamed.LambdaDispatcherParts.Buffer;
import unnamed.LambdaDispatcherParts.EventSink;
import unnamed.LambdaDispatcherParts.ValueSupplier;
import unnamed.LambdaDispatcherParts.ValueProvider;
import unnamed.LambdaDispatcherParts.NavControllerSavedState;
import unnamed.LambdaDispatcherParts.NavBackStackEntry;
import unnamed.LambdaDispatcherParts.ComposeUtils;
import unnamed.LambdaDispatcherParts.EntryDeque;
import unnamed.LambdaDispatcherParts.BundleErrors;
import unnamed.LambdaDispatcherParts.Strings;
import unnamed.LambdaDispatcherParts.NavDestination;
import unnamed.LambdaDispatcherParts.NavEntry;
import unnamed.LambdaDispatcherParts.ListHolder;
import unnamed.LambdaDispatcherParts.ClassBuilder;
import unnamed.LambdaDispatcherParts.PolymorphicSerializer;
import unnamed.LambdaDispatcherParts.Serializers;
import unnamed.LambdaDispatcherParts.SerialKinds;
import unnamed.LambdaDispatcherParts.TouchHandler;
import unnamed.LambdaDispatcherParts.JobOwner;
import unnamed.LambdaDispatcherParts.StateFlow;
import unnamed.LambdaDispatcherParts.RecomposerJobHandler;
import unnamed.LambdaDispatcherParts.CompletionAction;
import unnamed.LambdaDispatcherParts.ValueHolder;
import unnamed.LambdaDispatcherParts.ChainHolder;
import unnamed.LambdaDispatcherParts.PageInfo;
import unnamed.LambdaDispatcherParts.RouteSearch;
import unnamed.LambdaDispatcherParts.Lifecycle;
import unnamed.LambdaDispatcherParts.RouteTaskLambda;
import unnamed.LambdaDispatcherParts.IntHolder;
import unnamed.LambdaDispatcherParts.ScrollController;
import unnamed.LambdaDispatcherParts.Ranges;
import unnamed.LambdaDispatcherParts.FrameTimeHolder;
import unnamed.LambdaDispatcherParts.SampleSource;
import unnamed.LambdaDispatcherParts.ChipBar;
import unnamed.LambdaDispatcherParts.TextLayoutHolder;
import unnamed.LambdaDispatcherParts.TextFieldSession;
import unnamed.LambdaDispatcherParts.RouteSelector;
import unnamed.LambdaDispatcherParts.FrameInfo;
import unnamed.LambdaDispatcherParts.GestureHolder;
import unnamed.LambdaDispatcherParts.Gestures;

public final class LambdaDispatcher implements Function1 {
	/**
	 * Values 0 to 28 select their own case in invoke; any other value, including negatives, falls
	 * to default.
	 */
	public final int kind;
	public final Object payload;

	public LambdaDispatcher(int kind, Object payload) {
		this.kind = kind;
		this.payload = payload;
	}

	@Override
	public Object invoke(Object arg) {
		switch (this.kind) {
			// Closes the entry's connection and clears it, so a later call does not close it
			// twice. It then removes the first registration equal to the entry, found by linear
			// search.
			case 0:
				ConnectionTracker tracker = (ConnectionTracker) this.payload;
				ConnectionEntry entry = (ConnectionEntry) arg;
				Connection connection = entry.connection;
				if (connection != null) {
					connection.closeConnection();
					entry.connection = null;
				}
				MutableNodeList positions = tracker.list;
				Object[] array = positions.elements;
				int size = positions.size;
				int index = -1;
				for (int i = 0; i < size; i++) {
					if (LongMath.equal((Registration) array[i], entry)) {
						index = i;
						break;
					}
				}
				if (index >= 0) {
					positions.removeAt(index);
				}
				// Release depends only on the list being empty afterwards, so an entry that was
				// not found still releases an owner whose list is already empty.
				if (positions.size == 0) {
					tracker.owner.release();
				}
				return Unit.INSTANCE;
			// This branch and the next one only cast the request and wrap the payload in a
			// Deferred, tagged 6 here and 8 below.
			case 1:
				Factory vectorFactory = (Factory) this.payload;
				Request request = (Request) arg;
				return new Deferred(6, vectorFactory);
			case 2:
				Producer factory = (Producer) this.payload;
				Request request2 = (Request) arg;
				return new Deferred(8, factory);
			// Turns a drag delta into page scrolling. The argument is negated and accumulated in
			// pendingScroll, and the consumed amount is returned negated again. If the slot cannot
			// scroll in the delta's direction, the delta becomes zero and nothing is consumed.
			case 3:
				SaveSlot slot = (SaveSlot) this.payload;
				float delta = -((Float) arg);
				if (delta < 0.0f && !slot.canScrollForward() || delta > 0.0f && !slot.canScrollBackward()) {
					delta = 0.0f;
				} else {
					// A leftover pending scroll above half a pixel only logs a warning; the drag
					// still goes ahead.
					if (Math.abs(slot.pendingScroll) <= 0.5f) {
					} else {
						Diagnostics.warn("entered drag with non-zero pending scroll");
					}
					slot.dragging = true;
					slot.pendingScroll += delta;
					// A page lookup happens only beyond half a pixel, using the rounded pending
					// scroll as the target: 0.3 plus 0.4 gives 0.7 and target 1.
					if (Math.abs(slot.pendingScroll) > 0.5f) {
						float start = slot.pendingScroll;
						int target = Math.round(start);
						ScrollPage nextPage = ((ScrollPage) slot.stateHolder.getValue()).findPage(target, !slot.reversed);
						if (nextPage == null) {
						} else {
							ScrollPage anchor = slot.anchor;
							// When an anchor is set, it must also resolve the target. If it
							// cannot, the page is dropped; if it can, the anchor moves to the page
							// it found.
							if (anchor != null) {
								ScrollPage anchored = anchor.findPage(target, true);
								if (anchored == null) {
									nextPage = null;
								} else {
									slot.anchor = anchored;
								}
							}
						}
						if (nextPage != null) {
							slot.commitPage(nextPage, slot.reversed, true);
							slot.pageChanged.setValue(Unit.INSTANCE);
							slot.adjustOffset(start - slot.pendingScroll, nextPage);
						} else {
							// When no page is found, the coordinator is invalidated and the offset
							// is adjusted against the current page instead.
							TextUnitSpec animation = slot.coordinator;
							if (animation != null) {
								animation.invalidate();
							}
							slot.adjustOffset(start - slot.pendingScroll, slot.currentPage());
						}
					}
					// Pending scroll still above half a pixel counts as unconsumed. With delta -3
					// and -1 left over, delta becomes -2, pending resets to zero, and 2 is
					// returned.
					if (Math.abs(slot.pendingScroll) <= 0.5f) {
					} else {
						delta -= slot.pendingScroll;
						slot.pendingScroll = 0.0f;
					}
				}
				return -delta;
			// A null store answers true for every key; otherwise the result is whether the store
			// contains the argument.
			case 4:
				CacheStore store = (CacheStore) this.payload;
				return (store != null ? store.containsKey(arg) : true);
			// Moves the map camera to the payload's coordinates, notifying the developer animation
			// listeners before the move.
			case 5:
				LatLng2 target2 = (LatLng2) this.payload;
				org.maplibre.android.maps.MapLibreMap map = (org.maplibre.android.maps.MapLibreMap) arg;
				LatLng latLng = new LatLng(target2.lat, target2.lng);
				CameraPositionUpdate update = new CameraPositionUpdate(latLng, -1.0, -1.0, -1.0, -1.0, -1.0, -1.0, null);
				map.notifyDeveloperAnimationListeners();
				map.transform.moveCamera(map, update);
				return Unit.INSTANCE;
			// Returns the captured map view; the context is only cast.
			case 6:
				org.maplibre.android.maps.MapView sdkMapView = (org.maplibre.android.maps.MapView) this.payload;
				Context context = (Context) arg;
				return sdkMapView;
			case 7:
				MapCallbacks mapCallbacks = (MapCallbacks) this.payload;
				Map results = (Map) arg;
				boolean any = false;
				// A single granted entry is enough to enable location. An empty or fully denied
				// result map sends the prompt message instead.
				for (Object granted : results.values()) {
					if (((Boolean) granted).booleanValue()) {
						any = true;
						break;
					}
				}
				if (any) {
					mapCallbacks.enableMyLocation();
					return Unit.INSTANCE;
				}
				mapCallbacks.prompts.send(new Message("Location permission is needed to center on your position.", true));
				return Unit.INSTANCE;
			case 8:
				MatchGroupCollection matchGroup = (MatchGroupCollection) this.payload;
				Integer index2 = (Integer) arg;
				return matchGroup.getGroup(index2);
			case 9:
				Reporter reporter = (Reporter) this.payload;
				Throwable throwable = (Throwable) arg;
				reporter.report(null);
				return Unit.INSTANCE;
			// Restores navigation controller state from a saved Bundle into a fresh entry from
			// buildImageLoader. That entry is returned even when the Bundle is null.
			case 10:
				Context context2 = (Context) this.payload;
				Bundle navigationState = (Bundle) arg;
				NavBackStackEntry entry2 = ComposeUtils.buildImageLoader(context2);
				if (navigationState != null) {
					// The class loader is set before any read, so nested parcelables decode with
					// the context's loader.
					navigationState.setClassLoader(entry2.context.getClassLoader());
				}
				NavControllerSavedState savedState = entry2.entry;
				LinkedHashMap backStackStates = savedState.backStackStates;
				if (navigationState != null) {
					Bundle navigatorState;
					if (navigationState.containsKey("android-support-nav:controller:navigatorState")) {
						navigatorState = navigationState.getBundle("android-support-nav:controller:navigatorState");
						if (navigatorState == null) {
							// A key that is present but holds no Bundle goes to missingValue;
							// throw null raises NullPointerException if that call returns.
							BundleErrors.missingValue("android-support-nav:controller:navigatorState");
							throw null;
						}
					} else {
						navigatorState = null;
					}
					savedState.navigatorState = navigatorState;
					// The back stack is null when its key is absent; otherwise the parcelable list
					// is copied into a Bundle array.
					savedState.backStack = navigationState.containsKey("android-support-nav:controller:backStack")
							? (Bundle[]) Strings.getParcelableList("android-support-nav:controller:backStack", navigationState)
							.toArray(new Bundle[0]) : null;
					// Saved back stack states are cleared whenever a Bundle is given, even one
					// that holds no new states.
					backStackStates.clear();
					if (navigationState.containsKey("android-support-nav:controller:backStackDestIds")
							&& navigationState.containsKey("android-support-nav:controller:backStackIds")) {
						int[] destIds = navigationState.getIntArray("android-support-nav:controller:backStackDestIds");
						if (destIds == null) {
							BundleErrors.missingValue("android-support-nav:controller:backStackDestIds");
							throw null;
						}
						List ids = navigationState.getStringArrayList("android-support-nav:controller:backStackIds");
						if (ids == null) {
							BundleErrors.missingValue("android-support-nav:controller:backStackIds");
							throw null;
						}
						int position = 0;
						// Destination ids and back stack ids pair by position: [7, 9] with ["a",
						// ""] maps 7 to "a" and 9 to null. An id list shorter than the destination
						// array throws IndexOutOfBoundsException.
						for (int destId : destIds) {
							int nextPosition = position + 1;
							// an empty id is stored as null
							savedState.backStackIds.put(destId,
									!LongMath.equal(ids.get(position), "") ? (String) ids.get(position) : null);
							position = nextPosition;
						}
					}
					if (navigationState.containsKey("android-support-nav:controller:backStackStates")) {
						ArrayList<String> stateIds = navigationState.getStringArrayList("android-support-nav:controller:backStackStates");
						if (stateIds == null) {
							BundleErrors.missingValue("android-support-nav:controller:backStackStates");
							throw null;
						}
						int stateCount = stateIds.size();
						int stateIndex = 0;
						while (stateIndex < stateCount) {
							String stateId = stateIds.get(stateIndex);
							stateIndex++;
							// State ids without a stored list are skipped. Each list that is
							// present becomes a deque of NavBackStackEntryState in saved order.
							if (navigationState.containsKey("android-support-nav:controller:backStackStates:" + stateId)) {
								ArrayList stateBundles = Strings.getParcelableList(
										"android-support-nav:controller:backStackStates:" + stateId, navigationState);
								EntryDeque states = new EntryDeque(stateBundles.size());
								int bundleCount = stateBundles.size();
								int bundleIndex = 0;
								while (bundleIndex < bundleCount) {
									Bundle stateBundle = (Bundle) stateBundles.get(bundleIndex);
									bundleIndex++;
									states.addLast(new NavBackStackEntryState(stateBundle));
								}
								backStackStates.put(stateId, states);
							}
						}
					}
				}
				if (navigationState != null) {
					// Reading with default false and then default true tells an absent key from a
					// stored false. Both end as false, and only a stored true sets the flag.
					boolean deepLinkHandled = navigationState.getBoolean("android-support-nav:controller:deepLinkHandled", false);
					Boolean handled;
					// a missing key leaves the flag unset
					if (!deepLinkHandled && navigationState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
						handled = null;
					} else {
						handled = deepLinkHandled;
					}
					entry2.deepLinkHandled = handled != null ? handled.booleanValue() : false;
				}
				return entry2;
			// Returns null when the entry has no destination or the navigator adapts it to null.
			// An adapted destination equal to the original reuses the entry; a different one gets
			// a new entry with arguments resolved for it.
			case 11:
				Navigator navigator = (Navigator) this.payload;
				NavEntry navEntry = (NavEntry) arg;
				NavEntry nav = null;
				NavDestination descriptor = navEntry.destination;
				if (descriptor != null) {
					navEntry.getArguments();
					NavDestination stateState = navigator.adaptDestination(descriptor);
					if (stateState != null) {
						if (stateState.equals(descriptor)) {
							nav = navEntry;
						} else {
							nav = navigator.requireState().createEntry(stateState, stateState.resolveArgs(navEntry.getArguments()));
						}
					}
				}
				return nav;
			// Appends the task to the batch and always reports TRUE.
			case 12:
				Buffer batch = (Buffer) this.payload;
				ProcessableValue task = (ProcessableValue) arg;
				batch.append(task);
				return Boolean.TRUE;
			case 13:
				ListHolder holder = (ListHolder) this.payload;
				ClassBuilder objectDesc = (ClassBuilder) arg;
				objectDesc.annotations = holder.items;
				return Unit.INSTANCE;
			// Joins an element's name and serial name; element 0 named id with serial name
			// kotlin.Int gives "id: kotlin.Int".
			case 14:
				SerialDescriptor objectDescriptor = (SerialDescriptor) this.payload;
				return (objectDescriptor.getElementName(((Integer) arg).intValue())
						+ ": " + objectDescriptor.getElementDescriptor(((Integer) arg).intValue()).getSerialName());
			case 15:
				TouchHandler handler = (TouchHandler) this.payload;
				MotionEvent event = (MotionEvent) arg;
				((TouchDelegate) handler.getDelegate()).onTouchEvent(event);
				return Unit.INSTANCE;
			// Describes a polymorphic value as two elements: a string "type" and a "value" whose
			// descriptor is named after the base class, so base class Shape gives
			// kotlinx.serialization.Polymorphic<Shape>. Annotations are then set to an empty list.
			case 16:
				PolymorphicSerializer polymorphicSerializer = (PolymorphicSerializer) this.payload;
				ClassBuilder buildSerialDescriptor = (ClassBuilder) arg;
				ClassBuilder.element(buildSerialDescriptor, "type", Serializers.STRING);
				SerialDescriptor referenceDesc = Strings.buildSerialDescriptor(
						"kotlinx.serialization.Polymorphic<" + polymorphicSerializer.baseClass.getSimpleName() + ">",
						SerialKinds.POLYMORPHIC, new SerialDescriptor[0]);
				ClassBuilder.element(buildSerialDescriptor, "value", referenceDesc);
				buildSerialDescriptor.annotations = EmptyList.INSTANCE;
				return Unit.INSTANCE;
			case 17:
				EventSink consumer = (EventSink) this.payload;
				consumer.accept(arg);
				return Unit.INSTANCE;
			// Shuts the recomposer down once its effect job completes, with the cause wrapped in a
			// CancellationException.
			case 18:
				RecomposerJobHandler handler2 = (RecomposerJobHandler) this.payload;
				Throwable cause = (Throwable) arg;
				CancellationException ce = new CancellationException("Recomposer effect job completed");
				ce.initCause(cause);
				// Under the lock, a running job moves the state to ShuttingDown, is cancelled, has
				// pending cleared, and gets a completion action that carries the cause. Without a
				// job, the failure is stored and the state goes straight to ShutDown.
				synchronized (handler2.lock) {
					JobOwner job = handler2.keyMapper;
					if (job != null) {
						StateFlow sw = handler2.state;
						Recomposer.State newState = Recomposer.State.ShuttingDown;
						sw.getClass();
						sw.update(null, newState);
						job.cancel(ce);
						handler2.pending = null;
						job.invokeOnCompletion(new CompletionAction(3, handler2, cause));
					} else {
						handler2.failure = ce;
						StateFlow sw2 = handler2.state;
						Recomposer.State newState2 = Recomposer.State.ShutDown;
						sw2.getClass();
						sw2.update(null, newState2);
					}
				}
				return Unit.INSTANCE;
			case 19:
				Message message = (Message) arg;
				((Connection) this.payload).send(message);
				return Unit.INSTANCE;
			case 20:
				ValueHolder holder2 = (ValueHolder) this.payload;
				Listener callback = (Listener) arg;
				holder2.callback = callback;
				return Unit.INSTANCE;
			// A null Uri does nothing. Otherwise the current route list is read once and handed to
			// a RouteTaskLambda launched in the view model's coroutine scope.
			case 21:
				RouteSearch viewModel = (RouteSearch) this.payload;
				Uri uri = (Uri) arg;
				if (uri != null) {
					List<PageInfo> items = (List<PageInfo>) viewModel.controller.repository.routes.getValue();
					Coroutines.launch(
							Lifecycle.getCoroutineScope(viewModel),
							null,
							new RouteTaskLambda(viewModel, uri, items, null, 20), 3);
				}
				return Unit.INSTANCE;
			// Same rule as kind 4, applied to the chain's next store.
			case 22:
				ChainHolder chain = (ChainHolder) this.payload;
				CacheStore cache = chain.next;
				return (cache != null ? cache.containsKey(arg) : true);
			// Adds the fractional residual kept from the previous call, clamps to 0..max, applies
			// the rounded difference to the integer offset and keeps the new fraction. Offset 10,
			// delta 2.7 and residual 0.2 with max 100 give 12.9: the offset becomes 13, the
			// residual -0.1, and 2.7 is returned. Offset 98 and delta 5 clamp to 100, so the
			// offset becomes 100 and 2 is returned.
			case 23:
				ScrollController scrollController = (ScrollController) this.payload;
				float delta2 = (Float) arg;
				IntHolder offset = scrollController.offset;
				float newVal = offset.getValue() + delta2 + scrollController.residual;
				float clamped = Ranges.clamp(newVal, 0.0f, scrollController.range.getMax());
				boolean noOverflow = newVal == clamped;
				float diff = clamped - offset.getValue();
				int rounded = Math.round(diff);
				int result = offset.getValue() + rounded;
				offset.setValue(result);
				scrollController.residual = diff - rounded;
				if (!noOverflow) {
					delta2 = diff;
				}
				return delta2;
			// Produces a new holder from the source's sample of its last time, the incoming frame
			// time and its window.
			case 24:
				SampleSource source = (SampleSource) this.payload;
				FrameTimeHolder frameTimeHolder = (FrameTimeHolder) arg;
				long sampled = source.sample(source.lastTime, frameTimeHolder.value, source.window);
				return new FrameTimeHolder(sampled);
			// The frame is consumed only when the session is active, its selected text is
			// non-empty and a text layout exists; the selection is then committed with the frame's
			// timestamp.
			case 25:
				RouteSelector selector = (RouteSelector) this.payload;
				FrameInfo frame = (FrameInfo) arg;
				long timeNanos = frame.timestamp;
				TextFieldSession session = (TextFieldSession) selector.session;
				boolean commit = false;
				if (session.isActive() && session.getSelection().annotated.text.length() != 0) {
					TextLayoutHolder coordinates = session.layout;
					if (coordinates != null && coordinates.getTextLayout() != null) {
						selector.commit(session.getSelection(), timeNanos, false, ChipBar.DEFAULT);
						commit = true;
					}
				}
				if (commit) {
					frame.consume();
				}
				return Unit.INSTANCE;
			case 26:
				GestureHolder gestureHolder = (GestureHolder) this.payload;
				Gestures.attach((PointerInputChange) arg, gestureHolder.detector);
				return Unit.INSTANCE;
			// The argument must be a mutable List. The supplier's value is appended as a Float and
			// true is returned.
			case 27:
				ValueSupplier supplier = (ValueSupplier) this.payload;
				((List) arg).add((Float) supplier.getValue());
				return true;
			// getClass() is only a null check on the argument, which is otherwise ignored.
			case 28:
				ValueProvider provider = (ValueProvider) this.payload;
				arg.getClass();
				return provider.get();
			// Returns a copy of the settings built through copy$default, with the payload theme
			// mode among its arguments.
			default:
				ThemeMode callable = (ThemeMode) this.payload;
				AppSettings settings = (AppSettings) arg;
				return AppSettings.copy$default(settings, 0.0, 0L, 0.0f, 0.0, null, false, null, 0.0, callable, false, false, false, 3839);
		}
	}

	// The third argument is accepted but not stored.
	public LambdaDispatcher(int kind, Object payload, Object extra) {
		this.kind = kind;
		this.payload = payload;
	}
}
