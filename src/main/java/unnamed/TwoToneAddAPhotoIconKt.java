/*
 * Builds a 24 by 24 two-layer vector image on the first call and stores it in a static field, and
 * later calls that find the field non-null return it unchanged. The first path is added with fill
 * and stroke alpha 0.3 and the second with alpha 1.0. Paths are drawn in the order they are added,
 * so the opaque layer paints over the translucent one. Both layers use a solid black fill, the
 * fill type from ColorKey.defaultFillType, butt caps and bevel joins. Each layer is built in its
 * own PathBuilder, and its node list is handed to the builder before the next layer starts.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TwoToneAddAPhotoIconKt {
   @Nullable
   public static ImageVector cachedAddAPhoto;

   @NotNull
   public static final ImageVector getAddAPhoto(@NotNull Icons.TwoTone twoToneStyle) {
      ImageVector cached = cachedAddAPhoto;
      if (cached != null) {
         return cached;
      } else {
         ImageVector.Builder builder = new ImageVector.Builder("TwoTone.AddAPhoto", Dp.constructorImpl(24.0F), Dp.constructorImpl(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int fillType = ColorKey.defaultFillType();
         SolidColor fill = new SolidColor(Color.Companion.getBlack(), null);
         int strokeCap = StrokeCap.Companion.getButt();
         int strokeJoin = StrokeJoin.Companion.getBevel();
         PathBuilder path = new PathBuilder();
         path.moveTo(6.0F, 7.0F);
         path.verticalLineToRelative(3.0F);
         path.lineTo(5.0F, 10.0F);
         path.verticalLineToRelative(10.0F);
         path.horizontalLineToRelative(16.0F);
         path.lineTo(21.0F, 8.0F);
         path.horizontalLineToRelative(-4.05F);
         path.lineToRelative(-1.83F, -2.0F);
         path.lineTo(9.0F, 6.0F);
         path.verticalLineToRelative(1.0F);
         path.lineTo(6.0F, 7.0F);
         path.close();
         path.moveTo(13.0F, 9.0F);
         // Four quarter curves with a control offset of 2.76, about 0.552 of the radius 5, trace a
         // circle centred at (13,14): from (13,9) to (18,14), then (13,19), then (8,14) and back.
         path.curveToRelative(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F);
         path.reflectiveCurveToRelative(-2.24F, 5.0F, -5.0F, 5.0F);
         path.reflectiveCurveToRelative(-5.0F, -2.24F, -5.0F, -5.0F);
         path.reflectiveCurveToRelative(2.24F, -5.0F, 5.0F, -5.0F);
         path.close();
         // Translucent background layer
         ImageVector.Builder.addPath$default(builder, path.getNodes(), fillType, "", fill, 0.3F, null, 0.3F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
         int secondFillType = ColorKey.defaultFillType();
         SolidColor secondFill = new SolidColor(Color.Companion.getBlack(), null);
         int secondStrokeCap = StrokeCap.Companion.getButt();
         int secondStrokeJoin = StrokeJoin.Companion.getBevel();
         PathBuilder secondPath = new PathBuilder();
         secondPath.moveTo(21.0F, 6.0F);
         secondPath.horizontalLineToRelative(-3.17F);
         secondPath.lineTo(16.0F, 4.0F);
         secondPath.lineTo(9.0F, 4.0F);
         secondPath.verticalLineToRelative(2.0F);
         secondPath.horizontalLineToRelative(6.12F);
         secondPath.lineToRelative(1.83F, 2.0F);
         secondPath.lineTo(21.0F, 8.0F);
         secondPath.verticalLineToRelative(12.0F);
         secondPath.lineTo(5.0F, 20.0F);
         secondPath.lineTo(5.0F, 10.0F);
         secondPath.lineTo(3.0F, 10.0F);
         secondPath.verticalLineToRelative(10.0F);
         secondPath.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
         secondPath.horizontalLineToRelative(16.0F);
         secondPath.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
         secondPath.lineTo(23.0F, 8.0F);
         secondPath.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
         secondPath.close();
         // This is the same radius-5 circle centred at (13,14), but it starts at (8,14) and runs
         // through (13,19), (18,14) and (13,9), turning the opposite way to the first layer's
         // circle.
         secondPath.moveTo(8.0F, 14.0F);
         secondPath.curveToRelative(0.0F, 2.76F, 2.24F, 5.0F, 5.0F, 5.0F);
         secondPath.reflectiveCurveToRelative(5.0F, -2.24F, 5.0F, -5.0F);
         secondPath.reflectiveCurveToRelative(-2.24F, -5.0F, -5.0F, -5.0F);
         secondPath.reflectiveCurveToRelative(-5.0F, 2.24F, -5.0F, 5.0F);
         secondPath.close();
         // An inner circle of radius 3 with the same centre, traced from (13,11) through (16,14),
         // (13,17) and (10,14).
         secondPath.moveTo(13.0F, 11.0F);
         secondPath.curveToRelative(1.65F, 0.0F, 3.0F, 1.35F, 3.0F, 3.0F);
         secondPath.reflectiveCurveToRelative(-1.35F, 3.0F, -3.0F, 3.0F);
         secondPath.reflectiveCurveToRelative(-3.0F, -1.35F, -3.0F, -3.0F);
         secondPath.reflectiveCurveToRelative(1.35F, -3.0F, 3.0F, -3.0F);
         secondPath.close();
         // A cross outline with bars 2 units thick, traced through (5,9), (5,6), (8,6), (8,4),
         // (5,4), (5,1), (3,1), (3,4), (0,4), (0,6), (3,6) and (3,9).
         secondPath.moveTo(5.0F, 9.0F);
         secondPath.lineTo(5.0F, 6.0F);
         secondPath.horizontalLineToRelative(3.0F);
         secondPath.lineTo(8.0F, 4.0F);
         secondPath.lineTo(5.0F, 4.0F);
         secondPath.lineTo(5.0F, 1.0F);
         secondPath.lineTo(3.0F, 1.0F);
         secondPath.verticalLineToRelative(3.0F);
         secondPath.lineTo(0.0F, 4.0F);
         secondPath.verticalLineToRelative(2.0F);
         secondPath.horizontalLineToRelative(3.0F);
         secondPath.verticalLineToRelative(3.0F);
         secondPath.close();
         // Fill alpha and stroke alpha of 1.0 make this the opaque layer, and the builder returned
         // here is the one that is built and cached.
         ImageVector.Builder result = ImageVector.Builder.addPath$default(builder, secondPath.getNodes(), secondFillType, "", secondFill, 1.0F, null, 1.0F, 1.0F, secondStrokeCap, secondStrokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
         cachedAddAPhoto = result.build();
         return cachedAddAPhoto;
      }
   }
}
