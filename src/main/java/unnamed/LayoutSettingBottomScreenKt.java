/*
 * Shows a settings dialog where the user picks a content type, then one of the layouts offered for
 * that type, and stores the choice per type in the main preferences. It also defines skeleton
 * drawings built from SkeletonBox and SkeletonLine. layoutSettingBottomScreen creates two state
 * holders, the content type (starting at 0) and the layout key. It passes those same objects down
 * through themedSheetContent, layoutSettingPanel, layoutItemsSection and layoutItemRows to each
 * card. Choosing a type resets the key through resolveContentTypeLayout, and clicking a card sets
 * the key and saves it. Drawing methods that can be rerun register a lambda that calls their
 * *Content wrapper with changed | 1 passed through ezn.a.
 */
package unnamed;

import com.renvavel.feedme.R;
import com.renvavel.feedme.bo.ThemeBean;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.ui.preference.MainPreferences;
import unnamed.join.FmThemeKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static members. The two maps are built once when the class loads and are read by
 * resolveContentTypeLayout and layoutSettingPanel, and by any outside caller through
 * accessLayoutItems.
 */
public final class LayoutSettingBottomScreenKt {

    /**
     * Passed as the fourth argument of every SkeletonBox and SkeletonLine call in this class, so
     * changing it changes all skeleton drawings at once.
     */
    public static final float HALF = 0.5f;
    // Layout keys offered for each content type; the first one is the default.
    public static final Map<Integer, List<String>> contentTypeLayouts = bph.g0(v6v.a(0, it4.Q(new String[]{"LIST", "CARD", "LIST2"})), v6v.a(1, ht4.l("TWITTER")), v6v.a(4, ht4.l("PODCAST")), v6v.a(3, ht4.l("VIDEO")), v6v.a(2, it4.Q(new String[]{"VISION", "CARD"})), v6v.a(5, ht4.l("MINI")));
    /**
     * Maps each layout key to its LayoutStyle: the same key, a title string resource and a preview
     * lambda from LayoutSettingBottomScreenComposables. layoutSettingPanel silently drops any key
     * from contentTypeLayouts that has no entry here, so the two maps must be extended together.
     * At present every listed key has an entry, including CARD, which is offered for two types.
     */
    public static final Map<String, LayoutStyle> layoutItems = bph.g0(v6v.a("MINI", new LayoutStyle("MINI", R.string.ui_artdtl_layout_notify, LayoutSettingBottomScreenComposables.INSTANCE.getHeaderLambda())), v6v.a("LIST", new LayoutStyle("LIST", R.string.ui_artdtl_layout_article, LayoutSettingBottomScreenComposables.INSTANCE.getItem1Lambda())), v6v.a("LIST2", new LayoutStyle("LIST2", R.string.ui_artdtl_layout_mix, LayoutSettingBottomScreenComposables.INSTANCE.getItem2Lambda())), v6v.a("TWITTER", new LayoutStyle("TWITTER", R.string.ui_artdtl_layout_social, LayoutSettingBottomScreenComposables.INSTANCE.getItem4Lambda())), v6v.a("PODCAST", new LayoutStyle("PODCAST", R.string.ui_artdtl_layout_audio, LayoutSettingBottomScreenComposables.INSTANCE.getItem3Lambda())), v6v.a("VIDEO", new LayoutStyle("VIDEO", R.string.ui_artdtl_layout_video, LayoutSettingBottomScreenComposables.INSTANCE.getItem5Lambda())), v6v.a("VISION", new LayoutStyle("VISION", R.string.ui_artdtl_layout_image, LayoutSettingBottomScreenComposables.INSTANCE.getItem7Lambda())), v6v.a("CARD", new LayoutStyle("CARD", R.string.ui_artdtl_layout_card, LayoutSettingBottomScreenComposables.INSTANCE.getItem6Lambda())));

    /**
     * Draws a row spaced by 6 that holds two SkeletonBox shapes of size 16 with ewo.k() as shape.
     * The second box is also passed through db1.b with 1f. podcastSkeleton places this row under
     * its title skeleton.
     */
    @ci5
    public static final void actionSkeleton(f56 composer, int changed) {
        f56 current = composer.q(-317912141);
        // The body runs only when current.z returns true for whether changed is nonzero and for
        // its lowest bit. Otherwise the else branch calls current.h0() and nothing is emitted, but
        // the restart lambda below is still registered.
        if (current.z(changed != 0, changed & 1)) {
            if (k56.G()) {
                // Tracing calls are guarded by k56.G(), and each k56.P in this class is matched by
                // a k56.O at the end of the same body. An early return added between them would
                // leave the pair unbalanced.
                k56.P(-317912141, changed, -1, "com.renvavel.feedme.ui.preference.settings.ActionSkeleton (LayoutSettingBottomScreen.kt:259)");
            }
            pu0.f arrangement = pu0.a.E(xx8.g(6f));
            d7j.a companion = d7j.G;
            v0i measurePolicy = fxo.e(arrangement, nx.a_4.w(), current, 6);
            // The key hash, the local map from current.D() and the modifier materialized by e56.n
            // are all gathered before the node is opened. The vrv calls that follow write them
            // into the node.
            int keyHash = Long.hashCode(g36.l(current, 0));
            y66 localMap = current.D();
            d7j materialized = e56.n(current, companion);
            r46.a node = r46.j;
            Function0<r46> factory = node.b();
            if (current.t() == null) {
                g36.r();
            }
            current.a0();
            // A new node is built from factory only on the current.n() branch. On the other branch
            // current.E() runs instead and factory is not invoked.
            if (current.n()) {
                current.W(factory);
            } else {
                current.E();
            }
            // These vrv updates write the policy, local map, key hash and modifier into the node
            // just opened. They sit between opening the node and emitting its children, and the
            // node is closed by the current.J() after the two boxes.
            f56 updater = vrv.d(current);
            vrv.m(updater, measurePolicy, node.f());
            vrv.m(updater, localMap, node.h());
            vrv.m(updater, keyHash, node.c());
            vrv.k(updater, node.a());
            vrv.m(updater, materialized, node.g());
            mxo rowScope = mxo.a;
            SkeletonKt.SkeletonBox(s7r.w(companion, xx8.g(16f)), ewo.k(), 0L, HALF, null, current, 3078, 20);
            SkeletonKt.SkeletonBox(db1.b(s7r.w(companion, xx8.g(16f)), 1f, false, 2, null), ewo.k(), 0L, HALF, null, current, 3078, 20);
            current.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            current.h0();
        }
        // current.u() may return null, and then no restart is registered. Otherwise the lambda
        // reruns this method through actionSkeletonContent, which ignores the flags the scope
        // passes.
        kip scope = current.u();
        if (scope != null) {
            scope.a((restarted, flags) -> actionSkeletonContent(changed, restarted, flags));
        }
    }

    /**
     * Draws a full-width column. First comes a SkeletonBox given 1f through cc5.o with gc5.a.
     * Below it is a nested column, padded by 8 and spaced 6, holding the title, summary and state
     * skeletons in that order.
     */
    @ci5
    public static final void cardSkeleton(f56 composer, int changed) {
        f56 current = composer.q(912589209);
        if (current.z(changed != 0, changed & 1)) {
            if (k56.G()) {
                k56.P(912589209, changed, -1, "com.renvavel.feedme.ui.preference.settings.CardSkeleton (LayoutSettingBottomScreen.kt:393)");
            }
            d7j.a companion = d7j.G;
            d7j modifier = s7r.h(companion, 0f, 1, null);
            pu0 arrangements = pu0.a;
            pu0.n top = arrangements.w();
            nx.a alignment = nx.a_4;
            v0i measurePolicy = zb5.b(top, alignment.u(), current, 0);
            int keyHash = Long.hashCode(g36.l(current, 0));
            y66 localMap = current.D();
            d7j materialized = e56.n(current, modifier);
            r46.a node = r46.j;
            Function0<r46> factory = node.b();
            if (current.t() == null) {
                g36.r();
            }
            current.a0();
            if (current.n()) {
                current.W(factory);
            } else {
                current.E();
            }
            f56 updater = vrv.d(current);
            vrv.m(updater, measurePolicy, node.f());
            vrv.m(updater, localMap, node.h());
            vrv.m(updater, keyHash, node.c());
            vrv.k(updater, node.a());
            vrv.m(updater, materialized, node.g());
            SkeletonKt.SkeletonBox(cc5.o(gc5.a, s7r.h(companion, 0f, 1, null), 1f, false, 2, null), null, 0L, HALF, null, current, 3072, 22);
            // The inner column is a second node opened on the same composer. It reuses node from
            // r46.j but gets its own key hash, local map, modifier and factory call.
            d7j innerModifier = y8l.q(s7r.h(companion, 0f, 1, null), xx8.g(8f));
            v0i innerPolicy = zb5.b(arrangements.E(xx8.g(6f)), alignment.u(), current, 6);
            int keyHash2 = Long.hashCode(g36.l(current, 0));
            y66 localMap2 = current.D();
            d7j materialized2 = e56.n(current, innerModifier);
            Function0<r46> factory2 = node.b();
            if (current.t() == null) {
                g36.r();
            }
            current.a0();
            if (current.n()) {
                current.W(factory2);
            } else {
                current.E();
            }
            f56 updater2 = vrv.d(current);
            vrv.m(updater2, innerPolicy, node.f());
            vrv.m(updater2, localMap2, node.h());
            vrv.m(updater2, keyHash2, node.c());
            vrv.k(updater2, node.a());
            vrv.m(updater2, materialized2, node.g());
            titleSkeleton(current, 0);
            summarySkeleton(current, 0);
            stateSkeleton(current, 0);
            // Two closes are needed: the first ends the inner column and the second ends the outer
            // one. Dropping either would leave the outer node open when this method returns.
            current.J();
            current.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            current.h0();
        }
        kip scope = current.u();
        if (scope != null) {
            // Reruns through cardSkeletonContent with the changed value captured here, not the one
            // a later caller might pass.
            scope.a((restarted, flags) -> cardSkeletonContent(changed, restarted, flags));
        }
    }

