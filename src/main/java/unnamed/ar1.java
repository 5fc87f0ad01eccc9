package unnamed;

import androidx.navigationevent.NavigationEventDispatcher;
import androidx.navigationevent.NavigationEventInput;
import androidx.navigationevent.OnBackCompletedFallback;

public final class ar1 extends NavigationEventInput {
   public final NavigationEventDispatcher c;

   public ar1(OnBackCompletedFallback callback) {
      NavigationEventDispatcher controller = new NavigationEventDispatcher(callback);
      controller.addInput(this);
      this.c = controller;
   }

   @Override
   public final void onHasEnabledHandlersChanged(boolean value) {
   }
}
