/*
 * List iterator in two forms chosen by constructor. Kind 0 walks an array up to the given size.
 * Kind 1 presents a single element as a list of size 1. The index and its bounds live in
 * AbstractListIterator. next reads and then advances; previous steps back and then reads.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator;
import java.util.NoSuchElementException;

public final class SingletonOrArrayIterator extends AbstractListIterator {
   public final int kind;
   public final Object source;

   public SingletonOrArrayIterator(Object[] elements, int index, int size) {
      super(index, size);
      this.kind = 0;
      this.source = elements;
   }

   public SingletonOrArrayIterator(int index, Object element) {
      super(index, 1);
      this.kind = 1;
      this.source = element;
   }

   @Override
   public final Object next() {
      Object result = null;
      switch(kind) {
      case 0:
         if (hasNext()) {
            // The element at the current index is read before the index moves: from index 0, next
            // returns elements[0] and leaves index 1.
            result = ((Object[])source)[getIndex()]; setIndex(getIndex() + 1);
         } else {
            throw new NoSuchElementException();
         }
         break;
      default:
         if (hasNext()) {
            // With size 1, a next from index 0 returns the element and moves to index 1, from
            // which only previous can go on.
            setIndex(getIndex() + 1);
            result = source;
         } else {
            throw new NoSuchElementException();
         }
      }

      return result;
   }

   @Override
   public final Object previous() {
      switch(kind) {
      case 0:
         Object result = null;
         if (hasPrevious()) {
            // The index moves back before the read, so next followed by previous returns the same
            // element twice.
            setIndex(getIndex() - 1); result = ((Object[])source)[getIndex()];
         } else {
            throw new NoSuchElementException();
         }

         return result;
      default:
         Object element = null;
         if (hasPrevious()) {
            setIndex(getIndex() - 1);
            element = source;
         } else {
            throw new NoSuchElementException();
         }

         return element;
      }
   }
}
