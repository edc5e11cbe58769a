/*
 * Builds a 24 by 24 vector icon from six filled outlines and keeps the result in a static field.
 * The outlines are two rounded pillars, a roof, a ground bar, a shortened third pillar, and a
 * shield with a check mark. Each outline is traced with its own IconPathBuilder in viewport units.
 * Its nodes are then appended to one VectorIcon.Builder through addPathWithDefaults, with a black
 * solid fill and the default fill type, cap and join. After the first call, build returns the
 * stored icon instead of tracing the paths again.
 */
package unnamed;

public final class AssuredWorkloadIcon {
	/**
	 * Null until the first build completes. Being public and non-final, any write to it changes
	 * what later build calls return.
	 */
	public static VectorIcon cachedIcon;

	// builds the icon on first use and caches it
	public static final VectorIcon build(IconSets.Rounded rounded) {
		// Read once into a local so the null check and the return use the same reference.
		VectorIcon cagedIcon = cachedIcon;
		if (cagedIcon != null) {
			return cagedIcon;
		}
		// Sets 24 dp default width and height over a 24 by 24 viewport, so one path unit maps to
		// one dp at default size. Every coordinate below lies in that 0 to 24 space.
		VectorIcon.Builder builder = new VectorIcon.Builder(
			"Rounded.AssuredWorkload",
			DpValue.of(24.0f),
			DpValue.of(24.0f),
			24.0f,
			24.0f,
			0L,
			0,
			false,
			96,
			null
		);
		// The defaults and a black fill are fetched again before each of the six paths. All paths
		// end up with the same style, so a colour change must be made in every SolidFill line.
		int fillType1 = VectorDefaults.defaultFillType();
		ColorValue.Companion colors = ColorValue.Companion;
		SolidFill fill1 = new SolidFill(colors.black(), null);
		LineCap.Companion lineCaps = LineCap.Companion;
		int cap1 = lineCaps.defaultCap();
		LineJoin.Companion lineJoins = LineJoin.Companion;
		int join1 = lineJoins.defaultJoin();
		IconPathBuilder leftColumn = new IconPathBuilder();
		// Left pillar: a 2-unit-wide bar spanning x 5 to 7 and y 10 to 17, with radius-1 curved
		// corners. From (6,17) the first curve ends at (7,16), the vertical line at (7,11), the
		// next curve at (6,10), and so on back to the start.
		leftColumn.moveTo(6.0f, 17.0f);
		leftColumn.relativeCurveTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
		leftColumn.relativeVerticalLineTo(-5.0f);
		leftColumn.relativeCurveTo(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
		leftColumn.relativeHorizontalLineTo(0.0f);
		leftColumn.relativeCurveTo(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
		leftColumn.relativeVerticalLineTo(5.0f);
		leftColumn.curveTo(5.0f, 16.55f, 5.45f, 17.0f, 6.0f, 17.0f);
		leftColumn.lineTo(6.0f, 17.0f);
		leftColumn.close();
		// Only the node list is handed over. A fresh IconPathBuilder is created for each outline,
		// so no nodes carry from one path into the next.
		VectorIcon.Builder.addPathWithDefaults(builder, leftColumn.getNodes(), fillType1, "", fill1, 1.0f, null, 1.0f, 1.0f, cap1, join1, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
		int fillType2 = VectorDefaults.defaultFillType();
		SolidFill fill2 = new SolidFill(colors.black(), null);
		int cap2 = lineCaps.defaultCap();
		int join2 = lineJoins.defaultJoin();
		IconPathBuilder middleColumn = new IconPathBuilder();
		// Middle pillar: the left pillar moved 6 units right, spanning x 11 to 13 at the same
		// height. The relative steps are identical; only the absolute points differ.
		middleColumn.moveTo(12.0f, 17.0f);
		middleColumn.relativeCurveTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
		middleColumn.relativeVerticalLineTo(-5.0f);
		middleColumn.relativeCurveTo(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
		middleColumn.relativeHorizontalLineTo(0.0f);
		middleColumn.relativeCurveTo(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
		middleColumn.relativeVerticalLineTo(5.0f);
		middleColumn.curveTo(11.0f, 16.55f, 11.45f, 17.0f, 12.0f, 17.0f);
		middleColumn.lineTo(12.0f, 17.0f);
		middleColumn.close();
		VectorIcon.Builder.addPathWithDefaults(builder, middleColumn.getNodes(), fillType2, "", fill2, 1.0f, null, 1.0f, 1.0f, cap2, join2, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
		int fillType3 = VectorDefaults.defaultFillType();
		SolidFill fill3 = new SolidFill(colors.black(), null);
		int cap3 = lineCaps.defaultCap();
		int join3 = lineJoins.defaultJoin();
		IconPathBuilder roof = new IconPathBuilder();
		// Roof: runs from the right eave at (21.32,5.66) up to the peak near y 1.45, where a short
		// curve joins the two slopes. It continues down to (2.68,5.66), rounds the left end to a
		// flat underside at y 8, and returns via the rounded right end.
		roof.moveTo(21.32f, 5.66f);
		roof.relativeLineTo(-8.42f, -4.21f);
		roof.relativeCurveTo(-0.56f, -0.28f, -1.23f, -0.28f, -1.79f, 0.0f);
		roof.lineTo(2.68f, 5.66f);
		roof.curveTo(2.26f, 5.87f, 2.0f, 6.3f, 2.0f, 6.76f);
		roof.relativeVerticalLineTo(0.0f);
		roof.curveTo(2.0f, 7.45f, 2.55f, 8.0f, 3.24f, 8.0f);
		roof.relativeHorizontalLineTo(17.53f);
		roof.curveTo(21.45f, 8.0f, 22.0f, 7.45f, 22.0f, 6.76f);
		roof.relativeVerticalLineTo(0.0f);
		roof.curveTo(22.0f, 6.3f, 21.74f, 5.87f, 21.32f, 5.66f);
		roof.close();
		VectorIcon.Builder.addPathWithDefaults(builder, roof.getNodes(), fillType3, "", fill3, 1.0f, null, 1.0f, 1.0f, cap3, join3, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
		int fillType4 = VectorDefaults.defaultFillType();
		SolidFill fill4 = new SolidFill(colors.black(), null);
		int cap4 = lineCaps.defaultCap();
		int join4 = lineJoins.defaultJoin();
		IconPathBuilder base = new IconPathBuilder();
		// Ground bar spanning x 2 to about 14.4 and y 19 to 21. Its right end is slanted from
		// (14.4,21) to (14.04,19) and stays left of x 16, where the shield begins.
		base.moveTo(2.0f, 20.0f);
		base.lineTo(2.0f, 20.0f);
		base.relativeCurveTo(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
		base.relativeHorizontalLineTo(11.4f);
		base.relativeCurveTo(-0.21f, -0.64f, -0.32f, -1.31f, -0.36f, -2.0f);
		base.horizontalLineTo(3.0f);
		base.curveTo(2.45f, 19.0f, 2.0f, 19.45f, 2.0f, 20.0f);
		base.close();
		VectorIcon.Builder.addPathWithDefaults(builder, base.getNodes(), fillType4, "", fill4, 1.0f, null, 1.0f, 1.0f, cap4, join4, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
		int fillType5 = VectorDefaults.defaultFillType();
		SolidFill fill5 = new SolidFill(colors.black(), null);
		int cap5 = lineCaps.defaultCap();
		int join5 = lineJoins.defaultJoin();
		IconPathBuilder rightColumn = new IconPathBuilder();
		// Right pillar: same width and top as the others, x 17 to 19 from y 10. Its bottom is cut
		// off between y 12.26 and 13.26, so it ends above the shield's top near y 14.2.
		rightColumn.moveTo(19.0f, 12.26f);
		rightColumn.verticalLineTo(11.0f);
		rightColumn.relativeCurveTo(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
		rightColumn.relativeHorizontalLineTo(0.0f);
		rightColumn.relativeCurveTo(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
		rightColumn.relativeVerticalLineTo(2.26f);
		rightColumn.lineTo(19.0f, 12.26f);
		rightColumn.close();
		VectorIcon.Builder.addPathWithDefaults(builder, rightColumn.getNodes(), fillType5, "", fill5, 1.0f, null, 1.0f, 1.0f, cap5, join5, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
		int fillType6 = VectorDefaults.defaultFillType();
		SolidFill fill6 = new SolidFill(colors.black(), null);
		int cap6 = lineCaps.defaultCap();
		int join6 = lineJoins.defaultJoin();
		IconPathBuilder shield = new IconPathBuilder();
		// Shield outline over x 16 to 24 and y about 14.2 to 24. It is drawn from its top point
		// down the left side to the bottom tip at (20,24), then back up the right side.
		shield.moveTo(19.55f, 14.22f);
		shield.relativeLineTo(-3.0f, 1.5f);
		shield.curveTo(16.21f, 15.89f, 16.0f, 16.24f, 16.0f, 16.62f);
		shield.relativeVerticalLineTo(1.93f);
		shield.relativeCurveTo(0.0f, 2.52f, 1.71f, 4.88f, 4.0f, 5.45f);
		shield.relativeCurveTo(2.29f, -0.57f, 4.0f, -2.93f, 4.0f, -5.45f);
		shield.relativeVerticalLineTo(-1.93f);
		shield.relativeCurveTo(0.0f, -0.38f, -0.21f, -0.73f, -0.55f, -0.89f);
		shield.relativeLineTo(-3.0f, -1.5f);
		shield.curveTo(20.17f, 14.08f, 19.83f, 14.08f, 19.55f, 14.22f);
		shield.close();
		// A second subpath in the same path traces a check mark with points between about x 17.8
		// and 22.2 and y 17 to 20.3. It shares the shield's fill settings because both go into one
		// addPathWithDefaults call.
		shield.moveTo(18.58f, 20.3f);
		shield.relativeLineTo(-0.8f, -0.8f);
		shield.relativeCurveTo(-0.29f, -0.29f, -0.29f, -0.77f, 0.0f, -1.06f);
		shield.relativeLineTo(0.0f, 0.0f);
		shield.relativeCurveTo(0.29f, -0.29f, 0.77f, -0.29f, 1.06f, 0.0f);
		shield.relativeLineTo(0.44f, 0.44f);
		shield.relativeLineTo(1.88f, -1.85f);
		shield.relativeCurveTo(0.29f, -0.29f, 0.77f, -0.29f, 1.06f, 0.0f);
		shield.relativeLineTo(0.0f, 0.0f);
		shield.relativeCurveTo(0.29f, 0.29f, 0.29f, 0.77f, 0.0f, 1.06f);
		shield.relativeLineTo(-2.23f, 2.21f);
		shield.curveTo(19.6f, 20.69f, 18.97f, 20.69f, 18.58f, 20.3f);
		shield.close();
		// The result of this last addPathWithDefaults call is used directly to call build, which
		// yields the finished icon.
		VectorIcon icon = VectorIcon.Builder.addPathWithDefaults(builder, shield.getNodes(), fillType6, "", fill6, 1.0f, null, 1.0f, 1.0f, cap6, join6, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
		// Stored before returning so that the early return at the top serves later calls.
		cachedIcon = icon;
		return icon;
	}
}
