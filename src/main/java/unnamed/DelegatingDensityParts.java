package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// DelegatingDensity merges ui's two Placeable.PlacementScope implementations (a NodeCoordinator's
// and AndroidComposeView's). Its ruler lookup reads NodeCoordinator's internal ruler values,
// readers and parent chain, so it compiles against these shapes (with FocusableView and
// LayoutTreeNode); the app's layouts place through the real scopes.

/** Placeable.PlacementScope: a Density with a direction and parent width; rulers read their default. */
abstract class PlacementContext {
    /** Ruler.current(defaultValue) with NaN as the default. */
    public float getFirstBaseline(RulerKey ruler) {
        return Float.NaN;
    }

    public abstract float getFontScale();

    public abstract LayoutDirection getLayoutDirection2();

    public abstract int getWidth();

    public abstract float getDensity2();
}

/** Ruler: its own calculation, and the conversion of a value between two coordinates. */
abstract class RulerKey {
    public Function2 calculation;

    abstract float calculateCoordinate(float value, Scope source, Scope target);
}

/** Owner. */
interface LayoutOwner {
}

/** A NodeCoordinator's provided ruler values. */
final class RulerValues {
    public RulerKey[] keys;
    public float[] values;
}

/** One ruler read of a coordinator's placement: changes re-place the reading target. */
final class RulerReadRecord {
    public Coordinator target;
    public final Coordinator reader;
    public final RulerKey ruler;

    RulerReadRecord(Coordinator target, Coordinator reader, RulerKey ruler) {
        this.target = target;
        this.reader = reader;
        this.ruler = ruler;
    }
}

/** OwnerSnapshotObserver: its snapshot state observer. */
final class SnapshotReadObserver {
    public final SnapshotStateObserver observer;

    SnapshotReadObserver(SnapshotStateObserver observer) {
        this.observer = observer;
    }
}

/** NodeCoordinator's ruler state, its parent chain and its Density and size. */
abstract class Coordinator {
    /** A changed ruler asks the placement that read it to be placed again. */
    static final Function1 rulerChangeCallback = record -> {
        ((RulerReadRecord) record).target.onRulerChanged();
        return Unit.INSTANCE;
    };

    public boolean isPlacingForAlignment;
    public RulerValues rulerValues;
    public Function2 rulerLambda;
    public Function1 rulerFilter;
    public androidx.collection.MutableScatterMap rulerReaders;

    abstract void onRulerChanged();

    abstract void trackRulerRead(LayoutTreeNode reader, RulerKey ruler);

    abstract LayoutTreeNode getLayoutNode();

    abstract Scope getCoordinates();

    abstract Coordinator getReadTarget();

    abstract Coordinator getParentCoordinator();

    abstract float getFontScale();

    abstract LayoutDirection getLayoutDirection();

    abstract int getMeasuredWidth();

    abstract float getDensity2();
}
