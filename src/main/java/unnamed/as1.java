package unnamed;

public final class as1 extends us1 {
   public static final as1 c = new as1(0, 1, 1);

   @Override
   public final void a(jq args, ke applier, bl2 writer, a62 manager, vs1 context) {
      kl0 anchor = (kl0)args.e(0);
      anchor.getClass();
      writer.l(writer.c(anchor));
   }

   public as1(int ints, int objects, int options) {
      super(ints, objects, options);
   }
}
