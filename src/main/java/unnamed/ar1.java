package unnamed;

public final class ar1 extends en1 {
   public final hh c;

   public ar1(cr1 callback) {
      t2 wrapped = new t2(callback);
      hh controller = new hh();
      controller.e = wrapped;
      controller.tracker = new fn1();
      ys1.a();
      controller.g = ys1.a();
      controller.h = ys1.a();
      controller.d(this);
      this.c = controller;
   }

   @Override
   public final void b(boolean value) {
   }
}
