/*
 * Holds a fixed typography scale as static constants. It has fifteen roles (Display, Headline,
 * Title, Body and Label, each in Large, Medium and Small), plus an Emphasized twin of each, and
 * every role has a font family, line height, size, letter spacing and weight. The static
 * initializer fills all 150 values once, when the class is first initialized, from
 * TypefaceSet.INSTANCE and the TextUnits factories. Being final, the values are never reassigned.
 * Each instance getter returns its static field unchanged, so results never depend on which
 * instance is used.
 */
package unnamed;

public final class DesignTokens {
	public static final int $stable = 0;
	/**
	 * Created during class initialization before the static block runs, so every token field is
	 * still unset at that moment. The implicit constructor reads none of them.
	 */
	public static final DesignTokens INSTANCE = new DesignTokens();
	/**
	 * Base roles: every field is a blank final, so Java requires the static block to assign each
	 * exactly once. Adding a token without an assignment, or assigning one twice, fails to
	 * compile.
	 */
	public static final TypeFamily BodyLargeFont;
	/**
	 * LineHeight, Size and Tracking fields are packed longs. Read their parts with
	 * TextUnitBits.rawType and TextUnitBits.value, as the DisplayLarge tracking code does, rather
	 * than using the long as a number.
	 */
	public static final long BodyLargeLineHeight;
	public static final long BodyLargeSize;
	public static final long BodyLargeTracking;
	public static final TypeWeight BodyLargeWeight;
	public static final TypeFamily BodyMediumFont;
	public static final long BodyMediumLineHeight;
	public static final long BodyMediumSize;
	public static final long BodyMediumTracking;
	public static final TypeWeight BodyMediumWeight;
	public static final TypeFamily BodySmallFont;
	public static final long BodySmallLineHeight;
	public static final long BodySmallSize;
	public static final long BodySmallTracking;
	public static final TypeWeight BodySmallWeight;
	public static final TypeFamily DisplayLargeFont;
	public static final long DisplayLargeLineHeight;
	public static final long DisplayLargeSize;
	public static final long DisplayLargeTracking;
	public static final TypeWeight DisplayLargeWeight;
	public static final TypeFamily DisplayMediumFont;
	public static final long DisplayMediumLineHeight;
	public static final long DisplayMediumSize;
	public static final long DisplayMediumTracking;
	public static final TypeWeight DisplayMediumWeight;
	public static final TypeFamily DisplaySmallFont;
	public static final long DisplaySmallLineHeight;
	public static final long DisplaySmallSize;
	public static final long DisplaySmallTracking;
	public static final TypeWeight DisplaySmallWeight;
	public static final TypeFamily HeadlineLargeFont;
	public static final long HeadlineLargeLineHeight;
	public static final long HeadlineLargeSize;
	public static final long HeadlineLargeTracking;
	public static final TypeWeight HeadlineLargeWeight;
	public static final TypeFamily HeadlineMediumFont;
	public static final long HeadlineMediumLineHeight;
	public static final long HeadlineMediumSize;
	public static final long HeadlineMediumTracking;
	public static final TypeWeight HeadlineMediumWeight;
	public static final TypeFamily HeadlineSmallFont;
	public static final long HeadlineSmallLineHeight;
	public static final long HeadlineSmallSize;
	public static final long HeadlineSmallTracking;
	public static final TypeWeight HeadlineSmallWeight;
	public static final TypeFamily LabelLargeFont;
	public static final long LabelLargeLineHeight;
	public static final long LabelLargeSize;
	public static final long LabelLargeTracking;
	public static final TypeWeight LabelLargeWeight;
	public static final TypeFamily LabelMediumFont;
	public static final long LabelMediumLineHeight;
	public static final long LabelMediumSize;
	public static final long LabelMediumTracking;
	public static final TypeWeight LabelMediumWeight;
	public static final TypeFamily LabelSmallFont;
	public static final long LabelSmallLineHeight;
	public static final long LabelSmallSize;
	public static final long LabelSmallTracking;
	public static final TypeWeight LabelSmallWeight;
	public static final TypeFamily TitleLargeFont;
	public static final long TitleLargeLineHeight;
	public static final long TitleLargeSize;
	public static final long TitleLargeTracking;
	public static final TypeWeight TitleLargeWeight;
	public static final TypeFamily TitleMediumFont;
	public static final long TitleMediumLineHeight;
	public static final long TitleMediumSize;
	public static final long TitleMediumTracking;
	public static final TypeWeight TitleMediumWeight;
	public static final TypeFamily TitleSmallFont;
	public static final long TitleSmallLineHeight;
	public static final long TitleSmallSize;
	public static final long TitleSmallTracking;
	public static final TypeWeight TitleSmallWeight;
	/**
	 * Emphasized roles: one per base role, named with the Emphasized infix and holding the same
	 * five kinds of value.
	 */
	public static final TypeFamily BodyLargeEmphasizedFont;
	public static final long BodyLargeEmphasizedLineHeight;
	public static final long BodyLargeEmphasizedSize;
	public static final long BodyLargeEmphasizedTracking;
	public static final TypeWeight BodyLargeEmphasizedWeight;
	public static final TypeFamily BodyMediumEmphasizedFont;
	public static final long BodyMediumEmphasizedLineHeight;
	public static final long BodyMediumEmphasizedSize;
	public static final long BodyMediumEmphasizedTracking;
	public static final TypeWeight BodyMediumEmphasizedWeight;
	public static final TypeFamily BodySmallEmphasizedFont;
	public static final long BodySmallEmphasizedLineHeight;
	public static final long BodySmallEmphasizedSize;
	public static final long BodySmallEmphasizedTracking;
	public static final TypeWeight BodySmallEmphasizedWeight;
	public static final TypeFamily DisplayLargeEmphasizedFont;
	public static final long DisplayLargeEmphasizedLineHeight;
	public static final long DisplayLargeEmphasizedSize;
	public static final long DisplayLargeEmphasizedTracking;
	public static final TypeWeight DisplayLargeEmphasizedWeight;
	public static final TypeFamily DisplayMediumEmphasizedFont;
	public static final long DisplayMediumEmphasizedLineHeight;
	public static final long DisplayMediumEmphasizedSize;
	public static final long DisplayMediumEmphasizedTracking;
	public static final TypeWeight DisplayMediumEmphasizedWeight;
	public static final TypeFamily DisplaySmallEmphasizedFont;
	public static final long DisplaySmallEmphasizedLineHeight;
	public static final long DisplaySmallEmphasizedSize;
	public static final long DisplaySmallEmphasizedTracking;
	public static final TypeWeight DisplaySmallEmphasizedWeight;
	public static final TypeFamily HeadlineLargeEmphasizedFont;
	public static final long HeadlineLargeEmphasizedLineHeight;
	public static final long HeadlineLargeEmphasizedSize;
	public static final long HeadlineLargeEmphasizedTracking;
	public static final TypeWeight HeadlineLargeEmphasizedWeight;
	public static final TypeFamily HeadlineMediumEmphasizedFont;
	public static final long HeadlineMediumEmphasizedLineHeight;
	public static final long HeadlineMediumEmphasizedSize;
	public static final long HeadlineMediumEmphasizedTracking;
	public static final TypeWeight HeadlineMediumEmphasizedWeight;
	public static final TypeFamily HeadlineSmallEmphasizedFont;
	public static final long HeadlineSmallEmphasizedLineHeight;
	public static final long HeadlineSmallEmphasizedSize;
	public static final long HeadlineSmallEmphasizedTracking;
	public static final TypeWeight HeadlineSmallEmphasizedWeight;
	public static final TypeFamily LabelLargeEmphasizedFont;
	public static final long LabelLargeEmphasizedLineHeight;
	public static final long LabelLargeEmphasizedSize;
	public static final long LabelLargeEmphasizedTracking;
	public static final TypeWeight LabelLargeEmphasizedWeight;
	public static final TypeFamily LabelMediumEmphasizedFont;
	public static final long LabelMediumEmphasizedLineHeight;
	public static final long LabelMediumEmphasizedSize;
	public static final long LabelMediumEmphasizedTracking;
	public static final TypeWeight LabelMediumEmphasizedWeight;
	public static final TypeFamily LabelSmallEmphasizedFont;
	public static final long LabelSmallEmphasizedLineHeight;
	public static final long LabelSmallEmphasizedSize;
	public static final long LabelSmallEmphasizedTracking;
	public static final TypeWeight LabelSmallEmphasizedWeight;
	public static final TypeFamily TitleLargeEmphasizedFont;
	public static final long TitleLargeEmphasizedLineHeight;
	public static final long TitleLargeEmphasizedSize;
	public static final long TitleLargeEmphasizedTracking;
	public static final TypeWeight TitleLargeEmphasizedWeight;
	public static final TypeFamily TitleMediumEmphasizedFont;
	public static final long TitleMediumEmphasizedLineHeight;
	public static final long TitleMediumEmphasizedSize;
	public static final long TitleMediumEmphasizedTracking;
	public static final TypeWeight TitleMediumEmphasizedWeight;
	public static final TypeFamily TitleSmallEmphasizedFont;
	public static final long TitleSmallEmphasizedLineHeight;
	public static final long TitleSmallEmphasizedSize;
	public static final long TitleSmallEmphasizedTracking;
	public static final TypeWeight TitleSmallEmphasizedWeight;

