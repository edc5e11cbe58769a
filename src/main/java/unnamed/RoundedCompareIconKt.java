/*
 * Builds a 24 by 24 vector image from one filled path on the first call and stores it in a static
 * field, so later calls that find the field non-null return that same object without rebuilding.
 * The path holds three closed subpaths that mix absolute moves and lines with relative lines and
 * curves. Each relative command is measured from the end point of the previous command. The fill
 * is solid black at alpha 1.0, and no stroke brush is set.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RoundedCompareIconKt {
   @Nullable
   public static ImageVector cachedCompare;

   @NotNull
   public static final ImageVector getCompare(@NotNull Icons.Rounded roundedIcons) {
      ImageVector cached = cachedCompare;
      if (cached != null) {
         return cached;
      } else {
         // The name, a default size of 24 dp each way and a 24 by 24 viewport make one path unit
         // equal one dp at the default size.
         ImageVector.Builder builder = new ImageVector.Builder("Rounded.Compare", Dp.constructorImpl(24.0F), Dp.constructorImpl(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int fillType = ColorKey.defaultFillType();
         SolidColor fill = new SolidColor(Color.Companion.getBlack(), null);
         int strokeCap = StrokeCap.Companion.getButt();
         int strokeJoin = StrokeJoin.Companion.getBevel();
         PathBuilder path = new PathBuilder();
         path.moveTo(10.0F, 3.0F);
         path.lineTo(5.0F, 3.0F);
         // This relative curve starts at (5,3), has control points (3.9,3) and (3,3.9), and ends
         // at (3,5). The vertical line then reaches (3,19).
         path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
         path.verticalLineToRelative(14.0F);
         path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
         path.horizontalLineToRelative(5.0F);
         path.verticalLineToRelative(1.0F);
         path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
         path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
         path.lineTo(12.0F, 2.0F);
         path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
         path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
         path.verticalLineToRelative(1.0F);
         path.close();
         // The second subpath is a triangle: from (10,18) to (5,18), then relative (5,-6) to
         // (10,12), then down 6 back to (10,18).
         path.moveTo(10.0F, 18.0F);
         path.lineTo(5.0F, 18.0F);
         path.lineToRelative(5.0F, -6.0F);
         path.verticalLineToRelative(6.0F);
         path.close();
         path.moveTo(19.0F, 3.0F);
         path.horizontalLineToRelative(-5.0F);
         path.verticalLineToRelative(2.0F);
         path.horizontalLineToRelative(4.0F);
         path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
         path.verticalLineToRelative(12.0F);
         path.lineToRelative(-5.0F, -6.0F);
         path.verticalLineToRelative(9.0F);
         path.horizontalLineToRelative(5.0F);
         path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
         path.lineTo(21.0F, 5.0F);
         path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
         path.close();
         ImageVector.Builder result = ImageVector.Builder.addPath$default(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
         // The result is stored before returning so the next call takes the cached branch.
         cachedCompare = result.build();
         return cachedCompare;
      }
   }
}
