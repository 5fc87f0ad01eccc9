/*
 * Runs one of many small, unrelated actions behind a single Callback. The integer kind picks the
 * action, and the payload must have the runtime type that kind expects. run switches on kind,
 * casts payload to that type and returns one of three things: the action's value, the shared
 * UnitResult when the action only has side effects, or null from a few branches. Kinds 0 to 24
 * each have their own branch, and every other kind falls to the keyed store lookup. A throwable
 * from any branch leaves run unchanged through rethrow, including a ClassCastException from a
 * payload of the wrong type.
 */
package unnamed;

import android.app.RemoteAction;
import android.os.Bundle;
import android.os.Trace;
import android.view.inputmethod.BaseInputConnection;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import unnamed.DispatchTaskParts.*;
import unnamed.DispatchTaskParts.ComposeUtils;
import unnamed.DispatchTaskParts.ErrorHelper;
import unnamed.DispatchTaskParts.Host;
import unnamed.DispatchTaskParts.Locals;
import unnamed.DispatchTaskParts.Ranges;
import unnamed.DispatchTaskParts.ValueCallback;

public final class DispatchTask implements Callback {
    /**
     * Selects the branch run takes; it is fixed at construction, so one instance always performs
     * the same action.
     */
    public final int kind;
    /**
     * Input for the chosen branch; it must be of the type that branch casts to, or run throws
     * ClassCastException.
     */
    public final Object payload;