	static {
		// All font and weight objects come from this one TypefaceSet. Display, Headline and
		// TitleLarge roles take brand, and every other role takes plain.
		TypefaceSet typefaces = TypefaceSet.INSTANCE;
		BodyLargeFont = typefaces.plain();
		// Sizes are built from ints, and line heights and tracking from doubles. BodyLarge pairs
		// size 16 with line height 24, a ratio of 1.5.
		BodyLargeLineHeight = TextUnits.fromDouble(24.0);
		BodyLargeSize = TextUnits.fromInt(16);
		BodyLargeTracking = TextUnits.fromDouble(0.5);
		BodyLargeWeight = typefaces.regularWeight();
		BodyMediumFont = typefaces.plain();
		BodyMediumLineHeight = TextUnits.fromDouble(20.0);
		BodyMediumSize = TextUnits.fromInt(14);
		BodyMediumTracking = TextUnits.fromDouble(0.2);
		BodyMediumWeight = typefaces.regularWeight();
		BodySmallFont = typefaces.plain();
		BodySmallLineHeight = TextUnits.fromDouble(16.0);
		BodySmallSize = TextUnits.fromInt(12);
		BodySmallTracking = TextUnits.fromDouble(0.4);
		BodySmallWeight = typefaces.regularWeight();
		// Display sizes 57, 45 and 36 take line heights 64, 52 and 44, which are 7, 7 and 8 units
		// larger.
		DisplayLargeFont = typefaces.brand();
		DisplayLargeLineHeight = TextUnits.fromDouble(64.0);
		DisplayLargeSize = TextUnits.fromInt(57);
		// DisplayLarge is the only role with negative tracking and the only one not built by a
		// single factory call. The value 0.2 is packed, checked with checkArithmetic, then rebuilt
		// with the opposite sign, so the stored value works out to -0.2.
		long baseTracking = TextUnits.fromDouble(0.2);
		TextUnits.checkArithmetic(baseTracking);
		// negated letter spacing, keeping the unit type
		DisplayLargeTracking = TextUnits.pack(TextUnitBits.rawType(baseTracking), -TextUnitBits.value(baseTracking));
		DisplayLargeWeight = typefaces.regularWeight();
		DisplayMediumFont = typefaces.brand();
		DisplayMediumLineHeight = TextUnits.fromDouble(52.0);
		DisplayMediumSize = TextUnits.fromInt(45);
		// Every brand-font role except DisplayLarge uses zero tracking, in both the base and
		// Emphasized sets.
		DisplayMediumTracking = TextUnits.fromDouble(0.0);
		DisplayMediumWeight = typefaces.regularWeight();
		DisplaySmallFont = typefaces.brand();
		DisplaySmallLineHeight = TextUnits.fromDouble(44.0);
		DisplaySmallSize = TextUnits.fromInt(36);
		DisplaySmallTracking = TextUnits.fromDouble(0.0);
		DisplaySmallWeight = typefaces.regularWeight();
		HeadlineLargeFont = typefaces.brand();
		// Headline line heights sit 8 units above the size at each step: 32 to 40, 28 to 36, and
		// 24 to 32.
		HeadlineLargeLineHeight = TextUnits.fromDouble(40.0);
		HeadlineLargeSize = TextUnits.fromInt(32);
		HeadlineLargeTracking = TextUnits.fromDouble(0.0);
		HeadlineLargeWeight = typefaces.regularWeight();
		HeadlineMediumFont = typefaces.brand();
		HeadlineMediumLineHeight = TextUnits.fromDouble(36.0);
		HeadlineMediumSize = TextUnits.fromInt(28);
		HeadlineMediumTracking = TextUnits.fromDouble(0.0);
		HeadlineMediumWeight = typefaces.regularWeight();
		HeadlineSmallFont = typefaces.brand();
		HeadlineSmallLineHeight = TextUnits.fromDouble(32.0);
		HeadlineSmallSize = TextUnits.fromInt(24);
		HeadlineSmallTracking = TextUnits.fromDouble(0.0);
		HeadlineSmallWeight = typefaces.regularWeight();
		// Label roles use medium weight. LabelMedium and LabelSmall share a line height of 16 even
		// though their sizes are 12 and 11.
		LabelLargeFont = typefaces.plain();
		LabelLargeLineHeight = TextUnits.fromDouble(20.0);
		LabelLargeSize = TextUnits.fromInt(14);
		LabelLargeTracking = TextUnits.fromDouble(0.1);
		LabelLargeWeight = typefaces.mediumWeight();
		LabelMediumFont = typefaces.plain();
		LabelMediumLineHeight = TextUnits.fromDouble(16.0);
		LabelMediumSize = TextUnits.fromInt(12);
		LabelMediumTracking = TextUnits.fromDouble(0.5);
		LabelMediumWeight = typefaces.mediumWeight();
		LabelSmallFont = typefaces.plain();
		LabelSmallLineHeight = TextUnits.fromDouble(16.0);
		LabelSmallSize = TextUnits.fromInt(11);
		LabelSmallTracking = TextUnits.fromDouble(0.5);
		LabelSmallWeight = typefaces.mediumWeight();
		// TitleLarge is the only Title role on the brand font with regular weight and zero
		// tracking. TitleMedium and TitleSmall switch to plain and medium.
		TitleLargeFont = typefaces.brand();
		TitleLargeLineHeight = TextUnits.fromDouble(28.0);
		TitleLargeSize = TextUnits.fromInt(22);
		TitleLargeTracking = TextUnits.fromDouble(0.0);
		TitleLargeWeight = typefaces.regularWeight();
		TitleMediumFont = typefaces.plain();
		TitleMediumLineHeight = TextUnits.fromDouble(24.0);
		TitleMediumSize = TextUnits.fromInt(16);
		TitleMediumTracking = TextUnits.fromDouble(0.2);
		TitleMediumWeight = typefaces.mediumWeight();
		TitleSmallFont = typefaces.plain();
		TitleSmallLineHeight = TextUnits.fromDouble(20.0);
		TitleSmallSize = TextUnits.fromInt(14);
		TitleSmallTracking = TextUnits.fromDouble(0.1);
		TitleSmallWeight = typefaces.mediumWeight();
		// From here each Emphasized role repeats the font, size and line height of its base role.
		// Across all fifteen roles the weight moves up one name: regular becomes medium and medium
		// becomes bold.
		BodyLargeEmphasizedFont = typefaces.plain();
		BodyLargeEmphasizedLineHeight = TextUnits.fromDouble(24.0);
		BodyLargeEmphasizedSize = TextUnits.fromInt(16);
		// Tracking in the emphasized form drops from 0.5 to 0.15 for BodyLarge and rises from 0.2
		// to 0.25 for BodyMedium. BodySmall keeps 0.4.
		BodyLargeEmphasizedTracking = TextUnits.fromDouble(0.15);
		BodyLargeEmphasizedWeight = typefaces.mediumWeight();
		BodyMediumEmphasizedFont = typefaces.plain();
		BodyMediumEmphasizedLineHeight = TextUnits.fromDouble(20.0);
		BodyMediumEmphasizedSize = TextUnits.fromInt(14);
		BodyMediumEmphasizedTracking = TextUnits.fromDouble(0.25);
		BodyMediumEmphasizedWeight = typefaces.mediumWeight();
		BodySmallEmphasizedFont = typefaces.plain();
		BodySmallEmphasizedLineHeight = TextUnits.fromDouble(16.0);
		BodySmallEmphasizedSize = TextUnits.fromInt(12);
		BodySmallEmphasizedTracking = TextUnits.fromDouble(0.4);
		BodySmallEmphasizedWeight = typefaces.mediumWeight();
		DisplayLargeEmphasizedFont = typefaces.brand();
		DisplayLargeEmphasizedLineHeight = TextUnits.fromDouble(64.0);
		DisplayLargeEmphasizedSize = TextUnits.fromInt(57);
		// Emphasized Display, Headline and TitleLarge tracking is built with fromInt(0) rather
		// than fromDouble(0.0). For DisplayLarge this also replaces the base role's negative value
		// with zero.
		DisplayLargeEmphasizedTracking = TextUnits.fromInt(0);
		DisplayLargeEmphasizedWeight = typefaces.mediumWeight();
		DisplayMediumEmphasizedFont = typefaces.brand();
		DisplayMediumEmphasizedLineHeight = TextUnits.fromDouble(52.0);
		DisplayMediumEmphasizedSize = TextUnits.fromInt(45);
		DisplayMediumEmphasizedTracking = TextUnits.fromInt(0);
		DisplayMediumEmphasizedWeight = typefaces.mediumWeight();
		DisplaySmallEmphasizedFont = typefaces.brand();
		DisplaySmallEmphasizedLineHeight = TextUnits.fromDouble(44.0);
		DisplaySmallEmphasizedSize = TextUnits.fromInt(36);
		DisplaySmallEmphasizedTracking = TextUnits.fromInt(0);
		DisplaySmallEmphasizedWeight = typefaces.mediumWeight();
		HeadlineLargeEmphasizedFont = typefaces.brand();
		HeadlineLargeEmphasizedLineHeight = TextUnits.fromDouble(40.0);
		HeadlineLargeEmphasizedSize = TextUnits.fromInt(32);
		HeadlineLargeEmphasizedTracking = TextUnits.fromInt(0);
		HeadlineLargeEmphasizedWeight = typefaces.mediumWeight();
		HeadlineMediumEmphasizedFont = typefaces.brand();
		HeadlineMediumEmphasizedLineHeight = TextUnits.fromDouble(36.0);
		HeadlineMediumEmphasizedSize = TextUnits.fromInt(28);
		HeadlineMediumEmphasizedTracking = TextUnits.fromInt(0);
		HeadlineMediumEmphasizedWeight = typefaces.mediumWeight();
		HeadlineSmallEmphasizedFont = typefaces.brand();
		HeadlineSmallEmphasizedLineHeight = TextUnits.fromDouble(32.0);
		HeadlineSmallEmphasizedSize = TextUnits.fromInt(24);
		HeadlineSmallEmphasizedTracking = TextUnits.fromInt(0);
		HeadlineSmallEmphasizedWeight = typefaces.mediumWeight();
		LabelLargeEmphasizedFont = typefaces.plain();
		LabelLargeEmphasizedLineHeight = TextUnits.fromDouble(20.0);
		LabelLargeEmphasizedSize = TextUnits.fromInt(14);
		LabelLargeEmphasizedTracking = TextUnits.fromDouble(0.1);
		// Label roles go from medium to bold when emphasized, and their tracking stays unchanged.
		LabelLargeEmphasizedWeight = typefaces.boldWeight();
		LabelMediumEmphasizedFont = typefaces.plain();
		LabelMediumEmphasizedLineHeight = TextUnits.fromDouble(16.0);
		LabelMediumEmphasizedSize = TextUnits.fromInt(12);
		LabelMediumEmphasizedTracking = TextUnits.fromDouble(0.5);
		LabelMediumEmphasizedWeight = typefaces.boldWeight();
		LabelSmallEmphasizedFont = typefaces.plain();
		LabelSmallEmphasizedLineHeight = TextUnits.fromDouble(16.0);
		LabelSmallEmphasizedSize = TextUnits.fromInt(11);
		LabelSmallEmphasizedTracking = TextUnits.fromDouble(0.5);
		LabelSmallEmphasizedWeight = typefaces.boldWeight();
		TitleLargeEmphasizedFont = typefaces.brand();
		TitleLargeEmphasizedLineHeight = TextUnits.fromDouble(28.0);
		TitleLargeEmphasizedSize = TextUnits.fromInt(22);
		TitleLargeEmphasizedTracking = TextUnits.fromInt(0);
		TitleLargeEmphasizedWeight = typefaces.mediumWeight();
		TitleMediumEmphasizedFont = typefaces.plain();
		TitleMediumEmphasizedLineHeight = TextUnits.fromDouble(24.0);
		TitleMediumEmphasizedSize = TextUnits.fromInt(16);
		// TitleMedium tracking drops from 0.2 to 0.15 when emphasized, while TitleSmall keeps 0.1.
		TitleMediumEmphasizedTracking = TextUnits.fromDouble(0.15);
		TitleMediumEmphasizedWeight = typefaces.boldWeight();
		TitleSmallEmphasizedFont = typefaces.plain();
		TitleSmallEmphasizedLineHeight = TextUnits.fromDouble(20.0);
		TitleSmallEmphasizedSize = TextUnits.fromInt(14);
		TitleSmallEmphasizedTracking = TextUnits.fromDouble(0.1);
		TitleSmallEmphasizedWeight = typefaces.boldWeight();
	}

