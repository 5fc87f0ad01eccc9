/*
 * Receives pointer events, starts a coroutine job on the first event, and hands each event pass to
 * suspended waiters registered through awaitPointerEventScope. Waiters live in hitPathPointers
 * under lock. Each dispatch copies them to activeHandlers, resumes those waiting on the current
 * pass, then clears the copy. The latest event is kept so that o0 can send a synthetic release
 * through the Initial, Main and Final passes while a pointer still has d set. The callbacks a, h0
 * and J0 all cancel the job.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import unnamed.PointerInputNodeParts.a23;
import unnamed.PointerInputNodeParts.bm;
import unnamed.PointerInputNodeParts.fg1;
import unnamed.PointerInputNodeParts.jz1;
import unnamed.PointerInputNodeParts.k50;
import unnamed.PointerInputNodeParts.kz1;
import unnamed.PointerInputNodeParts.oa2;
import unnamed.PointerInputNodeParts.on2;
import unnamed.PointerInputNodeParts.ox;
import unnamed.PointerInputNodeParts.q01;
import unnamed.PointerInputNodeParts.qz1;
import unnamed.PointerInputNodeParts.rm;
import unnamed.PointerInputNodeParts.rq2;
import unnamed.PointerInputNodeParts.sk1;
import unnamed.PointerInputNodeParts.ti;
import unnamed.PointerInputNodeParts.tz1;
import unnamed.PointerInputNodeParts.u70;
import unnamed.PointerInputNodeParts.uq2;
import unnamed.PointerInputNodeParts.uz1;
import unnamed.PointerInputNodeParts.x10;
import unnamed.PointerInputNodeParts.x30;
import unnamed.PointerInputNodeParts.yh1;
import unnamed.PointerInputNodeParts.z8;

public final class PointerInputNode extends th1 implements uz1, x30, tz1 {
    public PointerInputEventHandler handler;
    public Object key1;
    public Object key2;
    public on2 job;
    /**
     * Time stamp of the latest event passed to J.
     */
    public long lastTime;
    /**
     * Holds the event seen on the Initial pass, or the synthetic release, and starts as rq2.a.
     */
    public jz1 pendingChanges;
    /**
     * Latest event in which some pointer fails k50.r, or null. o0 reads it.
     */
    public jz1 currentChanges;
    /**
     * Same object as hitPathPointers, so locking it guards the waiter list itself.
     */
    public final sk1 lock;
    public final sk1 hitPathPointers;
    /**
     * Scratch copy of the waiters for one dispatch, emptied again in a finally block.
     */
    public final sk1 activeHandlers;

    public PointerInputNode(Object key1, Object key2, PointerInputEventHandler handler) {
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
        this.pendingChanges = rq2.a;
        this.hitPathPointers = new sk1(new uq2[16]);
        // This must follow the assignment above so that lock refers to the list and not to null.
        this.lock = this.hitPathPointers;
        this.activeHandlers = new sk1(new uq2[16]);
        this.lastTime = 0L;
    }

    @Override
    public final void J(jz1 event, kz1 pass, long time) {
        this.lastTime = time;
        // Only the Initial pass replaces pendingChanges, and the Main and Final passes of the same
        // event leave it unchanged.
        if (pass == kz1.Initial) {
            this.pendingChanges = event;
        }
        // The job is started on the first event and started again after cancelPointerInput clears
        // it.
        if (this.job == null) {
            this.job = ti.x(getCoroutineScope(), null, new x10(this, null, 14), 1);
        }
        // Waiters are resumed before currentChanges is updated.
        this.dispatchChanges(event, pass);
        List list = event.a;
        int size = list.size();
        int i = 0;
        // Scans for the first pointer for which k50.r is false. If every pointer passes, or the
        // list is empty, currentChanges becomes null. Otherwise it keeps the event: with three
        // pointers where the second fails, the scan stops at index 1 and the event is kept.
        while (true) {
            if (i >= size) {
                event = null;
                break;
            } else if (!k50.r((qz1) list.get(i))) {
                break;
            } else {
                ++i;
            }
        }
        this.currentChanges = event;
    }

    @Override
    public final void J0() {
        this.cancelPointerInput();
    }

    public final Object awaitPointerEventScope(wk0 block, ox continuation) {
        rm result = new rm(1, u70.y(continuation));
        result.x();
        // The waiter is added under the lock before block starts, so a dispatch either copies it
        // or runs before it exists.
        uq2 waitScope = new uq2(this, result);
        synchronized (this.lock) {
            this.hitPathPointers.b(waitScope);
            // block is created with the waiter as both its receiver and its completion, and it
            // begins while the lock is held.
            new oa2(u70.y(u70.o(waitScope, waitScope, block))).f(a23.a);
        }
        result.z(new z8(4, waitScope));
        return result.v();
    }

    public final void dispatchChanges(final jz1 changes, kz1 pass) {
        synchronized (this.lock) {
            sk1 dstNodeList = this.activeHandlers;
            sk1 sourceNodeList = this.hitPathPointers;
            // Appends all current waiters to the end of activeHandlers under the lock, so waiters
            // added during the walk below do not join this pass.
            dstNodeList.c(dstNodeList.g, sourceNodeList);
        }
        try {
            // Ordinals 0 and 2 walk the waiters from first to last, ordinal 1 walks them from last
            // to first, and any other ordinal throws bm.
            switch (pass.ordinal()) {
                case 0:
                case 2:
                    sk1 nodeList = this.activeHandlers;
                    Object[] entries = nodeList.e;
                    int count = nodeList.g;
                    for (int i = 0; i < count; ++i) {
                        uq2 nodeInList = (uq2) entries[i];
                        if (pass == nodeInList.h) {
                            rm waiter = nodeInList.g;
                            if (waiter != null) {
                                // The waiter slot is cleared before resuming, so each await
                                // receives at most one event.
                                nodeInList.g = null;
                                waiter.f(changes);
                            }
                        }
                    }
                    break;
                case 1:
                    sk1 listOfNodes = this.activeHandlers;
                    int nodeCount = listOfNodes.g;
                    Object[] reversedEntries = listOfNodes.e;
                    // If the count is larger than the backing array, no waiter is resumed, and the
                    // finally block still clears the copy.
                    if (nodeCount - 1 >= reversedEntries.length) {
                        return;
                    }
                    for (int idx = nodeCount - 1; idx >= 0; --idx) {
                        uq2 nodeInList = (uq2) reversedEntries[idx];
                        if (pass == nodeInList.h) {
                            rm waiter = nodeInList.g;
                            if (waiter != null) {
                                nodeInList.g = null;
                                waiter.f(changes);
                            }
                        }
                    }
                    break;
                default:
                    throw new bm(0);
            }
        } finally {
            // Clearing in finally keeps the scratch list empty even when a resume throws.
            this.activeHandlers.g();
        }
    }

    public final void cancelPointerInput() {
        q01 job = this.job;
        if (job != null) {
            // Cancels with a yh1 carrying the message Pointer input was reset, then drops the
            // reference so the next event starts a new job.
            job.v(new yh1(2, "Pointer input was reset"));
            this.job = null;
        }
    }

    @Override
    public final void a() {
        this.cancelPointerInput();
    }

    @Override
    public final float b() {
        // Both b and n forward to the C object of fg1.i0(this).
        return fg1.i0(this).C.b();
    }

    @Override
    public final void h0() {
        this.cancelPointerInput();
    }

    @Override
    public final float n() {
        return fg1.i0(this).C.n();
    }

    @Override
    public final void o0() {
        jz1 changes = this.currentChanges;
        if (changes != null) {
            // Looks for any pointer with d set, and o0 does nothing if none has it.
            boolean hasChanged = false;
            List pointerList = changes.a;
            int size = pointerList.size();
            for (int i = 0; i < size; ++i) {
                if (((qz1) pointerList.get(i)).d) {
                    hasChanged = true;
                    break;
                }
            }
            // Dispatch a synthetic release for pointers that are still pressed
            if (hasChanged) {
                ArrayList releasedList = new ArrayList<>(pointerList.size());
                int size2 = pointerList.size();
                for (int i = 0; i < size2; ++i) {
                    qz1 pointer = (qz1) pointerList.get(i);
                    long id = pointer.a;
                    long currentPosition = pointer.c;
                    long previousPosition = pointer.b;
                    float pressure = pointer.e;
                    boolean hovering = pointer.d;
                    int type = pointer.i;
                    // Each copy keeps the pointer's id, positions, pressure, d value and type. It
                    // passes false as the fourth argument and fixed trailing values 0, 1.0 and 0.
                    qz1 converted = new qz1(id, previousPosition, currentPosition, false, pressure, previousPosition, currentPosition, hovering, hovering, type, 0L, 1.0f, 0L);
                    releasedList.add(converted);
                }
                jz1 consolidated = new jz1(releasedList, null);
                this.pendingChanges = consolidated;
                // The three passes run in the order Initial, Main, Final.
                this.dispatchChanges(consolidated, kz1.Initial);
                this.dispatchChanges(consolidated, kz1.Main);
                this.dispatchChanges(consolidated, kz1.Final);
                // Cleared afterwards so that a second o0 call sends no repeat release.
                this.currentChanges = null;
            }
        }
    }
}
