package unnamed;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.unit.Density;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

// PointerInputNode copies ui's SuspendingPointerInputModifierNodeImpl in R8 names. The real node
// interfaces (PointerInputModifierNode, Density, PointerInputScope) have mangled value-class members
// Java can't override, and it reads internal PointerEvent/PointerInputChange members, so it compiles
// against these shapes; PointerInputNode imports them by name (over same-named package classes).
final class PointerInputNodeParts {
    /** PointerInputModifierNode: onPointerEvent (bounds packed), the cancel and reset callbacks. */
    interface uz1 { void J(jz1 event, kz1 pass, long bounds); void J0(); void h0(); void o0(); }

    /** Density: density and fontScale. */
    interface x30 { float b(); float n(); }

    /** SuspendingPointerInputModifierNode: resetPointerInputHandler. */
    interface tz1 { void a(); }

    /** PointerEventPass. */
    enum kz1 { Initial, Main, Final }

    /** PointerEvent: its changes and the internal event it came from. */
    static final class jz1 {
        public final List a;
        public final Object b;
        jz1(List changes, Object internalEvent) { this.a = changes; this.b = internalEvent; }
    }

    /** The empty PointerEvent a new node starts with. */
    static final class rq2 { static final jz1 a = new jz1(Collections.emptyList(), null); }

    /** PointerInputChange through its internal constructor (the cancel passes 0L, 1f, 0L last). */
    static final class qz1 {
        public final long a, b, c, f, g, k, m;
        public final boolean d, h, j;
        public final float e, l;
        public final int i;
        qz1(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis,
                long previousPosition, boolean previousPressed, boolean consumed, int type, long k, float l, long m) {
            this.a = id; this.b = uptimeMillis; this.c = position; this.d = pressed; this.e = pressure;
            this.f = previousUptimeMillis; this.g = previousPosition; this.h = previousPressed; this.j = consumed;
            this.i = type; this.k = k; this.l = l; this.m = m;
        }
    }

    /** changedToUpIgnoreConsumed. */
    static final class k50 { static boolean r(qz1 change) { return change.h && !change.d; } }

    /** MutableVector: content e, size g; b adds, c inserts a vector at an index, g() clears. */
    static final class sk1 {
        public Object[] e;
        public int g;
        sk1(Object[] content) { this.e = content; }
        boolean b(Object element) {
            sk1 one = new sk1(new Object[] {element});
            one.g = 1;
            return c(g, one);
        }
        boolean c(int index, sk1 other) {
            if (g + other.g > e.length) {
                e = Arrays.copyOf(e, Math.max(g + other.g, e.length * 2));
            }
            System.arraycopy(e, index, e, index + other.g, g - index);
            System.arraycopy(other.e, 0, e, index, other.g);
            g += other.g;
            return other.g != 0;
        }
        void g() { Arrays.fill(e, 0, g, null); g = 0; }
        void remove(Object element) {
            for (int i = 0; i < g; ++i) {
                if (e[i] == element) {
                    System.arraycopy(e, i + 1, e, i, g - i - 1);
                    e[--g] = null;
                    return;
                }
            }
        }
    }

    /** Job as the node cancels it. */
    interface q01 { void v(CancellationException cause); }

    static final class on2 implements q01 {
        public final Job job;
        on2(Job job) { this.job = job; }
        @Override public void v(CancellationException cause) { job.cancel(cause); }
    }

    /** launch(start = UNDISPATCHED); mask & 1: default context. */
    static final class ti {
        static on2 x(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
            CoroutineContext used = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
            return new on2(BuildersKt.launch(scope, used, CoroutineStart.UNDISPATCHED, block));
        }
    }

    /** The handler launch: pointerInputHandler.invoke(node). */
    static final class x10 implements Function2 {
        final PointerInputNode node;
        x10(PointerInputNode node, Continuation completion, int kind) { this.node = node; }
        @Override
        public Object invoke(Object scope, Object continuation) {
            // The handler takes the node as its PointerInputScope, which this copy can't implement.
            throw new IllegalStateException("PointerInputNode is not a PointerInputScope: " + node.handler);
        }
    }

    /** PointerInputResetException. */
    static final class yh1 extends CancellationException { yh1(int kind, String message) { super(message); } }

    static final class bm extends NoWhenBranchMatchedException { bm(int kind) { } }

    /** Continuation the awaitPointerEventScope caller passes. */
    interface ox extends Continuation { }

    /** CancellableContinuationImpl(delegate, mode): x initCancellability, z invokeOnCancellation, v getResult, f resume. */
    static final class rm extends CancellableContinuationImpl {
        rm(int mode, Continuation delegate) { super(delegate, mode); }
        void x() { initCancellability(); }
        void z(Function1 handler) { invokeOnCancellation(handler); }
        Object v() { return getResult(); }
        void f(Object value) { resumeWith(value); }
    }

    /** PointerEventHandlerCoroutine: the awaiter g for pass h; completing it unregisters it. */
    static final class uq2 implements Continuation {
        final PointerInputNode node;
        final rm completion;
        public rm g;
        public kz1 h = kz1.Main;
        uq2(PointerInputNode node, rm completion) { this.node = node; this.completion = completion; }
        @Override public CoroutineContext getContext() { return completion.getContext(); }
        @Override
        public void resumeWith(Object result) {
            synchronized (node.lock) {
                node.hitPathPointers.remove(this);
            }
            completion.resumeWith(result);
        }
    }

    /** The cancellation handler: cancels the coroutine's pending awaiter. */
    static final class z8 implements Function1 {
        final uq2 coroutine;
        z8(int kind, uq2 coroutine) { this.coroutine = coroutine; }
        @Override
        public Object invoke(Object cause) {
            rm awaiter = coroutine.g;
            coroutine.g = null;
            if (awaiter != null) awaiter.cancel((Throwable) cause);
            return Unit.INSTANCE;
        }
    }

    /** intercepted() and createCoroutineUnintercepted(receiver, completion). */
    static final class u70 {
        static Continuation y(Continuation continuation) { return IntrinsicsKt.intercepted(continuation); }
        static Continuation o(Object receiver, Continuation completion, Function2 block) {
            return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
        }
    }

    /** SafeContinuation around the created coroutine; f resumes it. */
    static final class oa2 {
        final Continuation delegate;
        oa2(Continuation delegate) { this.delegate = delegate; }
        void f(Object value) { delegate.resumeWith(value); }
    }

    static final class a23 { static final Object a = Unit.INSTANCE; }

    /** requireLayoutNode(node), read for its density C. */
    static final class fg1 implements x30 {
        final Density density;
        public final x30 C = this;
        fg1(Density density) { this.density = density; }
        @Override public float b() { return density.getDensity(); }
        @Override public float n() { return density.getFontScale(); }
        static fg1 i0(DelegatableNode node) { return new fg1(DelegatableNodeKt.requireDensity(node)); }
    }
}