	/**
	 * Each getter is an instance method over a static field. So
	 * DesignTokens.INSTANCE.getBodyLargeFont() and a direct read of BodyLargeFont give the same
	 * reference, with no computation in between.
	 */
	public final TypeFamily getBodyLargeFont() {
		return BodyLargeFont;
	}

	/**
	 * Returns the packed long as stored. A caller that compares it with another text unit must use
	 * the same packing and not treat it as the plain number 24.
	 */
	public final long getBodyLargeLineHeight() {
		return BodyLargeLineHeight;
	}

	public final long getBodyLargeSize() {
		return BodyLargeSize;
	}

	public final long getBodyLargeTracking() {
		return BodyLargeTracking;
	}

	public final TypeWeight getBodyLargeWeight() {
		return BodyLargeWeight;
	}

	public final TypeFamily getBodyMediumFont() {
		return BodyMediumFont;
	}

	public final long getBodyMediumLineHeight() {
		return BodyMediumLineHeight;
	}

	public final long getBodyMediumSize() {
		return BodyMediumSize;
	}

	public final long getBodyMediumTracking() {
		return BodyMediumTracking;
	}

	public final TypeWeight getBodyMediumWeight() {
		return BodyMediumWeight;
	}

	/**
	 * BodySmall keeps 0.4 tracking in both the base and emphasized forms. Only its weight getter
	 * differs between the two.
	 */
	public final TypeFamily getBodySmallFont() {
		return BodySmallFont;
	}

