/*
 * Pushes semantics changes for autofill nodes to the Android autofill service. The constructor
 * stores a TextUnitSpec, a NoOpNavigationCallback and an id-keyed map. createSession wraps the
 * first two in a fresh snapshot. applyAutofill walks each queued NodeEntry and compares the
 * previous config with a copy of the current one, key by key. Each difference becomes a visibility
 * report, a value-changed call on the autofill manager, or an add or remove on the entry's
 * registry. pendingChanges is the only mutable state; when it is empty, applyAutofill does
 * nothing.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillValue;

import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntObjectMap;
import androidx.collection.MutableObjectList;
import androidx.compose.ui.autofill.AndroidFillableData;
import androidx.compose.ui.autofill.ContentDataType;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.AnnotatedString;

import unnamed.AutofillTreeSyncParts.Adapters;
import unnamed.AutofillTreeSyncParts.Coroutines;
import unnamed.AutofillTreeSyncParts.NodeEntry;
import unnamed.AutofillTreeSyncParts.SemanticsConfig;
import unnamed.AutofillTreeSyncParts.SemanticsKeys;
import unnamed.AutofillTreeSyncParts.SemanticsSnapshot;
import unnamed.AutofillTreeSyncParts.TextUnitSpec;

public final class AutofillTreeSync {

    public final TextUnitSpec owner;
    public final NoOpNavigationCallback scope;
    public final IntObjectMap listener;
    public final MutableObjectList pendingChanges;

    public AutofillTreeSync(TextUnitSpec currentInputSession, NoOpNavigationCallback autofillManager, MutableIntObjectMap computedProperties) {
        this.owner = currentInputSession;
        this.scope = autofillManager;
        this.listener = computedProperties;
        // Starts with room for two entries and grows as entries are added.
        this.pendingChanges = new MutableObjectList(2);
    }

    /**
     * Each call builds a new snapshot over the stored scope and owner, with an empty config and
     * the flag set to false. Nothing is cached between calls.
     */
    public final SemanticsSnapshot createSession() {
        return new SemanticsSnapshot(this.scope, false, this.owner, new SemanticsConfig());
    }

    /**
     * previousSession may be null, in which case every previous value reads as absent.
     * currentSession is copied once per entry, so each entry compares against its own copy of the
     * same current values.
     */
    public final void applyAutofill(TextUnitSpec currentSession, SemanticsConfig previousSession) {
        MutableObjectList pendingChanges = this.pendingChanges;
        // Reads the backing array and the size directly. Only the first size slots hold entries;
        // the rest of content is spare capacity.
        Object[] entries = pendingChanges.content;
        int size = pendingChanges._size;
        for (int i = 0; i < size; i++) {
            NodeEntry nodeEntry = (NodeEntry) entries[i];
            SemanticsConfig newSession = currentSession.copyConfig();
            // Every entry in the loop reports under this one semantics id, taken from the current
            // session.
            int semanticsId = currentSession.id;
            ComponentHolder componentHolder = nodeEntry.holder;
            View view = nodeEntry.view;
            ContentDataType previousType = null;
            if (previousSession != null) {
                previousType = (ContentDataType) previousSession.properties.get(SemanticsKeys.autofillType);
            }
            ContentDataType newAutofillType = null;
            if (newSession != null) {
                newAutofillType = (ContentDataType) newSession.properties.get(SemanticsKeys.autofillType);
            }
            // A node whose new type is NONE skips all the value diffs below. It reports hidden,
            // and only when it was not NONE before. Example: previous TEXT and new NONE give one
            // notifyVisibility(false).
            ContentDataType autofillType = Adapters.NONE;
            if (Equality.areEqual(newAutofillType, autofillType)) {
                if (!Equality.areEqual(previousType, autofillType)) {
                    componentHolder.notifyVisibility(view, semanticsId, false);
                }
            } else {
                // Only a change from NONE to another type reports the node visible here. An absent
                // (null) previous type does not count as NONE.
                if (Equality.areEqual(previousType, autofillType) && !Equality.areEqual(newAutofillType, autofillType)) {
                    componentHolder.notifyVisibility(view, semanticsId, true);
                }
                String previousText = null;
                if (previousSession != null) {
                    AnnotatedString textInfo = (AnnotatedString) previousSession.properties.get(SemanticsKeys.textInfo);
                    if (textInfo != null) {
                        previousText = textInfo.getText();
                    }
                }
                String newText = null;
                if (newSession != null) {
                    AnnotatedString textInfo2 = (AnnotatedString) newSession.properties.get(SemanticsKeys.textInfo);
                    if (textInfo2 != null) {
                        newText = textInfo2.getText();
                    }
                }
                // Text that appears reports visible and text that vanishes reports hidden.
                // Replaced text sends its new value, but only when the node's type is TEXT.
                if (previousText != newText) {
                    if (previousText == null) {
                        componentHolder.notifyVisibility(view, semanticsId, true);
                    } else if (newText == null) {
                        componentHolder.notifyVisibility(view, semanticsId, false);
                    } else if (Equality.areEqual(newAutofillType, Adapters.TEXT)) {
                        componentHolder.getAutofillManager().notifyValueChanged(view, semanticsId, AutofillValue.forText(Coroutines.toText(newText)));
                    }
                }
                ToggleableState previousToggle = null;
                if (previousSession != null) {
                    previousToggle = (ToggleableState) previousSession.properties.get(SemanticsKeys.toggleState);
                }
                ToggleableState newToggle = null;
                if (newSession != null) {
                    newToggle = (ToggleableState) newSession.properties.get(SemanticsKeys.toggleState);
                }
                // The toggle follows the same pattern as text. A changed state is sent only for
                // TOGGLE nodes.
                if (previousToggle != newToggle) {
                    if (previousToggle == null) {
                        componentHolder.notifyVisibility(view, semanticsId, true);
                    } else if (newToggle == null) {
                        componentHolder.notifyVisibility(view, semanticsId, false);
                    } else if (Equality.areEqual(newAutofillType, Adapters.TOGGLE)) {
                        // Ordinal 0 sends checked and ordinal 1 sends unchecked. Any other
                        // ordinal, such as indeterminate, leaves checked null, so no value is
                        // sent.
                        int ordinal = newToggle.ordinal();
                        Boolean checked;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                checked = null;
                            } else {
                                checked = Boolean.FALSE;
                            }
                        } else {
                            checked = Boolean.TRUE;
                        }
                        if (checked != null) {
                            componentHolder.getAutofillManager().notifyValueChanged(view, semanticsId, AutofillValue.forToggle(checked));
                        }
                    }
                }
                AndroidFillableData previousPayload = null;
                if (previousSession != null) {
                    previousPayload = (AndroidFillableData) previousSession.properties.get(SemanticsKeys.payload);
                }
                AndroidFillableData newPayload = null;
                if (newSession != null) {
                    newPayload = (AndroidFillableData) newSession.properties.get(SemanticsKeys.payload);
                }
                // Payloads are compared by equality. A changed payload sends its own AutofillValue
                // whatever the node's type.
                if (!Equality.areEqual(previousPayload, newPayload)) {
                    if (previousPayload == null) {
                        componentHolder.notifyVisibility(view, semanticsId, true);
                    } else if (newPayload == null) {
                        componentHolder.notifyVisibility(view, semanticsId, false);
                    } else {
                        AutofillValue autofillValue = newPayload.getAutofillValue$ui();
                        componentHolder.getAutofillManager().notifyValueChanged(view, semanticsId, autofillValue);
                    }
                }
            }
            boolean flag = false;
            // Presence of autofillEnabled decides registration, not its value. Gaining the key
            // adds the id to the entry's registry and losing it removes the id. No change leaves
            // the registry alone. This step runs for NONE nodes too.
            boolean canBeFocused = previousSession != null && previousSession.properties.has(SemanticsKeys.autofillEnabled);
            if (newSession != null && newSession.properties.has(SemanticsKeys.autofillEnabled)) {
                flag = true;
            }
            if (canBeFocused != flag) {
                if (flag) {
                    nodeEntry.registry.add(semanticsId);
                } else {
                    nodeEntry.registry.remove(semanticsId);
                }
            }
        }
    }
}
