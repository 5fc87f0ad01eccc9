package unnamed;

import android.util.SparseArray;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// The fewest shapes the ui kit's R8 holder and lambda classes (Defaults, ConstantsHolder,
// EventRegistry, LazyStringValue, ...) need, named as those files name them. Their library
// originals are not in the first commit; nothing the app runs reaches these classes.

/** DefaultFlagsHolder's mask: built at class load and dropped. */
final class FlagsMask {
    final int bits;

    FlagsMask(int bits) {
        this.bits = bits;
    }
}

/** A merged lambda's initializer; kind names its case, whose body the first commit lacks. */
final class Initializer implements Function0 {
    final int kind;

    Initializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}

/** Defaults' factory lambda; kind names its case. */
final class Factory implements Function0 {
    final int kind;

    Factory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}

/** DefaultsHolder's default-value lambda for its composition local; kind names its case. */
final class DefaultFactory implements Function0 {
    final int kind;

    DefaultFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}

/** A value computed once from its factory, on first read. */
final class StyleConstant {
    final Lazy value;

    StyleConstant(Function0 factory) {
        this.value = LazyKt.lazy(factory);
    }
}

/** What DefaultsHolder implements; it declares no members. */
interface ProvidableLocal {}

/** The lazy helper of ConstantsHolder. */
final class ThrowMissingKey {
    static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** The Stop button's leading icon (ActionButtonRenderer's). */
    static androidx.compose.ui.graphics.vector.ImageVector stopIcon() {
        return androidx.compose.material.icons.filled.StopKt.getStop(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}

/** EventRegistry's table: entries by event type. */
final class IndexedEntries extends SparseArray<MultiHolder> {}

/** One EventRegistry entry: the key and typed-event mappers and the handler. */
final class MultiHolder {
    final Transform keyEvent;
    final Transform typedEvent;
    final KeyHandler handler;

    MultiHolder(Transform keyEvent, Transform typedEvent, KeyHandler handler, int mask) {
        this.keyEvent = keyEvent;
        this.typedEvent = typedEvent;
        this.handler = handler;
    }
}

/** What an EventRegistry entry hands the event to; the first commit keeps no members of it. */
interface KeyHandler {}

/** The formatted text LazyStringValue's default kind wraps. */
final class FormattedString {
    final String text;

    FormattedString(String text) {
        this.text = text;
    }
}

/** LazyStringValue's formatter for kinds 0 and 1. */
final class StringFormats {
    static Object format(String text) {
        return new FormattedString(text);
    }
}

/** DrawStepFunction's target and easing; the first commit keeps no members of them. */
final class cw2 {}

final class gu1 {}

/** The library composable DrawStepFunction restarts. */
final class ep {
    static void d(bt content, cw2 target, long offsetX, long offsetY, long timeoutMs, float scale, gu1 easing, pl0 composer, int changed) {
    }
}

/** Kotlin's function reference in the argument order R8 left; e is the bound receiver. */
abstract class c3 extends FunctionReferenceImpl {
    final Object e;

    c3(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.e = receiver;
    }
}

/** A packed offset (a value class boxed), a is its bits. */
final class f43 {
    long a;
}

/** The node DispatchFunction's cases 1 and 2 act on: N.c() is its coroutine scope. */
final class gd2 {
    gd2Scope N;
}

final class gd2Scope {
    Object c() {
        return null;
    }
}

/** The suspend lambda DispatchFunction launches; kind names its case. */
final class u0 {
    u0(gd2 node, long position, Object completion, int kind) {
    }
}

/** ConstraintLayout-compose's state, measurer and placement (not a served library), as DrawBlock names them. */
final class LayoutState {}

final class Measurer {}

final class PlacementMode {}

final class PlacementConfig {
    PlacementMode mode;
}

final class ConstraintPlacement {
    static void place(Placeable.PlacementScope scope, LayoutState state, Measurer measurer, LayoutDirection direction, int width, int height, PlacementMode mode) {
    }
}

/** The modifier node DispatchLambda's case 0 tests, with its optional gesture predicate. */
abstract class GestureNode extends Modifier.Node {
    GestureState state;
}

final class GestureState {}

/** The runtime's global snapshot lock and open-snapshot set (internal to Compose). */
final class Snapshots {
    static final Object lock = new Object();
    static SnapshotIdSet openIds = SnapshotIdSet.Companion.getEMPTY();
}

/** The two library composables ContentRenderer restarts; the first commit keeps neither body. */
final class ContentRenderers {
    static void render(Modifier modifier, Composer composer, int changed, int defaults) {
    }
}

final class Decorations {
    static void decorate(Modifier modifier, Composer composer, int changed) {
    }
}

/** The runtime's updateChangedFlags as ContentRenderer names it. */
final class Results {
    static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