	public final long getBodySmallLineHeight() {
		return BodySmallLineHeight;
	}

	public final long getBodySmallSize() {
		return BodySmallSize;
	}

	public final long getBodySmallTracking() {
		return BodySmallTracking;
	}

	public final TypeWeight getBodySmallWeight() {
		return BodySmallWeight;
	}

	/**
	 * DisplayLarge getters return the brand font, size 57 on a line height of 64, and the only
	 * negative tracking in the set.
	 */
	public final TypeFamily getDisplayLargeFont() {
		return DisplayLargeFont;
	}

	public final long getDisplayLargeLineHeight() {
		return DisplayLargeLineHeight;
	}

	public final long getDisplayLargeSize() {
		return DisplayLargeSize;
	}

	/**
	 * Returns the negated value built in the static block. getDisplayLargeEmphasizedTracking
	 * returns zero instead.
	 */
	public final long getDisplayLargeTracking() {
		return DisplayLargeTracking;
	}

	public final TypeWeight getDisplayLargeWeight() {
		return DisplayLargeWeight;
	}

	public final TypeFamily getDisplayMediumFont() {
		return DisplayMediumFont;
	}

	public final long getDisplayMediumLineHeight() {
		return DisplayMediumLineHeight;
	}

	public final long getDisplayMediumSize() {
		return DisplayMediumSize;
	}