    /**
     * Draws a box that fills its parent through s7r.f and is clipped by gj4.a to ewo.h(12). It
     * holds one SkeletonBox that takes yv2.a.d(companion) as modifier and draws getRowLambda as
     * its content.
     */
    @ci5
    public static final void imageSkeleton(f56 composer, int changed) {
        f56 current = composer.q(476440394);
        if (current.z(changed != 0, changed & 1)) {
            if (k56.G()) {
                k56.P(476440394, changed, -1, "com.renvavel.feedme.ui.preference.settings.ImageSkeleton (LayoutSettingBottomScreen.kt:336)");
            }
            d7j.a companion = d7j.G;
            d7j modifier = gj4.a(s7r.f(companion, 0f, 1, null), ewo.h(xx8.g(12f)));
            v0i measurePolicy = rv2.j(nx.a_4.C(), false);
            int keyHash = Long.hashCode(g36.l(current, 0));
            y66 localMap = current.D();
            d7j materialized = e56.n(current, modifier);
            r46.a node = r46.j;
            Function0<r46> factory = node.b();
            if (current.t() == null) {
                g36.r();
            }
            current.a0();
            if (current.n()) {
                current.W(factory);
            } else {
                current.E();
            }
            f56 updater = vrv.d(current);
            vrv.m(updater, measurePolicy, node.f());
            vrv.m(updater, localMap, node.h());
            vrv.m(updater, keyHash, node.c());
            vrv.k(updater, node.a());
            vrv.m(updater, materialized, node.g());
            // This is the only SkeletonBox in the class given a content lambda; the others pass
            // null in that position.
            SkeletonKt.SkeletonBox(yv2.a.d(companion), null, 0L, HALF, LayoutSettingBottomScreenComposables.INSTANCE.getRowLambda(), current, 27648, 6);
            current.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            current.h0();
        }
        kip scope = current.u();
        if (scope != null) {
            scope.a((restarted, flags) -> imageSkeletonContent(changed, restarted, flags));
        }
    }

