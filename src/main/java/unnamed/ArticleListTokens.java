/*
 * Holds fixed style values for an article list: colors as dw4 entries, sizes passed through xx8.g,
 * shapes as alq entries and one agv typography entry. Every field is a static final set once when
 * the class loads. The instance getters only hand those fields back, so code using INSTANCE and
 * code reading the static fields see the same values.
 */
package unnamed;

public final class ArticleListTokens {
    public static final int $stable = 0;
    public static final ArticleListTokens INSTANCE = new ArticleListTokens();
    public static final dw4 containerColor = dw4.SurfaceContainer;
    /**
     * The elevation comes from wj9.a.c() once at class load, not on each read.
     */
    public static final float containerElevation = wj9.a.c();
    public static final float containerHeight = xx8.g(64.0F);
    public static final dw4 activeContentColor = dw4.OnSecondaryContainer;
    public static final dw4 activeIndicatorColor = dw4.SecondaryContainer;
    public static final float smallSpacing = xx8.g(4.0F);
    public static final alq activeIndicatorShape = alq.CornerFull;
    public static final dw4 accentColor = dw4.Secondary;
    public static final float noSpacing = xx8.g(0.0F);
    public static final dw4 inactiveIconColor = dw4.OnSurfaceVariant;
    /**
     * This field reads inactiveIconColor during static initialization, so it must stay declared
     * after that field. Static initializers run in source order, and moving this line above would
     * copy null. As written, the label and the icon share one color.
     */
    public static final dw4 inactiveLabelColor = ArticleListTokens.inactiveIconColor;
    public static final alq noCornerShape = alq.CornerNone;
    public static final float largeHeight = xx8.g(80.0F);
    public static final agv labelTypography = agv.LabelMedium;

    /**
     * Each getter is an instance method over a static field, letting callers go through INSTANCE;
     * every call returns the same value.
     */
    public final dw4 getContainerColor() {
        return containerColor;
    }

    public final float getContainerElevation() {
        return containerElevation;
    }

    public final float getContainerHeight() {
        return containerHeight;
    }

    public final dw4 getActiveContentColor() {
        return activeContentColor;
    }

    public final dw4 getActiveIndicatorColor() {
        return activeIndicatorColor;
    }

    public final float getSmallSpacing() {
        return smallSpacing;
    }

    public final alq getActiveIndicatorShape() {
        return activeIndicatorShape;
    }

    public final dw4 getAccentColor() {
        return accentColor;
    }

    public final float getNoSpacing() {
        return noSpacing;
    }

    public final dw4 getInactiveIconColor() {
        return inactiveIconColor;
    }

    public final dw4 getInactiveLabelColor() {
        return inactiveLabelColor;
    }

    public final agv getLabelTypography() {
        return labelTypography;
    }

    public final alq getNoCornerShape() {
        return noCornerShape;
    }

    public final float getLargeHeight() {
        return largeHeight;
    }
}