	public final long getDisplayMediumTracking() {
		return DisplayMediumTracking;
	}

	public final TypeWeight getDisplayMediumWeight() {
		return DisplayMediumWeight;
	}

	public final TypeFamily getDisplaySmallFont() {
		return DisplaySmallFont;
	}

	public final long getDisplaySmallLineHeight() {
		return DisplaySmallLineHeight;
	}

	public final long getDisplaySmallSize() {
		return DisplaySmallSize;
	}

	public final long getDisplaySmallTracking() {
		return DisplaySmallTracking;
	}

	public final TypeWeight getDisplaySmallWeight() {
		return DisplaySmallWeight;
	}

	/**
	 * Headline getters return the brand font, regular weight and zero tracking. Switching to the
	 * Emphasized getters changes only the weight.
	 */
	public final TypeFamily getHeadlineLargeFont() {
		return HeadlineLargeFont;
	}

	public final long getHeadlineLargeLineHeight() {
		return HeadlineLargeLineHeight;
	}

	public final long getHeadlineLargeSize() {
		return HeadlineLargeSize;
	}

	public final long getHeadlineLargeTracking() {
		return HeadlineLargeTracking;
	}

	public final TypeWeight getHeadlineLargeWeight() {
		return HeadlineLargeWeight;
	}

