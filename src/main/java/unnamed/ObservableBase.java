/*
 * Abstract ViewModel base that adds no members of its own.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public abstract class ObservableBase extends ViewModel {
}
