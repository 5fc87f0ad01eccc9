package unnamed;

import kotlinx.coroutines.CancellableContinuationKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Incomplete;

public final class as extends q01 {
   public as(boolean active) {
      super(active);
   }

   public final Object n0(px continuation) {
      try {
         Object state;
         do {
            state = this.O();
            if(!(state instanceof Incomplete)) {
               if(state instanceof CompletedExceptionally) {
                  throw ((CompletedExceptionally)state).cause;
               }

               return jz0.E(state);
            }
         } while(this.h0(state) < 0);

         n01 awaiter = new n01(u70.y(continuation), this);
         awaiter.x();
         DisposableHandle handle = this.invokeOnCompletion(false, true, new l72(awaiter));
         CancellableContinuationKt.disposeOnCancellation(awaiter, handle);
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
