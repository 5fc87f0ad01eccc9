/*
 * Decides whether a frame list came from a pointer device by checking its input event's source.
 */
package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class InputSourceUtil {
   public static final Logger LOG = LoggerDefaults.DEFAULT;

   /**
    * Returns true if the list is empty or every entry has type 2. Otherwise the first entry of
    * another type decides, and the result is true only when the frame's input event is non-null
    * and comes from one of the two sources named below.
    */
   public static final boolean isPointerInput(FrameList frames) {
      List entries = frames.entries;
      int size = entries.size();

      for (int index = 0; index < size; index++) {
         if (((FrameEntry) entries.get(index)).type != 2) {
            // 8194 is the mouse source, 1048584 the touchpad source
            InputEvent event = frames.inputEvent();
            if (event == null || !event.isFromSource(8194)) {
               InputEvent otherEvent = frames.inputEvent();
               if (otherEvent == null || !otherEvent.isFromSource(1048584)) {
                  return false;
               }
            }
            break;
         }
      }

      return true;
   }
}
