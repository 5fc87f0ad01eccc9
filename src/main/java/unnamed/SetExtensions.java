package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetExtensions extends Integers {
   public static LinkedHashSet plus(Set set, NavEntry element) {
      // Fails with NullPointerException on a null set. The source set is never changed.
      set.getClass();
      LinkedHashSet result = new LinkedHashSet(CollectionSizes.mapCapacity(set.size() + 1));
      result.addAll((Collection)set);
      result.add(element);
      return result;
   }
}
