/*
 * Holds one fixed set of look values for a text field: dw4 colors, float opacities, xx8.g sizes,
 * alq shapes and agv text styles. All of them are static finals, set once when the class loads.
 * Most colors are not named directly but copied from a field assigned just before. Each copy chain
 * therefore resolves to a few dw4 roots: OnSurface for disabled parts, Error and OnErrorContainer
 * for error parts, OnSurfaceVariant for normal parts, and Primary for focus. The getters only
 * return these statics and are called through INSTANCE.
 */
package unnamed;

public final class AppDesignTokens {

    public static final int ZERO_INDEX = 0;

    /**
     * Shared object through which callers reach the instance getters; the values those getters
     * return are static, so every instance would give the same results.
     */
    public static final AppDesignTokens INSTANCE = new AppDesignTokens();

    public static final dw4 containerColor = dw4.SurfaceContainer;

    /**
     * Taken from wj9.a.c() when the class loads, so it stays fixed for the life of the process.
     */
    public static final float containerElevation = wj9.a.c();

    public static final alq containerShape = alq.CornerExtraSmall;

    public static final dw4 caretColor = dw4.Primary;

    public static final dw4 focusContainerColor = dw4.SurfaceContainerHighest;

    /**
     * Reads containerShape through the class name. Field initializers run in source order, so
     * containerShape is already set here and this value is CornerExtraSmall.
     */
    public static final alq indicatorShape = AppDesignTokens.containerShape;

    /**
     * Root of every disabled color. The static block copies it down a chain, so
     * disabledIndicatorColor, disabledInputColor and the rest through disabledOutlineColor all end
     * up as dw4.OnSurface.
     */
    public static final dw4 disabledContainerColor = dw4.OnSurface;

    /**
     * Assigned in the static block below. Each disabled opacity there is 0.38 except
     * disabledLabelOpacity, which is 0.12.
     */
    public static final float disabledContainerOpacity;

    public static final dw4 disabledIndicatorColor;

    public static final float disabledIndicatorOpacity;

    public static final dw4 disabledInputColor;

    public static final float disabledInputOpacity;

    public static final dw4 disabledLabelColor;

    public static final float disabledLabelOpacity;

    public static final float disabledIndicatorWidth;

    public static final dw4 disabledLeadingIconColor;

    public static final float disabledLeadingIconOpacity;

    public static final dw4 disabledPlaceholderColor;

    public static final float disabledPlaceholderOpacity;

    public static final dw4 errorColor;

    public static final dw4 disabledPrefixColor;

    public static final dw4 errorIndicatorColor;

    public static final dw4 labelColor;

    public static final dw4 errorCaretColor;

    public static final dw4 errorFocusIndicatorColor;

    public static final dw4 errorFocusLabelColor;

    public static final dw4 disabledSupportingColor;

    public static final dw4 errorHoverColor;

    public static final dw4 inputColor;

    public static final dw4 errorHoverIndicatorColor;

    public static final dw4 errorLabelColor;

    public static final dw4 errorHoverLabelColor;

    public static final dw4 disabledSuffixColor;

    public static final dw4 errorLeadingIconColor;

    public static final dw4 placeholderColor;

    public static final dw4 errorSupportingColor;

    public static final dw4 errorTrailingIconColor;

    public static final dw4 errorPrefixColor;

    public static final dw4 disabledTrailingIconColor;

    public static final dw4 focusIndicatorColor;

    public static final dw4 hoverLabelColor;

    public static final dw4 focusLabelColor;

    public static final float focusIndicatorWidth;

    public static final dw4 hoverIndicatorColor;

    public static final dw4 leadingIconColor;

    public static final dw4 disabledCounterColor;

    public static final dw4 trailingIconColor;

    public static final dw4 supportingColor;

    public static final dw4 disabledTextColor;

    public static final float indicatorWidth;

    public static final dw4 prefixColor;

    public static final dw4 suffixColor;

    public static final dw4 disabledOutlineColor;

    public static final agv inputTextStyle;

    public static final dw4 counterColor;

    public static final agv labelTextStyle;

    public static final dw4 helperColor;

    public static final float leadingIconSize;

    public static final dw4 outlineColor;

    public static final float outlineWidth;

    public static final dw4 hintColor;

    public static final agv supportingTextStyle;

    public static final dw4 trailingTextColor;

    public static final float trailingIconSize;

