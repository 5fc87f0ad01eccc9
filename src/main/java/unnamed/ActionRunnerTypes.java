package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

// ActionRunner merges app lambdas (cases 3, 4, 6, 9, 12-14) with Compose library lambdas (cases 0-2,
// 5, 7, 8, 10, 11: bring-into-view, composer reader scope, text layout, graphics layer, view
// attach). Those library cases read internals of ComposerImpl, BringIntoViewResponderNode,
// NodeCoordinator and others that the real library keeps private, so they compile against these
// fewest shapes, named as the file names them. The real library runs its own lambdas; these cases
// are never built here. w60.I (case 9, the share) is the app's own and real; case 4 (delete a favorite) runs on the real types.

/** The share of a place: name, address and coordinates as plain text through the chooser. */
final class w60 {
    static void I(Context context, String name, String address, double latitude, double longitude) {
        String coordinates = String.format(Locale.US, "%.6f, %.6f", latitude, longitude);
        StringBuilder text = new StringBuilder();
        if (name != null) {
            text.append(name).append('\n');
        }
        if (address != null && !address.equals(name)) {
            text.append(address).append('\n');
        }
        text.append(coordinates).append('\n');
        text.append(String.format(Locale.US, "https://www.openstreetmap.org/?mlat=%.6f&mlon=%.6f#map=16/%.6f/%.6f", latitude, longitude, latitude, longitude));
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, name != null ? name : coordinates);
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        Intent chooser = Intent.createChooser(send, "Share place");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    static w60 v(View view) {
        return new w60();
    }

    final Collection a = new ArrayList();
}

interface dg { void a(); }
final class pf extends AtomicInteger { }
final class eg { pf c; }
final class g52 { int e; }
final class r4 { }
final class b52 {
    static b52 e;
    b52(float left, float top, float right, float bottom) { }
    Object i(long offset) { return null; }
}
final class sj {
    yw s;
    static b52 Q0(sj requester, jo1 coordinates, r4 rect) { return null; }
}
final class ly0 { static boolean a(long first, long second) { return first == second; } }
final class sw0 { static void c(String message) { throw new IllegalStateException(message); } }
final class x23 { Object e; }
final class vj { }
final class sk1 {
    int g;
    Object[] e;
    Object k(int index) { return null; }
}
final class lj { sk1 a; }
final class el1 { static void o(String message) { throw new IllegalStateException(message); } }
interface vwDone { void f(Object value); }
final class vw { hk0 a; vwDone b; }
final class yw {
    long z;
    lj x;
    boolean y;
    hk0 w;
    long R0() { return 0L; }
    long U0(b52 rect, long size, long offset) { return 0L; }
    static boolean S0(yw node, b52 rect, long size, long offset, int mask) { return false; }
    static Object Q0(yw node, vj viewport, long size) { return null; }
}
interface do2 { Object getValue(); }
interface qk1 extends do2 { void setValue(Object value); }
final class ti { static Object x(Object scope, Object context, Object block, int mask) { return null; } }
final class u5 { static Object H(Object viewModel) { return null; } }
final class gn { }
final class xk2 { }
final class ui1 { }
final class pj1 { }
final class ou { gn b; boolean e; }
final class pl0 { ou M; xk2 G; int[] o; pj1 v; }
final class jo0 { }
final class um0 { }
final class go0 { go0(jo0 model, um0 target, Object completion, int kind) { } }
interface f40 { Object getValue(); }
interface q61 { Object getValue(); }
final class p71Ref { Object e; }
final class p71 { p71Ref e; }
final class e61 { }
final class g71 { }
final class gy0 { }
final class j7 { j7(gy0 range, g71 value) { } }
final class h71 { h71(p71 provider, g71 value, e61 options, j7 range) { } }
final class i52 { Object e; }
final class is0 { }
final class hc2 { static long[] a; }
final class jk1 {
    Object g(Object key) { return null; }
    void n(Object key, Object value) { }
}
final class fc1 { jk1 q; }
final class dc1 { boolean e; dc1(fc1 scope) { } }
final class e52 { boolean e; }
final class m70 { b52 s() { return null; } }
interface r72Shape { m70 a(Object size, Object layoutDirection, Object density); }
final class r72 { r72Shape s; boolean t; m70 B; Object v; Object y; Object x; }
final class jo1Layer { void G() { } }
final class jo1 {
    static r72 a0;
    r72Shape N;
    boolean Q;
    b52 P;
    b52 O;
    boolean R;
    jo1Layer y;
}
final class hy0 { int a; int b; int c; int d; }
final class i60 { static hy0 M(b52 rect) { return null; } }
final class kl0 { }
final class bl2 {
    int t;
    void a(int offset) { }
    void l(int index) { }
    int c(kl0 anchor) { return 0; }
}
final class eu {
    int a;
    Integer b;
    eu(int start, Object style, Integer end) { }
}
interface vs1 { List d(Integer from); Object k(); }
final class cu { cu(List items, Object more) { } }
final class a93 { static List v(bl2 state, Object first, int offset, Object last) { return null; } }
final class qq {
    static Object k0(List list) { return null; }
    static Object d0(List list) { return null; }
    static List b0(List list) { return null; }
    static List n0(List first, List second) { return null; }
}
final class rq { static List G(Object item) { return null; } }
interface ba2State { Object getValue(); }
final class ba2Store { ba2State e; }
final class ba2Repo { ba2Store b; }
final class ba2 { ba2Repo b; }
final class o92 { o92(List entries) { } boolean b() { return false; } }
final class l { l(Object model, Object name, Object entries, Object completion, int kind) { } }
final class di2 { }
final class rp { }
final class ei1 { ei1(Object item, Object model, Object completion, int kind) { } }
interface hpChannel { Object l(Object value); }
final class hp { hpChannel d; }
final class w extends View { w(Context context) { super(context); } }
final class g7 implements View.OnAttachStateChangeListener {
    public void onViewAttachedToWindow(View v) { }
    public void onViewDetachedFromWindow(View v) { }
}
