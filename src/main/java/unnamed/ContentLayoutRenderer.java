package unnamed;

public final class ContentLayoutRenderer implements wk0 {
    public final uh1 modifier;
    public final vc2 shape;
    public final bt content;

    public ContentLayoutRenderer(uh1 modifier, vc2 shape, bt content) {
        this.modifier = modifier;
        this.shape = shape;
        this.content = content;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        pl0 composer = (pl0) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body runs only when bit 0 of changed is set or its low two bits are not 2. Otherwise
        // the group is skipped.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            uh1 styledModifier = a93.I(m10.J(u5.O(this.modifier, 0.0F, 8.0F, 1)), this.shape, true);
            or measurePolicy = mr.a(kz0.d, rk.s, composer, 0);
            int compositeKeyHash = rq.y(composer);
            fx1 localMap = composer.m();
            uh1 materializedModifier = m10.x(composer, styledModifier);
            composer.Z();
            // While inserting (S is true), a new node is created from i51.W. Otherwise the
            // existing node is reused.
            if (composer.S) {
                composer.l(i51.W);
            } else {
                composer.j0();
            }
            qw2.f(rk.I, composer, measurePolicy);
            qw2.f(rk.H, composer, localMap);
            jt setCompositeKeyHash = rk.J;
            // The key hash is written only on insert or when it differs from the stored value.
            if (composer.S || !kz0.u(composer.L(), compositeKeyHash)) {
                j12.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            qw2.f(rk.G, composer, materializedModifier);
            // The value 6 is passed as content's changed flags.
            Integer num = 6;
            this.content.g(pr.a, composer, num);
            composer.q(true);
        } else {
            composer.R();
        }
        return a23.a;
    }
}
