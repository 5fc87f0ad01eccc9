/*
 * Iterates by position over a SimpleArrayMap's keys or values, or over an ArraySet's items, and
 * supports removal during iteration. kind selects the source, index is the next position and size
 * is the bound, which remove keeps in step with the shrinking source.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;
import androidx.collection.internal.RuntimeHelpersKt;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMutableIterator;

import java.util.Iterator;

public final class ElementIterator implements Iterator, KMutableIterator {
   public int index;
   public boolean canRemove;
   /**
    * Copied from the source when the iterator is made. Only removals made through remove are
    * reflected in it.
    */
   public int size;
   public int kind;
   public Object source;

   /**
    * Both branches store the same map and size; kind alone decides, in next and remove, whether
    * keys or values are used.
    */
   public ElementIterator(SimpleArrayMap map, int kind) {
      this.kind = kind;
      switch (kind) {
         case 1:
            source = map;
            size = map.size();
            break;
         default:
            source = map;
            size = map.size();
            break;
      }
   }

   @Override
   public final boolean hasNext() {
      return index < size;
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         int index = this.index;
         int kind = this.kind;
         Object source = this.source;
         Object element;
         // 0 walks map keys, 1 map values, anything else set items
         switch (kind) {
            case 0:
               element = ((SimpleArrayMap) source).keyAt(index);
               break;
            case 1:
               element = ((SimpleArrayMap) source).valueAt(index);
               break;
            default:
               element = ((ArraySet) source).values[index];
               break;
         }

         this.index++;
         this.canRemove = true;
         return element;
      } else {
         throw new NoSuchElementException();
      }
   }

   /**
    * Steps index back before removing, so the element that slides into the freed slot is returned
    * by the next call. For example, with size 3, next gives position 0 and index becomes 1; remove
    * sets index to 0, deletes position 0 and leaves size 2; next then gives the former position 1.
    * canRemove is cleared, so a second remove without a next throws.
    */
   @Override
   public final void remove() {
      if (!this.canRemove) {
         RuntimeHelpersKt.throwIllegalStateException("Call next() before removing an element.");
         return;
      }

      this.index--;
      int kind = this.kind;
      Object source = this.source;
      switch (kind) {
         case 0:
            ((SimpleArrayMap) source).removeAt(this.index);
            break;
         case 1:
            ((SimpleArrayMap) source).removeAt(this.index);
            break;
         default:
            ((ArraySet) source).removeAt(this.index);
            break;
      }

      this.size--;
      this.canRemove = false;
   }

   /**
    * Makes a set iterator: kind 2 takes the default branch and reads the set's values array
    * directly.
    */
   public ElementIterator(ArraySet set) {
      this(set.size);
      this.kind = 2;
      this.source = set;
   }

   /**
    * Leaves kind at 0 and source null; callers set both, as the ArraySet constructor does.
    */
   public ElementIterator(int size) {
      this.size = size;
   }
}
