package unnamed;

public final class DeferredAction implements hk0 {
   public final int mode;
   public final pq0 newlyFocused;
   public final dr0 saveStateController;

   public DeferredAction(dr0 controller, pq0 focused, int mode) {
      this.mode = mode;
      this.saveStateController = controller;
      this.newlyFocused = focused;
   }

   @Override
   public final Object a() {
      a23 unit = a23.a;
      pq0 focused = this.newlyFocused;
      dr0 controller = this.saveStateController;
      switch (this.mode) {
         case 0:
            focused.getClass();
            go2 state = controller.e;
            oe2 update = new oe2(focused, 2);
            state.getClass();
            state.j(null, update);
            ti.x(u5.H(controller), null, new cr0(controller, focused, null, 2), 3);
            return unit;
         default:
            controller.e(focused);
            return unit;
      }
   }
}
