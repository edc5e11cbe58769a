/*
 * Converts rectangles between Android's Rect and RectF and the types one and i0o. Conversions to
 * Android read the accessors t, B, x and j in the order the Android constructors take left, top,
 * right and bottom. Conversions from Android copy the four public edge fields in that same order.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;

public final class AndroidRectKt {

   public static final Rect toAndroidRect(one $this$toAndroidRect) {
      return new Rect($this$toAndroidRect.t(), $this$toAndroidRect.B(), $this$toAndroidRect.x(), $this$toAndroidRect.j());
   }

   @o28(message = "Converting Rect to android.graphics.Rect is lossy, and requires rounding. The behavior of toAndroidRect() truncates to an integral Rect, but you should choose the method of rounding most suitable for your use case.",
      replaceWith = @veo(
   expression = "android.graphics.Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())",
   imports = {}
))
   public static final Rect toAndroidRect(i0o $this$toAndroidRect) {
      // The (int) casts truncate toward zero rather than round, so 2.9F becomes 2 and -2.9F
      // becomes -2. By Java's cast rules, NaN becomes 0 and values beyond the int range clamp to
      // Integer.MIN_VALUE or Integer.MAX_VALUE.
      return new Rect((int)$this$toAndroidRect.t(), (int)$this$toAndroidRect.B(), (int)$this$toAndroidRect.x(), (int)$this$toAndroidRect.j());
   }

   public static final RectF toAndroidRectF(i0o $this$toAndroidRectF) {
      // No rounding happens here, because RectF takes the float edges unchanged.
      return new RectF($this$toAndroidRectF.t(), $this$toAndroidRectF.B(), $this$toAndroidRectF.x(), $this$toAndroidRectF.j());
   }

   public static final one toRect(Rect $this$toRect) {
      return new one($this$toRect.left, $this$toRect.top, $this$toRect.right, $this$toRect.bottom);
   }

   public static final i0o toRectF(Rect $this$toRectF) {
      return new i0o($this$toRectF.left, $this$toRectF.top, $this$toRectF.right, $this$toRectF.bottom);
   }

   public static final i0o toRectF(RectF $this$toRectF) {
      return new i0o($this$toRectF.left, $this$toRectF.top, $this$toRectF.right, $this$toRectF.bottom);
   }
}
