/*
 * Draws text in Jetpack Compose in two forms: a row made of an optional 24dp icon and one
 * annotated string built from parts, and a single Text with a size, weight, color and line height.
 * The String entry points wrap their input (a single bold or plain part, or a plain
 * AnnotatedString) and delegate to the AnnotatedString or list renderers, passing on their
 * already-resolved arguments. Font size comes from resolveFontSize, where an explicit TextUnit
 * overrides the TextSize class. Each composable records the resolved values in its restart scope,
 * so that a later invalidation calls the matching restart helper, which re-enters the composable
 * with those values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class FmTextKt {

    // Re-runs renderRichText when its restart scope is invalidated.
    public static Unit restartRenderRichText(Modifier modifier, List content, Integer icon, long iconTint, TextSize size,
            TextUnit textUnit, FontFamily fontFamily, long color, int maxLines, int changed, int defaults,
            Composer composer, int force) {
        // OR-ing 1 into the changed mask sets the force bit, so the re-entered call neither skips
        // its body nor re-resolves its defaults and uses the values captured at the end of the
        // previous run; the force argument from the runtime is not read.
        renderRichText(modifier, content, icon, iconTint, size, textUnit, fontFamily, color, maxLines, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    // Re-runs renderStyledString when its restart scope is invalidated.
    public static Unit restartRenderStyledString(String content, Modifier modifier, TextSize size, TextUnit textUnit,
            FontFamily fontFamily, long color, int maxLines, boolean bold, TextStyle textStyle, TextAlign textAlign,
            Function1 onTextLayout, float lineHeightScale, int changed, int changed1, int defaults, Composer composer,
            int force) {
        // Both changed masks are passed through updateChangedFlags because this composable has
        // more parameters than fit in one int of three-bit slots; only the first mask gets the
        // force bit.
        renderStyledString(content, modifier, size, textUnit, fontFamily, color, maxLines, bold, textStyle, textAlign,
                onTextLayout, lineHeightScale, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    // Re-runs renderStyledText when its restart scope is invalidated.
    public static Unit restartRenderStyledText(AnnotatedString textContent, Modifier modifier, TextSize size,
            TextUnit textUnit, FontFamily fontFamily, long color, int maxLines, boolean bold, TextStyle textStyle,
            TextAlign textAlign, Function1 onTextLayout, float lineHeightScale, int changed, int changed1,
            int defaults, Composer composer, int force) {
        renderStyledText(textContent, modifier, size, textUnit, fontFamily, color, maxLines, bold, textStyle,
                textAlign, onTextLayout, lineHeightScale, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    // Re-runs Preview when its restart scope is invalidated.
    public static Unit restartPreview(int changed, Composer composer, int force) {
        // Preview has no parameters besides the composer, so the force bit is the only information
        // the changed mask carries.
        Preview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    // Re-runs renderRichTextString when its restart scope is invalidated.
    public static Unit restartRenderRichTextString(Modifier modifier, String content, Integer icon, long iconTint,
            TextSize size, TextUnit textUnit, FontFamily fontFamily, long color, int maxLines, boolean bold,
            int changed, int defaults, Composer composer, int force) {
        renderRichTextString(modifier, content, icon, iconTint, size, textUnit, fontFamily, color, maxLines, bold,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * A no-op layout callback that returns Unit; renderStyledText remembers a lambda around it as
     * its default onTextLayout.
     */
    public static final Unit ignoreTextChange(TextLayoutResult textLayoutResult) {
        return Unit.INSTANCE;
    }

    /**
     * The same kind of no-op callback, used as the remembered default onTextLayout in
     * renderStyledString.
     */
    public static final Unit ignoreTextSelection(TextLayoutResult textLayoutResult) {
        return Unit.INSTANCE;
    }

    /**
     * Lays out a Row with 16dp spacing and centered children: an optional tinted icon, then one
     * Text whose AnnotatedString joins every ContentPart with single spaces. A lone part, or a
     * bold part among several, is drawn in color, and non-bold parts among several use the theme's
     * onSurfaceVariant. Each part takes the resolved font size and bold or normal weight. The
     * `defaults` bits mark parameters the caller omitted: 1 modifier, 4 icon, 8 iconTint, 0x10
     * size, 0x20 textUnit, 0x40 fontFamily, 0x80 color, 0x100 maxLines.
     */
    @Composable
    public static final void renderRichText(Modifier modifier, List<ContentPart> content, Integer icon, long iconTint,
            TextSize size, TextUnit textUnit, FontFamily fontFamily, long color, int maxLines, Composer composer,
            int changed, int defaults) {
        // dirty collects three bits per parameter, starting at bit 1: 2 means unchanged since the
        // last composition, 4 means changed, and 6 marks an omitted default; bit 0 is the force
        // flag.
        int dirty = changed;
        Composer currentComposer = composer.startRestartGroup(217279114);
        // When a default is in use, its slot is forced to 6 without asking the composer, because
        // the value passed in is only a placeholder and gets replaced below.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (currentComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // The list is compared with changedInstance, meaning by instance, so a new list with
            // equal contents still counts as changed and the body runs again.
            dirty |= currentComposer.changedInstance(content) ? 32 : 16;
        }
        int iconDefault = defaults & 4;
        Integer resolvedIcon;
        if (iconDefault != 0) {
            dirty |= 0x180;
            resolvedIcon = icon;
        } else if ((changed & 0x180) == 0) {
            resolvedIcon = icon;
            dirty |= currentComposer.changed(icon) ? 256 : 128;
        } else {
            resolvedIcon = icon;
        }
        if ((changed & 0xc00) == 0) {
            int iconTintFlag;
            // Putting the defaults check first means a theme-derived tint is never compared; its
            // slot is marked unchanged (1024) and cleared again once the default is resolved.
            if ((defaults & 8) == 0 && currentComposer.changed(iconTint)) {
                iconTintFlag = 2048;
            } else {
                iconTintFlag = 1024;
            }
            dirty |= iconTintFlag;
        }
        int sizeDefault = defaults & 0x10;
        if (sizeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            // The enum is compared by ordinal, with -1 standing in for null, so a null size still
            // gets a stable comparison value.
            dirty |= currentComposer.changed(size == null ? -1 : size.ordinal()) ? 16384 : 8192;
        }
        int textUnitDefault = defaults & 0x20;
        TextUnit resolvedTextUnit;
        if (textUnitDefault != 0) {
            dirty |= 0x30000;
            resolvedTextUnit = textUnit;
        } else if ((0x30000 & changed) == 0) {
            resolvedTextUnit = textUnit;
            dirty |= currentComposer.changed(textUnit) ? 131072 : 65536;
        } else {
            resolvedTextUnit = textUnit;
        }
        int fontFamilyDefault = defaults & 0x40;
        if (fontFamilyDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= currentComposer.changed(fontFamily) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            int colorFlag;
            if ((defaults & 0x80) == 0 && currentComposer.changed(color)) {
                colorFlag = 8388608;
            } else {
                colorFlag = 4194304;
            }
            dirty |= colorFlag;
        }
        int maxLinesDefault = defaults & 0x100;
        if (maxLinesDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= currentComposer.changed(maxLines) ? 67108864 : 33554432;
        }
        TextSize resolvedSize;
        Modifier resolvedModifier;
        FontFamily resolvedFontFamily;
        // The mask keeps bit 0 and the lowest bit of each of the nine slots, and 0x2492492 means
        // each slot has that bit set and force is clear. In that case shouldExecute may skip the
        // body and keep the earlier output. A single changed parameter (slot value 4, low bit
        // clear) breaks the match.
        if (currentComposer.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            currentComposer.startDefaults();
            // A forced restart with valid defaults skips the defaults group, because the arguments
            // are the values resolved in the previous run. The theme-dependent slots are still
            // cleared so that later comparisons treat them as uncertain.
            if ((changed & 1) != 0 && !currentComposer.getDefaultsInvalid()) {
                currentComposer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                resolvedModifier = modifier;
                resolvedSize = size;
                resolvedFontFamily = fontFamily;
                // 0xfe3fffff clears bits 22 to 24, the color slot, just as ~0x1c00 clears the
                // iconTint slot above.
                dirty = (defaults & 0x80) != 0 ? dirty & 0xfe3fffff : dirty;
            } else {
                // First composition, or invalid defaults: each omitted parameter gets its real
                // default here, inside startDefaults/endDefaults, so the runtime can skip this
                // block on a forced restart.
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                } else {
                    resolvedModifier = modifier;
                }
                if (iconDefault != 0) {
                    resolvedIcon = null;
                }
                if ((defaults & 8) != 0) {
                    // Reading the color scheme here makes the default tint follow the current
                    // MaterialTheme, so the slot can't be marked static and is cleared to
                    // uncertain.
                    iconTint = MaterialTheme.INSTANCE.getColorScheme(currentComposer, MaterialTheme.$stable)
                            .getOnSurface();
                    dirty &= ~0x1c00;
                }
                if (sizeDefault != 0) {
                    resolvedSize = TextSize.SMALL;
                } else {
                    resolvedSize = size;
                }
                if (textUnitDefault != 0) {
                    resolvedTextUnit = null;
                }
                if (fontFamilyDefault != 0) {
                    resolvedFontFamily = null;
                } else {
                    resolvedFontFamily = fontFamily;
                }
                if ((defaults & 0x80) != 0) {
                    color = MaterialTheme.INSTANCE.getColorScheme(currentComposer, MaterialTheme.$stable)
                            .getOnBackground();
                    dirty &= 0xfe3fffff;
                }
                if (maxLinesDefault != 0) {
                    // Integer.MAX_VALUE lets the text take as many lines as it needs, so ellipsis
                    // only applies when a caller sets a limit.
                    maxLines = Integer.MAX_VALUE;
                }
            }
            currentComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(217279114, dirty, -1, "com.renvavel.components.FmRichText (FmText.kt:143)");
            }
            // With SMALL and no text unit this gives 14sp. An explicit text unit, for example
            // 20sp, wins over the size class.
            long textSize = resolveFontSize(resolvedSize, resolvedTextUnit);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The last argument, 54, is the changed mask for this call and flags its two inputs as
            // static.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(
                    Arrangement.INSTANCE.spacedBy(Dp.constructorImpl(16.0F)), verticalAlignment, currentComposer, 54);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(currentComposer, 0));
            CompositionLocalMap localMap = currentComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(currentComposer, resolvedModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = uiNode.getConstructor();
            // The node factory needs an applier; invalidApplier is called when the composer has
            // none.
            if (currentComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            // While inserting, a new layout node is created. Otherwise the existing node is
            // reused, and the Updater calls below reapply only values that changed.
            if (currentComposer.getInserting()) {
                currentComposer.createNode(factory);
            } else {
                currentComposer.useNode();
            }
            Composer updater = Updater.constructorImpl(currentComposer);
            Updater.set(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            Updater.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Updater.set(updater, compositeKeyHash, uiNode.getSetCompositeKeyHash());
            Updater.init(updater, uiNode.getApplyOnDeferredSetCompositeKeyHash());
            Updater.set(updater, materializedModifier, uiNode.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Each branch opens its own replace group, with or without the icon, so the slots that
            // follow line up again when the icon appears or disappears between compositions.
            if (resolvedIcon == null) {
                currentComposer.startReplaceGroup(-1532255339);
                currentComposer.endReplaceGroup();
            } else {
                currentComposer.startReplaceGroup(-1532255338);
                // The icon has no content description and a fixed 24dp size. The mask passes the
                // caller's iconTint slot on as Icon's fourth slot (0x1c00) and marks the null
                // description and constant modifier slots static (0x1b0).
                IconKt.Icon(ComposeResources.painterResource(resolvedIcon.intValue(), currentComposer, 0), null,
                        SizeKt.size(Modifier.Companion, Dp.constructorImpl(24.0F)), iconTint, currentComposer,
                        dirty & 0x1c00 | 0x1b0, 0);
                Unit result = Unit.INSTANCE;
                currentComposer.endReplaceGroup();
            }
            currentComposer.startReplaceGroup(-465060871);
            int index = 0;
            int singlePart = 1;
            // The builder is filled part by part and turned into one immutable AnnotatedString
            // after the loop.
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            // singlePart is 1 only when the list has exactly one element. An empty list gives an
            // empty string drawn with no spans.
            if (content.size() != 1) {
                singlePart = 0;
            }
            currentComposer.startReplaceGroup(-465057971);
            for (Object item : content) {
                int nextIndex = index + 1;
                // The index can only go negative after int overflow on a huge iteration;
                // throwIndexOverflow reports that instead of continuing with a wrong index.
                if (index < 0) {
                    CollectionsKt__CollectionsKt.throwIndexOverflow();
                }
                ContentPart part = (ContentPart) item;
                // A space goes before every part except the first, so ["Total", "12"] becomes
                // "Total 12" with no leading or trailing space.
                if (index != 0) {
                    builder.append(" ");
                }
                FontWeight weight = part.isBold() ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal();
                int groupKey;
                long partColor;
                // A single part, or a bold part, keeps the main color; other parts use a secondary one.
                if (singlePart != 0) {
                    groupKey = -37666623;
                    currentComposer.startReplaceGroup(groupKey);
                    currentComposer.endReplaceGroup();
                    partColor = color;
                } else if (!part.isBold()) {
                    // Only this branch reads a composition local, and the replace group keeps that
                    // read in a slot of its own. The two other branches open empty groups with
                    // their own keys so that switching branches doesn't shift later slots.
                    currentComposer.startReplaceGroup(-37664344);
                    partColor = MaterialTheme.INSTANCE.getColorScheme(currentComposer, MaterialTheme.$stable)
                            .getOnSurfaceVariant();
                    currentComposer.endReplaceGroup();
                } else {
                    groupKey = -37665663;
                    currentComposer.startReplaceGroup(groupKey);
                    currentComposer.endReplaceGroup();
                    partColor = color;
                }
                // The style span sets the part's color, the resolved font size and the weight; the
                // pushed index is kept so the matching pop closes exactly this span.
                int styleIndex = builder.pushStyle(new SpanStyle(partColor, textSize, weight, null, null, null, null,
                        0L, null, null, null, 0L, null, null, null, null, 65528, null));
                // The try/finally pops the style even if append throws, so the builder's style
                // stack stays balanced.
                try {
                    builder.append(part.getText());
                    Unit result = Unit.INSTANCE;
                } finally {
                    builder.pop(styleIndex);
                }
                index = nextIndex;
            }
            currentComposer.endReplaceGroup();
            // Example: parts ("Price", bold) and ("12", plain) give "Price 12", with "Price" bold
            // in color and "12" normal weight in onSurfaceVariant.
            AnnotatedString annotated = builder.toAnnotatedString();
            currentComposer.endReplaceGroup();
            // The ambient LocalTextStyle is the base style. The spans inside the AnnotatedString
            // override its color, size and weight for each part.
            TextStyle style = currentComposer.consume(TextKt.getLocalTextStyle());
            TextUnitKt.checkArithmetic(textSize);
            // Line height is 1.2 times the font size in the same unit, so 14sp gives 16.8sp, and
            // overflow is ellipsized. The shifts move the caller's fontFamily and maxLines slots
            // into the positions Text's own changed masks use.
            TextKt.Text(annotated, null, 0L, null, 0L, null, null, resolvedFontFamily, 0L, null, null,
                    TextUnitKt.pack(TextUnit.getRawType(textSize), (float) (TextUnit.getValue(textSize) * 1.2)),
                    TextOverflow.Companion.getEllipsis(), false, maxLines, 0, null, null, style, currentComposer,
                    dirty << 3 & 0x1c00000, dirty >> 12 & 0xe000 | 0x180, 239486);
            currentComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            currentComposer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedSize = size;
            resolvedFontFamily = fontFamily;
        }
        // endRestartGroup returns null when no state was read in this group, and then there is
        // nothing to restart and no lambda is registered.
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = resolvedModifier;
            Integer finalIcon = resolvedIcon;
            long finalIconTint = iconTint;
            TextSize finalSize = resolvedSize;
            TextUnit finalTextUnit = resolvedTextUnit;
            FontFamily finalFontFamily = resolvedFontFamily;
            long finalColor = color;
            int finalMaxLines = maxLines;
            // The lambda captures the resolved values, not the raw arguments, along with the
            // original changed and defaults masks; this is why the restart helper can skip the
            // defaults group.
            scope.updateScope((nextComposer, force) -> restartRenderRichText(finalModifier, content, finalIcon,
                    finalIconTint, finalSize, finalTextUnit, finalFontFamily, finalColor, finalMaxLines, changed,
                    defaults, nextComposer, force));
        }
    }

    /**
     * Wraps one String in a single ContentPart and draws it through renderRichText. Because it is
     * a single part, it always uses color, with bold controlling only the weight. Its defaults
     * bits match renderRichText's, with 0x200 added for bold, whose default is false.
     */
    @Composable
    public static final void renderRichTextString(Modifier modifier, String content, Integer icon, long iconTint,
            TextSize size, TextUnit textUnit, FontFamily fontFamily, long color, int maxLines, boolean bold,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer currentComposer = composer.startRestartGroup(248708307);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (currentComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // A String is compared by value with changed, unlike the list in renderRichText, which
            // is compared by instance.
            dirty |= currentComposer.changed(content) ? 32 : 16;
        }
        int iconDefault = defaults & 4;
        Integer resolvedIcon;
        if (iconDefault != 0) {
            dirty |= 0x180;
            resolvedIcon = icon;
        } else if ((changed & 0x180) == 0) {
            resolvedIcon = icon;
            dirty |= currentComposer.changed(icon) ? 256 : 128;
        } else {
            resolvedIcon = icon;
        }
        if ((changed & 0xc00) == 0) {
            int iconTintFlag;
            if ((defaults & 8) == 0 && currentComposer.changed(iconTint)) {
                iconTintFlag = 2048;
            } else {
                iconTintFlag = 1024;
            }
            dirty |= iconTintFlag;
        }
        int sizeDefault = defaults & 0x10;
        if (sizeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= currentComposer.changed(size == null ? -1 : size.ordinal()) ? 16384 : 8192;
        }
        int textUnitDefault = defaults & 0x20;
        TextUnit resolvedTextUnit;
        if (textUnitDefault != 0) {
            dirty |= 0x30000;
            resolvedTextUnit = textUnit;
        } else if ((0x30000 & changed) == 0) {
            resolvedTextUnit = textUnit;
            dirty |= currentComposer.changed(textUnit) ? 131072 : 65536;
        } else {
            resolvedTextUnit = textUnit;
        }
        int fontFamilyDefault = defaults & 0x40;
        if (fontFamilyDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= currentComposer.changed(fontFamily) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            int colorFlag;
            if ((defaults & 0x80) == 0 && currentComposer.changed(color)) {
                colorFlag = 8388608;
            } else {
                colorFlag = 4194304;
            }
            dirty |= colorFlag;
        }
        int maxLinesDefault = defaults & 0x100;
        if (maxLinesDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= currentComposer.changed(maxLines) ? 67108864 : 33554432;
        }
        int boldDefault = defaults & 0x200;
        if (boldDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= currentComposer.changed(bold) ? 536870912 : 268435456;
        }
        // Starting at false makes false the default: the default branch below only assigns bold
        // when the caller supplied it.
        boolean resolvedBold = false;
        Modifier resolvedModifier;
        TextSize resolvedSize;
        FontFamily resolvedFontFamily;
        // The mask covers ten slots, the nine shared with renderRichText plus bold at bits 28 to
        // 30, so a change to bold alone also runs the body.
        if (currentComposer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            currentComposer.startDefaults();
            if ((changed & 1) != 0 && !currentComposer.getDefaultsInvalid()) {
                currentComposer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
                resolvedSize = size;
                resolvedFontFamily = fontFamily;
                resolvedBold = bold;
                resolvedModifier = modifier;
            } else {
                // Unlike renderRichText, the icon and textUnit defaults resolve to null by
                // overwriting the local values that were already copied from the arguments.
                resolvedModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
                resolvedFontFamily = null;
                if (iconDefault != 0) {
                    resolvedIcon = null;
                }
                if ((defaults & 8) != 0) {
                    iconTint = MaterialTheme.INSTANCE.getColorScheme(currentComposer, MaterialTheme.$stable)
                            .getOnSurface();
                    dirty &= ~0x1c00;
                }
                resolvedSize = sizeDefault != 0 ? TextSize.SMALL : size;
                if (textUnitDefault != 0) {
                    resolvedTextUnit = null;
                }
                if (fontFamilyDefault == 0) {
                    resolvedFontFamily = fontFamily;
                }
                if ((defaults & 0x80) != 0) {
                    color = MaterialTheme.INSTANCE.getColorScheme(currentComposer, MaterialTheme.$stable)
                            .getOnBackground();
                    dirty = 0xfe3fffff & dirty;
                }
                maxLines = maxLinesDefault != 0 ? Integer.MAX_VALUE : maxLines;
                if (boldDefault == 0) {
                    resolvedBold = bold;
                }
            }
            currentComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(248708307, dirty, -1, "com.renvavel.components.FmRichText (FmText.kt:118)");
            }
            // A one-element list is built on every run, so the mask 0xfffff8e clears the force bit
            // and the content slot (bits 4 to 6), letting renderRichText compare the list by
            // instance. It also drops the bold slot, which renderRichText doesn't have. defaults
            // is 0 because every value here is already resolved.
            renderRichText(resolvedModifier,
                    CollectionsKt__CollectionsJVMKt.listOf(new ContentPart(content, resolvedBold)), resolvedIcon,
                    iconTint, resolvedSize, resolvedTextUnit, resolvedFontFamily, color, maxLines, currentComposer,
                    dirty & 0xfffff8e, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            currentComposer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedSize = size;
            resolvedBold = bold;
            resolvedFontFamily = fontFamily;
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = resolvedModifier;
            Integer finalIcon = resolvedIcon;
            long finalIconTint = iconTint;
            TextSize finalSize = resolvedSize;
            TextUnit finalTextUnit = resolvedTextUnit;
            FontFamily finalFontFamily = resolvedFontFamily;
            long finalColor = color;
            int finalMaxLines = maxLines;
            boolean finalBold = resolvedBold;
            // Restarting re-enters through restartRenderRichTextString with the captured resolved
            // values and the original masks.
            scope.updateScope((nextComposer, force) -> restartRenderRichTextString(finalModifier, content, finalIcon,
                    finalIconTint, finalSize, finalTextUnit, finalFontFamily, finalColor, finalMaxLines, finalBold,
                    changed, defaults, nextComposer, force));
        }
    }

    /**
     * Draws one AnnotatedString with a single Text. Font size comes from resolveFontSize, weight
     * from bold, and line height is the font size times lineHeightScale. The ellipsis overflow and
     * maxLines limit the output. With twelve parameters the change slots run across two masks:
     * dirty for textContent through textAlign, and dirty1 for onTextLayout (bits 1 to 3) and
     * lineHeightScale (bits 4 to 6). Defaults give SMALL, onBackground, unlimited lines, normal
     * weight, LocalTextStyle, no alignment, a no-op layout callback and a scale of 1.2.
     */
    @Composable
    public static final void renderStyledText(AnnotatedString textContent, Modifier modifier, TextSize size,
            TextUnit textUnit, FontFamily fontFamily, long color, int maxLines, boolean bold, TextStyle textStyle,
            TextAlign textAlign, Function1<? super TextLayoutResult, Unit> onTextLayout, float lineHeightScale,
            Composer composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        Composer currentComposer = composer.startRestartGroup(-1453619382);
        if ((changed & 6) == 0) {
            dirty = (currentComposer.changed(textContent) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            dirty |= currentComposer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= currentComposer.changed(size == null ? -1 : size.ordinal()) ? 256 : 128;
        }
        int textUnitDefault = defaults & 8;
        TextUnit resolvedTextUnit;
        if (textUnitDefault != 0) {
            dirty |= 0xc00;
            resolvedTextUnit = textUnit;
        } else if ((changed & 0xc00) == 0) {
            resolvedTextUnit = textUnit;
            dirty |= currentComposer.changed(textUnit) ? 2048 : 1024;
        } else {
            resolvedTextUnit = textUnit;
        }
        int fontFamilyDefault = defaults & 0x10;
        if (fontFamilyDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= currentComposer.changed(fontFamily) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= (defaults & 0x20) == 0 && currentComposer.changed(color) ? 131072 : 65536;
        }
        int maxLinesDefault = defaults & 0x40;
        if (maxLinesDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= currentComposer.changed(maxLines) ? 1048576 : 524288;
        }
        int boldDefault = defaults & 0x80;
        if (boldDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= currentComposer.changed(bold) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= (defaults & 0x100) == 0 && currentComposer.changed(textStyle) ? 67108864 : 33554432;
        }
        int textAlignDefault = defaults & 0x200;
        if (textAlignDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= currentComposer.changed(textAlign) ? 536870912 : 268435456;
        }
        int onTextLayoutDefault = defaults & 0x400;
        int dirty1;
        if (onTextLayoutDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (currentComposer.changedInstance(onTextLayout) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int lineHeightScaleDefault = defaults & 0x800;
        if (lineHeightScaleDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= currentComposer.changed(lineHeightScale) ? 32 : 16;
        }
        // Starting at false makes false the bold default; the value is copied from the argument
        // only when the caller supplied it.
        boolean resolvedBold = false;
        TextStyle resolvedStyle;
        TextSize resolvedSize;
        FontFamily resolvedFontFamily;
        TextAlign resolvedTextAlign;
        Function1 resolvedOnTextLayout;
        // The body runs if any slot in either mask has changed or the force bit is set; dirty1's
        // mask 0x13 checks the two callback and scale slots the same way.
        if (currentComposer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            currentComposer.startDefaults();
            // On a forced restart the captured values are already resolved. Only the theme color
            // slot (~0x70000) and the text style slot (0xf1ffffff) are cleared to uncertain.
            if ((changed & 1) != 0 && !currentComposer.getDefaultsInvalid()) {
                currentComposer.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x100) != 0) {
                    dirty &= 0xf1ffffff;
                }
                resolvedFontFamily = fontFamily;
                resolvedStyle = textStyle;
                resolvedTextAlign = textAlign;
                resolvedOnTextLayout = onTextLayout;
                resolvedSize = size;
            } else {
                resolvedModifier = modifierDefault != 0 ? Modifier.Companion : resolvedModifier;
                if (sizeDefault != 0) {
                    resolvedSize = TextSize.SMALL;
                } else {
                    resolvedSize = size;
                }
                resolvedTextAlign = null;
                if (textUnitDefault != 0) {
                    resolvedTextUnit = null;
                }
                resolvedFontFamily = fontFamilyDefault != 0 ? null : fontFamily;
                if ((defaults & 0x20) != 0) {
                    color = MaterialTheme.INSTANCE.getColorScheme(currentComposer, MaterialTheme.$stable)
                            .getOnBackground();
                    dirty &= ~0x70000;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (boldDefault == 0) {
                    resolvedBold = bold;
                }
                if ((defaults & 0x100) != 0) {
                    // The default style is read from LocalTextStyle, which is ambient, so its slot
                    // is cleared instead of being treated as static.
                    resolvedStyle = currentComposer.consume(TextKt.getLocalTextStyle());
                    dirty = 0xf1ffffff & dirty;
                } else {
                    resolvedStyle = textStyle;
                }
                if (textAlignDefault == 0) {
                    resolvedTextAlign = textAlign;
                }
                if (onTextLayoutDefault != 0) {
                    // The default callback is remembered so the same lambda instance is reused on
                    // each composition; a new lambda every time would fail Text's instance
                    // comparison and cause needless work.
                    Object remembered = currentComposer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function1<TextLayoutResult, Unit>) layoutResult -> ignoreTextChange(layoutResult);
                        currentComposer.updateRememberedValue(remembered);
                    }
                    resolvedOnTextLayout = (Function1) remembered;
                } else {
                    resolvedOnTextLayout = onTextLayout;
                }
                if (lineHeightScaleDefault != 0) {
                    // 1.2 matches the fixed factor renderRichText uses, so with default arguments
                    // both paths give the same line height.
                    lineHeightScale = 1.2F;
                }
                // Assigning bold here lets the Text call and the restart capture below read one
                // variable, whether or not the defaults block was skipped.
                bold = resolvedBold;
            }
            currentComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1453619382, dirty, dirty1, "com.renvavel.components.FmText (FmText.kt:52)");
            }
            long textSize = resolveFontSize(resolvedSize, resolvedTextUnit);
            TextUnitKt.checkArithmetic(textSize);
            // checkArithmetic above rejects a font size that is unspecified before it is scaled.
            // For example, MEDIUM (16sp) with a scale of 1.5 gives a line height of 24sp.
            long lineHeight = TextUnitKt.pack(TextUnit.getRawType(textSize),
                    TextUnit.getValue(textSize) * lineHeightScale);
            int overflow = TextOverflow.Companion.getEllipsis();
            FontWeight.Companion weights = FontWeight.Companion;
            // The weight is bold or normal and never mixed. The style goes through
            // ComposeResources.resolveTextStyle with the textStyle slot shifted into that call's
            // first slot. The two masks shift the caller's slots into the positions Text expects
            // for each forwarded argument, including onTextLayout from dirty1.
            TextKt.Text(textContent, resolvedModifier, color, null, textSize, null,
                    bold ? weights.getBold() : weights.getNormal(), resolvedFontFamily, 0L, null, resolvedTextAlign,
                    lineHeight, overflow, false, maxLines, 0, null, resolvedOnTextLayout,
                    ComposeResources.resolveTextStyle(resolvedStyle, textContent.getText(), currentComposer,
                            dirty >> 24 & 0xe),
                    currentComposer, dirty & 0x7e | dirty >> 9 & 0x380 | dirty << 9 & 0x1c00000,
                    dirty >> 6 & 0xe000 | (dirty >> 27 & 0xe | 0x180) | dirty1 << 21 & 0x1c00000, 107304);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            currentComposer.skipToGroupEnd();
            resolvedSize = size;
            resolvedStyle = textStyle;
            resolvedTextAlign = textAlign;
            resolvedOnTextLayout = onTextLayout;
            resolvedFontFamily = fontFamily;
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = resolvedModifier;
            TextSize finalSize = resolvedSize;
            TextUnit finalTextUnit = resolvedTextUnit;
            FontFamily finalFontFamily = resolvedFontFamily;
            long finalColor = color;
            int finalMaxLines = maxLines;
            boolean finalBold = bold;
            TextStyle finalStyle = resolvedStyle;
            TextAlign finalTextAlign = resolvedTextAlign;
            Function1 finalOnTextLayout = resolvedOnTextLayout;
            float finalLineHeightScale = lineHeightScale;
            scope.updateScope((nextComposer, force) -> restartRenderStyledText(textContent, finalModifier, finalSize,
                    finalTextUnit, finalFontFamily, finalColor, finalMaxLines, finalBold, finalStyle, finalTextAlign,
                    finalOnTextLayout, finalLineHeightScale, changed, changed1, defaults, nextComposer, force));
        }
    }

    /**
     * Wraps a plain String in an AnnotatedString with no spans and delegates everything else to
     * renderStyledText. The defaults bits and the resolved defaults are the same, except that the
     * remembered callback is built around ignoreTextSelection.
     */
    @Composable
    public static final void renderStyledString(String content, Modifier modifier, TextSize size, TextUnit textUnit,
            FontFamily fontFamily, long color, int maxLines, boolean bold, TextStyle textStyle, TextAlign textAlign,
            Function1<? super TextLayoutResult, Unit> onTextLayout, float lineHeightScale, Composer composer,
            int changed, int changed1, int defaults) {
        int dirty = changed;
        Composer currentComposer = composer.startRestartGroup(-846819490);
        if ((changed & 6) == 0) {
            dirty = (currentComposer.changed(content) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            dirty |= currentComposer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= currentComposer.changed(size == null ? -1 : size.ordinal()) ? 256 : 128;
        }
        int textUnitDefault = defaults & 8;
        TextUnit resolvedTextUnit;
        if (textUnitDefault != 0) {
            dirty |= 0xc00;
            resolvedTextUnit = textUnit;
        } else if ((changed & 0xc00) == 0) {
            resolvedTextUnit = textUnit;
            dirty |= currentComposer.changed(textUnit) ? 2048 : 1024;
        } else {
            resolvedTextUnit = textUnit;
        }
        int fontFamilyDefault = defaults & 0x10;
        if (fontFamilyDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= currentComposer.changed(fontFamily) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= (defaults & 0x20) == 0 && currentComposer.changed(color) ? 131072 : 65536;
        }
        int maxLinesDefault = defaults & 0x40;
        if (maxLinesDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= currentComposer.changed(maxLines) ? 1048576 : 524288;
        }
        int boldDefault = defaults & 0x80;
        if (boldDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= currentComposer.changed(bold) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= (defaults & 0x100) == 0 && currentComposer.changed(textStyle) ? 67108864 : 33554432;
        }
        int textAlignDefault = defaults & 0x200;
        if (textAlignDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= currentComposer.changed(textAlign) ? 536870912 : 268435456;
        }
        int onTextLayoutDefault = defaults & 0x400;
        int dirty1;
        if (onTextLayoutDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (currentComposer.changedInstance(onTextLayout) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int lineHeightScaleDefault = defaults & 0x800;
        if (lineHeightScaleDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= currentComposer.changed(lineHeightScale) ? 32 : 16;
        }
        boolean resolvedBold = false;
        TextSize resolvedSize;
        FontFamily resolvedFontFamily;
        TextStyle resolvedStyle;
        TextAlign resolvedTextAlign;
        Function1 resolvedOnTextLayout;
        if (currentComposer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            currentComposer.startDefaults();
            if ((changed & 1) != 0 && !currentComposer.getDefaultsInvalid()) {
                currentComposer.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x100) != 0) {
                    dirty &= 0xf1ffffff;
                }
                resolvedSize = size;
                resolvedFontFamily = fontFamily;
                resolvedStyle = textStyle;
                resolvedTextAlign = textAlign;
                resolvedOnTextLayout = onTextLayout;
            } else {
                resolvedModifier = modifierDefault != 0 ? Modifier.Companion : resolvedModifier;
                resolvedSize = sizeDefault != 0 ? TextSize.SMALL : size;
                if (textUnitDefault != 0) {
                    resolvedTextUnit = null;
                }
                resolvedFontFamily = fontFamilyDefault != 0 ? null : fontFamily;
                if ((defaults & 0x20) != 0) {
                    color = MaterialTheme.INSTANCE.getColorScheme(currentComposer, MaterialTheme.$stable)
                            .getOnBackground();
                    dirty &= ~0x70000;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (boldDefault == 0) {
                    resolvedBold = bold;
                }
                if ((defaults & 0x100) != 0) {
                    resolvedStyle = currentComposer.consume(TextKt.getLocalTextStyle());
                    dirty &= 0xf1ffffff;
                } else {
                    resolvedStyle = textStyle;
                }
                resolvedTextAlign = textAlignDefault != 0 ? null : textAlign;
                // The remembered no-op lambda stays the same instance across recompositions of
                // this call site, so renderStyledText sees its onTextLayout as unchanged.
                if (onTextLayoutDefault != 0) {
                    Object remembered = currentComposer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function1<TextLayoutResult, Unit>) layoutResult -> ignoreTextSelection(layoutResult);
                        currentComposer.updateRememberedValue(remembered);
                    }
                    resolvedOnTextLayout = (Function1) remembered;
                } else {
                    resolvedOnTextLayout = onTextLayout;
                }
                if (lineHeightScaleDefault != 0) {
                    lineHeightScale = 1.2F;
                }
                bold = resolvedBold;
            }
            currentComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-846819490, dirty, dirty1, "com.renvavel.components.FmText (FmText.kt:84)");
            }
            // A new AnnotatedString is created on every run, so 0x7ffffff0 drops the force bit and
            // the content slot while keeping every other slot. dirty1 & 0x7e passes on the
            // callback and scale slots without the force bit. defaults is 0 because every value is
            // already resolved.
            renderStyledText(new AnnotatedString(content, null, 2, null), resolvedModifier, resolvedSize,
                    resolvedTextUnit, resolvedFontFamily, color, maxLines, bold, resolvedStyle, resolvedTextAlign,
                    resolvedOnTextLayout, lineHeightScale, currentComposer, dirty & 0x7ffffff0, dirty1 & 0x7e, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            currentComposer.skipToGroupEnd();
            resolvedSize = size;
            resolvedFontFamily = fontFamily;
            resolvedTextAlign = textAlign;
            resolvedOnTextLayout = onTextLayout;
            resolvedStyle = textStyle;
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = resolvedModifier;
            TextSize finalSize = resolvedSize;
            TextUnit finalTextUnit = resolvedTextUnit;
            FontFamily finalFontFamily = resolvedFontFamily;
            long finalColor = color;
            int finalMaxLines = maxLines;
            boolean finalBold = bold;
            TextStyle finalStyle = resolvedStyle;
            TextAlign finalTextAlign = resolvedTextAlign;
            Function1 finalOnTextLayout = resolvedOnTextLayout;
            float finalLineHeightScale = lineHeightScale;
            scope.updateScope((nextComposer, force) -> restartRenderStyledString(content, finalModifier, finalSize,
                    finalTextUnit, finalFontFamily, finalColor, finalMaxLines, finalBold, finalStyle, finalTextAlign,
                    finalOnTextLayout, finalLineHeightScale, changed, changed1, defaults, nextComposer, force));
        }
    }

    /**
     * Draws the content singleton inside PreviewTheme so the component can be checked in an IDE
     * preview; it reads no arguments of its own.
     */
    @Preview
    @Composable
    public static final void Preview(Composer composer, int changed) {
        Composer currentComposer = composer.startRestartGroup(-1720253851);
        // With no parameters, the body is skipped only when the changed mask is 0, which means no
        // force bit.
        if (currentComposer.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1720253851, changed, -1, "com.renvavel.components.Preview (FmText.kt:203)");
            }
            // 48 is PreviewTheme's changed mask and 1 its defaults mask, so its first argument
            // (passed as 0 here) is treated as omitted.
            PreviewThemeKt.PreviewTheme(0, ComposableSingletons$FmTextKt.INSTANCE.getPreviewContent(),
                    currentComposer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            currentComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> restartPreview(changed, nextComposer, force));
        }
    }

    /**
     * Kotlin's default-argument bridge: bit 1 of mask replaces size with SMALL and bit 2 replaces
     * textUnit with null. Mask 3 therefore gives resolveFontSize(SMALL, null), which is 14sp, and
     * the marker argument is ignored.
     */
    public static long resolveFontSize$default(TextSize size, TextUnit textUnit, int mask, Object marker) {
        return resolveFontSize((mask & 1) != 0 ? TextSize.SMALL : size, (mask & 2) != 0 ? null : textUnit);
    }

    // An explicit text unit wins over the size class.
    public static final long resolveFontSize(TextSize size, TextUnit textUnit) {
        // A non-null unit returns its packed value unchanged, so sizes in em pass through as well.
        if (textUnit != null) {
            return textUnit.getPackedValue();
        }
        // The sizes step 10, 12, 14, 16, 18, 22, 28sp from XX_SMALL to XX_LARGE. A null size with
        // a null text unit throws NullPointerException at this switch, as Java does for any null
        // enum in a switch.
        switch (size) {
            case XX_SMALL:
                return TextUnitKt.getSp(10);
            case X_SMALL:
                return TextUnitKt.getSp(12);
            case SMALL:
                return TextUnitKt.getSp(14);
            case MEDIUM:
                return TextUnitKt.getSp(16);
            case LARGE:
                return TextUnitKt.getSp(18);
            case X_LARGE:
                return TextUnitKt.getSp(22);
            case XX_LARGE:
                return TextUnitKt.getSp(28);
            // Reached only for an enum constant not listed above; UnreachableCode.fail is called,
            // and the 0L only satisfies the compiler's need for a return value.
            default:
                UnreachableCode.fail();
                return 0L;
        }
    }
}
