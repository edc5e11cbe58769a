/*
 * Builds a filled vector icon on the first call and caches it in a static field. One
 * ImageVector.Builder, 24×24dp with a 24-unit viewport, receives three black-filled paths: a
 * rounded rectangle with two circular subpaths, a separate circle, and an L-shaped bar to the
 * left. Later calls return the cached vector without rebuilding it.
 */
package unnamed;

public final class SpeakerGroupIconKt2 {
  /**
   * Null until the first getSpeakerGroup call, then holds the built vector that every later call
   * returns.
   */
  public static ImageVector speakerGroupIcon;

  /**
   * Returns the cached vector when one is present; otherwise it adds all three paths, builds,
   * stores and returns the result.
   */
  public static final ImageVector getSpeakerGroup(IconSet.FilledIcons filledIcons) {
    ImageVector miChecked = speakerGroupIcon;
    if (miChecked != null) {
      return miChecked;
    }
    ImageVector.Builder builder = new ImageVector.Builder("Filled.SpeakerGroup", Dp.constructorImpl(24.0f), Dp.constructorImpl(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
    int fillType = VectorKt.getDefaultFillType();
    Color.Companion colors;
    SolidColor fill = new SolidColor((colors = Color.Companion).getBlack(), null);
    StrokeCap.Companion strokeCaps = StrokeCap.Companion;
    int strokeCap = strokeCaps.getButt();
    StrokeJoin.Companion strokeJoins = StrokeJoin.Companion;
    int strokeJoin = strokeJoins.getBevel();
    PathBuilder path = new PathBuilder();
    // First path: an outer rectangle from x 8 to 20 and y 1 to about 19 with 1.8-unit rounded
    // corners, plus two circles centred at x 14, one of radius 2 at y 5 and one of radius 4 at y
    // 12.5.
    path.moveTo(18.2f, 1.0f);
    path.lineTo(9.8f, 1.0f);
    path.curveTo(8.81f, 1.0f, 8.0f, 1.81f, 8.0f, 2.8f);
    path.verticalLineToRelative(14.4f);
    path.curveToRelative(0.0f, 0.99f, 0.81f, 1.79f, 1.8f, 1.79f);
    path.lineToRelative(8.4f, 0.01f);
    path.curveToRelative(0.99f, 0.0f, 1.8f, -0.81f, 1.8f, -1.8f);
    path.lineTo(20.0f, 2.8f);
    path.curveToRelative(0.0f, -0.99f, -0.81f, -1.8f, -1.8f, -1.8f);
    path.close();
    path.moveTo(14.0f, 3.0f);
    path.curveToRelative(1.1f, 0.0f, 2.0f, 0.89f, 2.0f, 2.0f);
    path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
    path.reflectiveCurveToRelative(-2.0f, -0.89f, -2.0f, -2.0f);
    path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
    path.close();
    path.moveTo(14.0f, 16.5f);
    path.curveToRelative(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f);
    path.reflectiveCurveToRelative(1.79f, -4.0f, 4.0f, -4.0f);
    path.reflectiveCurveToRelative(4.0f, 1.79f, 4.0f, 4.0f);
    path.reflectiveCurveToRelative(-1.79f, 4.0f, -4.0f, 4.0f);
    path.close();
    // All three paths use the default fill type, solid black, full alpha, butt caps and bevel
    // joins.
    ImageVector.Builder.addPath$default(builder, path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
    int fillType2 = VectorKt.getDefaultFillType();
    SolidColor fill2 = new SolidColor(colors.getBlack(), null);
    int strokeCap2 = strokeCaps.getButt();
    int strokeJoin2 = strokeJoins.getBevel();
    PathBuilder path2 = new PathBuilder();
    path2.moveTo(14.0f, 12.5f);
    // Second path: a full circle drawn as two half arcs. It moves left by the radius 2.5 to (11.5,
    // 12.5), arcs 5 units right and then 5 units back, giving a circle centred on the first path's
    // radius-4 circle.
    path2.moveToRelative(-2.5f, 0.0f);
    path2.arcToRelative(2.5f, 2.5f, 0.0f, true, true, 5.0f, 0.0f);
    path2.arcToRelative(2.5f, 2.5f, 0.0f, true, true, -5.0f, 0.0f);
    ImageVector.Builder.addPath$default(builder, path2.getNodes(), fillType2, "", fill2, 1.0f, null, 1.0f, 1.0f, strokeCap2, strokeJoin2, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
    int fillType3 = VectorKt.getDefaultFillType();
    SolidColor fill3 = new SolidColor(colors.getBlack(), null);
    int strokeCap3 = strokeCaps.getButt();
    int strokeJoin3 = strokeJoins.getBevel();
    PathBuilder path3 = new PathBuilder();
    // Third path: from (6, 5) left to x 4, down to y 21, a rounded corner to (6, 23), right to x
    // 16, up to y 21, back to x 6 and up to y 5.
    path3.moveTo(6.0f, 5.0f);
    path3.horizontalLineTo(4.0f);
    path3.verticalLineToRelative(16.0f);
    path3.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
    path3.horizontalLineToRelative(10.0f);
    path3.verticalLineToRelative(-2.0f);
    path3.horizontalLineTo(6.0f);
    path3.verticalLineTo(5.0f);
    path3.close();
    // The assignment both stores and returns the vector, so the cache is filled only after all
    // three paths have been added.
    return speakerGroupIcon = ImageVector.Builder.addPath$default(builder, path3.getNodes(), fillType3, "", fill3, 1.0f, null, 1.0f, 1.0f, strokeCap3, strokeJoin3, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
  }
}