	public final TypeFamily getHeadlineMediumFont() {
		return HeadlineMediumFont;
	}

	public final long getHeadlineMediumLineHeight() {
		return HeadlineMediumLineHeight;
	}

	public final long getHeadlineMediumSize() {
		return HeadlineMediumSize;
	}

	public final long getHeadlineMediumTracking() {
		return HeadlineMediumTracking;
	}

	public final TypeWeight getHeadlineMediumWeight() {
		return HeadlineMediumWeight;
	}

	public final TypeFamily getHeadlineSmallFont() {
		return HeadlineSmallFont;
	}

	public final long getHeadlineSmallLineHeight() {
		return HeadlineSmallLineHeight;
	}

	public final long getHeadlineSmallSize() {
		return HeadlineSmallSize;
	}

	public final long getHeadlineSmallTracking() {
		return HeadlineSmallTracking;
	}

	public final TypeWeight getHeadlineSmallWeight() {
		return HeadlineSmallWeight;
	}

	/**
	 * Label getters return the plain font and medium weight. Their Emphasized counterparts return
	 * bold, with every other value equal.
	 */
	public final TypeFamily getLabelLargeFont() {
		return LabelLargeFont;
	}

	public final long getLabelLargeLineHeight() {
		return LabelLargeLineHeight;
	}

	public final long getLabelLargeSize() {
		return LabelLargeSize;
	}

	public final long getLabelLargeTracking() {
		return LabelLargeTracking;
	}

	public final TypeWeight getLabelLargeWeight() {
		return LabelLargeWeight;
	}

	public final TypeFamily getLabelMediumFont() {
		return LabelMediumFont;
	}

	public final long getLabelMediumLineHeight() {
		return LabelMediumLineHeight;
	}

	public final long getLabelMediumSize() {
		return LabelMediumSize;
	}

	public final long getLabelMediumTracking() {
		return LabelMediumTracking;
	}

	public final TypeWeight getLabelMediumWeight() {
		return LabelMediumWeight;
	}

	public final TypeFamily getLabelSmallFont() {
		return LabelSmallFont;
	}

	public final long getLabelSmallLineHeight() {
		return LabelSmallLineHeight;
	}

	public final long getLabelSmallSize() {
		return LabelSmallSize;
	}

	public final long getLabelSmallTracking() {
		return LabelSmallTracking;
	}

	public final TypeWeight getLabelSmallWeight() {
		return LabelSmallWeight;
	}

	/**
	 * TitleLarge is the only Title role whose font getter returns the brand font.
	 */
	public final TypeFamily getTitleLargeFont() {
		return TitleLargeFont;
	}

	public final long getTitleLargeLineHeight() {
		return TitleLargeLineHeight;
	}

	public final long getTitleLargeSize() {
		return TitleLargeSize;
	}

	public final long getTitleLargeTracking() {
		return TitleLargeTracking;
	}

	public final TypeWeight getTitleLargeWeight() {
		return TitleLargeWeight;
	}

	/**
	 * TitleMedium matches BodyLarge in size 16 and line height 24. It returns medium weight and
	 * 0.2 tracking instead of regular and 0.5.
	 */
	public final TypeFamily getTitleMediumFont() {
		return TitleMediumFont;
	}

	public final long getTitleMediumLineHeight() {
		return TitleMediumLineHeight;
	}

	public final long getTitleMediumSize() {
		return TitleMediumSize;
	}

	public final long getTitleMediumTracking() {
		return TitleMediumTracking;
	}

	public final TypeWeight getTitleMediumWeight() {
		return TitleMediumWeight;
	}

	/**
	 * Every TitleSmall value equals the matching LabelLarge value: plain font, line height 20,
	 * size 14, tracking 0.1 and medium weight. They are separate fields, so changing one leaves
	 * the other as it is.
	 */
	public final TypeFamily getTitleSmallFont() {
		return TitleSmallFont;
	}