    static {
        // Assignments follow dependency order: each copied field reads one that an earlier line
        // already set. Java rejects reading a blank static final by simple name before it is
        // definitely assigned, so moving a line above its source stops compilation.
        disabledContainerOpacity = 0.38F;
        disabledIndicatorColor = disabledContainerColor;
        disabledIndicatorOpacity = 0.38F;
        disabledInputColor = disabledIndicatorColor;
        disabledInputOpacity = 0.38F;
        disabledLabelColor = disabledInputColor;
        disabledLabelOpacity = 0.12F;
        // Widths and sizes pass through xx8.g. The disabled indicator keeps the same 1.0 as
        // indicatorWidth, while focusIndicatorWidth uses 2.0.
        disabledIndicatorWidth = xx8.g(1.0F);
        disabledLeadingIconColor = disabledLabelColor;
        disabledLeadingIconOpacity = 0.38F;
        disabledPlaceholderColor = disabledLeadingIconColor;
        disabledPlaceholderOpacity = 0.38F;
        // Root of the error chain. errorIndicatorColor, errorCaretColor, errorFocusIndicatorColor,
        // errorFocusLabelColor, errorLabelColor, errorLeadingIconColor, errorSupportingColor,
        // errorTrailingIconColor and errorPrefixColor all resolve to dw4.Error.
        errorColor = dw4.Error;
        disabledPrefixColor = disabledPlaceholderColor;
        errorIndicatorColor = errorColor;
        // Root of the normal-state chain. inputColor, placeholderColor, both hover colors, both
        // icon colors, and the supporting, prefix, suffix, counter, helper, hint and trailing text
        // colors all resolve to dw4.OnSurfaceVariant, so changing this line changes all of them.
        labelColor = dw4.OnSurfaceVariant;
        errorCaretColor = errorIndicatorColor;
        errorFocusIndicatorColor = errorCaretColor;
        errorFocusLabelColor = errorFocusIndicatorColor;
        disabledSupportingColor = disabledPrefixColor;
        // Hover in the error state has its own root, dw4.OnErrorContainer, which only
        // errorHoverIndicatorColor and errorHoverLabelColor share.
        errorHoverColor = dw4.OnErrorContainer;
        inputColor = labelColor;
        errorHoverIndicatorColor = errorHoverColor;
        errorLabelColor = errorFocusLabelColor;
        errorHoverLabelColor = errorHoverIndicatorColor;
        disabledSuffixColor = disabledSupportingColor;
        errorLeadingIconColor = errorLabelColor;
        placeholderColor = inputColor;
        errorSupportingColor = errorLeadingIconColor;
        errorTrailingIconColor = errorSupportingColor;
        errorPrefixColor = errorTrailingIconColor;
        disabledTrailingIconColor = disabledSuffixColor;
        // Focus colors follow caretColor, so focusIndicatorColor and focusLabelColor are
        // dw4.Primary. Error focus colors follow the error chain instead.
        focusIndicatorColor = caretColor;
        hoverLabelColor = placeholderColor;
        focusLabelColor = focusIndicatorColor;
        focusIndicatorWidth = xx8.g(2.0F);
        hoverIndicatorColor = hoverLabelColor;
        leadingIconColor = hoverIndicatorColor;
        disabledCounterColor = disabledTrailingIconColor;
        trailingIconColor = leadingIconColor;
        supportingColor = trailingIconColor;
        disabledTextColor = disabledCounterColor;
        indicatorWidth = xx8.g(1.0F);
        prefixColor = supportingColor;
        suffixColor = prefixColor;
        disabledOutlineColor = disabledTextColor;
        // labelTextStyle copies this line, so label and input text both use agv.BodyLarge; only
        // supportingTextStyle differs, with BodySmall.
        inputTextStyle = agv.BodyLarge;
        counterColor = suffixColor;
        labelTextStyle = inputTextStyle;
        helperColor = counterColor;
        leadingIconSize = xx8.g(24.0F);
        // outlineColor is its own root, dw4.Outline. disabledOutlineColor does not follow it; it
        // comes from the disabled chain and is dw4.OnSurface.
        outlineColor = dw4.Outline;
        outlineWidth = xx8.g(1.0F);
        hintColor = helperColor;
        supportingTextStyle = agv.BodySmall;
        trailingTextColor = hintColor;
        trailingIconSize = xx8.g(24.0F);
    }

    /**
     * Each getter returns its static field unchanged; the fields are final, so repeated calls give
     * the same value.
     */
    public final agv getSupportingTextStyle() {
        return supportingTextStyle;
    }

    public final dw4 getContainerColor() {
        return containerColor;
    }

    public final float getContainerElevation() {
        return containerElevation;
    }

    public final alq getContainerShape() {
        return containerShape;
    }

    public final dw4 getCaretColor() {
        return caretColor;
    }

    public final dw4 getFocusContainerColor() {
        return focusContainerColor;
    }

    public final alq getIndicatorShape() {
        return indicatorShape;
    }

    public final dw4 getDisabledInputColor() {
        return disabledInputColor;
    }

    public final float getDisabledInputOpacity() {
        return disabledInputOpacity;
    }

    public final dw4 getDisabledLabelColor() {
        return disabledLabelColor;
    }

    /**
     * Returns 0.12, lower than the 0.38 that the other disabled opacities use.
     */
    public final float getDisabledLabelOpacity() {
        return disabledLabelOpacity;
    }

    public final float getDisabledIndicatorWidth() {
        return disabledIndicatorWidth;
    }

    public final dw4 getDisabledPlaceholderColor() {
        return disabledPlaceholderColor;
    }

