package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

/** The history card's actions: mode 0 opens the session (select, inlined), any other deletes it. */
public final class DeferredAction implements hk0 {
   public final int mode;
   public final SessionRecord newlyFocused;
   public final HistoryViewModel saveStateController;

   public DeferredAction(HistoryViewModel controller, SessionRecord focused, int mode) {
      this.mode = mode;
      this.saveStateController = controller;
      this.newlyFocused = focused;
   }

   @Override
   public final Object a() {
      Unit unit = Unit.INSTANCE;
      SessionRecord focused = this.newlyFocused;
      HistoryViewModel controller = this.saveStateController;
      switch (this.mode) {
         case 0:
            focused.getClass();
            MutableStateFlow state = controller.uiState;
            HistoryState update = new HistoryState(focused, null);
            state.getClass();
            state.setValue(update);
            Coroutines.launch(ViewModelKt.getViewModelScope(controller), null, new SessionReplayLambda(controller, focused, null, 2), 3);
            return unit;
         default:
            controller.delete(focused);
            return unit;
      }
   }
}