    public DispatchTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object run() {
        try {
            int kind = this.kind;
            InsetsCopy insetsCopy = null;
            // Starts as null, so any branch that leaves it unassigned returns null.
            Object result = null;
            Object data = this.payload;
            switch (kind) {
                case 0:
                    BoundCall boundCall = (BoundCall) data;
                    return boundCall.function.apply(boundCall.argument);
                case 1:
                    // Opens the preference file named permission_requests with mode 0, which is
                    // Context.MODE_PRIVATE.
                    return ((PermissionRequestStore) data).context.getSharedPreferences("permission_requests", 0);
                case 2:
                    PolymorphicTypeSerializer serializer = (PolymorphicTypeSerializer) data;
                    // Builds an open polymorphic descriptor with no type parameters; the
                    // IndexedAction carries the serializer into the builder.
                    DescriptorImpl descriptor = DescriptorBuilders.buildDescriptor("kotlinx.serialization.Polymorphic", DescriptorKinds.OPEN, new TypeDescriptor[0], new IndexedAction(16, serializer));
                    ClassRef baseClass = serializer.baseClass;
                    // getClass() is called only to throw NullPointerException when baseClass is
                    // null; the same idiom is used on name and absoluteFile below.
                    baseClass.getClass();
                    return new ClassBoundDescriptor(descriptor, baseClass);
                case 3:
                    return LazyValueHolder.compute((LazyValueHolder) data);
                case 4:
                    File file = (File) ((FileSource) data).produce();
                    String name = file.getName();
                    name.getClass();
                    String extension = "";
                    // The extension is everything after the last dot: "data.preferences_pb" yields
                    // "preferences_pb", while a name with no dot keeps the empty extension and
                    // fails the check.
                    int dotIndex = StringSearch.lastIndexOf(name, '.', 0, 6);
                    if (dotIndex != -1) {
                        extension = name.substring(dotIndex + 1, name.length());
                    }
                    if (extension.equals("preferences_pb")) {
                        File absoluteFile = file.getAbsoluteFile();
                        absoluteFile.getClass();
                        return absoluteFile;
                    }
                    // A wrong extension is reported instead of returned; if this call returns, run
                    // yields null.
                    ErrorLog.error("File extension for file: ", file, " does not match required extension for Preferences file: preferences_pb");
                    return result;
                case 5:
                    // Clamps the supplier's number into 0..1: -0.3 becomes 0, 1.7 becomes 1 and
                    // 0.4 stays; NaN fails both comparisons and passes through as NaN.
                    float f = ((Number) ((Callback) data).run()).floatValue();
                    if (f < 0.0f) {
                        f = 0.0f;
                    }
                    return Float.valueOf(f > 1.0f ? 1.0f : f);
                case 6:
                    PositionedDispatcher dispatcher = (PositionedDispatcher) data;
                    // The pending callback is cleared before dispatching, so the dispatcher no
                    // longer holds it while dispatch runs.
                    dispatcher.pendingCallback = null;
                    Trace.beginSection("OnPositionedDispatch");
                    try {
                        dispatcher.dispatch();
                    } finally {
                        Trace.endSection();
                    }
                    return UnitResult.INSTANCE;
                case 7:
                    ConvertedValue convertedValue = (ConvertedValue) data;
                    ValueConverter converter = convertedValue.converter;
                    Object value = convertedValue.value;
                    // A null value goes to ErrorHelper.fail instead of the converter; if that call
                    // returns, null is returned.
                    if (value != null) {
                        result = converter.convert(convertedValue, value);
                    } else {
                        ErrorHelper.fail("Value should be initialized");
                    }
                    return result;
                case 8:
                    SavedStateDelegateParts.ComponentHolder holder = ((SavedStateDelegate) data).registry;
                    if (holder != null) {
                        // Saves into a fresh empty bundle; a bundle still empty after performSave
                        // gives null rather than an empty Bundle, and so does a missing registry.
                        Bundle bundle = Support.bundleOf(Arrays.copyOf(new KeyValue[0], 0));
                        holder.performSave(bundle);
                        if (!bundle.isEmpty()) {
                            result = bundle;
                        }
                    }
                    return result;
                case 9:
                    return Owners.storeOf((StoreOwner) data);
                case 10:
                    Host host = (HostNode) data;
                    host.registry().register(new RegistrationAction(0, host));
                    return UnitResult.INSTANCE;
                case 11:
                    InsetsNode insetsNode = (InsetsNode) data;
                    // Stores the current insets on the node together with a separate InsetsCopy of
                    // its four edges; with no snapshot present, both fields are set to null.
                    InsetsSnapshot snapshot = (InsetsSnapshot) Support.currentValueOf(insetsNode, Locals.INSETS);
                    insetsNode.insets = snapshot;
                    if (snapshot != null) {
                        insetsCopy = new InsetsCopy(snapshot.left, snapshot.top, snapshot.right, snapshot.bottom);
                        result = insetsCopy;
                    }
                    insetsNode.insetsCopy = (InsetsCopy) result;
                    return UnitResult.INSTANCE;
                case 12:
                    TimedNode timedNode = (TimedNode) data;
                    ClockState clock = timedNode.clock;
                    // With no clock, the timestamp falls back to 0.
                    timedNode.timestamp = clock != null ? ((Number) clock.currentTime.getValue()).longValue() : 0L;
                    return UnitResult.INSTANCE;
                case 13:
                    return data;
                case 14:
                    DescriptorImpl descriptorImpl = (DescriptorImpl) data;
                    return SharedSupport.descriptorHash(descriptorImpl, descriptorImpl.typeParameters);
                case 15:
                    // Resolves the first entry's delegate; an empty list throws
                    // IndexOutOfBoundsException, which run passes on.
                    return ((LayoutEntry) ((ArrayList) data).get(0)).item.delegate.resolve();
                case 16:
                    PointerTracker tracker = (PointerTracker) data;
                    // 9205357640488583168L marks an unspecified position
                    if (((PackedPoint) tracker.position.getValue()).packed != 9205357640488583168L && !PackedPoint.isInvalid(((PackedPoint) tracker.position.getValue()).packed)) {
                        // Maps the packed position only when it is neither unspecified nor
                        // invalid; otherwise null is returned.
                        result = tracker.mapper.map(((PackedPoint) tracker.position.getValue()).packed);
                    }
                    return result;
                case 17:
                    // Flushes each observer's set of changed values to its callback while holding
                    // the notifier's lock.
                    ChangeNotifier notifier = (ChangeNotifier) data;
                    do {
                        synchronized (notifier.lock) {
                            // The sending flag keeps a second pass from starting while one is
                            // running; if it is already set, this round sends nothing and the loop
                            // only checks hasPending again.
                            if (!notifier.sending) {
                                notifier.sending = true;
                                try {
                                    ObjectVector observers = notifier.observers;
                                    // items and size are read once before the loop, so a pass
                                    // covers only the observers present when it starts.
                                    Object[] scopes = observers.items;
                                    int size = observers.size;
                                    for (int index = 0; index < size; index++) {
                                        try {
                                            ObservedScope scope = (ObservedScope) scopes[index];
                                            OpenHashSet changed = scope.changed;
                                            ValueCallback consumer = scope.callback;
                                            Object[] elements = changed.elements;
                                            long[] metadata = changed.metadata;
                                            int lastGroup = metadata.length - 2;
                                            // Walk the metadata groups and hand every occupied slot to the callback
                                            if (lastGroup >= 0) {
                                                int group = 0;
                                                while (true) {
                                                    long word = metadata[group];
                                                    // When the whole-word mask test equals the constant,
                                                    // the group is skipped without looking at its bytes.
                                                    if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                                        // slotCount is 8 for any group before lastGroup and
                                                        // 7 for lastGroup itself. With group 3 and lastGroup
                                                        // 3 the shift gives 1; with group 2 it gives 0. A
                                                        // group shorter than 8 ends the walk.
                                                        int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                                        for (int slot = 0; slot < slotCount; slot++) {
                                                            // The low byte of word is the current slot's
                                                            // metadata, and a byte below 128 marks an occupied
                                                            // slot. Its element sits at group*8+slot, so group
                                                            // 2, slot 5 reads elements[21].
                                                            if ((255 & word) < 128) {
                                                                consumer.accept(elements[(group << 3) + slot]);
                                                            }
                                                            word >>= 8;
                                                        }
                                                        if (slotCount != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (group == lastGroup) {
                                                        break;
                                                    }
                                                    group++;
                                                }
                                            }
                                            // Clearing after the walk hands each changed value to
                                            // the callback once and empties the set for the next
                                            // pass.
                                            changed.clear();
                                        } catch (Throwable failure) {
                                            // Resetting sending before rethrowing lets a later
                                            // call start a new pass after a callback fails.
                                            notifier.sending = false;
                                            throw failure;
                                        }
                                    }
                                    notifier.sending = false;
                                } catch (Throwable outerFailure) {
                                    notifier.sending = false;
                                    throw outerFailure;
                                }
                            }
                        }
                    } while (notifier.hasPending());
                    return UnitResult.INSTANCE;
                case 18:
                    NodeSlots slots = ((SlotsProvider) data).slots();
                    TreeNode root = slots.root;
                    // Work happens only when the recorded child count differs from the root's
                    // current number of children.
                    if (slots.childCount != ((ObjectVector) ((ChildList) root.children()).vector).size) {
                        OpenHashMap entries = slots.entries;
                        Object[] values = entries.values;
                        long[] entryMetadata = entries.metadata;
                        int lastEntryGroup = entryMetadata.length - 2;
                        // Mark every occupied entry for recomposition
                        if (lastEntryGroup >= 0) {
                            int entryGroup = 0;
                            while (true) {
                                long entryWord = entryMetadata[entryGroup];
                                // Uses the same group and byte tests as the change flush above: 8
                                // slots per group and 7 in the last one, with the entry at
                                // group*8+slot.
                                if ((((~entryWord) << 7) & entryWord & (-9187201950435737472L)) != -9187201950435737472L) {
                                    int entrySlotCount = 8 - ((~(entryGroup - lastEntryGroup)) >>> 31);
                                    for (int entrySlot = 0; entrySlot < entrySlotCount; entrySlot++) {
                                        if ((255 & entryWord) < 128) {
                                            ((SlotEntry) values[(entryGroup << 3) + entrySlot]).forceRecompose = true;
                                        }
                                        entryWord >>= 8;
                                    }
                                    if (entrySlotCount != 8) {
                                        break;
                                    }
                                }
                                if (entryGroup == lastEntryGroup) {
                                    break;
                                }
                                entryGroup++;
                            }
                        }
                        // A root with a lookahead root gets a lookahead remeasure, skipped when a
                        // measure is already pending; any other root is remeasured unless it is
                        // deactivated.
                        if (root.lookaheadRoot != null) {
                            if (!root.layoutDelegate.measurePending) {
                                TreeNode.scheduleLookaheadRemeasure(root, false, 7);
                            }
                        } else if (!root.isDeactivated()) {
                            TreeNode.scheduleRemeasure(root, false, 7);
                        }
                    }
                    return UnitResult.INSTANCE;
                case 19:
                    Ranges.sendIntent(((RemoteAction) data).getActionIntent());
                    return UnitResult.INSTANCE;
                case 20:
                    AttachableNode attachable = (InputNode) data;
                    // A detached node gives EmptyValues.DEFAULT instead of a computed value.
                    return attachable.attached ? ComposeUtils.valueFor(attachable) : EmptyValues.DEFAULT;
                case 21:
                    // Creates a plain input connection on the view; false tells
                    // BaseInputConnection it is not a full editor.
                    return new BaseInputConnection(((InputConnectionFactory) data).view, false);
                case 22:
                    InvalidatableNode invalidatable = (InvalidatableNode) data;
                    // The cached value is cleared before draw, measurement and semantics are
                    // invalidated in that order, and TRUE is returned.
                    invalidatable.cachedValue = null;
                    DrawSupport.invalidateDraw(invalidatable);
                    ComposeUtils.invalidateMeasurement(invalidatable);
                    SharedSupport.invalidateSemantics(invalidatable);
                    return Boolean.TRUE;
                case 23:
                    ToggleNode toggleNode = (ToggleNode) data;
                    // Asks the toggle for the opposite of the current checked state; this line
                    // does not write the node's own checked field.
                    toggleNode.toggle.update(!toggleNode.checked);
                    return UnitResult.INSTANCE;
                case 24:
                    RefreshTrigger trigger = (RefreshTrigger) data;
                    Object unit = UnitResult.INSTANCE;
                    // Writes the same unit value into the signal on every call.
                    trigger.signal.setValue(unit);
                    return unit;
                default:
                    // Any kind outside 0..24 reaches this branch, and the payload must be a
                    // StoreLookup.
                    StoreLookup lookup = (StoreLookup) data;
                    EntryStore store = (EntryStore) lookup.store;
                    StoreEntry entry;
                    // Gets or creates the entry for the key, so repeated lookups of one key return
                    // the same stored entry. With no store, each call returns a new entry that is
                    // kept nowhere.
                    if (store != null) {
                        String key = (String) lookup.key;
                        LinkedHashMap storedEntries = store.entries;
                        Object existing = storedEntries.get(key);
                        if (existing == null) {
                            existing = new StoreEntry();
                            storedEntries.put(key, existing);
                        }
                        entry = (StoreEntry) (BaseEntry) existing;
                    } else {
                        entry = new StoreEntry();
                    }
                    return entry;
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw here only tells the compiler that run ends, and the
            // original throwable propagates as is, checked or not.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked or not
    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
        throw (T) cause;
    }
}
