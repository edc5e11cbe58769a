/*
 * Fixed-size array of LongCell slots, each created at construction with value 0, so get returns a
 * cell rather than null for any index from 0 to size minus 1. Any other index throws
 * ArrayIndexOutOfBoundsException.
 */
package unnamed;

public final class SlotArray {
   public final LongCell[] slots;

   public SlotArray(int size) {
      LongCell[] array = new LongCell[size];
      int i = 0;

      for(int length = array.length; i < length; ++i) {
         LongCell cell = LongCells.of(0L);
         array[i] = cell;
      }

      this.slots = array;
   }

   public static void noop() {
   }

   public final LongCell get(int index) {
      return this.slots[index];
   }

   public final int size() {
      return this.slots.length;
   }
}