    public final float getDisabledPlaceholderOpacity() {
        return disabledPlaceholderOpacity;
    }

    public final dw4 getErrorColor() {
        return errorColor;
    }

    /**
     * Resolves to dw4.OnSurfaceVariant, the root that most normal-state colors share.
     */
    public final dw4 getLabelColor() {
        return labelColor;
    }

    public final dw4 getErrorCaretColor() {
        return errorCaretColor;
    }

    public final dw4 getErrorFocusLabelColor() {
        return errorFocusLabelColor;
    }

    public final dw4 getInputColor() {
        return inputColor;
    }

    public final dw4 getErrorHoverIndicatorColor() {
        return errorHoverIndicatorColor;
    }

    public final dw4 getErrorHoverLabelColor() {
        return errorHoverLabelColor;
    }

    public final dw4 getPlaceholderColor() {
        return placeholderColor;
    }

    public final dw4 getErrorSupportingColor() {
        return errorSupportingColor;
    }

    public final dw4 getErrorPrefixColor() {
        return errorPrefixColor;
    }

    public final dw4 getHoverLabelColor() {
        return hoverLabelColor;
    }

    public final dw4 getFocusLabelColor() {
        return focusLabelColor;
    }

    public final dw4 getDisabledContainerColor() {
        return disabledContainerColor;
    }

    public final float getFocusIndicatorWidth() {
        return focusIndicatorWidth;
    }

    public final float getDisabledContainerOpacity() {
        return disabledContainerOpacity;
    }

    public final dw4 getLeadingIconColor() {
        return leadingIconColor;
    }

    public final dw4 getDisabledIndicatorColor() {
        return disabledIndicatorColor;
    }

    public final dw4 getSupportingColor() {
        return supportingColor;
    }

    public final float getDisabledIndicatorOpacity() {
        return disabledIndicatorOpacity;
    }

    public final dw4 getDisabledTextColor() {
        return disabledTextColor;
    }

    public final dw4 getDisabledLeadingIconColor() {
        return disabledLeadingIconColor;
    }

    public final float getIndicatorWidth() {
        return indicatorWidth;
    }

    public final float getDisabledLeadingIconOpacity() {
        return disabledLeadingIconOpacity;
    }

    public final dw4 getSuffixColor() {
        return suffixColor;
    }

    public final dw4 getDisabledPrefixColor() {
        return disabledPrefixColor;
    }

    public final dw4 getHelperColor() {
        return helperColor;
    }

    public final dw4 getErrorIndicatorColor() {
        return errorIndicatorColor;
    }

    public final float getLeadingIconSize() {
        return leadingIconSize;
    }

    public final dw4 getErrorFocusIndicatorColor() {
        return errorFocusIndicatorColor;
    }

    public final dw4 getOutlineColor() {
        return outlineColor;
    }

    public final dw4 getDisabledSupportingColor() {
        return disabledSupportingColor;
    }

    public final float getOutlineWidth() {
        return outlineWidth;
    }

    public final dw4 getErrorHoverColor() {
        return errorHoverColor;
    }

    public final dw4 getTrailingTextColor() {
        return trailingTextColor;
    }

    public final dw4 getErrorLabelColor() {
        return errorLabelColor;
    }

    public final float getTrailingIconSize() {
        return trailingIconSize;
    }

    public final dw4 getDisabledSuffixColor() {
        return disabledSuffixColor;
    }

    public final dw4 getErrorLeadingIconColor() {
        return errorLeadingIconColor;
    }

    public final dw4 getErrorTrailingIconColor() {
        return errorTrailingIconColor;
    }

    public final dw4 getDisabledTrailingIconColor() {
        return disabledTrailingIconColor;
    }

    public final dw4 getFocusIndicatorColor() {
        return focusIndicatorColor;
    }

    public final dw4 getHoverIndicatorColor() {
        return hoverIndicatorColor;
    }

    public final dw4 getDisabledCounterColor() {
        return disabledCounterColor;
    }

    public final dw4 getTrailingIconColor() {
        return trailingIconColor;
    }

    public final dw4 getPrefixColor() {
        return prefixColor;
    }

    /**
     * Gives dw4.OnSurface from the disabled chain, not the Outline color that getOutlineColor
     * returns.
     */
    public final dw4 getDisabledOutlineColor() {
        return disabledOutlineColor;
    }

    public final agv getInputTextStyle() {
        return inputTextStyle;
    }

    public final dw4 getCounterColor() {
        return counterColor;
    }

    /**
     * Returns the same BodyLarge style as getInputTextStyle, since labelTextStyle is copied from
     * inputTextStyle.
     */
    public final agv getLabelTextStyle() {
        return labelTextStyle;
    }

    /**
     * hintColor is reached from labelColor through twelve copies, via helperColor, counterColor,
     * suffixColor and the rest, so it is dw4.OnSurfaceVariant.
     */
    public final dw4 getHintColor() {
        return hintColor;
    }
}
