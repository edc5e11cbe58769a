/*
 * Builds a two-tone 24 by 24 vector icon on the first call and caches it in a static field for
 * later calls. Only two paths are added. The first puts 0.3 in the two slots the second sets to
 * 1.0, giving the faded tone. The second is at full alpha, repeats parts of the first and adds a
 * diagonal band and an outer edge.
 */
package unnamed;

public final class VpnKeyOffIcon {

    public static IconVector cachedIcon;

    public final static IconVector getVpnKeyOffIcon(IconSet.TwoToneStyle style) {
        IconVector value = cachedIcon;
        if (value == null) {
            IconVector.Builder builder = new IconVector.Builder(
                    "TwoTone.VpnKeyOff",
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
            ColorSet.Companion colorDefaults = ColorSet.DEFAULTS;
            FillBrush solidColor = new FillBrush(colorDefaults.defaultColor(), null);
            CapUtil.Companion capDefaults = CapUtil.DEFAULTS;
            int cap = capDefaults.defaultCap();
            JoinUtil.Companion joinDefaults = JoinUtil.DEFAULTS;
            int join = joinDefaults.defaultJoin();
            IconPathBuilder Builder = new IconPathBuilder();
            // Starts at (17,14.17), goes up to 13, left 1.17 to (15.83,13), diagonally 2 up-left
            // to (13.83,11), right to (21,11), down to (21,13), left to (19,13), down to (19,16)
            // and back to the start.
            Builder.moveTo(17.0f, 14.17f);
            Builder.verticalLineTo(13.0f);
            Builder.horizontalLineToRelative(-1.17f);
            Builder.lineToRelative(-2.0f, -2.0f);
            Builder.horizontalLineTo(21.0f);
            Builder.verticalLineToRelative(2.0f);
            Builder.horizontalLineToRelative(-2.0f);
            Builder.verticalLineToRelative(3.0f);
            Builder.lineTo(17.0f, 14.17f);
            Builder.close();
            // From (7,16) the first relative curve ends 4 left and 4 up at (3,12), an arc of
            // radius 4 around (7,12), with 2.21 as 0.55 of 4. The inner run through (5,12), (7,14)
            // and (9,12) stays 2 from that center, and the short diagonals of 1.71 and 1.74 join
            // the two arcs.
            Builder.moveTo(7.0f, 16.0f);
            Builder.curveToRelative(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f);
            Builder.curveToRelative(0.0f, -1.67f, 1.02f, -3.1f, 2.47f, -3.7f);
            Builder.lineToRelative(1.71f, 1.71f);
            Builder.curveTo(7.12f, 10.0f, 7.06f, 10.0f, 7.0f, 10.0f);
            Builder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            Builder.quadToRelative(0.9f, 2.0f, 2.0f, 2.0f);
            Builder.quadToRelative(2.0f, -0.9f, 2.0f, -2.0f);
            Builder.curveToRelative(0.0f, -0.06f, 0.0f, -0.12f, -0.01f, -0.18f);
            Builder.lineToRelative(1.74f, 1.74f);
            Builder.curveTo(10.22f, 14.48f, 9.14f, 16.0f, 7.0f, 16.0f);
            Builder.close();

            IconVector.Builder.addPath$default(builder, Builder.build(), tintColor, "", solidColor, 0.3f, null, 0.3f, 1.0f, cap, join, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);

            int tintColor2 = ColorKey.tintColor();
            FillBrush solidColor2 = new FillBrush(colorDefaults.defaultColor(), null);
            int cap2 = capDefaults.defaultCap();
            int join2 = joinDefaults.defaultJoin();
            IconPathBuilder Builder3 = new IconPathBuilder();
            // Diagonal band: the step from (2.81,2.81) to (1.39,4.22) is 1.41 each way, and the
            // far end crosses by the same offset from about (19.78,22.61) to (21.19,21.2) before
            // running back to the start.
            Builder3.moveTo(2.81f, 2.81f);
            Builder3.lineTo(1.39f, 4.22f);
            Builder3.lineToRelative(2.59f, 2.59f);
            // Between the band's edges the outline swings out to 6 from (7,12): curveTo ends at
            // (1,12) and the next relative curve ends at (7,18), using 3.31 as 0.55 of 6.
            Builder3.curveTo(2.2f, 7.85f, 1.0f, 9.79f, 1.0f, 12.0f);
            Builder3.curveToRelative(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
            Builder3.curveToRelative(2.22f, 0.0f, 4.15f, -1.21f, 5.19f, -3.0f);
            Builder3.lineToRelative(7.59f, 7.61f);
            Builder3.lineToRelative(1.41f, -1.41f);
            Builder3.lineTo(2.81f, 2.81f);
            Builder3.close();
            // Repeats the first path's ring outline command for command.
            Builder3.moveTo(7.0f, 16.0f);
            Builder3.curveToRelative(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f);
            Builder3.curveToRelative(0.0f, -1.67f, 1.02f, -3.1f, 2.47f, -3.7f);
            Builder3.lineToRelative(1.71f, 1.71f);
            Builder3.curveTo(7.12f, 10.0f, 7.06f, 10.0f, 7.0f, 10.0f);
            Builder3.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            Builder3.quadToRelative(0.9f, 2.0f, 2.0f, 2.0f);
            Builder3.quadToRelative(2.0f, -0.9f, 2.0f, -2.0f);
            Builder3.curveToRelative(0.0f, -0.06f, 0.0f, -0.12f, -0.01f, -0.18f);
            Builder3.lineToRelative(1.74f, 1.74f);
            Builder3.curveTo(10.22f, 14.48f, 9.14f, 16.0f, 7.0f, 16.0f);
            Builder3.close();
            // The first three points of the first path's opening subpath, closed into a small
            // triangle.
            Builder3.moveTo(17.0f, 14.17f);
            Builder3.verticalLineTo(13.0f);
            Builder3.horizontalLineToRelative(-1.17f);
            Builder3.lineTo(17.0f, 14.17f);
            Builder3.close();

            // From (13.83,11) the inner edge follows the first path's run to (19,16). The outer
            // edge comes back 2 units further out, through (21,18), (21,15), (23,15), (23,9) and
            // (11.83,9).
            Builder3.moveTo(13.83f, 11.0f);
            Builder3.horizontalLineTo(21.0f);
            Builder3.verticalLineToRelative(2.0f);
            Builder3.horizontalLineToRelative(-2.0f);
            Builder3.verticalLineToRelative(3.0f);
            Builder3.lineToRelative(2.0f, 2.0f);
            Builder3.verticalLineToRelative(-3.0f);
            Builder3.horizontalLineToRelative(2.0f);
            Builder3.verticalLineTo(9.0f);
            Builder3.horizontalLineTo(11.83f);
            Builder3.lineTo(13.83f, 11.0f);
            Builder3.close();
            // build is called on the builder that addPath returns, and the stored result is what
            // later calls hand back.
            value = IconVector.Builder.addPath$default(builder, Builder3.build(), tintColor2, "", solidColor2, 1.0f, null, 1.0f, 1.0f, cap2, join2, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
            cachedIcon = value;

            return value;
        }
        return value;
    }
}
