package unnamed;

public final class ValueConversionsKt {
   // Boxes the int into the value class
   public static final Spacing fromInt(int $this$fromInt) {
      return SpacingValue.box(SpacingValue.create($this$fromInt));
   }

   /**
    * Throws ClassCastException when the Spacing is not a SpacingValue.
    */
   public static final int toInt(Spacing $this$toInt) {
      return ((SpacingValue)$this$toInt).unbox();
   }
}
