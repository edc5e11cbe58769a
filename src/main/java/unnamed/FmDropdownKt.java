/*
 * Renders a dropdown picker: a trigger row shows the optional label, the title of the selected
 * item and an icon, and a surface built by SurfaceKt.h holds one entry per item. The open or
 * closed value lives in one remembered MutableState<Boolean>, and three lambdas share it: the
 * trigger's toggle, the surface's dismiss and each entry's click. The colors, the icon angle and
 * the surface's first argument are all read from that state. Choosing an entry closes the menu
 * before the index goes to onSelectedIndexChange. Each composable builds a dirty mask from its
 * changed and defaults ints, and then passes a lambda that calls it again through a restart helper
 * to the ScopeUpdateScope from u().
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function3;

public final class FmDropdownKt {
    /**
     * Builds the dropdown for a non-empty items list with selectedIndex marked. The defaults int
     * uses bit 1 for label, 8 for modifier, 16 for initialExpanded and 32 for
     * onSelectedIndexChange. A set bit replaces that argument with null, Modifier.G, false or a
     * callback that does nothing. items and selectedIndex have no default bit, so callers must
     * always pass them.
     */
    @Composable
    public static final void FmDropdown(String label, List<ThemeChip> items, int selectedIndex, Modifier modifier, boolean initialExpanded, Callback<? super Integer, Unit> onSelectedIndexChange, Composer composer, int changed, int defaults) {
        Modifier currentModifier;
        Composer startedComposer = composer.q(1281220997);
        // Each parameter owns a two-bit slot in dirty: 6, 48, 384, 3072, 24576 and 196608. A slot
        // the caller left empty gets its upper bit when the check (v0, V, g or c) returns true and
        // its lower bit otherwise. For example, label yields 4 or 2 and items yields 32 or 16.
        int dirty = changed;
        // A defaulted parameter gets its whole slot set, so the else-if never queries the composer
        // about a value that is replaced below anyway.
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= startedComposer.v0(label) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.V(items) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startedComposer.g(selectedIndex) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= startedComposer.v0(modifier) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= startedComposer.c(initialExpanded) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= startedComposer.V(onSelectedIndexChange) ? 131072 : 65536;
        }
        // 74898 is the sum of every slot's lower bit (2+16+128+1024+8192+65536), and 74899 adds
        // bit 1. The first argument is false only when all six lower bits are set and bit 1 is
        // clear. When z returns false, h0 runs and no body is built.
        if (!startedComposer.z((dirty & 74899) != 74898, dirty & 1)) {
            startedComposer.h0();
            // On this path no defaults are applied, so the restart lambda receives the modifier
            // exactly as it was passed.
            currentModifier = modifier;
        } else {
            if ((defaults & 1) != 0) {
                label = null;
            }
            if ((defaults & 8) != 0) {
                currentModifier = Modifier.G;
            } else {
                currentModifier = modifier;
            }
            if ((defaults & 16) != 0) {
                initialExpanded = false;
            }
            if ((defaults & 32) != 0) {
                // A new no-op lambda is built only when T returns the same object as
                // Composer.a.a(), and it is then handed to G. Otherwise the object from T is cast
                // and used as the callback.
                Object rememberedCallback = startedComposer.T();
                if (rememberedCallback == Composer.a.a()) {
                    rememberedCallback = (Callback<Integer, Unit>) index -> defaultOnSelectedIndexChange((int) index);
                    startedComposer.G(rememberedCallback);
                }
                onSelectedIndexChange = (Callback) rememberedCallback;
            }
            // P here and O at the end are called only when ComposerKt.G() returns true, and both
            // checks use the same call, so they pair up.
            if (ComposerKt.G()) {
                ComposerKt.P(1281220997, dirty, -1, "com.renvavel.components.FmDropdown (FmDropdown.kt:69)");
            }
            // An empty list goes to ArgumentChecks.throwIllegalArgument and the method returns, so
            // items.get below is never reached with no elements.
            if (items.isEmpty()) {
                ArgumentChecks.throwIllegalArgument("items must not be empty");
                return;
            }
            // From here on, normalizedIndex is used instead of the raw selectedIndex, both for the
            // title shown and for which menu row counts as selected.
            int normalizedIndex = Ranges.K(selectedIndex, 0, CollectionUtil.L(items));
            // initialExpanded is read only in this branch, when a new state is made with Empty.l.
            // Once a state object comes back from T, a different initialExpanded has no effect.
            Object rememberedState = startedComposer.T();
            Composer.Companion composerCompanion = Composer.a;
            if (rememberedState == composerCompanion.a()) {
                rememberedState = Empty.l(initialExpanded, null, 2, null);
                startedComposer.G(rememberedState);
            }
            MutableState expandedState = (MutableState) rememberedState;
            ThemeChip selectedItem = items.get(normalizedIndex);
            long containerColor;
            MaterialThemeKt materialThemeKt;
            int themeKey;
            // Every color choice branches on the current expanded value. Each branch opens w0 with
            // its own key and closes it with o0, so the calls stay paired on either path.
            // materialThemeKt and themeKey are assigned in both branches, which Java needs before
            // the later border, content and menu colors can use them.
            if (isExpanded(expandedState)) {
                startedComposer.w0(-519155997);
                materialThemeKt = MaterialThemeKt.a;
                themeKey = MaterialThemeKt.b;
                containerColor = materialThemeKt.a(startedComposer, themeKey).E0();
                startedComposer.o0();
            } else {
                startedComposer.w0(-519092788);
                materialThemeKt = MaterialThemeKt.a;
                themeKey = MaterialThemeKt.b;
                containerColor = materialThemeKt.a(startedComposer, themeKey).M0();
                startedComposer.o0();
            }
            long borderColor;
            if (isExpanded(expandedState)) {
                startedComposer.w0(-519007476);
                borderColor = materialThemeKt.a(startedComposer, themeKey).D0();
                startedComposer.o0();
            } else {
                startedComposer.w0(-518952234);
                // When collapsed, the border starts from the theme's v0 color, which is also the
                // collapsed content color, passed through ColorFilter.w with 0.23f.
                borderColor = ColorFilter.w(materialThemeKt.a(startedComposer, themeKey).v0(), 0.23f, 0.0f, 0.0f, 0.0f, 14, null);
                startedComposer.o0();
            }
            long contentColor;
            if (isExpanded(expandedState)) {
                startedComposer.w0(-518844788);
                contentColor = materialThemeKt.a(startedComposer, themeKey).D0();
                startedComposer.o0();
            } else {
                startedComposer.w0(-518790166);
                contentColor = materialThemeKt.a(startedComposer, themeKey).v0();
                startedComposer.o0();
            }
            // The target is 180 when open and 0 when closed. The State from AnimateAsStateKt.g is
            // read through getChevronAngle when the icon's modifier is built.
            float targetAngle = isExpanded(expandedState) ? 180.0f : 0.0f;
            int selectedPosition = normalizedIndex;
            State<Float> chevronAngle = AnimateAsStateKt.g(targetAngle, null, 0.0f, "fmDropdownChevron", null, startedComposer, 3072, 22);
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy rowMeasurePolicy = RowKt.j(alignment.C(), false);
            // For the outer node, the key hash, the density from D and the materialized modifier
            // are gathered before a0 opens the node. They are then written to it through the
            // Updater calls.
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.l(startedComposer, 0));
            Density localMap = startedComposer.D();
            Modifier materializedModifier = LayoutModifierKt.n(startedComposer, currentModifier);
            ComposeUiNode.Companion node = ComposeUiNode.j;
            Function0<ComposeUiNode> nodeFactory = node.b();
            if (startedComposer.t() == null) {
                ComposablesKt.r();
            }
            // The same open sequence is repeated for the inner node and in DropdownRowContent.
            // Each a0 is matched by a later J.
            startedComposer.a0();
            if (startedComposer.n()) {
                startedComposer.W(nodeFactory);
            } else {
                startedComposer.E();
            }
            Composer applier = Updater.d(startedComposer);
            Updater.m(applier, rowMeasurePolicy, node.f());
            Updater.m(applier, localMap, node.h());
            Updater.m(applier, currentCompositeKeyHash, node.c());
            Updater.k(applier, node.a());
            Updater.m(applier, materializedModifier, node.g());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
            Modifier.Companion modifierCompanion = Modifier.G;
            // The trigger's modifier chains ClipKt.a, BackgroundKt.c with containerColor, and
            // BorderKt.i with width Dp2.g(1.0f) and borderColor, each given PaddingValuesKt.k().
            Modifier backgroundModifier = BorderKt.i(BackgroundKt.c(ClipKt.a(modifierCompanion, PaddingValuesKt.k()), containerColor, PaddingValuesKt.k()), Dp2.g(1.0f), borderColor, PaddingValuesKt.k());
            // The toggle lambda is built only when T returns Composer.a.a(), and it is stored with
            // G. Running it flips the value held in expandedState.
            Object toggle = startedComposer.T();
            if (toggle == composerCompanion.a()) {
                toggle = (Function0<Unit>) () -> toggleExpanded(expandedState);
                startedComposer.G(toggle);
            }
            // The toggle goes into PaddingKt.s, and SizeKt.r then adds 14 and 8 through Dp2.g. The
            // toggle does not check the current value, so it opens a closed menu and closes an
            // open one.
            Modifier horizontalPaddingModifier = SizeKt.r(PaddingKt.s(backgroundModifier, false, null, null, null, (Function0) toggle, 15, null), Dp2.g(14.0f), Dp2.g(8.0f));
            Alignment.Vertical verticalAlignment = alignment.q();
            MeasurePolicy innerMeasurePolicy = BoxKt.e(Arrangement.a.u(), verticalAlignment, startedComposer, 48);
            int innerCompositeKeyHash = Long.hashCode(ComposablesKt.l(startedComposer, 0));
            Density innerLocalMap = startedComposer.D();
            Modifier innerModifier = LayoutModifierKt.n(startedComposer, horizontalPaddingModifier);
            Function0<ComposeUiNode> innerFactory = node.b();
            if (startedComposer.t() == null) {
                ComposablesKt.r();
            }
            startedComposer.a0();
            if (startedComposer.n()) {
                startedComposer.W(innerFactory);
            } else {
                startedComposer.E();
            }
            Composer innerApplier = Updater.d(startedComposer);
            Updater.m(innerApplier, innerMeasurePolicy, node.f());
            Updater.m(innerApplier, innerLocalMap, node.h());
            Updater.m(innerApplier, innerCompositeKeyHash, node.c());
            Updater.k(innerApplier, node.a());
            Updater.m(innerApplier, innerModifier, node.g());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            // The label prefix is shown only for a non-null, non-empty label, with ": " appended,
            // so "Theme" becomes "Theme: ". The empty else branch still opens and closes its own
            // w0 group.
            if (label != null && label.length() != 0) {
                startedComposer.w0(-1377074220);
                FmTextKt.FmText(label + ": ", null, FontWeight.SMALL, null, null, contentColor, 1, false, null, null, null, 0.0f, startedComposer, 1573248, 0, 3994);
                startedComposer.o0();
            } else {
                startedComposer.w0(-1376876781);
                startedComposer.o0();
            }
            // The title uses contentColor like the label, so both change color together with the
            // expanded state.
            FmTextKt.FmText(selectedItem.getTitle(), null, FontWeight.SMALL, null, null, contentColor, 1, true, null, null, null, 0.0f, startedComposer, 14156160, 0, 3866);
            // The icon's modifier gets Dp2.g(18.0f) through PaddingKt2.w, then RotateKt.a with the
            // current animated angle, so the angle change reaches only the icon.
            IconKt.k(DropdownArrowIcon.getDropdownArrow(IconSet.FilledIcons.a), null, RotateKt.a(PaddingKt2.w(modifierCompanion, Dp2.g(18.0f)), getChevronAngle(chevronAngle)), contentColor, startedComposer, 48, 0);
            // J closes the inner node. The outer node is still open, so the SurfaceKt.h call below
            // falls between the outer a0 and its closing J.
            startedComposer.J();
            // The surface reads the same expandedState. expanded becomes SurfaceKt.h's first
            // argument, and collapse(expandedState), stored through G like the toggle, becomes its
            // second.
            boolean expanded = isExpanded(expandedState);
            PaddingValues menuShape = PaddingValuesKt.h(Dp2.g(16.0f));
            long menuContainerColor = materialThemeKt.a(startedComposer, themeKey).M0();
            BorderStroke borderStroke = BorderStrokeKt.a(Dp2.g(1.0f), materialThemeKt.a(startedComposer, themeKey).C0());
            Modifier menuModifier = SizeKt.q(modifierCompanion, Dp2.g(6.0f));
            Object dismiss = startedComposer.T();
            if (dismiss == composerCompanion.a()) {
                dismiss = (Function0<Unit>) () -> collapse(expandedState);
                startedComposer.G(dismiss);
            }
            Function0 onDismissRequest = (Function0) dismiss;
            // The content lambda given to Function2Slot.e captures items, selectedPosition, this
            // callback and expandedState, and forwards them to DropdownMenuContent.
            Callback selectCallback = onSelectedIndexChange;
            SurfaceKt.h(expanded, onDismissRequest, menuModifier, 0L, null, null, menuShape, menuContainerColor, 0.0f, 0.0f, borderStroke,
                    (Function3) Function2Slot.e(615354416, true,
                    (Function3<ColumnScope, Composer, Integer, Unit>) (columnScope, contentComposer, contentChanged) -> DropdownMenuContent(items, selectedPosition, selectCallback, expandedState, columnScope, contentComposer, (int) contentChanged), startedComposer,
                    54), startedComposer, 432, 48, 824);
            startedComposer.J();
            if (ComposerKt.G()) {
                ComposerKt.O();
            }
        }
        // Reached on both the skipped and the built paths. The lambda captures label and
        // initialExpanded after defaults were applied, plus the resolved modifier, together with
        // the original changed and defaults. A rerun therefore applies the same defaults again.
        ScopeUpdateScope endRestartGroup = startedComposer.u();
        if (endRestartGroup != null) {
            String restartLabel = label;
            Modifier restartModifier = currentModifier;
            boolean restartExpanded = initialExpanded;
            Callback restartCallback = onSelectedIndexChange;
            endRestartGroup.a((restartComposer, force) -> restartFmDropdown(restartLabel, items, selectedIndex, restartModifier, restartExpanded, restartCallback, changed, defaults, restartComposer, force));
        }
    }

    /**
     * The default onSelectedIndexChange: it ignores the index and only returns Unit.a.
     */
    public static final Unit defaultOnSelectedIndexChange(int index) {
        return Unit.a;
    }

    public static final boolean isExpanded(MutableState<Boolean> expandedState) {
        return expandedState.getValue().booleanValue();
    }

    public static final void setExpanded(MutableState<Boolean> expandedState, boolean value) {
        expandedState.setValue(Boolean.valueOf(value));
    }

    /**
     * Reads the value animated toward targetAngle in FmDropdown, unboxed through Number.
     */
    public static final float getChevronAngle(State<Float> chevronAngle) {
        return ((Number) chevronAngle.getValue()).floatValue();
    }

    /**
     * Backs the trigger's toggle lambda. It writes the negation of the current value, so two runs
     * restore the starting state.
     */
    public static final Unit toggleExpanded(MutableState expandedState) {
        setExpanded(expandedState, !isExpanded(expandedState));
        return Unit.a;
    }

    /**
     * Backs the surface's dismiss lambda. It writes false whatever the current value is, so
     * calling it on a closed menu changes nothing.
     */
    public static final Unit collapse(MutableState expandedState) {
        setExpanded(expandedState, false);
        return Unit.a;
    }

    /**
     * Backs each entry's click lambda. The menu is closed first and only then is the index passed
     * on, so expandedState is already false even if the callback throws.
     */
    public static final Unit selectItem(Callback onSelectedIndexChange, int index, MutableState expandedState) {
        setExpanded(expandedState, false);
        onSelectedIndexChange.invoke(index);
        return Unit.a;
    }

    /**
     * Draws one menu row. Selected rows use theme D0 as the fill and n0 for the text. Other rows
     * use ColorFilter.b.s() as the fill, v0 for the title and w0 for the subtitle. item uses slot
     * 6 and selected uses slot 48. (dirty & 19) != 18 is false only when both lower bits (2 and
     * 16) are set and bit 1 is clear; then h0 runs instead of the body.
     */
    @Composable
    public static final void DropdownRowContent(ThemeChip item, boolean selected, Composer composer, int changed) {
        long itemContainerColor;
        long itemContentColor;
        long subtitleColor;
        Composer startedComposer = composer.q(1187687524);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= startedComposer.v0(item) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.c(selected) ? 32 : 16;
        }
        if (!startedComposer.z((dirty & 19) != 18, dirty & 1)) {
            startedComposer.h0();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.P(1187687524, dirty, -1, "com.renvavel.components.DropdownRowContent (FmDropdown.kt:166)");
            }
            // The same contentPadding value goes to both ClipKt.a and BackgroundKt.c, so the clip
            // and the fill are built from one value.
            PaddingValues contentPadding = PaddingValuesKt.h(Dp2.g(12.0f));
            if (selected) {
                startedComposer.w0(458669431);
                MaterialThemeKt materialThemeKt = MaterialThemeKt.a;
                int themeKey = MaterialThemeKt.b;
                itemContainerColor = materialThemeKt.a(startedComposer, themeKey).D0();
                itemContentColor = materialThemeKt.a(startedComposer, themeKey).n0();
                // On selected rows the subtitle color is the title color n0 passed through
                // ColorFilter.w with 0.7f.
                subtitleColor = ColorFilter.w(materialThemeKt.a(startedComposer, themeKey).n0(), 0.7f, 0.0f, 0.0f, 0.0f, 14, null);
                startedComposer.o0();
            } else {
                startedComposer.w0(458871923);
                itemContainerColor = ColorFilter.b.s();
                MaterialThemeKt materialThemeKt2 = MaterialThemeKt.a;
                int themeKey2 = MaterialThemeKt.b;
                itemContentColor = materialThemeKt2.a(startedComposer, themeKey2).v0();
                subtitleColor = materialThemeKt2.a(startedComposer, themeKey2).w0();
                startedComposer.o0();
            }
            Modifier.Companion modifierCompanion = Modifier.G;
            // SizeKt.r adds 14 and 10 here, where the trigger row uses 14 and 8.
            Modifier modifier = SizeKt.r(BackgroundKt.c(ClipKt.a(PaddingKt2.h(modifierCompanion, 0.0f, 1, null), contentPadding), itemContainerColor, contentPadding), Dp2.g(14.0f), Dp2.g(10.0f));
            Alignment.Vertical contentAlignment = Alignment.a.q();
            MeasurePolicy measurePolicy = BoxKt.e(Arrangement.a.u(), contentAlignment, startedComposer, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.l(startedComposer, 0));
            Density localMap = startedComposer.D();
            Modifier materializedModifier = LayoutModifierKt.n(startedComposer, modifier);
            ComposeUiNode.Companion node = ComposeUiNode.j;
            Function0<ComposeUiNode> nodeFactory = node.b();
            if (startedComposer.t() == null) {
                ComposablesKt.r();
            }
            startedComposer.a0();
            if (startedComposer.n()) {
                startedComposer.W(nodeFactory);
            } else {
                startedComposer.E();
            }
            Composer applier = Updater.d(startedComposer);
            Updater.m(applier, measurePolicy, node.f());
            Updater.m(applier, localMap, node.h());
            Updater.m(applier, compositeKeyHash, node.c());
            Updater.k(applier, node.a());
            Updater.m(applier, materializedModifier, node.g());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            FmTextKt.FmText(item.getTitle(), null, FontWeight.SMALL, null, null, itemContentColor, 0, true, null, null, null, 0.0f, startedComposer, 12583296, 0, 3930);
            CharSequence subtitle = item.getSubtitle();
            // The RowKt.c element and the subtitle text appear only for a non-null, non-empty
            // subtitle. Both branches still open and close a w0 group.
            if (subtitle == null || subtitle.length() == 0) {
                startedComposer.w0(-109488070);
                startedComposer.o0();
            } else {
                startedComposer.w0(-109726398);
                RowKt.c(ColumnKt.m(columnScopeInstance, modifierCompanion, 1.0f, false, 2, null), startedComposer, 0);
                FmTextKt.FmText(item.getSubtitle(), null, FontWeight.X_SMALL, null, null, subtitleColor, 1, false, null, null, null, 0.0f, startedComposer, 1573248, 0, 3994);
                startedComposer.o0();
            }
            startedComposer.J();
            if (ComposerKt.G()) {
                ComposerKt.O();
            }
        }
        // Reruns this row through restartDropdownRowContent with the same item and selected, and
        // with changed given bit 1.
        ScopeUpdateScope endRestartGroup = startedComposer.u();
        if (endRestartGroup != null) {
            endRestartGroup.a((restartComposer, force) -> restartDropdownRowContent(item, selected, changed, restartComposer, force));
        }
    }

    /**
     * The body of the menu surface: one SurfaceKt.i entry per item, in list order. An entry is
     * marked selected when its position equals selectedIndex, which FmDropdown passes already
     * normalized. (changed & 17) != 16 is false only when bit 16 is set and bit 1 is clear; then
     * h0 replaces the loop. It returns Unit.a to serve as the Function3 lambda's result.
     */
    @Composable
    public static final Unit DropdownMenuContent(List items, int selectedIndex, Callback onSelectedIndexChange, MutableState expandedState, ColumnScope columnScope, Composer composer, int changed) {
        if (composer.z((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.P(615354416, changed, -1, "com.renvavel.components.FmDropdown.<anonymous>.<anonymous> (FmDropdown.kt:142)");
            }
            Iterator iterator = items.iterator();
            int itemIndex = 0;
            while (iterator.hasNext()) {
                Object element = iterator.next();
                int nextIndex = itemIndex + 1;
                // itemIndex can go negative only after wrapping past Integer.MAX_VALUE; that case
                // calls CollectionUtil.b0().
                if (itemIndex < 0) {
                    CollectionUtil.b0();
                }
                ThemeChip item = (ThemeChip) element;
                // For example, selectedIndex 2 marks only the third item, whose index is 2.
                boolean selected = itemIndex == selectedIndex;
                ContentPadding contentPadding = SizeKt.f(Dp2.g(0.0f));
                ComposableLambda itemContent = Function2Slot.e(-127663788, true, (Function2<Composer, Integer, Unit>) (itemComposer, itemChanged) -> DropdownMenuItemContent(item, selected, itemComposer, (int) itemChanged), composer, 54);
                // Using | rather than || makes both v0 and g run on every iteration. The click
                // lambda is rebuilt when either returns true or when T returns Composer.a.a().
                boolean invalid = composer.v0(onSelectedIndexChange) | composer.g(itemIndex);
                Object onClick = composer.T();
                if (invalid || onClick == Composer.a.a()) {
                    // itemIndex is reassigned each pass, so Java will not let a lambda capture it.
                    // A fresh clickedIndex gives each lambda its own index.
                    int clickedIndex = itemIndex;
                    onClick = (Function0<Unit>) () -> selectItem(onSelectedIndexChange, clickedIndex, expandedState);
                    composer.G(onClick);
                }
                SurfaceKt.i((Function2) itemContent, (Function0) onClick, null, null, null, false, null, contentPadding, null, composer, 12582918, 380);
                itemIndex = nextIndex;
            }
            if (ComposerKt.G()) {
                ComposerKt.O();
            }
        } else {
            composer.h0();
        }
        return Unit.a;
    }

    /**
     * Row body lambda target. After a z check with mask 3 against 2, it forwards to
     * DropdownRowContent with changed set to 0.
     */
    @Composable
    public static final Unit DropdownMenuItemContent(ThemeChip item, boolean selected, Composer composer, int changed) {
        if (composer.z((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.G()) {
                ComposerKt.P(-127663788, changed, -1, "com.renvavel.components.FmDropdown.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FmDropdown.kt:147)");
            }
            DropdownRowContent(item, selected, composer, 0);
            if (ComposerKt.G()) {
                ComposerKt.O();
            }
        } else {
            composer.h0();
        }
        return Unit.a;
    }

    /**
     * Passes PreviewStates.INSTANCE.collapsedContent() to PreviewBuilder.build. With no parameter
     * other than changed, the body runs only when z(changed != 0, ...) returns true. The next two
     * previews follow the same pattern with different content.
     */
    @Composable
    @ComponentPreview
    public static final void FmDropdownCollapsedPreview(Composer composer, int changed) {
        Composer startedComposer = composer.q(-1771450108);
        if (!startedComposer.z(changed != 0, changed & 1)) {
            startedComposer.h0();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.P(-1771450108, changed, -1, "com.renvavel.components.FmDropdownCollapsedPreview (FmDropdown.kt:209)");
            }
            PreviewBuilder.build(0, PreviewStates.INSTANCE.collapsedContent(), startedComposer, 48, 1);
            if (ComposerKt.G()) {
                ComposerKt.O();
            }
        }
        ScopeUpdateScope endRestartGroup = startedComposer.u();
        if (endRestartGroup != null) {
            endRestartGroup.a((restartComposer, force) -> restartFmDropdownCollapsedPreview(changed, restartComposer, force));
        }
    }

    @Composable
    @ComponentPreview
    public static final void FmDropdownExpandedPreview(Composer composer, int changed) {
        Composer startedComposer = composer.q(344641458);
        if (!startedComposer.z(changed != 0, changed & 1)) {
            startedComposer.h0();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.P(344641458, changed, -1, "com.renvavel.components.FmDropdownExpandedPreview (FmDropdown.kt:233)");
            }
            PreviewBuilder.build(0, PreviewStates.INSTANCE.expandedContent(), startedComposer, 48, 1);
            if (ComposerKt.G()) {
                ComposerKt.O();
            }
        }
        ScopeUpdateScope endRestartGroup = startedComposer.u();
        if (endRestartGroup != null) {
            endRestartGroup.a((restartComposer, force) -> restartFmDropdownExpandedPreview(changed, restartComposer, force));
        }
    }

    @Composable
    @ComponentPreview
    public static final void FmDropdownNoLabelPreview(Composer composer, int changed) {
        Composer startedComposer = composer.q(1485028320);
        if (!startedComposer.z(changed != 0, changed & 1)) {
            startedComposer.h0();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.P(1485028320, changed, -1, "com.renvavel.components.FmDropdownNoLabelPreview (FmDropdown.kt:258)");
            }
            PreviewBuilder.build(0, PreviewStates.INSTANCE.noLabelContent(), startedComposer, 48, 1);
            if (ComposerKt.G()) {
                ComposerKt.O();
            }
        }
        ScopeUpdateScope endRestartGroup = startedComposer.u();
        if (endRestartGroup != null) {
            endRestartGroup.a((restartComposer, force) -> restartFmDropdownNoLabelPreview(changed, restartComposer, force));
        }
    }

    /**
     * Each restart helper calls its composable again with changed | 1 passed through
     * RecomposeScopeKt.a. The trailing int from the restart lambda is ignored.
     */
    public static Unit restartFmDropdownCollapsedPreview(int changed, Composer composer, int it) {
        FmDropdownCollapsedPreview(composer, RecomposeScopeKt.a(changed | 1));
        return Unit.a;
    }

    public static Unit restartFmDropdownExpandedPreview(int changed, Composer composer, int it) {
        FmDropdownExpandedPreview(composer, RecomposeScopeKt.a(changed | 1));
        return Unit.a;
    }

    public static Unit restartFmDropdownNoLabelPreview(int changed, Composer composer, int it) {
        FmDropdownNoLabelPreview(composer, RecomposeScopeKt.a(changed | 1));
        return Unit.a;
    }

    /**
     * Receives label, modifier, initialExpanded and callback as FmDropdown resolved them, plus the
     * original defaults, so the same substitutions happen again on rerun.
     */
    public static Unit restartFmDropdown(String label, List items, int selectedIndex, Modifier modifier, boolean initialExpanded, Callback callback, int changed, int defaults, Composer composer, int it) {
        FmDropdown(label, items, selectedIndex, modifier, initialExpanded, callback, composer, RecomposeScopeKt.a(changed | 1), defaults);
        return Unit.a;
    }

    public static Unit restartDropdownRowContent(ThemeChip item, boolean selected, int changed, Composer composer, int it) {
        DropdownRowContent(item, selected, composer, RecomposeScopeKt.a(changed | 1));
        return Unit.a;
    }
}
