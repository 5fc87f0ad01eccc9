package unnamed;

import androidx.room.DelegatingOpenHelper;

/** Room's DelegatingOpenHelper (an open helper that wraps another), as the first commit names it. */
public interface MapCallback extends DelegatingOpenHelper {
}
