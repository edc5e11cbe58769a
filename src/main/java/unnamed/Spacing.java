/*
 * Five shared Spacing constants created from the integers 0 to 4 through
 * ValueConversionsKt.fromInt, in size order from small to xxlarge, each returned by a getter.
 */
package unnamed;

public interface Spacing {
    SpacingValues values = SpacingValues.INSTANCE;

    final class SpacingValues {
       public static final SpacingValues INSTANCE = new SpacingValues();
       public static final Spacing small = ValueConversionsKt.fromInt(0);
       public static final Spacing medium = ValueConversionsKt.fromInt(1);
       public static final Spacing xlarge = ValueConversionsKt.fromInt(3);
       public static final Spacing xxlarge = ValueConversionsKt.fromInt(4);
       /**
        * Declared last, so static initialisation calls fromInt with 0, 1, 3, 4 and then 2.
        */
       public static final Spacing large = ValueConversionsKt.fromInt(2);

       public final Spacing getSmall() {
          return small;
       }

       public final Spacing getMedium() {
          return medium;
       }

       public final Spacing getLarge() {
          return large;
       }

       public final Spacing getXLarge() {
          return xlarge;
       }

       public final Spacing getXXLarge() {
          return xxlarge;
       }
    }
}
