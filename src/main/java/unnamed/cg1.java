package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

public final class cg1 extends s {
    public final int e;

    public final Object f;

    public cg1(int i, Object obj) {
        super();
        this.e = i;
        this.f = obj;
    }

    public bg1 b(int index) {
        Matcher matcher = (Matcher) ((be) this.f).f_2;
        gy0 range = m70.S(matcher.start(index), matcher.end(index));
        if (range.e >= 0) {
            return new bg1(Objects.requireNonNull(matcher.group(index)), range);
        }
        return null;
    }

    @Override
    public final int a() {
        switch (this.e) {
            case 0:
                return ((Matcher) ((be) this.f).f_2).groupCount() + 1;
            default:
                gx1 map = (gx1) this.f;
                map.getClass();
                return map.f;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.e) {
            case 0:
                return (obj == null ? false : !(obj instanceof bg1)) ? false : super.contains((bg1) obj);
            default:
                return ((gx1) this.f).containsValue(obj);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.e) {
            case 0:
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.e) {
            case 0:
                Object companion = gy0.h;
                int size = a();
                gy0 indices = new gy0(0, size - 1, 1);
                return new ny2(new nr2(new wq(0, indices), new yw0(8, this), 1));
            default:
                fz2 node = ((gx1) this.f).e;
                gz2[] path = new gz2[8];
                for (int i = 0; i < 8; i++) {
                    path[i] = new hz2(2);
                }
                return new ox1(node, path);
        }
    }
}
