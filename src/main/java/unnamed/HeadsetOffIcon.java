/*
 * Returns the "Filled.HeadsetOff" vector. It is built on the first call and cached in the static
 * icon field for later calls. The shape is recorded on one PathBuilder as two groups of path
 * calls, each closed by c(). The path is then added with a single solid fill and the default
 * stroke cap and join.
 */
package unnamed;

public final class HeadsetOffIcon {

   // Built once on first access, then reused.
   public static ImageVector icon;

   public static final ImageVector getHeadsetOff(IconSet.FilledIcons $this$HeadsetOff) {
      // Once set, this cached value is returned without touching the builder or path code.
      ImageVector cached = icon;
      if (cached != null) {
         return cached;
      } else {
         // The name string, the two Dp2.g(24.0F) sizes, the two 24.0F values and false are the
         // same arguments the other non-mirrored icons here use, apart from the name.
         ImageVector.Builder builder = new ImageVector.Builder("Filled.HeadsetOff", Dp2.g(24.0F), Dp2.g(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int pathFillType = ColorKey.c();
         SolidColor fill = new SolidColor(ColorUtil.ColorDefaults.a(), null);
         int strokeCap = CapUtil.StrokeCapDefaults.a();
         int strokeJoin = JoinUtil.StrokeJoinDefaults.a();
         // A new PathBuilder is made on each build, so calls recorded here never mix with another
         // icon's path.
         PathBuilder path = new PathBuilder();
         path.k(12.0F, 4.0F);
         path.e(3.87F, 0.0F, 7.0F, 3.13F, 7.0F, 7.0F);
         path.t(2.0F);
         path.h(-2.92F);
         path.i(21.0F, 17.92F);
         path.s(11.0F);
         path.e(0.0F, -4.97F, -4.03F, -9.0F, -9.0F, -9.0F);
         path.e(-1.95F, 0.0F, -3.76F, 0.62F, -5.23F, 1.68F);
         path.j(1.44F, 1.44F);
         path.d(9.3F, 4.41F, 10.6F, 4.0F, 12.0F, 4.0F);
         path.c();
         path.k(2.27F, 1.72F);
         path.i(1.0F, 3.0F);
         path.j(3.33F, 3.32F);
         path.d(3.49F, 7.68F, 3.0F, 9.29F, 3.0F, 11.0F);
         path.t(7.0F);
         path.e(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
         path.h(3.0F);
         path.t(-8.0F);
         path.g(5.0F);
         path.t(-2.0F);
         path.e(0.0F, -1.17F, 0.29F, -2.26F, 0.79F, -3.22F);
         path.i(15.0F, 17.0F);
         path.t(4.0F);
         path.h(3.0F);
         path.e(0.3F, 0.0F, 0.59F, -0.06F, 0.86F, -0.14F);
         path.i(21.0F, 23.0F);
         path.j(1.27F, -1.27F);
         path.j(-20.0F, -20.01F);
         path.c();
         // path.f() runs as an argument, after both groups are recorded.
         ImageVector result = ImageVector.Builder.d(
               builder,
               path.f(),
               pathFillType,
               "",
               fill,
               1.0F,
               null,
               1.0F,
               1.0F,
               strokeCap,
               strokeJoin,
               1.0F,
               0.0F,
               0.0F,
               0.0F,
               14336,
               null
            )
            .f();
         // The field is stored only after a successful build, so an exception leaves it null and
         // the next call builds again.
         icon = result;
         return result;
      }
   }
}
