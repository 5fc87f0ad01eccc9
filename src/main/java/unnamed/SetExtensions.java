/*
 * Returns a new LinkedHashSet with the set's elements in their order, followed by the entry. The
 * input set is left unchanged.
 */
package unnamed;

import androidx.navigation.NavBackStackEntry;
import kotlin.collections.MapsKt;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetExtensions {
   public static LinkedHashSet plus(Set set, NavBackStackEntry element) {
      set.getClass();
      LinkedHashSet result = new LinkedHashSet(MapsKt.mapCapacity(set.size() + 1));
      result.addAll((Collection)set);
      result.add(element);
      return result;
   }
}