	public final long getTitleSmallLineHeight() {
		return TitleSmallLineHeight;
	}

	public final long getTitleSmallSize() {
		return TitleSmallSize;
	}

	public final long getTitleSmallTracking() {
		return TitleSmallTracking;
	}

	public final TypeWeight getTitleSmallWeight() {
		return TitleSmallWeight;
	}

	/**
	 * Emphasized getters read the second block of fields in the same order and pattern as the base
	 * getters.
	 */
	public final TypeFamily getBodyLargeEmphasizedFont() {
		return BodyLargeEmphasizedFont;
	}

	public final long getBodyLargeEmphasizedLineHeight() {
		return BodyLargeEmphasizedLineHeight;
	}

	public final long getBodyLargeEmphasizedSize() {
		return BodyLargeEmphasizedSize;
	}

	/**
	 * Returns 0.15, lower than the 0.5 from getBodyLargeTracking.
	 */
	public final long getBodyLargeEmphasizedTracking() {
		return BodyLargeEmphasizedTracking;
	}

	public final TypeWeight getBodyLargeEmphasizedWeight() {
		return BodyLargeEmphasizedWeight;
	}

	public final TypeFamily getBodyMediumEmphasizedFont() {
		return BodyMediumEmphasizedFont;
	}

	public final long getBodyMediumEmphasizedLineHeight() {
		return BodyMediumEmphasizedLineHeight;
	}

	public final long getBodyMediumEmphasizedSize() {
		return BodyMediumEmphasizedSize;
	}

	public final long getBodyMediumEmphasizedTracking() {
		return BodyMediumEmphasizedTracking;
	}

	public final TypeWeight getBodyMediumEmphasizedWeight() {
		return BodyMediumEmphasizedWeight;
	}

	public final TypeFamily getBodySmallEmphasizedFont() {
		return BodySmallEmphasizedFont;
	}

	public final long getBodySmallEmphasizedLineHeight() {
		return BodySmallEmphasizedLineHeight;
	}

	public final long getBodySmallEmphasizedSize() {
		return BodySmallEmphasizedSize;
	}

	public final long getBodySmallEmphasizedTracking() {
		return BodySmallEmphasizedTracking;
	}

	public final TypeWeight getBodySmallEmphasizedWeight() {
		return BodySmallEmphasizedWeight;
	}

	public final TypeFamily getDisplayLargeEmphasizedFont() {
		return DisplayLargeEmphasizedFont;
	}

	public final long getDisplayLargeEmphasizedLineHeight() {
		return DisplayLargeEmphasizedLineHeight;
	}

	public final long getDisplayLargeEmphasizedSize() {
		return DisplayLargeEmphasizedSize;
	}

	/**
	 * Returns a zero built with fromInt, not the negative base value.
	 */
	public final long getDisplayLargeEmphasizedTracking() {
		return DisplayLargeEmphasizedTracking;
	}

	public final TypeWeight getDisplayLargeEmphasizedWeight() {
		return DisplayLargeEmphasizedWeight;
	}

	public final TypeFamily getDisplayMediumEmphasizedFont() {
		return DisplayMediumEmphasizedFont;
	}

	public final long getDisplayMediumEmphasizedLineHeight() {
		return DisplayMediumEmphasizedLineHeight;
	}

	public final long getDisplayMediumEmphasizedSize() {
		return DisplayMediumEmphasizedSize;
	}

	public final long getDisplayMediumEmphasizedTracking() {
		return DisplayMediumEmphasizedTracking;
	}

	public final TypeWeight getDisplayMediumEmphasizedWeight() {
		return DisplayMediumEmphasizedWeight;
	}

	public final TypeFamily getDisplaySmallEmphasizedFont() {
		return DisplaySmallEmphasizedFont;
	}

	public final long getDisplaySmallEmphasizedLineHeight() {
		return DisplaySmallEmphasizedLineHeight;
	}

	public final long getDisplaySmallEmphasizedSize() {
		return DisplaySmallEmphasizedSize;
	}

	public final long getDisplaySmallEmphasizedTracking() {
		return DisplaySmallEmphasizedTracking;
	}

	public final TypeWeight getDisplaySmallEmphasizedWeight() {
		return DisplaySmallEmphasizedWeight;
	}

	public final TypeFamily getHeadlineLargeEmphasizedFont() {
		return HeadlineLargeEmphasizedFont;
	}

	public final long getHeadlineLargeEmphasizedLineHeight() {
		return HeadlineLargeEmphasizedLineHeight;
	}

	public final long getHeadlineLargeEmphasizedSize() {
		return HeadlineLargeEmphasizedSize;
	}

	public final long getHeadlineLargeEmphasizedTracking() {
		return HeadlineLargeEmphasizedTracking;
	}

	public final TypeWeight getHeadlineLargeEmphasizedWeight() {
		return HeadlineLargeEmphasizedWeight;
	}

	public final TypeFamily getHeadlineMediumEmphasizedFont() {
		return HeadlineMediumEmphasizedFont;
	}

