package unnamed;

import java.util.LinkedHashSet;

public final class xe0 {
    /**
     * c and d are static, so all instances share them. Each instance gets its own fu(9).
     */
    public static final LinkedHashSet c = new LinkedHashSet<>();
    public static final Object d = new Object();
    public final sk0 a;
    public final wv1 b;

    public xe0(wv1 b) {
        fu producer = new fu(9);
        this.a = producer;
        this.b = b;
    }
}
