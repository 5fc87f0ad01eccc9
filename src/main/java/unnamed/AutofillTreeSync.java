package unnamed;

import android.view.autofill.AutofillValue;

/**
 * Compares autofill-related semantics between two configs and tells the autofill manager what
 * appeared, vanished or changed for each pending entry.
 */
public final class AutofillTreeSync {

    public final TextUnitSpec owner;
    public final NoOpNavigationCallback scope;
    public final InputHandler listener;
    public final ItemBuffer pendingChanges;

    public AutofillTreeSync(TextUnitSpec currentInputSession, NoOpNavigationCallback autofillManager, DefaultInputHandler computedProperties) {
        this.owner = currentInputSession;
        this.scope = autofillManager;
        this.listener = computedProperties;
        this.pendingChanges = new ItemBuffer(2);
    }

    public final SemanticsSnapshot createSession() {
        return new SemanticsSnapshot(this.scope, false, this.owner, new SemanticsConfig());
    }

    /**
     * Every entry is checked against the same pair of configs, and only its holder, view and
     * registry differ. A null previousSession makes every previous value null, so anything present
     * now is reported as appearing.
     */
    public final void applyAutofill(TextUnitSpec currentSession, SemanticsConfig previousSession) {
        ItemBuffer pendingChanges = this.pendingChanges;
        Object[] entries = pendingChanges.entries;
        int size = pendingChanges.size;
        for (int i = 0; i < size; i++) {
            NodeEntry nodeEntry = (NodeEntry) entries[i];
            SemanticsConfig newSession = currentSession.copyConfig();
            int semanticsId = currentSession.id;
            ComponentHolder componentHolder = nodeEntry.holder;
            DrawableView view = nodeEntry.view;
            AutofillType previousType = null;
            if (previousSession != null) {
                previousType = (AutofillType) previousSession.properties.get(SemanticsKeys.autofillType);
            }
            AutofillType newAutofillType = null;
            if (newSession != null) {
                newAutofillType = (AutofillType) newSession.properties.get(SemanticsKeys.autofillType);
            }
            AutofillType autofillType = Adapters.NONE;
            // When the new type is NONE, only a move away from a non-NONE type is reported, and
            // value changes are skipped.
            if (Equality.areEqual(newAutofillType, autofillType)) {
                if (!Equality.areEqual(previousType, autofillType)) {
                    componentHolder.notifyVisibility(view, semanticsId, false);
                }
            } else {
                // Moving from NONE to another type reports the node as newly visible before any
                // values are compared.
                if (Equality.areEqual(previousType, autofillType) && !Equality.areEqual(newAutofillType, autofillType)) {
                    componentHolder.notifyVisibility(view, semanticsId, true);
                }
                String previousText = null;
                if (previousSession != null) {
                    TextInfo textInfo = (TextInfo) previousSession.properties.get(SemanticsKeys.textInfo);
                    if (textInfo != null) {
                        previousText = textInfo.text;
                    }
                }
                String newText = null;
                if (newSession != null) {
                    TextInfo textInfo2 = (TextInfo) newSession.properties.get(SemanticsKeys.textInfo);
                    if (textInfo2 != null) {
                        newText = textInfo2.text;
                    }
                }
                // Compared by reference, so an equal string held in a new instance still takes
                // this branch and its value is sent again.
                if (previousText != newText) {
                    // Text going from null to present means the node appeared, and present to null
                    // means it vanished. A change between two texts is sent only for TEXT nodes.
                    if (previousText == null) {
                        componentHolder.notifyVisibility(view, semanticsId, true);
                    } else if (newText == null) {
                        componentHolder.notifyVisibility(view, semanticsId, false);
                    } else if (Equality.areEqual(newAutofillType, Adapters.TEXT)) {
                        componentHolder.getAutofillManager().notifyValueChanged(view, semanticsId, AutofillValue.forText(Coroutines.toText(newText)));
                    }
                }
                ToggleState previousToggle = null;
                if (previousSession != null) {
                    previousToggle = (ToggleState) previousSession.properties.get(SemanticsKeys.toggleState);
                }
                ToggleState newToggle = null;
                if (newSession != null) {
                    newToggle = (ToggleState) newSession.properties.get(SemanticsKeys.toggleState);
                }
                if (previousToggle != newToggle) {
                    if (previousToggle == null) {
                        componentHolder.notifyVisibility(view, semanticsId, true);
                    } else if (newToggle == null) {
                        componentHolder.notifyVisibility(view, semanticsId, false);
                    } else if (Equality.areEqual(newAutofillType, Adapters.TOGGLE)) {
                        // Ordinal 0 maps to checked and 1 to unchecked. Any other ordinal sends no
                        // value.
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
                AutofillPayload previousPayload = null;
                if (previousSession != null) {
                    previousPayload = (AutofillPayload) previousSession.properties.get(SemanticsKeys.payload);
                }
                AutofillPayload newPayload = null;
                if (newSession != null) {
                    newPayload = (AutofillPayload) newSession.properties.get(SemanticsKeys.payload);
                }
                // Unlike text and toggle, payloads are compared by equality, and a changed payload
                // is sent whatever the node's type.
                if (!Equality.areEqual(previousPayload, newPayload)) {
                    if (previousPayload == null) {
                        componentHolder.notifyVisibility(view, semanticsId, true);
                    } else if (newPayload == null) {
                        componentHolder.notifyVisibility(view, semanticsId, false);
                    } else {
                        AutofillValue autofillValue = newPayload.value;
                        componentHolder.getAutofillManager().notifyValueChanged(view, semanticsId, autofillValue);
                    }
                }
            }
            boolean flag = false;
            // Registration follows whether autofillEnabled is present. The registry changes only
            // when that presence flips, so repeated calls do not add or remove twice.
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