	public final long getHeadlineMediumEmphasizedLineHeight() {
		return HeadlineMediumEmphasizedLineHeight;
	}

	public final long getHeadlineMediumEmphasizedSize() {
		return HeadlineMediumEmphasizedSize;
	}

	public final long getHeadlineMediumEmphasizedTracking() {
		return HeadlineMediumEmphasizedTracking;
	}

	public final TypeWeight getHeadlineMediumEmphasizedWeight() {
		return HeadlineMediumEmphasizedWeight;
	}

	public final TypeFamily getHeadlineSmallEmphasizedFont() {
		return HeadlineSmallEmphasizedFont;
	}

	public final long getHeadlineSmallEmphasizedLineHeight() {
		return HeadlineSmallEmphasizedLineHeight;
	}

	public final long getHeadlineSmallEmphasizedSize() {
		return HeadlineSmallEmphasizedSize;
	}

	public final long getHeadlineSmallEmphasizedTracking() {
		return HeadlineSmallEmphasizedTracking;
	}

	public final TypeWeight getHeadlineSmallEmphasizedWeight() {
		return HeadlineSmallEmphasizedWeight;
	}

	public final TypeFamily getLabelLargeEmphasizedFont() {
		return LabelLargeEmphasizedFont;
	}

	public final long getLabelLargeEmphasizedLineHeight() {
		return LabelLargeEmphasizedLineHeight;
	}

	public final long getLabelLargeEmphasizedSize() {
		return LabelLargeEmphasizedSize;
	}

	public final long getLabelLargeEmphasizedTracking() {
		return LabelLargeEmphasizedTracking;
	}

	public final TypeWeight getLabelLargeEmphasizedWeight() {
		return LabelLargeEmphasizedWeight;
	}

	public final TypeFamily getLabelMediumEmphasizedFont() {
		return LabelMediumEmphasizedFont;
	}

	public final long getLabelMediumEmphasizedLineHeight() {
		return LabelMediumEmphasizedLineHeight;
	}

	public final long getLabelMediumEmphasizedSize() {
		return LabelMediumEmphasizedSize;
	}

	public final long getLabelMediumEmphasizedTracking() {
		return LabelMediumEmphasizedTracking;
	}

	public final TypeWeight getLabelMediumEmphasizedWeight() {
		return LabelMediumEmphasizedWeight;
	}

	public final TypeFamily getLabelSmallEmphasizedFont() {
		return LabelSmallEmphasizedFont;
	}

	public final long getLabelSmallEmphasizedLineHeight() {
		return LabelSmallEmphasizedLineHeight;
	}

	public final long getLabelSmallEmphasizedSize() {
		return LabelSmallEmphasizedSize;
	}

	public final long getLabelSmallEmphasizedTracking() {
		return LabelSmallEmphasizedTracking;
	}

	public final TypeWeight getLabelSmallEmphasizedWeight() {
		return LabelSmallEmphasizedWeight;
	}

	public final TypeFamily getTitleLargeEmphasizedFont() {
		return TitleLargeEmphasizedFont;
	}

	public final long getTitleLargeEmphasizedLineHeight() {
		return TitleLargeEmphasizedLineHeight;
	}

	public final long getTitleLargeEmphasizedSize() {
		return TitleLargeEmphasizedSize;
	}

	public final long getTitleLargeEmphasizedTracking() {
		return TitleLargeEmphasizedTracking;
	}

	public final TypeWeight getTitleLargeEmphasizedWeight() {
		return TitleLargeEmphasizedWeight;
	}

	public final TypeFamily getTitleMediumEmphasizedFont() {
		return TitleMediumEmphasizedFont;
	}

	public final long getTitleMediumEmphasizedLineHeight() {
		return TitleMediumEmphasizedLineHeight;
	}

	public final long getTitleMediumEmphasizedSize() {
		return TitleMediumEmphasizedSize;
	}

	/**
	 * Returns 0.15 where base TitleMedium returns 0.2. The weight getter below also returns bold
	 * instead of medium.
	 */
	public final long getTitleMediumEmphasizedTracking() {
		return TitleMediumEmphasizedTracking;
	}

	public final TypeWeight getTitleMediumEmphasizedWeight() {
		return TitleMediumEmphasizedWeight;
	}

	public final TypeFamily getTitleSmallEmphasizedFont() {
		return TitleSmallEmphasizedFont;
	}

	public final long getTitleSmallEmphasizedLineHeight() {
		return TitleSmallEmphasizedLineHeight;
	}

	public final long getTitleSmallEmphasizedSize() {
		return TitleSmallEmphasizedSize;
	}

	public final long getTitleSmallEmphasizedTracking() {
		return TitleSmallEmphasizedTracking;
	}

	/**
	 * TitleSmallEmphasized and LabelLargeEmphasized hold identical values in all five fields:
	 * plain, 20, 14, 0.1 and bold.
	 */
	public final TypeWeight getTitleSmallEmphasizedWeight() {
		return TitleSmallEmphasizedWeight;
	}
}
