/*
 * Caches a measured size for a set of text settings and recomputes it only after an input changes.
 * update and updateText compare new inputs with the stored ones and set the dirty flag when they
 * differ. measure first applies the text, then recomputes the size if the flag is set and clears
 * it. The flag is kept in a MutableState rather than a plain field.
 */
package unnamed;

public final class MeasuredTextState {
    public LayoutDirection style;
    public Density2 density;
    public FontFamily2.Resolver resolver;
    public TextStyle2 fontFamily;
    public Object text;
    public final MutableState dirty;
    public long measuredSize;

    public MeasuredTextState(LayoutDirection layoutDirection, Density2 density, FontFamily2.Resolver resolver, TextStyle2 fontFamily, Object text) {
        this.style = layoutDirection;
        this.density = density;
        this.resolver = resolver;
        this.fontFamily = fontFamily;
        this.text = text;
        // The flag starts true even though the constructor measures just below, so the first
        // measure() call computes the size once more.
        this.dirty = Empty.mutableStateOf(Boolean.TRUE, null, 2, null);
        this.measuredSize = computeMeasure(this.resolver);
    }

    // Bits in mask select which arguments fall back to the current values.
    public static void updateDefaults$default(MeasuredTextState measuredTextState, LayoutDirection layoutDirection, Density2 density, FontFamily2.Resolver resolver, TextStyle2 fontFamily, Object text, int mask, Object marker) {
        // Example: mask 5 (bits 1 and 4) keeps the current style and resolver and takes the passed
        // density, fontFamily and text.
        if ((mask & 1) != 0) {
            layoutDirection = measuredTextState.style;
        }
        if ((mask & 2) != 0) {
            density = measuredTextState.density;
        }
        if ((mask & 4) != 0) {
            resolver = measuredTextState.resolver;
        }
        if ((mask & 8) != 0) {
            fontFamily = measuredTextState.fontFamily;
        }
        if ((mask & 16) != 0) {
            text = measuredTextState.text;
        }
        measuredTextState.update(layoutDirection, density, resolver, fontFamily, text);
    }

    // Recomputes the cached size only when an input has changed.
    public final long measure(Object text) {
        // The text is applied first, so a changed text sets the dirty flag before the check.
        updateText(text);
        if (isDirty()) {
            this.measuredSize = computeMeasure(this.resolver);
            setDirty(false);
        }
        return this.measuredSize;
    }

    public final long computeMeasure(FontFamily2.Resolver resolver) {
        // The size is computed from fontFamily, density and the passed resolver; text and style
        // are not passed in.
        return TextMeasure.computeSize$default(this.fontFamily, this.density, resolver, null, 0, 24, null);
    }

    public final Density2 getDensity() {
        return this.density;
    }

    public final boolean isDirty() {
        return ((Boolean) this.dirty.getValue()).booleanValue();
    }

    public final FontFamily2.Resolver getResolver() {
        return this.resolver;
    }

    public final LayoutDirection getStyle() {
        return this.style;
    }

    public final TextStyle2 getFontFamily() {
        return this.fontFamily;
    }

    public final Object getText() {
        return this.text;
    }

    public final void setDensity(Density2 density) {
        this.density = density;
    }

    public final void setDirty(boolean dirty) {
        this.dirty.setValue(Boolean.valueOf(dirty));
    }

    public final void setResolver(FontFamily2.Resolver resolver) {
        this.resolver = resolver;
    }

    public final void setStyle(LayoutDirection layoutDirection) {
        this.style = layoutDirection;
    }

    public final void setFontFamily(TextStyle2 fontFamily) {
        this.fontFamily = fontFamily;
    }

    public final void setText(Object text) {
        this.text = text;
    }

    public final void update(LayoutDirection style, Density2 density, FontFamily2.Resolver resolver, TextStyle2 fontFamily, Object text) {
        // style is compared by reference, and the other three with Equality.isEqual.
        if (style != this.style || !Equality.isEqual(density, this.density) || !Equality.isEqual(resolver, this.resolver) || !Equality.isEqual(fontFamily, this.fontFamily)) {
            // When any of the four differ, all four are replaced and the text argument is not
            // stored; a later measure(text) applies it through updateText.
            this.style = style;
            this.density = density;
            this.resolver = resolver;
            this.fontFamily = fontFamily;
            setDirty(true);
            return;
        }
        updateText(text);
    }

    public final void updateText(Object text) {
        // An equal text leaves the flag as it is, so a recompute that is already pending is not
        // cancelled.
        if (!Equality.isEqual(text, this.text)) {
            this.text = text;
            setDirty(true);
        }
    }
}
