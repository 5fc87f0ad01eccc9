/*
 * Runs one of several small zero-argument actions, chosen by an integer tag. The three stored
 * arguments are cast to different types for each tag inside a(). The actions include releasing a
 * counter slot, computing bring-into-view bounds, draining visible scroll requests, launching
 * view-model coroutines and then clearing a pending state, updating a layer's outline, merging
 * text runs, and detaching a view listener. Most branches return Unit. Branches 1, 7 and 11 return
 * a computed object instead.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Every field is final, so one instance always repeats the same action with the same arguments
 * each time a() is called.
 */
public final class ActionRunner implements hk0 {
    /**
     * Selects the branch in a(). Values 0 to 14 have their own cases, and any other value falls to
     * the default branch, which detaches a view listener.
     */
    public final int tag;

    public final Object firstArg;

    public final Object secondArg;

    public final Object thirdArg;

    /**
     * Builds the tag-5 runner, which temporarily installs parent and reader on the composer before
     * running its body.
     */
    public ActionRunner(pl0 composer, gn parent, xk2 reader, ui1 extra) {
        this.tag = 5;
        this.firstArg = composer;
        this.secondArg = parent;
        this.thirdArg = reader;
    }

    /**
     * The caller must pass arguments whose runtime types match the casts of the chosen tag's case.
     * Otherwise a() fails with a ClassCastException.
     */
    public ActionRunner(Object firstArg, Object secondArg, Object thirdArg, int tag) {
        this.tag = tag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Reads the three arguments into locals and dispatches on tag. Results that are not Unit go
     * through obj, which stays null when no value is produced.
     */
    @Override
    public final Object a() {
        String s = null;
        Object obj = null;
        Unit unit = Unit.INSTANCE;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (this.tag) {
            case 0:
                dg waiter = (dg) first;
                eg owner = (eg) second;
                g52 entry = (g52) third;
                waiter.a();
                // The counter is shared through owner.c, so it is updated with a compare-and-set
                // loop instead of a plain write.
                AtomicInteger counter = (pf) owner.c;
                int expected = entry.e;
                while (true) {
                    int current = counter.get();
                    // Bits 27 to 30 hold a 4-bit slot id. For example, current 0x18000005 gives
                    // slot 3. If entry.e is 3, the counter becomes 0x18000004; for any other slot
                    // the same value is written back unchanged.
                    int slot = (current >>> 27) & 15;
                    // The loop repeats only when another thread changed the counter between get
                    // and compareAndSet. With a non-matching slot, a successful swap of the same
                    // value still ends the loop.
                    if (counter.compareAndSet(current, slot == expected ? current - 1 : current)) {
                        return unit;
                    }
                }
            case 1:
                sj requester = (sj) first;
                // When Q0 yields null, the method returns null and the scroll node is not touched.
                b52 bounds = sj.Q0(requester, (jo1) second, (r4) third);
                if (bounds != null) {
                    yw scrollNode = requester.s;
                    // A z value of -1L reports the message below, but execution still continues to
                    // compute the bounds.
                    if (ly0.a(scrollNode.z, -1L)) {
                        sw0.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    obj = bounds.i(scrollNode.U0(bounds, scrollNode.R0(), 0L) ^ (-9223372034707292160L));
                }
                return obj;
            case 2:
                yw node = (yw) first;
                x23 holder = (x23) second;
                vj viewport = (vj) third;
                // Requests are taken from the end of the vector. Each one is resumed while its
                // rectangle is visible, and the loop stops at the first rectangle that is not.
                lj queue = node.x;
                while (true) {
                    sk1 requests = queue.a;
                    int size = requests.g;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        el1.o("MutableVector is empty.");
                        return obj;
                    }
                    // Converts the count into the index of the last element.
                    size--;
                    b52 rect = (b52) ((vw) requests.e[size]).a.a();
                    boolean visible;
                    // A request with no rectangle is treated as visible, so it is resumed as well.
                    if (rect == null) {
                        visible = true;
                    } else {
                        visible = yw.S0(node, rect, 0L, 0L, 3);
                    }
                    if (!visible) {
                        break;
                    }
                    // Removes the last request and resumes its continuation with Unit. Only
                    // requests already judged visible reach this step.
                    sk1 current = queue.a;
                    ((vw) current.k(current.g - 1)).b.f(unit);
                }
                // The y flag is cleared only once the focused rectangle from w is visible. If w
                // yields null, the flag stays set.
                if (node.y) {
                    b52 focused = (b52) node.w.a();
                    if (focused != null && yw.S0(node, focused, 0L, 0L, 3)) {
                        node.y = false;
                    }
                }
                // holder.e is always refreshed from Q0 with the viewport, even when the loop
                // stopped early.
                holder.e = yw.Q0(node, viewport, 0L);
                obj = unit;
                return obj;
            // The two string states are read at call time, so the function always receives their
            // latest values.
            case 3:
                ((wk0) first).h((String) ((qk1) second).getValue(), (String) ((qk1) third).getValue());
                return unit;
            case 4:
                FavoritesViewModel viewModel = (FavoritesViewModel) first;
                SavedLocationEntity item = (SavedLocationEntity) second;
                // The coroutine is launched first, and the pending state is cleared right after
                // without waiting for the task to finish.
                Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), null, new ResumableTask(viewModel, item, null, 21), 3);
                ((MutableState) third).setValue(null);
                return unit;
            case 5:
                pl0 composer = (pl0) first;
                gn parent = (gn) second;
                xk2 reader = (xk2) third;
                // Each composer field is saved before it is overwritten. The nested finally blocks
                // restore them innermost first: e, then reader, counts and locals, then parent.
                ou state = composer.M;
                gn previousParent = state.b;
                try {
                    state.b = parent;
                    xk2 previousReader = composer.G;
                    int[] previousCounts = composer.o;
                    pj1 previousLocals = composer.v;
                    // Counts and locals are cleared so the body sees none of the previous group's
                    // data.
                    composer.o = null;
                    composer.v = null;
                    try {
                        composer.G = reader;
                        boolean previousFlag = state.e;
                        try {
                            state.e = false;
                            // always ends in a NullPointerException once the state above is restored
                            throw null;
                        } finally {
                            // Runs even though the body throws, so the flag regains its earlier
                            // value.
                            state.e = previousFlag;
                        }
                    } finally {
                        composer.G = previousReader;
                        composer.o = previousCounts;
                        composer.v = previousLocals;
                    }
                } finally {
                    state.b = previousParent;
                }
            case 6:
                jo0 screenModel = (jo0) first;
                um0 target = (um0) second;
                // Same pattern as tag 4: start the task on the model's scope, then immediately
                // clear the third state.
                ti.x(u5.H(screenModel), null, new go0(screenModel, target, null, 0), 3);
                ((qk1) third).setValue(null);
                return unit;
            case 7:
                f40 lazyValue = (f40) first;
                p71 provider = (p71) second;
                e61 options = (e61) third;
                // The lazy value is read on every call. The range pairs the provider's current
                // value with it.
                g71 value = (g71) lazyValue.getValue();
                j7 range = new j7((gy0) ((q61) provider.e.e).getValue(), value);
                return new h71(provider, value, options, range);
            case 8:
                wk0 block = (wk0) first;
                i52 ref = (i52) second;
                is0 key = (is0) third;
                fc1 scope = (fc1) ref.e;
                // The map is created on first use and stored back into scope, so later calls with
                // any key share it.
                jk1 map = scope.q;
                if (map == null) {
                    long[] emptyGroup = hc2.a;
                    map = new jk1();
                    scope.q = map;
                }
                // One entry is kept per key. Repeating a key reuses the existing entry instead of
                // adding a second one.
                dc1 cacheEntry = (dc1) map.g(key);
                if (cacheEntry == null) {
                    cacheEntry = new dc1(scope);
                    map.n(key, cacheEntry);
                }
                // The entry's e flag is reset to false each time, before block runs with the entry
                // and its key.
                cacheEntry.e = false;
                block.h(cacheEntry, key);
                return unit;
            case 9:
                Context context = (Context) first;
                GeoPoint point = (GeoPoint) second;
                // The place may be null. In that case the name and address passed on are null,
                // while the coordinates always come from point.
                PlaceDetails place = ((MapUiState) ((State) third).getValue()).selectedPlace;
                String name = place != null ? place.title : null;
                if (place != null) {
                    s = place.address;
                    obj = s;
                }
                w60.I(context, name, s, point.latitude, point.longitude);
                return unit;
            case 10:
                sk0 onLayout = (sk0) first;
                jo1 layer = (jo1) second;
                e52 changedFlag = (e52) third;
                // a0 is a static scope shared by all jo1 layers, so onLayout writes into it and
                // the values are read back right after.
                r72 graphicsScope = jo1.a0;
                onLayout.l(graphicsScope);
                boolean sameShape = kz0.u(layer.N, graphicsScope.s);
                boolean clipChanged = layer.Q != graphicsScope.t;
                // The outline is computed from the shape and three scope values, then cached in
                // scope.B for the steps below.
                m70 outline = graphicsScope.B = graphicsScope.s.a(graphicsScope.v, graphicsScope.y, graphicsScope.x);
                boolean sameBounds = kz0.u(layer.P, outline.s());
                // The flag is true exactly when the new outline bounds differ from those stored on
                // the layer.
                changedFlag.e = !sameBounds;
                if (!sameShape || clipChanged || !sameBounds) {
                    layer.N = graphicsScope.s;
                    layer.Q = graphicsScope.t;
                    m70 currentOutline = graphicsScope.B;
                    b52 empty = b52.e;
                    b52 outlineBounds;
                    // A missing outline or missing bounds falls back to b52.e.
                    if (currentOutline == null || (outlineBounds = currentOutline.s()) == null) {
                        outlineBounds = empty;
                    }
                    layer.P = outlineBounds;
                    m70 latestOutline = graphicsScope.B;
                    if (latestOutline != null) {
                        b52 latestBounds = latestOutline.s();
                        if (latestBounds != null) {
                            // O is set from i60.M's four components of the bounds, or stays b52.e
                            // when there are no bounds.
                            hy0 rounded = i60.M(latestBounds);
                            empty = new b52(rounded.a, rounded.b, rounded.c, rounded.d);
                        }
                    }
                    layer.O = empty;
                    // G runs only after the first pass, because R becomes true at the end of each
                    // pass. It also needs either a clip change, or clipping on with a new shape.
                    if (layer.R && (clipChanged || (layer.Q && !sameShape))) {
                        layer.y.G();
                    }
                }
                layer.R = true;
                return unit;
            case 11:
                kl0 anchor = (kl0) first;
                bl2 textState = (bl2) second;
                vs1 source = (vs1) third;
                if (anchor != null) {
                    // When an anchor is given, textState is moved by the gap between the anchor's
                    // position c and the current t.
                    textState.a(textState.c(anchor) - textState.t);
                }
                List list = a93.v(textState, null, textState.t, null);
                eu last = (eu) qq.k0(list);
                // When last is null, lastIndex is null and the following runs are appended without
                // merging.
                Integer lastIndex = last != null ? last.b : null;
                List following = source.d(lastIndex);
                // The head of the following runs is replaced by an eu that spans from its start to
                // lastIndex, and the rest are kept after it.
                if (lastIndex != null && !following.isEmpty()) {
                    eu head = (eu) qq.d0(following);
                    List rest = qq.b0(following);
                    int start = head.a;
                    following = qq.n0(rq.G(new eu(start, null, lastIndex)), rest);
                }
                // The result joins the current runs, then the following runs, with source.k()
                // attached.
                return new cu(qq.n0(list, following), source.k());
            case 12:
                ba2 renameModel = (ba2) first;
                do2 nameState = (qk1) second;
                qk1 dialogVisible = (qk1) third;
                String newName = (String) nameState.getValue();
                // Throws a NullPointerException if the name state holds null, before any work is
                // done.
                newName.getClass();
                List entries = (List) renameModel.b.b.e.getValue();
                // The rename coroutine starts only when the o92 check on the entries passes. The
                // dialog is hidden either way.
                if (new o92(entries).b()) {
                    ti.x(u5.H(renameModel), null, new l(renameModel, newName, entries, null, 22), 3);
                }
                dialogVisible.setValue(Boolean.FALSE);
                return unit;
            case 13:
                di2 routeModel = (di2) first;
                rp routeItem = (rp) second;
                // Same launch-then-clear pattern, with the route item captured in the task.
                ti.x(u5.H(routeModel), null, new ei1(routeItem, routeModel, null, 13), 3);
                ((qk1) third).setValue(null);
                return unit;
            case 14:
                hp channelHolder = (hp) first;
                hk0 onDone = (hk0) third;
                // Sends the second argument to d.l first, then invokes the completion callback.
                channelHolder.d.l(second);
                onDone.a();
                return unit;
            default:
                View view = (w) first;
                g7 listener = (g7) second;
                el1 registration = (el1) third;
                // Removes both the attach-state listener and the registration from w60.v(view).a,
                // so neither stays attached to the view.
                view.removeOnAttachStateChangeListener(listener);
                w60.v(view).a.remove(registration);
                return unit;
        }
    }
}
