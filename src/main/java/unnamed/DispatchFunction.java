package unnamed;

import kotlin.Unit;

public final class DispatchFunction extends c3 implements wk0 {
   public final int opId;

   public DispatchFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int opId) {
      super(arity, flags, owner, receiver, name, signature);
      this.opId = opId;
   }

   @Override
   public final Object h(Object first, Object second) {
      int op = this.opId;
      Unit unit = Unit.INSTANCE;
      Object receiver = this.e;
      switch (op) {
         case 0: {
            pl0 composer = (pl0)first;
            int changed = ((Number)second).intValue();
            ((bt)receiver).d(changed, composer);
            return unit;
         }
         case 1: {
            long position = ((f43)first).a;
            gd2 target = (gd2)receiver;
            ti.x(target.N.c(), null, new u0(target, position, null, 2), 3);
            return unit;
         }
         default: {
            long position = ((f43)first).a;
            gd2 target = (gd2)receiver;
            ti.x(target.N.c(), null, new u0(target, position, null, 3), 3);
            return unit;
         }
      }
   }
}
