/*
 * Set view over a MutableScatterSet so Java and Kotlin collection code can use it. Reads go
 * through backing and writes through mutableBacking; both are the set given to the constructor, so
 * changes show through either. Bulk add and remove report a change by comparing the set's size
 * before and after. removeAll looks up each element with the set's hash probing written out
 * inline. Iteration goes through a SetIterator over this view.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMutableSet;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MutableSetView implements KMutableSet, Set {
   public final MutableScatterSet backing;
   public final MutableScatterSet mutableBacking;

   public MutableSetView(MutableScatterSet set) {
      // A null set throws NullPointerException here, at construction, rather than on first use.
      set.getClass();
      this.backing = set;
      this.mutableBacking = set;
   }

   @Override
   public final boolean add(Object element) {
      return this.mutableBacking.add(element);
   }

   @Override
   public final boolean addAll(Collection elements) {
      elements.getClass();
      MutableScatterSet set = this.mutableBacking;
      set.getClass();
      // Elements already present leave _size unchanged. Adding {a, b} to a set holding a returns
      // true; adding {a} returns false.
      int sizeBefore = set._size;

      for(Object element : (Iterable<Object>) elements) {
         set.add(element);
      }

      boolean changed;
      if (sizeBefore != set._size) {
         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   @Override
   public final void clear() {
      this.mutableBacking.clear();
   }

   @Override
   public final boolean contains(Object element) {
      boolean found;
      if (this.backing.contains(element)) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   @Override
   public final boolean containsAll(Collection elements) {
      elements.getClass();
      Iterator iterator = elements.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         if (!this.backing.contains(element)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean equals(Object other) {
      // Equal only to another MutableSetView whose backing set is equal, not to other Set types
      // with the same elements.
      boolean result = true;
      if (this != other) {
         if (other != null && MutableSetView.class == other.getClass()) {
            MutableSetView view = (MutableSetView)other;
            if (CoreUtils.areEqual(this.backing, view.backing)) {
               return result;
            }

            result = false;
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.backing.hashCode();
   }

   @Override
   public final boolean isEmpty() {
      boolean empty;
      if (this.backing._size == 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   public final Iterator iterator() {
      return new SetIterator(this);
   }

   @Override
   public final boolean remove(Object element) {
      return this.mutableBacking.remove(element);
   }

   @Override
   public final boolean removeAll(Collection elements) {
      elements.getClass();
      Iterable iterable = (Iterable) elements;
      MutableScatterSet set = this.mutableBacking;
      set.getClass();
      int sizeBefore = set._size;
      Iterator iterator = iterable.iterator();
      // inlined group probing: look up each element and remove its slot when found
      outer: while (true) {
         boolean hasNext = iterator.hasNext();
         int probeOffset = 0;
         if (!hasNext) {
            break;
         }
         Object element = iterator.next();
         // Null hashes as 0. The product is spread with a shift-xor; its low 7 bits form the tag
         // compared against metadata, and the bits above pick the first probe slot within mask.
         int hash = (element != null ? element.hashCode() : 0) * -862048943;
         int mixed = hash ^ hash << 16;
         int tag = mixed & 0x7f;
         int mask = set._capacity;
         int probe = mixed >>> 7 & mask;
         while (true) {
            long[] metadata = set.metadata;
            int word = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = metadata[word] >>> shift;
            // Forms a 64-bit window of 8 metadata bytes starting at probe, spanning two longs when
            // probe is not a multiple of 8. When shift is 0 the second term is masked off, because
            // a Java shift by 64 acts as a shift by 0.
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matches = tag * 72340172838076673L ^ group;
            long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
               int slot;
               if (candidates != 0L) {
                  // Each remaining high bit in candidates gives a byte index. That index plus
                  // probe, wrapped by mask, is a slot to check. A slot holding a different element
                  // clears the lowest bit and tries the next one.
                  slot = (Long.numberOfTrailingZeros(candidates) >> 3) + probe & mask;
                  if (!CoreUtils.areEqual(set.elements[slot], element)) {
                     candidates &= candidates - 1L;
                     continue;
                  }
               } else {
                  // If no candidate matched and this metadata test finds nothing, probing moves on
                  // by a growing offset: 8, then 16 more, then 24 more. If the test does find
                  // something, the search stops with slot -1, meaning not found.
                  if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                     probeOffset += 8;
                     probe = probe + probeOffset & mask;
                     break;
                  }
                  slot = -1;
               }
               if (slot >= 0) {
                  set.removeElementAt(slot);
               }
               continue outer;
            }
         }
      }
      // True only if at least one element was found and removed.
      return sizeBefore != set._size;
   }

   @Override
   public final boolean retainAll(Collection elements) {
      elements.getClass();
      return this.mutableBacking.retainAll(elements);
   }

   @Override
   public final int size() {
      return this.backing._size;
   }

   @Override
   public final Object[] toArray() {
      return CollectionToArray.toArray(this);
   }

   @Override
   public final Object[] toArray(Object[] array) {
      array.getClass();
      return CollectionToArray.toArray(this, array);
   }

   @Override
   public final String toString() {
      return this.backing.toString();
   }
}
