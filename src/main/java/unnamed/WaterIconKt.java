/*
 * Builds a vector icon on the first call and caches it in a static field. One ImageVector.Builder,
 * 24×24dp with a 24-unit viewport, receives a single black-filled path. Its subpaths are a
 * zero-area stub at the right edge and three wavy bands spaced 4 units apart in y. Each band is a
 * closed outline of cubic curves, a lower wave edge and an upper wave edge joined by rounded ends
 * near x 2 and x 22.
 */
package unnamed;

public final class WaterIconKt {
  /**
   * Null until the first getWater call, then holds the built vector that every later call returns.
   */
  public static ImageVector waterIcon;

  /**
   * Returns the cached vector when one is present; otherwise it traces all the subpaths, builds,
   * stores and returns the result.
   */
  public static final ImageVector getWater(IconSet.RoundedIcons roundedIcons) {
    ImageVector miChecked = waterIcon;
    if (miChecked != null) {
      return miChecked;
    }
    ImageVector.Builder builder = new ImageVector.Builder("Rounded.Water", Dp.constructorImpl(24.0f), Dp.constructorImpl(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
    int fillType = VectorKt.getDefaultFillType();
    SolidColor fill = new SolidColor(Color.Companion.getBlack(), null);
    int strokeCap = StrokeCap.Companion.getButt();
    int strokeJoin = StrokeJoin.Companion.getBevel();
    PathBuilder path = new PathBuilder();
    // This subpath goes to x 22 and straight back along the same line, so it encloses no area and
    // fills nothing.
    path.moveTo(21.98f, 14.0f);
    path.horizontalLineTo(22.0f);
    path.horizontalLineTo(21.98f);
    path.close();
    // Middle band: each curveToRelative on the lower edge moves 3.33 units right and 1 unit up or
    // down, tracing (5.35, 13) → (8.68, 14) → (12.01, 13) → (15.34, 14) → (18.67, 13). The outline
    // then turns at the right end and runs back along an upper edge about 2 units higher.
    path.moveTo(5.35f, 13.0f);
    path.curveToRelative(1.19f, 0.0f, 1.42f, 1.0f, 3.33f, 1.0f);
    path.curveToRelative(1.95f, 0.0f, 2.09f, -1.0f, 3.33f, -1.0f);
    path.curveToRelative(1.19f, 0.0f, 1.42f, 1.0f, 3.33f, 1.0f);
    path.curveToRelative(1.95f, 0.0f, 2.09f, -1.0f, 3.33f, -1.0f);
    path.curveToRelative(0.93f, 0.0f, 1.05f, 0.45f, 2.01f, 0.79f);
    path.curveToRelative(0.63f, 0.22f, 1.3f, -0.24f, 1.3f, -0.91f);
    path.curveToRelative(0.0f, -0.52f, -0.23f, -0.83f, -0.64f, -0.97f);
    path.curveToRelative(-0.6f, -0.22f, -1.15f, -0.9f, -2.69f, -0.9f);
    path.curveToRelative(-1.95f, 0.0f, -2.09f, 1.0f, -3.33f, 1.0f);
    path.curveToRelative(-1.19f, 0.0f, -1.42f, -1.0f, -3.33f, -1.0f);
    path.curveToRelative(-1.95f, 0.0f, -2.09f, 1.0f, -3.33f, 1.0f);
    path.curveToRelative(-1.19f, 0.0f, -1.42f, -1.0f, -3.33f, -1.0f);
    path.curveToRelative(-1.54f, 0.0f, -2.13f, 0.71f, -2.68f, 0.91f);
    path.curveTo(2.24f, 12.05f, 2.0f, 12.35f, 2.0f, 12.89f);
    path.curveToRelative(0.0f, 0.67f, 0.66f, 1.13f, 1.29f, 0.91f);
    path.curveTo(4.35f, 13.44f, 4.39f, 13.0f, 5.35f, 13.0f);
    path.close();
    // Bottom band: the middle band moved 4 units down, but it starts at the right end of its upper
    // edge and runs left first; some steps use 3.34 instead of 3.33.
    path.moveTo(18.67f, 15.0f);
    path.curveToRelative(-1.95f, 0.0f, -2.09f, 1.0f, -3.33f, 1.0f);
    path.curveToRelative(-1.19f, 0.0f, -1.42f, -1.0f, -3.33f, -1.0f);
    path.curveToRelative(-1.95f, 0.0f, -2.1f, 1.0f, -3.34f, 1.0f);
    path.curveToRelative(-1.24f, 0.0f, -1.38f, -1.0f, -3.33f, -1.0f);
    path.curveToRelative(-1.53f, 0.0f, -2.15f, 0.71f, -2.69f, 0.91f);
    path.curveTo(2.24f, 16.05f, 2.0f, 16.36f, 2.0f, 16.89f);
    path.curveToRelative(0.0f, 0.67f, 0.66f, 1.13f, 1.3f, 0.91f);
    path.curveTo(4.32f, 17.44f, 4.38f, 17.0f, 5.34f, 17.0f);
    path.curveToRelative(1.24f, 0.0f, 1.38f, 1.0f, 3.33f, 1.0f);
    path.curveToRelative(1.95f, 0.0f, 2.1f, -1.0f, 3.34f, -1.0f);
    path.curveToRelative(1.19f, 0.0f, 1.42f, 1.0f, 3.33f, 1.0f);
    path.curveToRelative(1.94f, 0.0f, 2.09f, -1.0f, 3.33f, -1.0f);
    path.curveToRelative(0.94f, 0.0f, 1.06f, 0.46f, 2.03f, 0.8f);
    path.curveToRelative(0.63f, 0.22f, 1.3f, -0.24f, 1.3f, -0.91f);
    path.curveToRelative(0.0f, -0.53f, -0.24f, -0.83f, -0.65f, -0.98f);
    path.curveTo(20.82f, 15.72f, 20.21f, 15.0f, 18.67f, 15.0f);
    path.close();
    // Top band: the middle band moved 4 units up, starting again at the lower-left point (5.35,
    // 9); its return edge uses absolute curveTo points such as (18.65, 7) and (5.33, 7).
    path.moveTo(5.35f, 9.0f);
    path.curveToRelative(1.19f, 0.0f, 1.42f, 1.0f, 3.33f, 1.0f);
    path.curveToRelative(1.95f, 0.0f, 2.09f, -1.0f, 3.33f, -1.0f);
    path.curveToRelative(1.19f, 0.0f, 1.42f, 1.0f, 3.33f, 1.0f);
    path.curveToRelative(1.95f, 0.0f, 2.09f, -1.0f, 3.33f, -1.0f);
    path.curveToRelative(0.93f, 0.0f, 1.05f, 0.45f, 2.01f, 0.79f);
    path.curveToRelative(0.63f, 0.22f, 1.3f, -0.24f, 1.3f, -0.91f);
    path.curveToRelative(0.0f, -0.52f, -0.23f, -0.83f, -0.64f, -0.97f);
    path.curveTo(20.74f, 7.68f, 20.19f, 7.0f, 18.65f, 7.0f);
    path.curveToRelative(-1.95f, 0.0f, -2.09f, 1.0f, -3.33f, 1.0f);
    path.curveToRelative(-1.19f, 0.0f, -1.42f, -1.0f, -3.33f, -1.0f);
    path.curveTo(10.04f, 7.0f, 9.9f, 8.0f, 8.66f, 8.0f);
    path.curveTo(7.47f, 8.0f, 7.24f, 7.0f, 5.33f, 7.0f);
    path.curveTo(3.79f, 7.0f, 3.2f, 7.71f, 2.65f, 7.91f);
    path.curveTo(2.24f, 8.05f, 2.0f, 8.35f, 2.0f, 8.89f);
    path.curveToRelative(0.0f, 0.67f, 0.66f, 1.13f, 1.29f, 0.91f);
    path.curveTo(4.35f, 9.44f, 4.39f, 9.0f, 5.35f, 9.0f);
    path.close();
    // All the bands belong to one path, so they share one fill and one set of stroke settings; the
    // assignment stores the vector and returns it.
    return waterIcon = ImageVector.Builder.addPath$default(builder, path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
  }
}
