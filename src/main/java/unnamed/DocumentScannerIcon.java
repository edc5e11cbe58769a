/*
 * Builds a 24 by 24 black vector icon on the first call and keeps it in a static field. The icon
 * is one path: a rounded page with three short bars, framed by four L-shaped corner brackets.
 * Later calls return the stored instance without building anything.
 */
package unnamed;

public final class DocumentScannerIcon {
    /**
     * Null until the first getter call fills it; after that every call returns this same object.
     */
    public static ImageVector cachedIcon;

    public static final ImageVector getDocumentScannerIcon(IconSet.RoundedIcons icons) {
        ImageVector cached = DocumentScannerIcon.cachedIcon;
        if (cached != null) {
            return cached;
        }
        // The default size is 24 dp and the viewport is 24 units, so path coordinates map one to
        // one onto dp.
        ImageVector.Builder builder = new ImageVector.Builder("Rounded.DocumentScanner", Dp.dp(24.0F), Dp.dp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96,
                null);
        // A single black solid fill with butt caps and bevel joins serves the whole path below.
        int fillType = VectorDefaults.getDefaultFillType();
        SolidColor fill = new SolidColor(Color.Companion.getBlack(), null);
        int strokeCap = StrokeCap.Companion.getButt();
        int strokeJoin = StrokeJoin.Companion.getBevel();
        PathBuilder path = new PathBuilder();
        // Top-left bracket: it runs up the outer edge at x 2, right along y 1 to a rounded end at
        // (7,2), back along y 3 to x 4, and down to (3,6), giving an L spanning x 2 to 7 and y 1
        // to 6 with 2-unit thick arms.
        path.moveTo(3.0F, 6.0F);
        path.curveTo(2.45F, 6.0F, 2.0F, 5.55F, 2.0F, 5.0F);
        path.verticalLineTo(2.0F);
        path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
        path.horizontalLineToRelative(3.0F);
        path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
        path.reflectiveCurveTo(6.55F, 3.0F, 6.0F, 3.0F);
        path.horizontalLineTo(4.0F);
        path.verticalLineToRelative(2.0F);
        path.curveTo(4.0F, 5.55F, 3.55F, 6.0F, 3.0F, 6.0F);
        path.close();
        // Top-right bracket is the same L mirrored, spanning x 17 to 22 and y 1 to 6.
        path.moveTo(17.0F, 2.0F);
        path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineToRelative(2.0F);
        path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
        path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
        path.verticalLineTo(2.0F);
        path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
        path.horizontalLineToRelative(-3.0F);
        path.curveTo(17.45F, 1.0F, 17.0F, 1.45F, 17.0F, 2.0F);
        path.close();
        // Bottom-left bracket spans x 2 to 7 and y 18 to 23.
        path.moveTo(3.0F, 18.0F);
        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
        path.verticalLineToRelative(3.0F);
        path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
        path.horizontalLineToRelative(3.0F);
        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
        path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
        path.horizontalLineTo(4.0F);
        path.verticalLineToRelative(-2.0F);
        path.curveTo(4.0F, 18.45F, 3.55F, 18.0F, 3.0F, 18.0F);
        path.close();
        // Bottom-right bracket spans x 17 to 22 and y 18 to 23, which completes the frame.
        path.moveTo(17.0F, 22.0F);
        path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
        path.horizontalLineToRelative(3.0F);
        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
        path.verticalLineToRelative(-3.0F);
        path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
        path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
        path.verticalLineToRelative(2.0F);
        path.horizontalLineToRelative(-2.0F);
        path.curveTo(17.45F, 21.0F, 17.0F, 21.45F, 17.0F, 22.0F);
        path.close();
        // Page outline from x 5 to 19 and y 4 to 20; each corner is rounded over 2 units by the
        // 1.1 and 0.9 control offsets.
        path.moveTo(19.0F, 18.0F);
        path.curveToRelative(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
        path.horizontalLineTo(7.0F);
        path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
        path.verticalLineTo(6.0F);
        path.curveToRelative(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
        path.horizontalLineToRelative(10.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
        path.verticalLineTo(18.0F);
        path.close();
        // First bar: a 6 by 2 pill from (9,8) to (15,10). It winds opposite to the page outline,
        // so under a nonzero fill rule it shows as a gap in the page.
        path.moveTo(9.0F, 9.0F);
        path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
        path.horizontalLineToRelative(4.0F);
        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
        path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
        path.horizontalLineToRelative(-4.0F);
        path.curveTo(9.45F, 8.0F, 9.0F, 8.45F, 9.0F, 9.0F);
        path.close();
        // The second and third bars repeat the first, 3 units lower each time: y 11 to 13, then y
        // 14 to 16.
        path.moveTo(9.0F, 12.0F);
        path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
        path.horizontalLineToRelative(4.0F);
        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
        path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
        path.horizontalLineToRelative(-4.0F);
        path.curveTo(9.45F, 11.0F, 9.0F, 11.45F, 9.0F, 12.0F);
        path.close();
        path.moveTo(9.0F, 15.0F);
        path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
        path.horizontalLineToRelative(4.0F);
        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
        path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
        path.horizontalLineToRelative(-4.0F);
        path.curveTo(9.45F, 14.0F, 9.0F, 14.45F, 9.0F, 15.0F);
        path.close();
        // The path is added with 1.0 for its alpha arguments, and the built vector is stored in
        // the cache field in the same expression that returns it.
        return DocumentScannerIcon.cachedIcon = ((ImageVector.Builder) null)
                .addPath(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
    }
}
