package unnamed;

import java.util.Iterator;

public final class ElementIterator implements Iterator, LongSetLike {
   public int index;
   public boolean canRemove;
   public int size;
   public int kind;
   public Object source;

   public ElementIterator(IndexedMap map, int kind) {
      this.kind = kind;
      switch (kind) {
         case 1:
            source = map;
            size = map.size;
            break;
         default:
            source = map;
            size = map.size;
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
               element = ((IndexedMap) source).keyAt(index);
               break;
            case 1:
               element = ((IndexedMap) source).valueAt(index);
               break;
            default:
               element = ((IndexedSet) source).items[index];
               break;
         }

         this.index++;
         this.canRemove = true;
         return element;
      } else {
         Logger.noSuchElement();
         return null;
      }
   }

   @Override
   public final void remove() {
      if (!this.canRemove) {
         ErrorHelper.fail("Call next() before removing an element.");
         return;
      }

      this.index--;
      int kind = this.kind;
      Object source = this.source;
      switch (kind) {
         case 0:
            ((IndexedMap) source).removeAt(this.index);
            break;
         case 1:
            ((IndexedMap) source).removeAt(this.index);
            break;
         default:
            ((IndexedSet) source).removeAt(this.index);
            break;
      }

      this.size--;
      this.canRemove = false;
   }

   public ElementIterator(IndexedSet set) {
      this(set.size);
      this.kind = 2;
      this.source = set;
   }

   public ElementIterator(int size) {
      this.size = size;
   }
}
