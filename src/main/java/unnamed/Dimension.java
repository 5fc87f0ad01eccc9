/*
 * A Function2 whose behaviour is picked by mode, with each case casting its two arguments to the
 * types it needs. Modes 8 to 10 fold over coroutine context elements and act only on
 * ThreadContextElement entries. Modes 3 to 6 query intrinsic sizes, mode 7 turns a text field
 * scroller position into a list, and mode 2 emits a section spacer in a composition. Modes 0 and 1
 * look up a kotlinx serializer for a class and its type arguments. Any other mode prints the first
 * argument.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlinx.coroutines.ThreadContextElement;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.modules.SerializersModuleKt;

public final class Dimension implements Function2
{
    public final int mode;
    
    // always selects mode 2; the argument is ignored
    public Dimension(final int i) {
        this.mode = 2;
    }
    
    /**
     * The byte only tells this constructor apart from the int one; its value is not used.
     */
    public Dimension(final int mode, final byte b) {
        this.mode = mode;
    }
    
    @Override
    public final Object invoke(final Object a, final Object o) {
        final int mode = this.mode;
        final Unit instance = Unit.INSTANCE;
        // Arguments of the wrong type for the chosen mode fail with ClassCastException at the
        // casts.
        switch (mode) {
            // Fold step that records each ThreadContextElement: the value returned by
            // updateThreadContext goes into slots and the element into elements, both at index,
            // and then index moves on by one. Other elements return the state unchanged. The
            // arrays must have room for every such element, or the store throws
            // ArrayIndexOutOfBoundsException.
            case 10: {
                final CollectorState collectorState = (CollectorState)a;
                final CoroutineContext.Element contextKey = (CoroutineContext.Element)o;
                if (contextKey instanceof ThreadContextElement) {
                    final ThreadContextElement coroutineElement2 = (ThreadContextElement)contextKey;
                    final CoroutineContext context = collectorState.context;
                    final Object value = coroutineElement2.updateThreadContext(context);
                    final Object[] slots = collectorState.slots;
                    final int index = collectorState.index;
                    slots[index] = value;
                    final ThreadContextElement[] elements = collectorState.elements;
                    collectorState.index = index + 1;
                    elements[index] = coroutineElement2;
                }
                return collectorState;
            }
            // Keeps the first ThreadContextElement found: a non-null accumulator is returned as
            // is, so once one is set, later elements are ignored.
            case 9: {
                final CoroutineContext.Element contextKey = (CoroutineContext.Element)o;
                ThreadContextElement coroutineElement3;
                if ((coroutineElement3 = (ThreadContextElement)a) == null && (contextKey instanceof ThreadContextElement)) {
                    coroutineElement3 = (ThreadContextElement)contextKey;
                }
                return coroutineElement3;
            }
            // Counting fold that starts from 0. A first ThreadContextElement turns 0 into that
            // element itself. A second finds a non-Integer accumulator, reads it as 1 and gives 2,
            // and a third gives 3. So the result is 0 for none, the element for one, and the count
            // for two or more. Other elements leave the accumulator alone.
            case 8: {
                final CoroutineContext.Element contextKey2 = (CoroutineContext.Element)o;
                Object o2 = a;
                if (contextKey2 instanceof ThreadContextElement) {
                    Integer count = null;
                    if (a instanceof Integer) {
                        count = (Integer)a;
                    }
                    final int intValue = count != null ? count : 1;
                    if (intValue == 0) {
                        o2 = contextKey2;
                    }
                    else {
                        o2 = intValue + 1;
                    }
                }
                return o2;
            }
            case 7: {
                final NavigatorScope $this$NavigatorScope = (NavigatorScope)a;
                final TextFieldScrollerPosition $this$invoke = (TextFieldScrollerPosition)o;
                // The first argument is not used; the result is a two-item list of the scroll
                // offset and whether the orientation is vertical.
                return CollectionsKt.listOf($this$invoke.getOffset(), $this$invoke.getOrientation() == Orientation.Vertical);
            }
            case 6: {
                // Cases 3 to 6 pass the second argument on as the size along the other axis:
                // height for the width queries, width for the height queries.
                return ((IntrinsicMeasurable)a).maxIntrinsicHeight((Integer)o);
            }
            case 5: {
                return ((IntrinsicMeasurable)a).minIntrinsicHeight((Integer)o);
            }
            case 4: {
                return ((IntrinsicMeasurable)a).maxIntrinsicWidth((Integer)o);
            }
            case 3: {
                return ((IntrinsicMeasurable)a).minIntrinsicWidth((Integer)o);
            }
            case 2: {
                final Composer drawScope = (Composer)a;
                ((Integer)o).intValue();
                // The Integer second argument is unboxed, so it must not be null, but its value is
                // not used here.
                Flows.sectionSpacer(drawScope, ResultKt.key(7));
                return instance;
            }
            case 1: {
                // Same lookup as mode 0, but a serializer that is found is wrapped to also accept
                // null, and ListAction gets tag 1 instead of 0.
                final KClass store = (KClass)a;
                final List list = (List)o;
                // getClass on each argument is a null check: a null class or list throws
                // NullPointerException before the lookup.
                store.getClass();
                list.getClass();
                // Resolves a serializer for each type argument against an empty serializers
                // module, then asks for the class's parameterized serializer; the result may be
                // null.
                final List copyList = SerializersKt.serializersForParameters(SerializersModuleKt.getEmptySerializersModule(), list, true);
                copyList.getClass();
                final KSerializer withStore = SerializersKt.parametrizedSerializerOrNull(store, copyList, new ListAction(list, 1));
                KSerializer wrap;
                if (withStore != null) {
                    wrap = BuiltinSerializersKt.getNullable(withStore);
                }
                else {
                    wrap = null;
                }
                return wrap;
            }
            case 0: {
                final KClass store2 = (KClass)a;
                final List list2 = (List)o;
                store2.getClass();
                list2.getClass();
                final List copyList2 = SerializersKt.serializersForParameters(SerializersModuleKt.getEmptySerializersModule(), list2, true);
                copyList2.getClass();
                return SerializersKt.parametrizedSerializerOrNull(store2, copyList2, new ListAction(list2, 0));
            }
            default: {
                // For any mode without a case, the first argument is printed to standard output
                // and Unit is returned.
                final PrintStream sink = System.out;
                sink.println(a);
                return instance;
            }
        }
    }
}
