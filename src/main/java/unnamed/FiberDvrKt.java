/*
 * Builds the 24 by 24 "TwoTone.FiberDvr" vector icon once and caches it in a static field. The
 * icon is built in three layers on one builder, in this order: full-alpha glyph shapes, a
 * 0.3-alpha rectangle, and a hollow rounded frame. The rectangle spans (3, 5) to (21, 19), which
 * is exactly the opening inside the frame, so it shades the frame's interior behind the glyphs.
 * Only the final addPath call's result is built and stored.
 */
package unnamed;

public final class FiberDvrKt {
    /**
     * Null until the first call to getFiberDvr, then holds the built icon.
     */
    public static ImageVector _fiberDvr;

    public static final ImageVector getFiberDvr(IconSet.TwoToneStyle twoToneStyle) {
        ImageVector imageVector = _fiberDvr;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("TwoTone.FiberDvr", Dp.m6524constructorimpl(24.0f), Dp.m6524constructorimpl(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorKt.getDefaultFillType();
        // The color, cap and join companions are kept in locals so all three layers can reuse
        // them.
        Color.Companion colors = Color.INSTANCE;
        SolidColor fill = new SolidColor(colors.m4261getBlack0d7_KjU(), null);
        StrokeCap.Companion strokeCaps = StrokeCap.INSTANCE;
        int strokeCap = strokeCaps.m6114getButtKaPHkGw();
        StrokeJoin.Companion strokeJoins = StrokeJoin.INSTANCE;
        int strokeJoin = strokeJoins.m6124getMiterLxFBmk8();
        PathBuilder pathBuilder = new PathBuilder();
        // Rightmost glyph: from (20, 11.56) it rises to y 10.67, curves to (18.67, 9.34), goes
        // left to x 15.56, down to y 14.67, and returns along the bottom and a diagonal to (20,
        // 14.67) before closing.
        pathBuilder.moveTo(20.0f, 11.56f);
        pathBuilder.verticalLineToRelative(-0.89f);
        pathBuilder.curveToRelative(0.0f, -0.76f, -0.58f, -1.33f, -1.33f, -1.33f);
        pathBuilder.horizontalLineToRelative(-3.11f);
        pathBuilder.verticalLineToRelative(5.33f);
        pathBuilder.horizontalLineToRelative(1.33f);
        pathBuilder.verticalLineToRelative(-1.78f);
        pathBuilder.horizontalLineToRelative(1.02f);
        pathBuilder.lineToRelative(0.76f, 1.78f);
        pathBuilder.lineTo(20.0f, 14.67f);
        pathBuilder.lineToRelative(-0.8f, -1.87f);
        pathBuilder.curveToRelative(0.44f, -0.22f, 0.8f, -0.71f, 0.8f, -1.24f);
        pathBuilder.close();
        // Inner rectangle from x 16.89 to 18.67 and y 10.67 to 11.56, drawn in the opposite
        // direction to the outer loop so that non-zero winding leaves it empty.
        pathBuilder.moveTo(18.67f, 11.56f);
        pathBuilder.horizontalLineToRelative(-1.78f);
        pathBuilder.verticalLineToRelative(-0.89f);
        pathBuilder.horizontalLineToRelative(1.78f);
        pathBuilder.verticalLineToRelative(0.89f);
        pathBuilder.close();
        // Leftmost glyph: a box from x 4 to about 8.44 and y 9.33 to 14.66, with rounded right
        // corners.
        pathBuilder.moveTo(7.11f, 9.33f);
        pathBuilder.lineTo(4.0f, 9.33f);
        pathBuilder.verticalLineToRelative(5.33f);
        pathBuilder.horizontalLineToRelative(3.11f);
        pathBuilder.curveToRelative(0.76f, 0.0f, 1.33f, -0.58f, 1.33f, -1.33f);
        pathBuilder.verticalLineToRelative(-2.67f);
        pathBuilder.curveToRelative(0.0f, -0.75f, -0.57f, -1.33f, -1.33f, -1.33f);
        pathBuilder.close();
        // Counter of the left glyph, x 5.33 to 7.11 and y 10.66 to 13.33, wound opposite to its
        // outline so it stays unfilled.
        pathBuilder.moveTo(7.11f, 13.33f);
        pathBuilder.lineTo(5.33f, 13.33f);
        pathBuilder.verticalLineToRelative(-2.67f);
        pathBuilder.horizontalLineToRelative(1.78f);
        pathBuilder.verticalLineToRelative(2.67f);
        pathBuilder.close();
        // Middle glyph: a single closed polygon between y 9.33 and 14.67 whose two slanted sides
        // meet at the bottom.
        pathBuilder.moveTo(14.11f, 9.33f);
        pathBuilder.horizontalLineToRelative(-1.34f);
        pathBuilder.lineToRelative(-0.89f, 3.05f);
        pathBuilder.lineTo(11.0f, 9.33f);
        pathBuilder.lineTo(9.66f, 9.33f);
        pathBuilder.lineToRelative(1.56f, 5.34f);
        pathBuilder.horizontalLineToRelative(1.33f);
        pathBuilder.close();
        // The result is discarded because the builder accumulates paths; trim arguments are
        // defaulted by mask 14336.
        ImageVector.Builder.m5057addPathoIyEayM$default(builder, pathBuilder.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int toneFillType = VectorKt.getDefaultFillType();
        SolidColor toneFill = new SolidColor(colors.m4261getBlack0d7_KjU(), null);
        int toneStrokeCap = strokeCaps.m6114getButtKaPHkGw();
        int toneStrokeJoin = strokeJoins.m6124getMiterLxFBmk8();
        PathBuilder tonePathBuilder = new PathBuilder();
        tonePathBuilder.moveTo(3.0f, 5.0f);
        tonePathBuilder.horizontalLineToRelative(18.0f);
        tonePathBuilder.verticalLineToRelative(14.0f);
        tonePathBuilder.horizontalLineTo(3.0f);
        tonePathBuilder.close();
        // The tone layer uses a fill alpha of 0.3, so it shows lighter than the glyphs and the
        // frame.
        ImageVector.Builder
                .m5057addPathoIyEayM$default(builder, tonePathBuilder.getNodes(), toneFillType, "", toneFill, 0.3f, null, 0.3f, 1.0f, toneStrokeCap, toneStrokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        int outlineFillType = VectorKt.getDefaultFillType();
        SolidColor outlineFill = new SolidColor(colors.m4261getBlack0d7_KjU(), null);
        int outlineStrokeCap = strokeCaps.m6114getButtKaPHkGw();
        int outlineStrokeJoin = strokeJoins.m6124getMiterLxFBmk8();
        PathBuilder outlinePathBuilder = new PathBuilder();
        // Outer frame edge from (1, 3) to (23, 21), with 2-unit corner curves.
        outlinePathBuilder.moveTo(21.0f, 3.0f);
        outlinePathBuilder.lineTo(3.0f, 3.0f);
        outlinePathBuilder.curveToRelative(-1.11f, 0.0f, -2.0f, 0.89f, -2.0f, 2.0f);
        outlinePathBuilder.verticalLineToRelative(14.0f);
        outlinePathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
        outlinePathBuilder.horizontalLineToRelative(18.0f);
        outlinePathBuilder.curveToRelative(1.11f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        outlinePathBuilder.lineTo(23.0f, 5.0f);
        outlinePathBuilder.curveToRelative(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f);
        outlinePathBuilder.close();
        // Inner edge (3, 5) to (21, 19), wound opposite to the outer edge, leaving a 2-unit-thick
        // frame.
        outlinePathBuilder.moveTo(21.0f, 19.0f);
        outlinePathBuilder.lineTo(3.0f, 19.0f);
        outlinePathBuilder.lineTo(3.0f, 5.0f);
        outlinePathBuilder.horizontalLineToRelative(18.0f);
        outlinePathBuilder.verticalLineToRelative(14.0f);
        outlinePathBuilder.close();
        return _fiberDvr = ImageVector.Builder
                .m5057addPathoIyEayM$default(builder, outlinePathBuilder.getNodes(), outlineFillType, "", outlineFill, 1.0f, null, 1.0f, 1.0f, outlineStrokeCap, outlineStrokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
    }
}
