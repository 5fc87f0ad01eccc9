/*
 * Serves density, font scale, layout direction, width and ruler values from one of two sources
 * chosen by kind. Kind 0 wraps a Coordinator, and any other kind wraps a FocusableView and goes
 * through its density and root layout node. getFirstBaseline, for kind 0, resolves a ruler key to
 * a coordinate by walking up the coordinator chain. Along the way it records each ruler read so
 * that later changes can reach the readers.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterMapKt;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingDensity extends PlacementContext {
    public final int kind;
    public final Object delegate;

    public DelegatingDensity(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override
    public float getFirstBaseline(RulerKey ruler) {
        // Only kind 0 resolves rulers here; any other kind falls back to the base class.
        switch (this.kind) {
            case 0:
                Function2 calculation = ruler.calculation;
                Coordinator coordinator = (Coordinator) this.delegate;
                // A ruler with its own calculation is computed directly, with NaN passed as the
                // value to fall back on.
                if (calculation != null) {
                    return ((Number) calculation.invoke(this, Float.valueOf(Float.NaN))).floatValue();
                }
                // While placing for alignment, rulers are not resolved and the result is NaN.
                if (coordinator.isPlacingForAlignment) {
                    return Float.NaN;
                }
                // Walk up the coordinator chain until one of them provides a value for this ruler
                ObjectHolder current = new ObjectHolder();
                current.value = coordinator;
                while (true) {
                    RulerValues rulerValues = ((Coordinator) current.value).rulerValues;
                    float f = Float.NaN;
                    int index;
                    float found;
                    // Linear search of this coordinator's ruler keys. Both a missing table and an
                    // absent key yield NaN, which means "not provided here".
                    if (rulerValues != null && (index = ArraysKt.indexOf((RulerKey[]) rulerValues.keys, ruler)) >= 0) {
                        found = ((float[]) rulerValues.values)[index];
                    } else {
                        found = Float.NaN;
                    }
                    if (!Float.isNaN(found)) {
                        Coordinator source = (Coordinator) current.value;
                        // The read is recorded on the coordinator that supplied the value before
                        // the value is converted into the asking coordinator's space.
                        source.trackRulerRead(coordinator.getLayoutNode(), ruler);
                        return ruler.calculateCoordinate(found, ((Coordinator) current.value).getCoordinates(), coordinator.getCoordinates());
                    }
                    Coordinator candidate = (Coordinator) current.value;
                    Function2 rulerLambda = candidate.rulerLambda;
                    if (rulerLambda != null) {
                        Function1 rulerFilter = candidate.rulerFilter;
                        // The lambda runs only if a filter exists and accepts this ruler; without
                        // a filter, this level is passed over.
                        if (rulerFilter != null && ((Boolean) rulerFilter.invoke(ruler)).booleanValue()) {
                            Coordinator reader = (Coordinator) current.value;
                            MutableScatterMap readers = reader.rulerReaders;
                            // The readers map is created on first use and kept on the coordinator.
                            if (readers == null) {
                                long[] emptyGroup = ScatterMapKt.EmptyGroup;
                                readers = new MutableScatterMap();
                                reader.rulerReaders = readers;
                            }
                            Object existing = readers.get(ruler);
                            if (existing == null) {
                                existing = new RulerReadRecord(reader.getReadTarget(), reader, ruler);
                                readers.put(ruler, existing);
                            }
                            RulerReadRecord record = (RulerReadRecord) existing;
                            // The target is refreshed even on an existing record, so the record
                            // always points at the current read target.
                            record.target = reader.getReadTarget();
                            LayoutOwner owner = coordinator.getLayoutNode().owner;
                            if (owner != null) {
                                SnapshotReadObserver snapshotObserver = ((FocusableView) owner).getSnapshotObserver();
                                if (snapshotObserver != null) {
                                    ActionRunner actionRunner = new ActionRunner(rulerLambda, current, ruler, 8);
                                    // The ruler lambda runs inside observeReads, so state it reads
                                    // is tracked against the record and later changes trigger
                                    // rulerChangeCallback.
                                    snapshotObserver.observer.observeReads(record, Coordinator.rulerChangeCallback, actionRunner);
                                }
                            }
                            ((Coordinator) current.value).trackRulerRead(coordinator.getLayoutNode(), ruler);
                            RulerValues updatedValues = ((Coordinator) current.value).rulerValues;
                            int updatedIndex;
                            // The values table is read again because running the lambda may have
                            // filled in this ruler.
                            if (updatedValues != null && (updatedIndex = ArraysKt.indexOf((RulerKey[]) updatedValues.keys, ruler)) >= 0) {
                                f = ((float[]) updatedValues.values)[updatedIndex];
                            }
                            if (!Float.isNaN(f)) {
                                return ruler.calculateCoordinate(f, ((Coordinator) current.value).getCoordinates(), coordinator.getCoordinates());
                            }
                        }
                    }
                    Coordinator last = (Coordinator) current.value;
                    Coordinator parent = last.getParentCoordinator();
                    // Reaching the root without a value records the read on the root and returns
                    // NaN.
                    if (parent == null) {
                        last.trackRulerRead(coordinator.getLayoutNode(), ruler);
                        return Float.NaN;
                    }
                    current.value = parent;
                }
            default:
                return super.getFirstBaseline(ruler);
        }
    }

    @Override
    public final float getFontScale() {
        switch (this.kind) {
            case 0:
                // The remaining getters follow one pattern: kind 0 reads the Coordinator directly,
                // and any other kind reads the FocusableView's density or root node.
                return ((Coordinator) this.delegate).getFontScale();
            default:
                return ((FocusableView) this.delegate).getDensity().getFontScale();
        }
    }

    @Override
    public final LayoutDirection getLayoutDirection2() {
        switch (this.kind) {
            case 0:
                return ((Coordinator) this.delegate).getLayoutDirection();
            default:
                return ((FocusableView) this.delegate).getComposeLayoutDirection();
        }
    }

    @Override
    public final int getWidth() {
        switch (this.kind) {
            case 0:
                return ((Coordinator) this.delegate).getMeasuredWidth();
            default:
                // For the view kind, the width is the root layout node's measured width.
                return ((FocusableView) this.delegate).getRoot().layoutDelegate.measureDelegate.width;
        }
    }

    @Override
    public final float getDensity2() {
        switch (this.kind) {
            case 0:
                return ((Coordinator) this.delegate).getDensity2();
            default:
                return ((FocusableView) this.delegate).getDensity().getDensity2();
        }
    }
}