    /**
     * Entry point of the sheet. It keeps the selected content type and layout key in slots on the
     * composer and wraps everything in FmTheme using PrefsChecker.getThemeBean(core). The sheet's
     * close action runs onClosed and then onDismiss.
     */
    @ci5
    public static final void layoutSettingBottomScreen(Core core, mz1 state, Function0<qnv> onDismiss, Function0<qnv> onClosed, f56 composer, int changed, int defaults) {
        // dirty starts from the caller's changed flags. It gains bits for core, onDismiss and
        // onClosed only when the caller left their slots in changed empty. For core, the check is
        // current.v0 or current.V, depending on changed & 8.
        int dirty = changed;
        f56 current = composer.q(278243144);
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? current.v0(core) : current.V(core)) ? 4 : 2) | changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= current.V(onDismiss) ? 256 : 128;
        }
        // When defaults & 8 is nonzero, the onClosed argument is set aside. dirty is marked with
        // 0xc00, and inside the body closeAction is replaced by a remembered lambda that calls
        // emptyAction.
        int closedDefault = defaults & 8;
        Function0 closeAction;
        if (closedDefault != 0) {
            dirty |= 0xc00;
            closeAction = onClosed;
        } else if ((changed & 0xc00) == 0) {
            closeAction = onClosed;
            dirty |= current.V(onClosed) ? 2048 : 1024;
        } else {
            closeAction = onClosed;
        }
        // When this check fails, the whole body is skipped, including the state lookups. Only the
        // restart registration below runs, and it captures the original onClosed.
        if (current.z((dirty & 0x483) != 1154, dirty & 1)) {
            if (closedDefault != 0) {
                // The no-op is built only when current.T() returns the f56.a_4.a() sentinel, and
                // it is then handed to current.G. On other passes the value T() returned is cast
                // and used, so one lambda instance is kept.
                Object remembered = current.T();
                if (remembered == f56.a_4.a()) {
                    remembered = (Function0<qnv>) () -> emptyAction();
                    current.G(remembered);
                }
                closeAction = (Function0) remembered;
            }
            if (k56.G()) {
                k56.P(278243144, dirty, -1, "com.renvavel.feedme.ui.preference.settings.LayoutSettingBottomScreen (LayoutSettingBottomScreen.kt:67)");
            }
            // The holder starts at 0 and is built only when the slot read returns the sentinel.
            // Every nested lambda receives this same hqj object, so a write made by a card or the
            // selector is seen by every reader below.
            Object contentTypeState = current.T();
            f56.a empty = f56.a_4;
            if (contentTypeState == empty.a()) {
                contentTypeState = wjr.l(0, null, 2, null);
                current.G(contentTypeState);
            }
            hqj contentType = (hqj) contentTypeState;
            Object layoutKeyState = current.T();
            if (layoutKeyState == empty.a()) {
                // The first layout key is resolved for type 0, to match the content type holder
                // above. It is computed only once, so a preference saved later reaches this holder
                // only through onContentTypeSelected or selectLayoutItem.
                layoutKeyState = wjr.l(resolveContentTypeLayout(core, 0), null, 2, null);
                current.G(layoutKeyState);
            }
            hqj layoutKey = (hqj) layoutKeyState;
            ThemeBean bean = PrefsChecker.getThemeBean(core);
            // closeAction is assigned on several paths, and Java lambdas may capture only
            // effectively final locals. So it is copied into a local that is assigned once.
            Function0 finalClose = closeAction;
            // The aj5.e wrapper with key 1523639525 carries themedSheetContent, which reports the
            // same key to k56.P. The trailing ThemeBean.$stable | 0x30 is passed together with the
            // bean.
            FmThemeKt.FmTheme(bean, (okc) aj5.e(1523639525, true, (okc<f56, Integer, qnv>) (inner, flags) -> themedSheetContent(finalClose, onDismiss, core, contentType, layoutKey, inner, flags), current, 54), current, ThemeBean.$stable | 0x30);
            if (k56.G()) {
                k56.O();
            }
            // closeAction is set back to finalClose so the restart lambda below captures the same
            // remembered no-op that this pass drew with.
            closeAction = finalClose;
        } else {
            current.h0();
        }
        kip scope = current.u();
        if (scope != null) {
            // On a restart the defaults mask is passed unchanged. If defaults & 8 was set, the
            // replacement with the remembered no-op is repeated on the next pass, whatever
            // restartClose holds.
            Function0 restartClose = closeAction;
            scope.a((restarted, flags) -> layoutSettingBottomScreenContent(core, state, onDismiss, restartClose, changed, defaults, restarted, flags));
        }
    }

    /**
     * Returns the layout key for a content type. It uses the saved preference first, then the
     * type's entry in contentTypeLayouts, then "LIST". Example: with nothing saved, type 3 gives
     * "VIDEO", and an unknown type such as 9 gives "LIST".
     */
    public static final String resolveContentTypeLayout(Core core, int contentType) {
        // The preference is read under the string LayoutTypes.contentTypeKey gives for the type,
        // which is the same string selectLayoutItem writes under. A saved key is returned as
        // stored, without being checked against contentTypeLayouts.
        String contentTypeLayout = core.getMainPreferences().getContentTypeLayout(LayoutTypes.INSTANCE.contentTypeKey(contentType));
        if (contentTypeLayout == null) {
            List<String> list = contentTypeLayouts.get(contentType);
            // Falls back to st4.L2 of the type's list, the entry the map's own comment calls the
            // default. A type with no list, or a null result, ends at "LIST" below.
            contentTypeLayout = list != null ? st4.L2(list) : null;
            if (contentTypeLayout == null) {
                contentTypeLayout = "LIST";
            }
        }
        return contentTypeLayout;
    }

    /**
     * Returns qnv.a with no side effects. It is the body of the close action used when onClosed is
     * defaulted.
     */
    public static final qnv emptyAction() {
        return qnv.a;
    }

    /**
     * Reads the holder as a Number and unboxes it. In this class the holder is created with 0 and
     * written only by setContentType with an int.
     */
    public static final int getContentType(hqj<Integer> contentType) {
        return ((Number) contentType.getValue()).intValue();
    }

    /**
     * Boxes value into the holder. Its only caller here, onContentTypeSelected, follows it at once
     * with setLayoutKey.
     */
    public static final void setContentType(hqj<Integer> contentType, int value) {
        contentType.setValue(value);
    }

    /**
     * The returned key is compared with each card's key in layoutItemRows to decide which card is
     * drawn as selected.
     */
    public static final String getLayoutKey(hqj<String> layoutKey) {
        return layoutKey.getValue();
    }

    /**
     * Called from onContentTypeSelected with the resolved layout, and from selectLayoutItem with
     * the clicked card's key.
     */
    public static final void setLayoutKey(hqj<String> layoutKey, String value) {
        layoutKey.setValue(value);
    }

    /**
     * Runs onClosed before onDismiss and returns qnv.a. With the defaulted onClosed, only
     * onDismiss has an effect.
     */
    public static final qnv closeSheet(Function0 onClosed, Function0 onDismiss) {
        onClosed.invoke();
        onDismiss.invoke();
        return qnv.a;
    }

    /**
     * Body of the dialog. It lays out a tip line, the ContentTypeSelector, a list heading, then a
     * cw2.d block whose lambda lays out the cards. It returns qnv.a so that it can serve as the
     * aj5.e lambda in themedSheetContent.
     */
    @ci5
    public static final qnv layoutSettingPanel(Core core, hqj contentType, hqj layoutKey, cc5 column, f56 composer, int changed) {
        if (composer.z((changed & 0x11) != 16, changed & 1)) {
            if (k56.G()) {
                k56.P(850122866, changed, -1, "com.renvavel.feedme.ui.preference.settings.LayoutSettingBottomScreen.<anonymous>.<anonymous> (LayoutSettingBottomScreen.kt:85)");
            }
            d7j.a companion = d7j.G;
            d7j modifier = y8l.r(ylp.m(s7r.h(companion, 0f, 1, null), ylp.f(0, composer, 0, 1), false, null, false, 14, null), xx8.g(16f), xx8.g(8f));
            v0i measurePolicy = zb5.b(pu0.a.w(), nx.a_4.u(), composer, 0);
            int keyHash = Long.hashCode(g36.l(composer, 0));
            y66 localMap = composer.D();
            d7j materialized = e56.n(composer, modifier);
            r46.a node = r46.j;
            Function0<r46> factory = node.b();
            if (composer.t() == null) {
                g36.r();
            }
            composer.a0();
            if (composer.n()) {
                composer.W(factory);
            } else {
                composer.E();
            }
            f56 updater = vrv.d(composer);
            vrv.m(updater, measurePolicy, node.f());
            vrv.m(updater, localMap, node.h());
            vrv.m(updater, keyHash, node.c());
            vrv.k(updater, node.a());
            vrv.m(updater, materialized, node.g());
            gc5 columnScope = gc5.a;
            // igs.d resolves string resources through the composer. Both text calls here take
            // their style from theme.e(...) and their color from theme.a(...), each read with the
            // key fzh.b.
            String tip = igs.d(R.string.ui_layout_setting_tip, composer, 0);
            fzh theme = fzh.a;
            int themeKey = fzh.b;
            g5u tipStyle = theme.e(composer, themeKey).i();
            long tipColor = theme.a(composer, themeKey).w0();
            b1u.r(tip, y8l.u(companion, 0f, 0f, 0f, xx8.g(12f), 7, null), tipColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tipStyle, composer, 48, 0, 131064);
            d7j fillWidth = s7r.h(companion, 0f, 1, null);
            // The current type is read once here and handed to the selector as its selected index.
            // The card list below reads the holder again.
            int selectedType = getContentType(contentType);
            // The callback is rebuilt when composer.V(core) is true or on first use. contentType
            // and layoutKey are captured too but not checked; they are the holders created in
            // layoutSettingBottomScreen and stay the same objects.
            boolean coreChanged = composer.V(core);
            Object remembered = composer.T();
            if (coreChanged || remembered == f56.a_4.a()) {
                remembered = (Function1<Integer, qnv>) index -> onContentTypeSelected(contentType, core, layoutKey, (int) index);
                composer.G(remembered);
            }
            // The index the selector reports is passed to onContentTypeSelected, which updates
            // both holders.
            ContentTypeSelectorKt.ContentTypeSelector(fillWidth, selectedType, false, (Function1) remembered, composer, 6, 4);
            String listTitle = igs.d(R.string.ui_layout_style_list, composer, 0);
            g5u listStyle = theme.e(composer, themeKey).G();
            long listColor = theme.a(composer, themeKey).D0();
            b1u.r(listTitle, y8l.u(companion, 0f, xx8.g(16f), 0f, xx8.g(8f), 5, null), listColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, listStyle, composer, 48, 0, 131064);
            // The key list comes from contentTypeLayouts for the current type, or from it4.J()
            // when the type has none. Example: type 2 yields VISION then CARD, each mapped through
            // layoutItems to a LayoutStyle. Keys absent from layoutItems are skipped without
            // error.
            Iterable layoutKeys = contentTypeLayouts.get(getContentType(contentType));
            Iterable keys = layoutKeys == null ? it4.J() : layoutKeys;
            List styles = new ArrayList<>();
            for (String key : (Iterable<String>) keys) {
                LayoutStyle style = layoutItems.get(key);
                if (style != null) {
                    styles.add(style);
                }
            }
            // The cw2.d lambda receives a dw2 value, and layoutItemsSection reads its j() as the
            // width to split between two cards. The styles list built above is captured as is.
            cw2.d(s7r.h(d7j.G, 0f, 1, null), null, false, (Function3) aj5.e(2106987326, true, (Function3<dw2, f56, Integer, qnv>) (constraints, inner, flags) -> layoutItemsSection(styles, core, layoutKey, contentType, constraints, inner, (int) flags), composer, 54), composer, 3078, 6);
            composer.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        return qnv.a;
    }

    /**
     * Writes the new type, then the layout for it. The layout is resolved from index rather than
     * read back from the holder, so both writes use the same type. Example: index 3 with nothing
     * saved sets "VIDEO".
     */
    public static final qnv onContentTypeSelected(hqj contentType, Core core, hqj layoutKey, int index) {
        setContentType(contentType, index);
        setLayoutKey(layoutKey, resolveContentTypeLayout(core, index));
        return qnv.a;
    }

    /**
     * Computes one card width from the available width and lays the cards out with iib.n, spaced
     * by 12 in both arrangements. The cards themselves are drawn by layoutItemRows.
     */
    @ci5
    public static final qnv layoutItemsSection(List list, Core core, hqj layoutKey, hqj contentType, dw2 constraints, f56 composer, int changed) {
        // Only the constraints parameter is tracked in changed here. The list, core and both
        // holders are captured values of the enclosing lambda.
        if ((changed & 6) == 0) {
            changed |= composer.v0(constraints) ? 4 : 2;
        }
        if (composer.z((changed & 0x13) != 18, changed & 1)) {
            if (k56.G()) {
                k56.P(2106987326, changed, -1, "com.renvavel.feedme.ui.preference.settings.LayoutSettingBottomScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LayoutSettingBottomScreen.kt:118)");
            }
            float spacing = xx8.g(12f);
            float borderWidth = xx8.g(1f);
            // Two cards per row: available width minus the gap and borders, halved.
            float itemWidth = xx8.g(xx8.g(xx8.g(constraints.j() - spacing) - xx8.g(borderWidth * 2f)) / 2f);
            d7j modifier = s7r.h(d7j.G, 0f, 1, null);
            pu0 arrangements = pu0.a;
            // The lambda passed to iib.n captures the itemWidth computed above, so every card it
            // draws gets the same width.
            iib.n(modifier, arrangements.E(spacing), arrangements.E(spacing), null, 2, 0, (Function3) aj5.e(-141195549, true, (Function3<mjb, f56, Integer, qnv>) (flowScope, inner, flags) -> layoutItemRows(list, core, itemWidth, layoutKey, contentType, flowScope, inner, (int) flags), composer, 54), composer, 1597878, 40);
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        return qnv.a;
    }

    /**
     * Draws one card per LayoutStyle, in list order. Each card is sized by s7r.B with itemWidth
     * and titled with the string resolved from the style's titleRes.
     */
    @ci5
    public static final qnv layoutItemRows(List list, Core core, float itemWidth, hqj layoutKey, hqj contentType, mjb flowScope, f56 composer, int changed) {
        if (composer.z((changed & 0x11) != 16, changed & 1)) {
            if (k56.G()) {
                k56.P(-141195549, changed, -1, "com.renvavel.feedme.ui.preference.settings.LayoutSettingBottomScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LayoutSettingBottomScreen.kt:127)");
            }
            for (LayoutStyle style : (List<LayoutStyle>) list) {
                // selected is true for the card whose key yse.g finds equal to the holder's key.
                // If the stored key belongs to no card in the list, for example a saved key from
                // another type, no card is highlighted.
                boolean selected = yse.g(style.getKey(), getLayoutKey(layoutKey));
                String title = igs.d(style.getTitleRes(), composer, 0);
                // The click lambda is rebuilt when the style or core check is true, or on first
                // use. The non-short-circuit | evaluates both checks even when the first is
                // already true.
                boolean styleChanged = composer.v0(style) | composer.V(core);
                Object remembered = composer.T();
                if (styleChanged || remembered == f56.a_4.a()) {
                    remembered = (Function0<qnv>) () -> selectLayoutItem(style, core, layoutKey, contentType);
                    composer.G(remembered);
                }
                // renderLayoutStyleCard is called with changed and defaults both 0. It therefore
                // checks every parameter itself and uses the modifier given here instead of d7j.G.
                renderLayoutStyleCard(style, selected, title, (Function0) remembered, s7r.B(d7j.G, itemWidth), composer, 0, 0);
            }
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        return qnv.a;
    }

    /**
     * Handles a card click: it sets the in-memory key and then saves the key for the current
     * content type into the main preferences.
     */
    public static final qnv selectLayoutItem(LayoutStyle item, Core core, hqj layoutKey, hqj contentType) {
        // The holder is updated before the save, so the highlighted card does not depend on when
        // updateMainPreferences runs the lambda.
        setLayoutKey(layoutKey, item.getKey());
        // typeKey is captured as a string. The save lambda therefore stores under the type that
        // was current at click time without reading contentType again.
        String typeKey = LayoutTypes.INSTANCE.contentTypeKey(getContentType(contentType));
        PrefsChecker.updateMainPreferences(core, preferences -> saveLayoutPreference(typeKey, item, preferences));
        return qnv.a;
    }

    /**
     * Stores one content type's layout choice into the preferences' map, creating the map if there
     * is none.
     */
    public static final qnv saveLayoutPreference(String typeKey, LayoutStyle item, MainPreferences preferences) {
        // This local variable shadows the static contentTypeLayouts; the static map of offered
        // layouts is not touched here.
        HashMap<String, String> contentTypeLayouts = preferences.getContentTypeLayouts();
        if (contentTypeLayouts == null) {
            contentTypeLayouts = new HashMap<>();
        }
        // put replaces any earlier layout for the same type key, so each type keeps a single saved
        // choice.
        contentTypeLayouts.put(typeKey, item.getKey());
        // Setting the map back is what attaches a newly created map to preferences; it runs in
        // both cases.
        preferences.setContentTypeLayouts(contentTypeLayouts);
        return qnv.a;
    }

    /**
     * Draws a column with a SelectableCard that holds the style's preview, and the style title
     * beneath it. The title's color depends on selected.
     */
    @ci5
    public static final void renderLayoutStyleCard(LayoutStyle style, boolean selected, String title, Function0<qnv> onClick, d7j modifier, f56 composer, int changed, int defaults) {
        int dirty = changed;
        f56 current = composer.q(2039679055);
        // Each parameter adds bits to dirty only when its slot in changed is empty. style, title
        // and modifier are checked with v0, selected with c, and onClick with V.
        if ((changed & 6) == 0) {
            dirty = (current.v0(style) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= current.c(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= current.v0(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= current.V(onClick) ? 2048 : 1024;
        }
        // defaults & 0x10 marks the modifier as defaulted. dirty then gets 0x6000, and the body
        // swaps in d7j.G for whatever was passed.
        int modifierDefault = defaults & 0x10;
        d7j cardModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            cardModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            cardModifier = modifier;
            dirty |= current.v0(modifier) ? 16384 : 8192;
        } else {
            cardModifier = modifier;
        }
        // When this check fails nothing is drawn, and the restart lambda captures the modifier as
        // it was passed.
        if (current.z((dirty & 0x2493) != 9362, dirty & 1)) {
            if (modifierDefault != 0) {
                cardModifier = d7j.G;
            }
            if (k56.G()) {
                k56.P(2039679055, dirty, -1, "com.renvavel.feedme.ui.preference.settings.LayoutStyleCard (LayoutSettingBottomScreen.kt:212)");
            }
            v0i measurePolicy = zb5.b(pu0.a.w(), nx.a_4.u(), current, 0);
            int keyHash = Long.hashCode(g36.l(current, 0));
            y66 localMap = current.D();
            d7j materialized = e56.n(current, cardModifier);
            r46.a node = r46.j;
            Function0<r46> factory = node.b();
            if (current.t() == null) {
                g36.r();
            }
            current.a0();
            if (current.n()) {
                current.W(factory);
            } else {
                current.E();
            }
            f56 updater = vrv.d(current);
            vrv.m(updater, measurePolicy, node.f());
            vrv.m(updater, localMap, node.h());
            vrv.m(updater, keyHash, node.c());
            vrv.k(updater, node.a());
            vrv.m(updater, materialized, node.g());
            gc5 columnScope = gc5.a;
            // The preview lambda gets key -2050449143, which layoutStyleCardPreview reports to
            // k56.P. It captures only style.
            gi5 preview = aj5.e(-2050449143, true, (okc<f56, Integer, qnv>) (inner, flags) -> layoutStyleCardPreview(style, inner, (int) flags), current, 54);
            // dirty >> 6 is reused for the flags of both the card call and the title call. Both
            // therefore depend on the bit positions each parameter was given above.
            int shifted = dirty >> 6;
            // selected and onClick are passed straight through, so clicking runs the lambda built
            // in layoutItemRows.
            SelectableCardKt.SelectableCard(selected, onClick, null, 0L, false, (okc) preview, current, dirty >> 3 & 0xe | 0x30000 | shifted & 0x70, 28);
            fzh theme = fzh.a;
            int themeKey = fzh.b;
            g5u titleStyle = theme.e(current, themeKey).y();
            long titleColor;
            // Each branch opens with its own key through current.w0, and the single current.o0()
            // after the if closes whichever one ran. titleColor is D0 when selected and w0
            // otherwise, both taken from the same color set.
            if (selected) {
                current.w0(1656985708);
                titleColor = theme.a(current, themeKey).D0();
            } else {
                current.w0(1656986965);
                titleColor = theme.a(current, themeKey).w0();
            }
            current.o0();
            b1u.r(title, y8l.u(s7r.h(d7j.G, 0f, 1, null), 0f, xx8.g(6f), 0f, 0f, 13, null), titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, current, shifted & 0xe | 0x30, 0, 131064);
            current.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            current.h0();
        }
        kip scope = current.u();
        if (scope != null) {
            // The restart lambda captures cardModifier together with the original changed and
            // defaults. cardModifier is d7j.G when the default flag was set.
            d7j restartModifier = cardModifier;
            scope.a((restarted, flags) -> layoutStyleCardContent(style, selected, title, onClick, restartModifier, changed, defaults, restarted, flags));
        }
    }

    /**
     * Box inside each card, with modifier db1.b with 1f, then y8l.q with 8. This is where the
     * preview lambdas stored in layoutItems are run.
     */
    @ci5
    public static final qnv layoutStyleCardPreview(LayoutStyle style, f56 composer, int changed) {
        if (composer.z((changed & 3) != 2, changed & 1)) {
            if (k56.G()) {
                k56.P(-2050449143, changed, -1, "com.renvavel.feedme.ui.preference.settings.LayoutStyleCard.<anonymous>.<anonymous> (LayoutSettingBottomScreen.kt:218)");
            }
            d7j modifier = y8l.q(db1.b(d7j.G, 1f, false, 2, null), xx8.g(8f));
            v0i measurePolicy = rv2.j(nx.a_4.C(), false);
            int keyHash = Long.hashCode(g36.l(composer, 0));
            y66 localMap = composer.D();
            d7j materialized = e56.n(composer, modifier);
            r46.a node = r46.j;
            Function0<r46> factory = node.b();
            if (composer.t() == null) {
                g36.r();
            }
            composer.a0();
            if (composer.n()) {
                composer.W(factory);
            } else {
                composer.E();
            }
            f56 updater = vrv.d(composer);
            vrv.m(updater, measurePolicy, node.f());
            vrv.m(updater, localMap, node.h());
            vrv.m(updater, keyHash, node.c());
            vrv.k(updater, node.a());
            vrv.m(updater, materialized, node.g());
            yv2 boxScope = yv2.a;
            // getPreview() comes from the LayoutStyle built in layoutItems, and it is invoked with
            // 0 as its flags.
            style.getPreview().invoke(composer, 0);
            composer.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        return qnv.a;
    }

    /**
     * Draws a column padded by 8 and spaced 4, holding a title skeleton and then a state skeleton.
     */
    @ci5
    public static final void miniSkeleton(f56 composer, int changed) {
        f56 current = composer.q(-2059187790);
        if (current.z(changed != 0, changed & 1)) {
            if (k56.G()) {
                k56.P(-2059187790, changed, -1, "com.renvavel.feedme.ui.preference.settings.MiniSkeleton (LayoutSettingBottomScreen.kt:273)");
            }
            d7j modifier = y8l.q(d7j.G, xx8.g(8f));
            v0i measurePolicy = zb5.b(pu0.a.E(xx8.g(4f)), nx.a_4.u(), current, 6);
            int keyHash = Long.hashCode(g36.l(current, 0));
            y66 localMap = current.D();
            d7j materialized = e56.n(current, modifier);
            r46.a node = r46.j;
            Function0<r46> factory = node.b();
            if (current.t() == null) {
                g36.r();
            }
            current.a0();
            if (current.n()) {
                current.W(factory);
            } else {
                current.E();
            }
            f56 updater = vrv.d(current);
            vrv.m(updater, measurePolicy, node.f());
            vrv.m(updater, localMap, node.h());
            vrv.m(updater, keyHash, node.c());
            vrv.k(updater, node.a());
            vrv.m(updater, materialized, node.g());
            gc5 columnScope = gc5.a;
            titleSkeleton(current, 0);
            stateSkeleton(current, 0);
            current.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            current.h0();
        }
        kip scope = current.u();
        if (scope != null) {
            scope.a((restarted, flags) -> miniSkeletonContent(changed, restarted, flags));
        }
    }

    /**
     * Draws a row with a narrow left column of two boxes and a right column given 1f, which holds
     * state, title, summary, a nineGridSkeleton row and a final state line.
     */
    @ci5
    public static final void mixSkeleton(f56 composer, int changed) {
        f56 current = composer.q(-2107035287);
        if (current.z(changed != 0, changed & 1)) {
            if (k56.G()) {
                k56.P(-2107035287, changed, -1, "com.renvavel.feedme.ui.preference.settings.MixSkeleton (LayoutSettingBottomScreen.kt:414)");
            }
            d7j.a companion = d7j.G;
            d7j modifier = y8l.q(s7r.h(companion, 0f, 1, null), xx8.g(12f));
            pu0 arrangements = pu0.a;
            pu0.e start = arrangements.u();
            nx.a alignment = nx.a_4;
            v0i measurePolicy = fxo.e(start, alignment.w(), current, 0);
            int keyHash = Long.hashCode(g36.l(current, 0));
            y66 localMap = current.D();
            d7j materialized = e56.n(current, modifier);
            r46.a node = r46.j;
            Function0<r46> factory = node.b();
            if (current.t() == null) {
                g36.r();
            }
            current.a0();
            if (current.n()) {
                current.W(factory);
            } else {
                current.E();
            }
            f56 updater = vrv.d(current);
            vrv.m(updater, measurePolicy, node.f());
            vrv.m(updater, localMap, node.h());
            vrv.m(updater, keyHash, node.c());
            vrv.k(updater, node.a());
            vrv.m(updater, materialized, node.g());
            mxo rowScope = mxo.a;
            // The left column is sized with s7r.B and 24, uses alignment.m() and spacing 4, and
            // holds a 24-sized box and a 12-sized box.
            d7j avatarModifier = s7r.B(companion, xx8.g(24f));
            nx.b horizontalCenter = alignment.m();
            v0i avatarPolicy = zb5.b(arrangements.E(xx8.g(4f)), horizontalCenter, current, 54);
            int keyHash2 = Long.hashCode(g36.l(current, 0));
            y66 localMap2 = current.D();
            d7j materialized2 = e56.n(current, avatarModifier);
            Function0<r46> factory2 = node.b();
            if (current.t() == null) {
                g36.r();
            }
            current.a0();
            if (current.n()) {
                current.W(factory2);
            } else {
                current.E();
            }
            f56 updater2 = vrv.d(current);
            vrv.m(updater2, avatarPolicy, node.f());
            vrv.m(updater2, localMap2, node.h());
            vrv.m(updater2, keyHash2, node.c());
            vrv.k(updater2, node.a());
            vrv.m(updater2, materialized2, node.g());
            gc5 columnScope = gc5.a;
            SkeletonKt.SkeletonBox(s7r.w(companion, xx8.g(24f)), ewo.k(), 0L, HALF, null, current, 3078, 20);
            SkeletonKt.SkeletonBox(s7r.w(companion, xx8.g(12f)), ewo.k(), 0L, HALF, null, current, 3078, 20);
            // This close ends the left column before the right one is opened, so the right column
            // becomes a sibling inside the row.
            current.J();
            // The right column gets ixo.m with 1f in the row scope and then y8l.u with 8.
            d7j contentModifier = y8l.u(ixo.m(rowScope, companion, 1f, false, 2, null), xx8.g(8f), 0f, 0f, 0f, 14, null);
            v0i contentPolicy = zb5.b(arrangements.E(xx8.g(4f)), alignment.u(), current, 6);
            int keyHash3 = Long.hashCode(g36.l(current, 0));
            y66 localMap3 = current.D();
            d7j materialized3 = e56.n(current, contentModifier);
            Function0<r46> factory3 = node.b();
            if (current.t() == null) {
                g36.r();
            }
            current.a0();
            if (current.n()) {
                current.W(factory3);
            } else {
                current.E();
            }
            f56 updater3 = vrv.d(current);
            vrv.m(updater3, contentPolicy, node.f());
            vrv.m(updater3, localMap3, node.h());
            vrv.m(updater3, keyHash3, node.c());
            vrv.k(updater3, node.a());
            vrv.m(updater3, materialized3, node.g());
            stateSkeleton(current, 0);
            titleSkeleton(current, 0);
            summarySkeleton(current, 0);
            // Called with a null modifier and defaults 1, so nineGridSkeleton ignores the null and
            // uses d7j.G.
            nineGridSkeleton(null, current, 0, 1);
            stateSkeleton(current, 0);
            // The two closes end the right column and then the outer row, in reverse order of
            // opening.
            current.J();
            current.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            current.h0();
        }
        kip scope = current.u();
        if (scope != null) {
            scope.a((restarted, flags) -> mixSkeletonContent(changed, restarted, flags));
        }
    }

    /**
     * Draws one full-width row, adjusted by y8l.s with 4, holding two SkeletonBox cells spaced 4.
     * Each cell takes ixo.m with 1f, then db1.b with 1f, and uses ewo.h(8) as its shape.
     */
    @ci5
    public static final void nineGridSkeleton(d7j modifier, f56 composer, int changed, int defaults) {
        int dirty = changed;
        f56 current = composer.q(-1841022456);
        // defaults & 1 marks the modifier as defaulted. dirty then gets 6, and d7j.G replaces the
        // argument inside the body.
        int modifierDefault = defaults & 1;
        d7j gridModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            gridModifier = modifier;
        } else if ((changed & 6) == 0) {
            gridModifier = modifier;
            dirty = (current.v0(modifier) ? 4 : 2) | changed;
        } else {
            gridModifier = modifier;
        }
        if (current.z((dirty & 3) != 2, dirty & 1)) {
            if (modifierDefault != 0) {
                gridModifier = d7j.G;
            }
            if (k56.G()) {
                k56.P(-1841022456, dirty, -1, "com.renvavel.feedme.ui.preference.settings.NineGridSkeleton (LayoutSettingBottomScreen.kt:474)");
            }
            d7j rowModifier = y8l.s(s7r.h(gridModifier, 0f, 1, null), 0f, xx8.g(4f), 1, null);
            v0i measurePolicy = fxo.e(pu0.a.E(xx8.g(4f)), nx.a_4.w(), current, 6);
            int keyHash = Long.hashCode(g36.l(current, 0));
            y66 localMap = current.D();
            d7j materialized = e56.n(current, rowModifier);
            r46.a node = r46.j;
            Function0<r46> factory = node.b();
            if (current.t() == null) {
                g36.r();
            }
            current.a0();
            if (current.n()) {
                current.W(factory);
            } else {
                current.E();
            }
            f56 updater = vrv.d(current);
            vrv.m(updater, measurePolicy, node.f());
            vrv.m(updater, localMap, node.h());
            vrv.m(updater, keyHash, node.c());
            vrv.k(updater, node.a());
            vrv.m(updater, materialized, node.g());
            mxo rowScope = mxo.a;
            // The loop sits inside its own group opened by current.w0 and closed by the
            // current.o0() after it. The cell count is fixed at two.
            current.w0(-1591186004);
            for (int cell = 0; cell < 2; cell++) {
                SkeletonKt.SkeletonBox(db1.b(ixo.m(rowScope, d7j.G, 1f, false, 2, null), 1f, false, 2, null), ewo.h(xx8.g(8f)), 0L, HALF, null, current, 3072, 20);
            }
            current.o0();
            current.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            current.h0();
        }
        kip scope = current.u();
        if (scope != null) {
            // The restart captures gridModifier and the original defaults. With defaults 1, the
            // rerun replaces the modifier with d7j.G again.
            d7j restartModifier = gridModifier;
            scope.a((restarted, flags) -> nineGridSkeletonContent(restartModifier, changed, defaults, restarted, flags));
        }
    }

    /**
     * Draws a row padded by 12 and spaced 6. Its first child is a column given 4f through ixo.m,
     * holding state, title and action skeletons. Its second child is a SkeletonBox given 1f
     * through ixo.m and db1.b.
     */
    @ci5
    public static final void podcastSkeleton(f56 composer, int changed) {
        f56 current = composer.q(555462337);
        if (current.z(changed != 0, changed & 1)) {
            if (k56.G()) {
                k56.P(555462337, changed, -1, "com.renvavel.feedme.ui.preference.settings.PodcastSkeleton (LayoutSettingBottomScreen.kt:285)");
            }
            d7j.a companion = d7j.G;
            d7j modifier = y8l.q(s7r.h(companion, 0f, 1, null), xx8.g(12f));
            nx.a alignment = nx.a_4;
            nx.c verticalCenter = alignment.q();
            pu0 arrangements = pu0.a;
            v0i measurePolicy = fxo.e(arrangements.E(xx8.g(6f)), verticalCenter, current, 54);
            int keyHash = Long.hashCode(g36.l(current, 0));
            y66 localMap = current.D();
            d7j materialized = e56.n(current, modifier);
            r46.a node = r46.j;
            Function0<r46> factory = node.b();
            if (current.t() == null) {
                g36.r();
            }
            current.a0();
            if (current.n()) {
                current.W(factory);
            } else {
                current.E();
            }
            f56 updater = vrv.d(current);
            vrv.m(updater, measurePolicy, node.f());
            vrv.m(updater, localMap, node.h());
            vrv.m(updater, keyHash, node.c());
            vrv.k(updater, node.a());
            vrv.m(updater, materialized, node.g());
            mxo rowScope = mxo.a;
            d7j textModifier = ixo.m(rowScope, companion, 4f, false, 2, null);
            v0i textPolicy = zb5.b(arrangements.E(xx8.g(6f)), alignment.u(), current, 6);
            int keyHash2 = Long.hashCode(g36.l(current, 0));
            y66 localMap2 = current.D();
            d7j materialized2 = e56.n(current, textModifier);
            Function0<r46> factory2 = node.b();
            if (current.t() == null) {
                g36.r();
            }
            current.a0();
            if (current.n()) {
                current.W(factory2);
            } else {
                current.E();
            }
            f56 updater2 = vrv.d(current);
            vrv.m(updater2, textPolicy, node.f());
            vrv.m(updater2, localMap2, node.h());
            vrv.m(updater2, keyHash2, node.c());
            vrv.k(updater2, node.a());
            vrv.m(updater2, materialized2, node.g());
            gc5 columnScope = gc5.a;
            stateSkeleton(current, 0);
            titleSkeleton(current, 0);
            actionSkeleton(current, 0);
            // This close ends the text column, so the box below becomes the row's second child.
            current.J();
            SkeletonKt.SkeletonBox(db1.b(ixo.m(rowScope, companion, 1f, false, 2, null), 1f, false, 2, null), ewo.k(), 0L, HALF, null, current, 3072, 20);
            current.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            current.h0();
        }
        kip scope = current.u();
        if (scope != null) {
            scope.a((restarted, flags) -> podcastSkeletonContent(changed, restarted, flags));
        }
    }

    @tpb
    @ci5
    public static final void preview(f56 composer, int changed) {
        f56 current = composer.q(-1858561846);
        if (current.z(changed != 0, changed & 1)) {
            if (k56.G()) {
                k56.P(-1858561846, changed, -1, "com.renvavel.feedme.ui.preference.settings.Preview (LayoutSettingBottomScreen.kt:495)");
            }
            FmThemeKt.PreviewTheme(false, 0, LayoutSettingBottomScreenComposables.INSTANCE.getFooterLambda(), current, 384, 3);
            if (k56.G()) {
                k56.O();
            }
        } else {
            current.h0();
        }
        kip scope = current.u();
        if (scope != null) {
            scope.a((restarted, flags) -> previewContent(changed, restarted, flags));
        }
    }

    /**
     * Uses the same outer row and left column as mixSkeleton. The right column holds state,
     * summary and state skeletons, a nineGridSkeleton and a final state line, with no title
     * skeleton.
     */
    @ci5
    public static final void socialSkeleton(f56 composer, int changed) {
        f56 current = composer.q(1843014108);
        if (current.z(changed != 0, changed & 1)) {
            if (k56.G()) {
                k56.P(1843014108, changed, -1, "com.renvavel.feedme.ui.preference.settings.SocialSkeleton (LayoutSettingBottomScreen.kt:444)");
            }
            d7j.a companion = d7j.G;
            d7j modifier = y8l.q(s7r.h(companion, 0f, 1, null), xx8.g(12f));
            pu0 arrangements = pu0.a;
            pu0.e start = arrangements.u();
            nx.a alignment = nx.a_4;
            v0i measurePolicy = fxo.e(start, alignment.w(), current, 0);
            int keyHash = Long.hashCode(g36.l(current, 0));
            y66 localMap = current.D();
            d7j materialized = e56.n(current, modifier);
            r46.a node = r46.j;
            Function0<r46> factory = node.b();
            if (current.t() == null) {
                g36.r();
            }
            current.a0();
            if (current.n()) {
                current.W(factory);
            } else {
                current.E();
            }
            f56 updater = vrv.d(current);
            vrv.m(updater, measurePolicy, node.f());
            vrv.m(updater, localMap, node.h());
            vrv.m(updater, keyHash, node.c());
            vrv.k(updater, node.a());
            vrv.m(updater, materialized, node.g());
            mxo rowScope = mxo.a;
            d7j avatarModifier = s7r.B(companion, xx8.g(24f));
            nx.b horizontalCenter = alignment.m();
            v0i avatarPolicy = zb5.b(arrangements.E(xx8.g(4f)), horizontalCenter, current, 54);
            int keyHash2 = Long.hashCode(g36.l(current, 0));
            y66 localMap2 = current.D();
            d7j materialized2 = e56.n(current, avatarModifier);
            Function0<r46> factory2 = node.b();
            if (current.t() == null) {
                g36.r();
            }
            current.a0();
            if (current.n()) {
                current.W(factory2);
            } else {
                current.E();
            }
            f56 updater2 = vrv.d(current);
            vrv.m(updater2, avatarPolicy, node.f());
            vrv.m(updater2, localMap2, node.h());
            vrv.m(updater2, keyHash2, node.c());
            vrv.k(updater2, node.a());
            vrv.m(updater2, materialized2, node.g());
            gc5 columnScope = gc5.a;
            SkeletonKt.SkeletonBox(s7r.w(companion, xx8.g(24f)), ewo.k(), 0L, HALF, null, current, 3078, 20);
            SkeletonKt.SkeletonBox(s7r.w(companion, xx8.g(12f)), ewo.k(), 0L, HALF, null, current, 3078, 20);
            current.J();
            d7j contentModifier = y8l.u(ixo.m(rowScope, companion, 1f, false, 2, null), xx8.g(8f), 0f, 0f, 0f, 14, null);
            v0i contentPolicy = zb5.b(arrangements.E(xx8.g(4f)), alignment.u(), current, 6);
            int keyHash3 = Long.hashCode(g36.l(current, 0));
            y66 localMap3 = current.D();
            d7j materialized3 = e56.n(current, contentModifier);
            Function0<r46> factory3 = node.b();
            if (current.t() == null) {
                g36.r();
            }
            current.a0();
            if (current.n()) {
                current.W(factory3);
            } else {
                current.E();
            }
            f56 updater3 = vrv.d(current);
            vrv.m(updater3, contentPolicy, node.f());
            vrv.m(updater3, localMap3, node.h());
            vrv.m(updater3, keyHash3, node.c());
            vrv.k(updater3, node.a());
            vrv.m(updater3, materialized3, node.g());
            stateSkeleton(current, 0);
            summarySkeleton(current, 0);
            stateSkeleton(current, 0);
            // As in mixSkeleton, a null modifier with defaults 1 makes the grid use d7j.G.
            nineGridSkeleton(null, current, 0, 1);
            stateSkeleton(current, 0);
            current.J();
            current.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            current.h0();
        }
        kip scope = current.u();
        if (scope != null) {
            scope.a((restarted, flags) -> socialSkeletonContent(changed, restarted, flags));
        }
    }

    /**
     * Draws one SkeletonLine at SkeletonHeight.X_SMALL and SkeletonFraction.QUARTER, without
     * opening a layout node of its own.
     */
    @ci5
    public static final void stateSkeleton(f56 composer, int changed) {
        f56 current = composer.q(1037209556);
        if (current.z(changed != 0, changed & 1)) {
            if (k56.G()) {
                k56.P(1037209556, changed, -1, "com.renvavel.feedme.ui.preference.settings.StateSkeleton (LayoutSettingBottomScreen.kt:254)");
            }
            SkeletonKt.SkeletonLine(SkeletonHeight.X_SMALL, SkeletonFraction.QUARTER, null, HALF, current, 3126, 4);
            if (k56.G()) {
                k56.O();
            }
        } else {
            current.h0();
        }
        kip scope = current.u();
        if (scope != null) {
            scope.a((restarted, flags) -> stateSkeletonContent(changed, restarted, flags));
        }
    }

    /**
     * Restart wrapper: it ignores the scope's flags and calls miniSkeleton again. changed | 1
     * forces the lowest bit on before ezn.a sees the value.
     */
    public static qnv miniSkeletonContent(int changed, f56 composer, int flags) {
        miniSkeleton(composer, ezn.a(changed | 1));
        return qnv.a;
    }

    /**
     * Draws a column spaced 4 holding two SMALL lines, the first at FULL fraction and the second
     * at THREE_QUARTERS.
     */
    @ci5
    public static final void summarySkeleton(f56 composer, int changed) {
        f56 current = composer.q(-949242529);
        if (current.z(changed != 0, changed & 1)) {
            if (k56.G()) {
                k56.P(-949242529, changed, -1, "com.renvavel.feedme.ui.preference.settings.SummarySkeleton (LayoutSettingBottomScreen.kt:246)");
            }
            pu0.f arrangement = pu0.a.E(xx8.g(4f));
            d7j.a companion = d7j.G;
            v0i measurePolicy = zb5.b(arrangement, nx.a_4.u(), current, 6);
            int keyHash = Long.hashCode(g36.l(current, 0));
            y66 localMap = current.D();
            d7j materialized = e56.n(current, companion);
            r46.a node = r46.j;
            Function0<r46> factory = node.b();
            if (current.t() == null) {
                g36.r();
            }
            current.a0();
            if (current.n()) {
                current.W(factory);
            } else {
                current.E();
            }
            f56 updater = vrv.d(current);
            vrv.m(updater, measurePolicy, node.f());
            vrv.m(updater, localMap, node.h());
            vrv.m(updater, keyHash, node.c());
            vrv.k(updater, node.a());
            vrv.m(updater, materialized, node.g());
            gc5 columnScope = gc5.a;
            // One SkeletonHeight value is shared by both lines, so they always have the same
            // height.
            SkeletonHeight small = SkeletonHeight.SMALL;
            SkeletonKt.SkeletonLine(small, SkeletonFraction.FULL, null, HALF, current, 3126, 4);
            SkeletonKt.SkeletonLine(small, SkeletonFraction.THREE_QUARTERS, null, HALF, current, 3126, 4);
            current.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            current.h0();
        }
        kip scope = current.u();
        if (scope != null) {
            scope.a((restarted, flags) -> summarySkeletonContent(changed, restarted, flags));
        }
    }

    /**
     * Draws a row padded by 12 and spaced 12. Its first child is a column given 2f by ixo.m,
     * holding title, summary and state skeletons. Its second child is a box given 1f by ixo.m and
     * db1.b, with ewo.h(12) as shape.
     */
    @ci5
    public static final void textSkeleton(f56 composer, int changed) {
        f56 current = composer.q(-784379748);
        if (current.z(changed != 0, changed & 1)) {
            if (k56.G()) {
                k56.P(-784379748, changed, -1, "com.renvavel.feedme.ui.preference.settings.TextSkeleton (LayoutSettingBottomScreen.kt:310)");
            }
            d7j.a companion = d7j.G;
            d7j modifier = y8l.q(s7r.h(companion, 0f, 1, null), xx8.g(12f));
            pu0 arrangements = pu0.a;
            pu0.f spaced = arrangements.E(xx8.g(12f));
            nx.a alignment = nx.a_4;
            v0i measurePolicy = fxo.e(spaced, alignment.w(), current, 6);
            int keyHash = Long.hashCode(g36.l(current, 0));
            y66 localMap = current.D();
            d7j materialized = e56.n(current, modifier);
            r46.a node = r46.j;
            Function0<r46> factory = node.b();
            if (current.t() == null) {
                g36.r();
            }
            current.a0();
            if (current.n()) {
                current.W(factory);
            } else {
                current.E();
            }
            f56 updater = vrv.d(current);
            vrv.m(updater, measurePolicy, node.f());
            vrv.m(updater, localMap, node.h());
            vrv.m(updater, keyHash, node.c());
            vrv.k(updater, node.a());
            vrv.m(updater, materialized, node.g());
            mxo rowScope = mxo.a;
            d7j textModifier = ixo.m(rowScope, companion, 2f, false, 2, null);
            v0i textPolicy = zb5.b(arrangements.E(xx8.g(6f)), alignment.u(), current, 6);
            int keyHash2 = Long.hashCode(g36.l(current, 0));
            y66 localMap2 = current.D();
            d7j materialized2 = e56.n(current, textModifier);
            Function0<r46> factory2 = node.b();
            if (current.t() == null) {
                g36.r();
            }
            current.a0();
            if (current.n()) {
                current.W(factory2);
            } else {
                current.E();
            }
            f56 updater2 = vrv.d(current);
            vrv.m(updater2, textPolicy, node.f());
            vrv.m(updater2, localMap2, node.h());
            vrv.m(updater2, keyHash2, node.c());
            vrv.k(updater2, node.a());
            vrv.m(updater2, materialized2, node.g());
            gc5 columnScope = gc5.a;
            titleSkeleton(current, 0);
            summarySkeleton(current, 0);
            stateSkeleton(current, 0);
            // This close ends the text column, so the box that follows sits next to it in the row.
            current.J();
            SkeletonKt.SkeletonBox(db1.b(ixo.m(rowScope, companion, 1f, false, 2, null), 1f, false, 2, null), ewo.h(xx8.g(12f)), 0L, HALF, null, current, 3072, 20);
            current.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            current.h0();
        }
        kip scope = current.u();
        if (scope != null) {
            scope.a((restarted, flags) -> textSkeletonContent(changed, restarted, flags));
        }
    }

    /**
     * Restart wrapper for videoSkeleton. flags is ignored, and the lowest bit of changed is forced
     * on before ezn.a.
     */
    public static qnv videoSkeletonContent(int changed, f56 composer, int flags) {
        videoSkeleton(composer, ezn.a(changed | 1));
        return qnv.a;
    }

    /**
     * Draws one SkeletonLine at MEDIUM height and FULL fraction, without opening a layout node of
     * its own.
     */
    @ci5
    public static final void titleSkeleton(f56 composer, int changed) {
        f56 current = composer.q(1603433325);
        if (current.z(changed != 0, changed & 1)) {
            if (k56.G()) {
                k56.P(1603433325, changed, -1, "com.renvavel.feedme.ui.preference.settings.TitleSkeleton (LayoutSettingBottomScreen.kt:241)");
            }
            SkeletonKt.SkeletonLine(SkeletonHeight.MEDIUM, SkeletonFraction.FULL, null, HALF, current, 3126, 4);
            if (k56.G()) {
                k56.O();
            }
        } else {
            current.h0();
        }
        kip scope = current.u();
        if (scope != null) {
            scope.a((restarted, flags) -> titleSkeletonContent(changed, restarted, flags));
        }
    }

    /**
     * Restart wrapper for imageSkeleton that passes ezn.a(changed | 1) and ignores flags.
     */
    public static qnv imageSkeletonContent(int changed, f56 composer, int flags) {
        imageSkeleton(composer, ezn.a(changed | 1));
        return qnv.a;
    }

    /**
     * Draws a full-width column. First comes a box given 1f through cc5.o that holds two
     * SkeletonBox shapes. Then comes an info column, padded 8 and spaced 4, with title and state
     * skeletons.
     */
    @ci5
    public static final void videoSkeleton(f56 composer, int changed) {
        f56 current = composer.q(-378875862);
        if (current.z(changed != 0, changed & 1)) {
            if (k56.G()) {
                k56.P(-378875862, changed, -1, "com.renvavel.feedme.ui.preference.settings.VideoSkeleton (LayoutSettingBottomScreen.kt:364)");
            }
            d7j.a companion = d7j.G;
            d7j modifier = s7r.h(companion, 0f, 1, null);
            pu0 arrangements = pu0.a;
            pu0.n top = arrangements.w();
            nx.a alignment = nx.a_4;
            v0i measurePolicy = zb5.b(top, alignment.u(), current, 0);
            int keyHash = Long.hashCode(g36.l(current, 0));
            y66 localMap = current.D();
            d7j materialized = e56.n(current, modifier);
            r46.a node = r46.j;
            Function0<r46> factory = node.b();
            if (current.t() == null) {
                g36.r();
            }
            current.a0();
            if (current.n()) {
                current.W(factory);
            } else {
                current.E();
            }
            f56 updater = vrv.d(current);
            vrv.m(updater, measurePolicy, node.f());
            vrv.m(updater, localMap, node.h());
            vrv.m(updater, keyHash, node.c());
            vrv.k(updater, node.a());
            vrv.m(updater, materialized, node.g());
            d7j thumbnailModifier = cc5.o(gc5.a, s7r.h(companion, 0f, 1, null), 1f, false, 2, null);
            v0i thumbnailPolicy = rv2.j(alignment.C(), false);
            int keyHash2 = Long.hashCode(g36.l(current, 0));
            y66 localMap2 = current.D();
            d7j materialized2 = e56.n(current, thumbnailModifier);
            Function0<r46> factory2 = node.b();
            if (current.t() == null) {
                g36.r();
            }
            current.a0();
            if (current.n()) {
                current.W(factory2);
            } else {
                current.E();
            }
            f56 updater2 = vrv.d(current);
            vrv.m(updater2, thumbnailPolicy, node.f());
            vrv.m(updater2, localMap2, node.h());
            vrv.m(updater2, keyHash2, node.c());
            vrv.k(updater2, node.a());
            vrv.m(updater2, materialized2, node.g());
            // boxScope is yv2.a typed as xv2. Both box modifiers are built from it: the first with
            // d, the second with c and alignment.i() and then sized 24.
            xv2 boxScope = yv2.a;
            SkeletonKt.SkeletonBox(boxScope.d(companion), null, 0L, HALF, null, current, 3072, 22);
            SkeletonKt.SkeletonBox(s7r.w(boxScope.c(companion, alignment.i()), xx8.g(24f)), ewo.k(), 0L, HALF, null, current, 3072, 20);
            // This close ends the box, so the info column below becomes the outer column's second
            // child.
            current.J();
            d7j infoModifier = y8l.q(s7r.h(companion, 0f, 1, null), xx8.g(8f));
            v0i infoPolicy = zb5.b(arrangements.E(xx8.g(4f)), alignment.u(), current, 6);
            int keyHash3 = Long.hashCode(g36.l(current, 0));
            y66 localMap3 = current.D();
            d7j materialized3 = e56.n(current, infoModifier);
            Function0<r46> factory3 = node.b();
            if (current.t() == null) {
                g36.r();
            }
            current.a0();
            if (current.n()) {
                current.W(factory3);
            } else {
                current.E();
            }
            f56 updater3 = vrv.d(current);
            vrv.m(updater3, infoPolicy, node.f());
            vrv.m(updater3, localMap3, node.h());
            vrv.m(updater3, keyHash3, node.c());
            vrv.k(updater3, node.a());
            vrv.m(updater3, materialized3, node.g());
            titleSkeleton(current, 0);
            stateSkeleton(current, 0);
            current.J();
            current.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            current.h0();
        }
        kip scope = current.u();
        if (scope != null) {
            scope.a((restarted, flags) -> videoSkeletonContent(changed, restarted, flags));
        }
    }

    /**
     * Body of the FmTheme lambda. It builds a SettingDialog titled from
     * R.string.ui_layout_setting, with closeSheet as its close action and layoutSettingPanel as
     * its content.
     */
    public static qnv themedSheetContent(Function0 onClosed, Function0 onDismiss, Core core, hqj contentType, hqj layoutKey, f56 composer, int changed) {
        if (composer.z((changed & 3) != 2, changed & 1)) {
            if (k56.G()) {
                k56.P(1523639525, changed, -1, "com.renvavel.feedme.ui.preference.settings.LayoutSettingBottomScreen.<anonymous> (LayoutSettingBottomScreen.kt:78)");
            }
            String title = igs.d(R.string.ui_layout_setting, composer, 0);
            // The close lambda is rebuilt when either callback check is true or on first use, so a
            // new onClosed or onDismiss from the caller reaches the dialog.
            boolean actionsChanged = composer.v0(onClosed) | composer.v0(onDismiss);
            Object remembered = composer.T();
            if (actionsChanged || remembered == f56.a_4.a()) {
                remembered = (Function0<qnv>) () -> closeSheet(onClosed, onDismiss);
                composer.G(remembered);
            }
            // The panel lambda's key 850122866 matches the one layoutSettingPanel reports to
            // k56.P. The lambda passes core and both holders through unchanged.
            DialogKt.SettingDialog(title, (Function0) remembered, (Function3) aj5.e(850122866, true, (Function3<cc5, f56, Integer, qnv>) (column, inner, flags) -> layoutSettingPanel(core, contentType, layoutKey, column, inner, (int) flags), composer, 54), composer, 384, 0);
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        return qnv.a;
    }

    /**
     * Forwards to cardSkeleton with the same arguments. The other access* methods below do the
     * same for their matching member.
     */
    public static final void accessCardSkeleton(f56 composer, int changed) {
        cardSkeleton(composer, changed);
    }

    /**
     * Restart wrapper for actionSkeleton, with the same ezn.a(changed | 1) step as the other
     * wrappers.
     */
    public static qnv actionSkeletonContent(int changed, f56 composer, int flags) {
        actionSkeleton(composer, ezn.a(changed | 1));
        return qnv.a;
    }

    public static final void accessImageSkeleton(f56 composer, int changed) {
        imageSkeleton(composer, changed);
    }

    public static qnv textSkeletonContent(int changed, f56 composer, int flags) {
        textSkeleton(composer, ezn.a(changed | 1));
        return qnv.a;
    }

    /**
     * Forwards every argument, including changed and defaults, to renderLayoutStyleCard without
     * change.
     */
    public static final void accessLayoutStyleCard(LayoutStyle style, boolean selected, String title, Function0 onClick, d7j modifier, f56 composer, int changed, int defaults) {
        renderLayoutStyleCard(style, selected, title, onClick, modifier, composer, changed, defaults);
    }

    /**
     * Restart wrapper for preview; flags from the scope play no part.
     */
    public static qnv previewContent(int changed, f56 composer, int flags) {
        preview(composer, ezn.a(changed | 1));
        return qnv.a;
    }

    public static final void accessMiniSkeleton(f56 composer, int changed) {
        miniSkeleton(composer, changed);
    }

    public static qnv mixSkeletonContent(int changed, f56 composer, int flags) {
        mixSkeleton(composer, ezn.a(changed | 1));
        return qnv.a;
    }

    public static final void accessMixSkeleton(f56 composer, int changed) {
        mixSkeleton(composer, changed);
    }

    public static qnv socialSkeletonContent(int changed, f56 composer, int flags) {
        socialSkeleton(composer, ezn.a(changed | 1));
        return qnv.a;
    }

    /**
     * Passes defaults through, so a caller that sets bit 1 gets d7j.G in place of modifier.
     */
    public static final void accessNineGridSkeleton(d7j modifier, f56 composer, int changed, int defaults) {
        nineGridSkeleton(modifier, composer, changed, defaults);
    }

    /**
     * Restart wrapper that passes core, state, onDismiss, the captured onClosed and the original
     * defaults back into layoutSettingBottomScreen. flags is ignored.
     */
    public static qnv layoutSettingBottomScreenContent(Core core, mz1 state, Function0 onDismiss, Function0 onClosed, int changed, int defaults, f56 composer, int flags) {
        layoutSettingBottomScreen(core, state, onDismiss, onClosed, composer, ezn.a(changed | 1), defaults);
        return qnv.a;
    }

    public static final void accessPodcastSkeleton(f56 composer, int changed) {
        podcastSkeleton(composer, changed);
    }

    /**
     * Restart wrapper for cardSkeleton with the same ezn.a(changed | 1) step.
     */
    public static qnv cardSkeletonContent(int changed, f56 composer, int flags) {
        cardSkeleton(composer, ezn.a(changed | 1));
        return qnv.a;
    }

    public static final void accessSocialSkeleton(f56 composer, int changed) {
        socialSkeleton(composer, changed);
    }

    public static final void accessStateSkeleton(f56 composer, int changed) {
        stateSkeleton(composer, changed);
    }

    /**
     * Restart wrapper for podcastSkeleton, which in turn redraws the nested actionSkeleton, title
     * and state skeletons.
     */
    public static qnv podcastSkeletonContent(int changed, f56 composer, int flags) {
        podcastSkeleton(composer, ezn.a(changed | 1));
        return qnv.a;
    }

    public static final void accessTextSkeleton(f56 composer, int changed) {
        textSkeleton(composer, changed);
    }

    public static final void accessTitleSkeleton(f56 composer, int changed) {
        titleSkeleton(composer, changed);
    }

    public static final void accessVideoSkeleton(f56 composer, int changed) {
        videoSkeleton(composer, changed);
    }

    /**
     * Restart wrapper for titleSkeleton. Because it reruns only this method, the enclosing
     * skeleton is not redrawn with it.
     */
    public static qnv titleSkeletonContent(int changed, f56 composer, int flags) {
        titleSkeleton(composer, ezn.a(changed | 1));
        return qnv.a;
    }

    /**
     * Returns the layoutItems map object itself, not a copy. A caller that changes it changes what
     * every later card lookup sees.
     */
    public static final Map accessLayoutItems() {
        return layoutItems;
    }

    /**
     * Restart wrapper for summarySkeleton that forces the lowest bit of changed on.
     */
    public static qnv summarySkeletonContent(int changed, f56 composer, int flags) {
        summarySkeleton(composer, ezn.a(changed | 1));
        return qnv.a;
    }

    /**
     * Restart wrapper for stateSkeleton that forces the lowest bit of changed on.
     */
    public static qnv stateSkeletonContent(int changed, f56 composer, int flags) {
        stateSkeleton(composer, ezn.a(changed | 1));
        return qnv.a;
    }

    /**
     * Restart wrapper that passes the captured modifier and the original defaults, so a defaulted
     * modifier is again replaced by d7j.G.
     */
    public static qnv nineGridSkeletonContent(d7j modifier, int changed, int defaults, f56 composer, int flags) {
        nineGridSkeleton(modifier, composer, ezn.a(changed | 1), defaults);
        return qnv.a;
    }

    /**
     * Restart wrapper that passes every captured card argument back, including the modifier
     * already swapped for d7j.G when it was defaulted.
     */
    public static qnv layoutStyleCardContent(LayoutStyle style, boolean selected, String title, Function0 onClick, d7j modifier, int changed, int defaults, f56 composer, int flags) {
        renderLayoutStyleCard(style, selected, title, onClick, modifier, composer, ezn.a(changed | 1), defaults);
        return qnv.a;
    }
}
