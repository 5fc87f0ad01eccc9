package unnamed;

public final class as extends q01 {
   public as(boolean active) {
      super(active);
   }

   public final Object n0(px continuation) {
      try {
         Object state;
         do {
            state = this.O();
            if(!(state instanceof fv0)) {
               if(state instanceof hs) {
                  throw ((hs)state).a;
               }

               return jz0.E(state);
            }
         } while(this.h0(state) < 0);

         n01 awaiter = new n01(u70.y(continuation), this);
         awaiter.x();
         s60 handle = r40.x(this, true, new l72(awaiter));
         awaiter.A(new mm(2, handle));
         return awaiter.v();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
