/*
 * Builds a two-tone 24 by 24 vector icon on the first call and keeps it in a static field, so
 * later calls return that same instance without rebuilding. The builder receives seven filled
 * paths in order, each with a tint, fill brush, cap and join freshly taken from the same defaults.
 * The first two form the faded tone. The five after them are full-alpha paths: four trace the
 * faded shapes again point for point, and one adds a rounded frame around the first path's square.
 */
package unnamed;

public final class TwoToneIcon23mp {

    public static IconVector cachedIcon;

    public final static IconVector getTwoTone23mpIcon(IconSet.TwoToneStyle style) {
        IconVector value = cachedIcon;
        if (value == null) {
            // Name, a 24 by 24 dp size and a 24 by 24 viewport; every coordinate below is in
            // viewport units, so the icon spans 0 to 24 on both axes.
            IconVector.Builder builder = new IconVector.Builder(
                    "TwoTone._23mp",
                    DpUnits.dp(24.0f),
                    DpUnits.dp(24.0f),
                    24.0f,
                    24.0f,
                    0L,
                    0,
                    false,
                    96,
                    null
            );
            int tintColor = ColorKey.tintColor();
            // The color, cap and join defaults fetched here are reused for all seven paths, though
            // each path still asks them for its own brush, cap and join values.
            ColorSet.Companion colorDefaults = ColorSet.DEFAULTS;
            FillBrush solidColor = new FillBrush(colorDefaults.defaultColor(), null);
            CapUtil.Companion capDefaults = CapUtil.DEFAULTS;
            int cap = capDefaults.defaultCap();
            JoinUtil.Companion joinDefaults = JoinUtil.DEFAULTS;
            int join = joinDefaults.defaultJoin();
            IconPathBuilder Builder = new IconPathBuilder();
            // First subpath: from (5,19) right 14 to (19,19), up to (19,5), left to (5,5) and back
            // down, a 14 by 14 square.
            Builder.moveTo(5.0f, 19.0f);
            Builder.horizontalLineToRelative(14.0f);
            Builder.verticalLineTo(5.0f);
            Builder.horizontalLineTo(5.0f);
            Builder.verticalLineTo(19.0f);
            Builder.close();
            // Second subpath: down to (18,16), where the relative curve with 0.55 control offsets
            // ends 1 left and 1 down at (17,17), a rounded corner of radius 1. It then runs to
            // (15,17), (15,18.5), (13.5,18.5), up to (13.5,12.5), right to (17,12.5) and curves
            // back to (18,13.5), enclosing x 13.5 to 18 and y 12.5 to 18.5.
            Builder.moveTo(18.0f, 13.5f);
            Builder.verticalLineTo(16.0f);
            Builder.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
            Builder.horizontalLineToRelative(-2.0f);
            Builder.verticalLineToRelative(1.5f);
            Builder.horizontalLineToRelative(-1.5f);
            Builder.verticalLineToRelative(-6.0f);
            Builder.horizontalLineTo(17.0f);
            Builder.curveTo(17.55f, 12.5f, 18.0f, 12.95f, 18.0f, 13.5f);
            Builder.close();
            // Third subpath spans x 13 to 17.5 and y 5.5 to 11.5. It steps through (16,10),
            // (16,9), (14,9), (14,8), (16,8), (16,7), (13,7) and (13,5.5), then rounds the right
            // corners at (17.5,6.5) and (16.5,11.5) before returning to (13,10).
            Builder.moveTo(13.0f, 10.0f);
            Builder.horizontalLineToRelative(3.0f);
            Builder.verticalLineTo(9.0f);
            Builder.horizontalLineToRelative(-2.0f);
            Builder.verticalLineTo(8.0f);
            Builder.horizontalLineToRelative(2.0f);
            Builder.verticalLineTo(7.0f);
            Builder.horizontalLineToRelative(-3.0f);
            Builder.verticalLineTo(5.5f);
            Builder.horizontalLineToRelative(3.5f);
            Builder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
            Builder.verticalLineToRelative(4.0f);
            Builder.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
            Builder.horizontalLineTo(13.0f);
            Builder.verticalLineTo(10.0f);
            Builder.close();
            // Fourth subpath spans x 6.5 to 11 and y 5.5 to 11.5. It curves from (6.5,9) to
            // (7.5,8), steps through (9.5,8), (9.5,7), (6.5,7), (6.5,5.5) and (10,5.5), rounds to
            // (11,6.5) and (10,9), then goes to (8,9), (8,10), (11,10), (11,11.5) and (6.5,11.5).
            Builder.moveTo(6.5f, 9.0f);
            Builder.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
            Builder.horizontalLineToRelative(2.0f);
            Builder.verticalLineTo(7.0f);
            Builder.horizontalLineToRelative(-3.0f);
            Builder.verticalLineTo(5.5f);
            Builder.horizontalLineTo(10.0f);
            Builder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
            Builder.verticalLineTo(8.0f);
            Builder.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
            Builder.horizontalLineTo(8.0f);
            Builder.verticalLineToRelative(1.0f);
            Builder.horizontalLineToRelative(3.0f);
            Builder.verticalLineToRelative(1.5f);
            Builder.horizontalLineTo(6.5f);
            Builder.verticalLineTo(9.0f);
            Builder.close();
            // Fifth subpath spans x 6 to 12.5 and y 12.5 to 18.5. It has rounded top corners at
            // (7,12.5) and (12.5,13.5) and then runs down to 18.5 and back through (11,14),
            // (10,14), (10,17), (8.5,17), (8.5,14), (7.5,14), (7.5,18.5) and (6,18.5).
            Builder.moveTo(6.0f, 13.5f);
            Builder.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
            Builder.horizontalLineToRelative(4.5f);
            Builder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
            Builder.verticalLineToRelative(5.0f);
            Builder.horizontalLineTo(11.0f);
            Builder.verticalLineTo(14.0f);
            Builder.horizontalLineToRelative(-1.0f);
            Builder.verticalLineToRelative(3.0f);
            Builder.horizontalLineTo(8.5f);
            Builder.verticalLineToRelative(-3.0f);
            Builder.horizontalLineToRelative(-1.0f);
            Builder.verticalLineToRelative(4.5f);
            Builder.horizontalLineTo(6.0f);
            Builder.verticalLineTo(13.5f);
            Builder.close();

            // This path and the next get 0.3 in the two slots that the later five paths set to
            // 1.0, so they form the faded tone; each of their shapes is drawn again at full alpha
            // below.
            IconVector.Builder.addPath$default(builder, Builder.build(), tintColor, "", solidColor, 0.3f, null, 0.3f, 1.0f, cap, join, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);

            int tintColor2 = ColorKey.tintColor();
            FillBrush solidColor2 = new FillBrush(colorDefaults.defaultColor(), null);
            int cap2 = capDefaults.defaultCap();
            int join2 = joinDefaults.defaultJoin();
            IconPathBuilder Builder3 = new IconPathBuilder();
            // A 1.5 by 1.5 square from (15,14) to (16.5,15.5).
            Builder3.moveTo(15.0f, 14.0f);
            Builder3.horizontalLineToRelative(1.5f);
            Builder3.verticalLineToRelative(1.5f);
            Builder3.horizontalLineToRelative(-1.5f);
            Builder3.close();
            IconVector.Builder.addPath$default(builder, Builder3.build(), tintColor2, "", solidColor2, 0.3f, null, 0.3f, 1.0f, cap2, join2, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);

            int tintColor3 = ColorKey.tintColor();
            FillBrush solidColor3 = new FillBrush(colorDefaults.defaultColor(), null);
            int cap3 = capDefaults.defaultCap();
            int join3 = joinDefaults.defaultJoin();
            IconPathBuilder Builder5 = new IconPathBuilder();
            // Same points as the fifth subpath of the first path, visited in reverse order
            // starting from (7.5,14), now at full alpha.
            Builder5.moveTo(7.5f, 14.0f);
            Builder5.horizontalLineToRelative(1.0f);
            Builder5.verticalLineToRelative(3.0f);
            Builder5.horizontalLineTo(10.0f);
            Builder5.verticalLineToRelative(-3.0f);
            Builder5.horizontalLineToRelative(1.0f);
            Builder5.verticalLineToRelative(4.5f);
            Builder5.horizontalLineToRelative(1.5f);
            Builder5.verticalLineToRelative(-5.0f);
            Builder5.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
            Builder5.horizontalLineTo(7.0f);
            Builder5.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
            Builder5.verticalLineToRelative(5.0f);
            Builder5.horizontalLineToRelative(1.5f);
            Builder5.verticalLineTo(14.0f);
            Builder5.close();
            IconVector.Builder.addPath$default(builder, Builder5.build(), tintColor3, "", solidColor3, 1.0f, null, 1.0f, 1.0f, cap3, join3, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);

            int tintColor4 = ColorKey.tintColor();
            FillBrush solidColor4 = new FillBrush(colorDefaults.defaultColor(), null);
            int cap4 = capDefaults.defaultCap();
            int join4 = joinDefaults.defaultJoin();
            IconPathBuilder Builder7 = new IconPathBuilder();
            // Outer part repeats the second subpath's points starting from (13.5,12.5): down to
            // 18.5, across to (15,18.5), up to 17, then rounded corners at (18,16) and (17,12.5).
            Builder7.moveTo(13.5f, 12.5f);

            Builder7.verticalLineToRelative(6.0f);
            Builder7.horizontalLineTo(15.0f);
            Builder7.verticalLineTo(17.0f);
            Builder7.horizontalLineToRelative(2.0f);
            Builder7.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
            Builder7.verticalLineToRelative(-2.5f);
            Builder7.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
            Builder7.horizontalLineTo(13.5f);
            Builder7.close();
            // Traces the same 1.5 by 1.5 square as the second path in the opposite direction: it
            // goes left from (16.5,15.5), where that one goes right from (15,14).
            Builder7.moveTo(16.5f, 15.5f);
            Builder7.horizontalLineTo(15.0f);
            Builder7.verticalLineTo(14.0f);
            Builder7.horizontalLineToRelative(1.5f);
            Builder7.verticalLineTo(15.5f);
            Builder7.close();
            IconVector.Builder.addPath$default(builder, Builder7.build(), tintColor4, "", solidColor4, 1.0f, null, 1.0f, 1.0f, cap4, join4, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);

            int tintColor5 = ColorKey.tintColor();
            FillBrush solidColor5 = new FillBrush(colorDefaults.defaultColor(), null);
            int cap5 = capDefaults.defaultCap();
            int join5 = joinDefaults.defaultJoin();
            IconPathBuilder Builder9 = new IconPathBuilder();
            // Outer rounded square from 3 to 21 on both axes. Each corner curve spans 2 units with
            // control points 1.1 in from its ends, which is 0.55 of the radius, as in the radius-1
            // corners above.
            Builder9.moveTo(19.0f, 3.0f);
            Builder9.horizontalLineTo(5.0f);
            Builder9.curveTo(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f);
            Builder9.verticalLineToRelative(14.0f);
            Builder9.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            Builder9.horizontalLineToRelative(14.0f);
            Builder9.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            Builder9.verticalLineTo(5.0f);
            Builder9.curveTo(21.0f, 3.9f, 20.1f, 3.0f, 19.0f, 3.0f);
            Builder9.close();
            // The inner square is the first path's 5 to 19 square, so the outer edge lies 2 units
            // outside it on every side.
            Builder9.moveTo(19.0f, 19.0f);
            Builder9.horizontalLineTo(5.0f);
            Builder9.verticalLineTo(5.0f);
            Builder9.horizontalLineToRelative(14.0f);
            Builder9.verticalLineTo(19.0f);
            Builder9.close();
            IconVector.Builder.addPath$default(builder, Builder9.build(), tintColor5, "", solidColor5, 1.0f, null, 1.0f, 1.0f, cap5, join5, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);

            int tintColor6 = ColorKey.tintColor();
            FillBrush solidColor6 = new FillBrush(colorDefaults.defaultColor(), null);
            int cap6 = capDefaults.defaultCap();
            int join6 = joinDefaults.defaultJoin();
            IconPathBuilder Builder11 = new IconPathBuilder();
            // Same points as the fourth subpath of the first path, visited in reverse starting
            // from (11,10).
            Builder11.moveTo(11.0f, 10.0f);
            Builder11.horizontalLineTo(8.0f);
            Builder11.verticalLineTo(9.0f);
            Builder11.horizontalLineToRelative(2.0f);
            Builder11.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
            Builder11.verticalLineTo(6.5f);
            Builder11.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
            Builder11.horizontalLineTo(6.5f);
            Builder11.verticalLineTo(7.0f);
            Builder11.horizontalLineToRelative(3.0f);
            Builder11.verticalLineToRelative(1.0f);
            Builder11.horizontalLineToRelative(-2.0f);
            Builder11.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
            Builder11.verticalLineToRelative(2.5f);
            Builder11.horizontalLineTo(11.0f);
            Builder11.verticalLineTo(10.0f);
            Builder11.close();
            IconVector.Builder.addPath$default(builder, Builder11.build(), tintColor6, "", solidColor6, 1.0f, null, 1.0f, 1.0f, cap6, join6, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);

            int tintColor7 = ColorKey.tintColor();
            FillBrush solidColor7 = new FillBrush(colorDefaults.defaultColor(), null);
            int cap7 = capDefaults.defaultCap();
            int join7 = joinDefaults.defaultJoin();
            IconPathBuilder Builder13 = new IconPathBuilder();
            // Same points as the third subpath of the first path, visited in reverse starting from
            // (17.5,10.5).
            Builder13.moveTo(17.5f, 10.5f);
            Builder13.verticalLineToRelative(-4.0f);
            Builder13.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
            Builder13.horizontalLineTo(13.0f);
            Builder13.verticalLineTo(7.0f);
            Builder13.horizontalLineToRelative(3.0f);
            Builder13.verticalLineToRelative(1.0f);
            Builder13.horizontalLineToRelative(-2.0f);
            Builder13.verticalLineToRelative(1.0f);
            Builder13.horizontalLineToRelative(2.0f);
            Builder13.verticalLineToRelative(1.0f);
            Builder13.horizontalLineToRelative(-3.0f);
            Builder13.verticalLineToRelative(1.5f);
            Builder13.horizontalLineToRelative(3.5f);
            Builder13.curveTo(17.05f, 11.5f, 17.5f, 11.05f, 17.5f, 10.5f);
            Builder13.close();
            // build is called on the builder returned by this last addPath; storing the result
            // makes every later call skip construction.
            value = IconVector.Builder.addPath$default(builder, Builder13.build(), tintColor7, "", solidColor7, 1.0f, null, 1.0f, 1.0f, cap7, join7, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
            cachedIcon = value;

            return value;
        }
        return value;
    }
}
