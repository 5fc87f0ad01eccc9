package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Function object whose behaviour depends on mode. Each mode casts both arguments to different
 * types, so calling with the wrong mode throws ClassCastException.
 */
public final class Dimension implements Function2
{
    public final int mode;
    
    // always selects mode 2; the argument is ignored
    public Dimension(final int i) {
        this.mode = 2;
    }
    
    /**
     * The byte parameter only distinguishes this constructor from the one-int constructor, which
     * always picks mode 2.
     */
    public Dimension(final int mode, final byte b) {
        this.mode = mode;
    }
    
    @Override
    public final Object invoke(final Object a, final Object o) {
        final int mode = this.mode;
        final Unit instance = Unit.INSTANCE;
        switch (mode) {
            case 10: {
                final CollectorState collectorState = (CollectorState)a;
                final ContextKey contextKey = (ContextKey)o;
                // Only coroutine elements are stored. Slots and elements share one index, which
                // advances once per element, so both arrays must hold every element folded in.
                if (contextKey instanceof CoroutineElement) {
                    final CoroutineElement coroutineElement2 = (CoroutineElement)contextKey;
                    final CoroutineContext context = collectorState.context;
                    final Object value = coroutineElement2.value();
                    final Object[] slots = collectorState.slots;
                    final int index = collectorState.index;
                    slots[index] = value;
                    final CoroutineElement[] elements = collectorState.elements;
                    collectorState.index = index + 1;
                    elements[index] = coroutineElement2;
                }
                return collectorState;
            }
            case 9: {
                final ContextKey contextKey = (ContextKey)o;
                CoroutineElement coroutineElement3;
                // Keeps the first element found; later ones are passed over.
                if ((coroutineElement3 = (CoroutineElement)a) == null && (contextKey instanceof CoroutineElement)) {
                    coroutineElement3 = (CoroutineElement)contextKey;
                }
                return coroutineElement3;
            }
            case 8: {
                final ContextKey contextKey2 = (ContextKey)o;
                Object o2 = a;
                if (contextKey2 instanceof CoroutineElement) {
                    Integer count = null;
                    if (a instanceof Integer) {
                        count = (Integer)a;
                    }
                    // A missing or non-Integer accumulator counts as 1. Starting from 0: the first
                    // element replaces the count, the second gives 2, and the third gives 3.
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
                final ScopeState $this$invoke = (ScopeState)o;
                return Horizontal2.arrangement($this$invoke.animator.current(), (Orientation)$this$invoke.orientation.getValue() == Orientation.Vertical);
            }
            case 6: {
                return ((MenuHost)a).findItem((Integer)o);
            }
            case 5: {
                return ((MenuHost)a).updateItem((Integer)o);
            }
            case 4: {
                return ((MenuHost)a).removeItem((Integer)o);
            }
            case 3: {
                return ((MenuHost)a).addItem((Integer)o);
            }
            case 2: {
                final DrawScope drawScope = (DrawScope)a;
                ((Integer)o).intValue();
                Flows.render(ResultKt.of(7), drawScope);
                return instance;
            }
            case 1: {
                final Store store = (Store)a;
                final List list = (List)o;
                // These getClass() calls throw on null before any copying happens.
                store.getClass();
                list.getClass();
                final ArrayList copyList = CoroutineIntrinsics.copyList(LongMath.DEFAULT, list, true);
                copyList.getClass();
                final Serializer withStore = CoroutineIntrinsics.withStore(store, copyList, new ListAction(list, 1));
                Serializer wrap;
                // A null result from withStore is returned unwrapped.
                if (withStore != null) {
                    wrap = Serializers.wrap(withStore);
                }
                else {
                    wrap = null;
                }
                return wrap;
            }
            case 0: {
                final Store store2 = (Store)a;
                final List list2 = (List)o;
                store2.getClass();
                list2.getClass();
                final ArrayList copyList2 = CoroutineIntrinsics.copyList(LongMath.DEFAULT, list2, true);
                copyList2.getClass();
                return CoroutineIntrinsics.withStore(store2, copyList2, new ListAction(list2, 0));
            }
            // Any other mode, negative or above 10, passes a to the default sink and ignores o.
            default: {
                final ValueSink sink = Registry.DEFAULT_SINK;
                sink.accept(a);
                return instance;
            }
        }
    }
}
