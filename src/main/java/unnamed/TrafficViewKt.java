/*
 * Builds a settings screen for traffic preferences out of three preference categories. Each
 * category is a column of rows that shows one field of a TrafficViewState and reports edits
 * through one of seven Function1 callbacks. TrafficView lays out the outer column and gives each
 * category a lambda that calls syncCategoryContent, syncDownloadCategoryContent or
 * readDownloadCategoryContent. Those functions place TrafficSwitchRow for boolean fields and
 * TrafficSegmentedRow for the two image-download string fields. Nothing here changes state: a row
 * only hands the new value to its callback, so the caller must pass an updated TrafficViewState
 * before the screen shows the change. Each composable ends by registering, through u(), a lambda
 * that reruns it via its matching update method.
 */
package unnamed;

import com.renvavel.feedme.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * 流量控制页
 */
public final class TrafficViewKt {

    /**
     * Entry point of the screen. It takes the state plus seven callbacks and uses the key
     * -619467482 both for q() and for k56.P, so the two stay in step. The same callbacks are later
     * forwarded, unchanged, to the category lambdas and to the restart lambda.
     */
    @ci5
    public static final void TrafficView(
            TrafficViewState state,
            Function1<? super Boolean, qnv> onAutoSyncOverWifiOnlyChanged,
            Function1<? super Boolean, qnv> onSyncInstantChanged,
            Function1<? super String, qnv> onDownloadImageOnSyncChanged,
            Function1<? super Boolean, qnv> onDownloadWebOnSyncChanged,
            Function1<? super String, qnv> onDownloadImageOnViewChanged,
            Function1<? super Boolean, qnv> onDownloadWebOnViewChanged,
            Function1<? super Boolean, qnv> onDownloadFontOnViewChanged,
            f56 composer,
            int changed
    ) {
        f56 composer2 = composer.q(-619467482);
        int $dirty = changed;
        // Each parameter owns a three-bit slot in changed and $dirty, and each slot sits three
        // bits above the one before: state uses 6, the first callback 48, and so on up to 12582912
        // for the seventh callback. A slot the caller left at zero is filled with its higher value
        // (4, 32, …) when the composer2 check returns true, and with its lower value (2, 16, …)
        // otherwise. A nonzero slot is kept as given.
        if ((changed & 6) == 0) {
            $dirty |= composer2.v0(state) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            $dirty |= composer2.V(onAutoSyncOverWifiOnlyChanged) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= composer2.V(onSyncInstantChanged) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $dirty |= composer2.V(onDownloadImageOnSyncChanged) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            $dirty |= composer2.V(onDownloadWebOnSyncChanged) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            $dirty |= composer2.V(onDownloadImageOnViewChanged) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            $dirty |= composer2.V(onDownloadWebOnViewChanged) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            $dirty |= composer2.V(onDownloadFontOnViewChanged) ? 8388608 : 4194304;
        }
        // 4793490 is the sum of the lower value of all eight slots
        // (2+16+128+1024+8192+65536+524288+4194304), and 4793491 adds bit 0. The test is false
        // only when bit 0 of $dirty is clear and every slot has its lower bit set; then the else
        // branch calls h0() instead of building anything. For example, $dirty equal to 4793490
        // goes to h0(), while setting bit 0 or holding the value 4 in the state slot builds the
        // screen.
        if (composer2.z((4793491 & $dirty) != 4793490, $dirty & 1)) {
            // k56.P here and k56.O at the end of the branch are guarded by the same k56.G() check,
            // so either both run or neither does.
            if (k56.G()) {
                k56.P(-619467482, $dirty, -1, "com.renvavel.feedme.ui.preference.settings.TrafficView (TrafficView.kt:50)");
            }
            d7j modifierBackground = vu1.d(s7r.h(d7j.G, 0.0F, 1, null), fzh.a.a(composer2, fzh.b).M0(), null, 2, null);
            Dimens dimens = Dimens.INSTANCE;
            d7j modifierScroll = ylp.m(y8l.q(modifierBackground, dimens.getPadding()), ylp.f(0, composer2, 0, 1), false, null, false, 14, null);
            v0i measurePolicy = zb5.b(pu0.a.E(dimens.getPadding()), nx.a_4.u(), composer2, 0);
            int compoundKeyHash = Long.hashCode(g36.l(composer2, 0));
            y66 localMap = composer2.D();
            d7j materializedModifier = e56.n(composer2, modifierScroll);
            r46.a nodeCompanion = r46.j;
            Function0<r46> factory = nodeCompanion.b();
            if (composer2.t() == null) {
                g36.r();
            }
            composer2.a0();
            if (composer2.n()) {
                composer2.W(factory);
            } else {
                composer2.E();
            }
            f56 updater = vrv.d(composer2);
            vrv.m(updater, measurePolicy, nodeCompanion.f());
            vrv.m(updater, localMap, nodeCompanion.h());
            vrv.m(updater, compoundKeyHash, nodeCompanion.c());
            vrv.k(updater, nodeCompanion.a());
            vrv.m(updater, materializedModifier, nodeCompanion.g());
            gc5 columnScope = gc5.a;
            // Each category's content is a lambda wrapped by aj5.e under a fixed key equal to the
            // key its content function passes to k56.P. The lambda captures state and only the
            // callbacks its section needs: two here, two in the next category, three in the last.
            PreferenceCategoryKt.PreferenceCategory(null, null, null,
                    (Function3) aj5.e(-883823321, true,
                    (Function3<xv2, f56, Integer, qnv>) (categoryScope, categoryComposer, categoryChanged) -> syncCategoryContent(state, onAutoSyncOverWifiOnlyChanged, onSyncInstantChanged, categoryScope, categoryComposer, (int) categoryChanged), composer2, 54),
                    composer2, 3072, 7);
            // Second category: the image and web download settings that apply during sync.
            PreferenceCategoryKt.PreferenceCategory(null, null, null,
                    (Function3) aj5.e(703976720, true,
                    (Function3<xv2, f56, Integer, qnv>) (categoryScope, categoryComposer, categoryChanged) -> syncDownloadCategoryContent(state, onDownloadImageOnSyncChanged, onDownloadWebOnSyncChanged, categoryScope, categoryComposer, (int) categoryChanged), composer2, 54),
                    composer2, 3072, 7);
            // Third category: the image, web and font download settings that apply while reading.
            PreferenceCategoryKt.PreferenceCategory(null, null, null,
                    (Function3) aj5.e(-900027153, true,
                    (Function3<xv2, f56, Integer, qnv>) (categoryScope, categoryComposer, categoryChanged) -> readDownloadCategoryContent(state, onDownloadImageOnViewChanged, onDownloadWebOnViewChanged, onDownloadFontOnViewChanged, categoryScope, categoryComposer, (int) categoryChanged), composer2,
                    54), composer2, 3072, 7);
            composer2.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer2.h0();
        }
        // u() can return null, and only a non-null scope gets the restart lambda. That lambda
        // reruns TrafficView through trafficViewUpdate with the caller's original changed, not
        // with $dirty.
        kip updateScope = composer2.u();
        if (updateScope != null) {
            updateScope.a((given0, given1) -> trafficViewUpdate(state, onAutoSyncOverWifiOnlyChanged, onSyncInstantChanged, onDownloadImageOnSyncChanged, onDownloadWebOnSyncChanged, onDownloadImageOnViewChanged, onDownloadWebOnViewChanged, onDownloadFontOnViewChanged, changed, given0, given1));
        }
    }

    /**
     * First category: renders the Wi-Fi-only auto-sync switch and the instant-sync switch inside a
     * column, both read from state. scope is received but not passed on; the rows attach to the
     * composer directly.
     */
    @ci5
    public static final qnv syncCategoryContent(TrafficViewState state, Function1 onAutoSyncOverWifiOnlyChanged, Function1 onSyncInstantChanged, xv2 scope, f56 composer, int changed) {
        // 0x11 is bit 0 plus bit 4. The content is skipped through h0() only when bit 4 of changed
        // is set and bit 0 is clear; every other combination renders the rows.
        if (composer.z((changed & 0x11) != 16, changed & 1)) {
            if (k56.G()) {
                k56.P(-883823321, changed, -1,
                        "com.renvavel.feedme.ui.preference.settings.TrafficView.<anonymous>.<anonymous> (TrafficView.kt:60)");
            }
            d7j.a modifierCompanion = d7j.G;
            v0i measurePolicy = zb5.b(pu0.a.w(), nx.a_4.u(), composer, 0);
            int compoundKeyHash = Long.hashCode(g36.l(composer, 0));
            y66 localMap = composer.D();
            d7j materializedModifier = e56.n(composer, modifierCompanion);
            r46.a nodeCompanion = r46.j;
            Function0<r46> factory = nodeCompanion.b();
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
            vrv.m(updater, measurePolicy, nodeCompanion.f());
            vrv.m(updater, localMap, nodeCompanion.h());
            vrv.m(updater, compoundKeyHash, nodeCompanion.c());
            vrv.k(updater, nodeCompanion.a());
            vrv.m(updater, materializedModifier, nodeCompanion.g());
            gc5 columnScope = gc5.a;
            // Passing 8 as defaults marks desc as left out, so this row shows no description. The
            // next row instead passes its tip string with defaults 0, so a description line is
            // drawn under its title.
            TrafficSwitchRow(igs.d(R.string.auto_synchronization_wifi, composer, 0), state.isAutoSyncWifiOnly(), onAutoSyncOverWifiOnlyChanged, null, composer, 0, 8);
            TrafficSwitchRow(igs.d(R.string.sync_instant, composer, 0), state.isSyncInstant(), onSyncInstantChanged, igs.d(R.string.sync_instant_tip, composer, 0), composer, 0, 0);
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
     * Renders the sync-time download settings: a three-way image setting held as a string and a
     * boolean web setting. It uses the same skip test and column setup as syncCategoryContent.
     */
    @ci5
    public static final qnv syncDownloadCategoryContent(TrafficViewState state, Function1 onDownloadImageOnSyncChanged, Function1 onDownloadWebOnSyncChanged, xv2 scope, f56 composer, int changed) {
        if (composer.z((changed & 0x11) != 16, changed & 1)) {
            if (k56.G()) {
                k56.P(703976720, changed, -1,
                        "com.renvavel.feedme.ui.preference.settings.TrafficView.<anonymous>.<anonymous> (TrafficView.kt:75)");
            }
            d7j.a modifierCompanion = d7j.G;
            v0i measurePolicy = zb5.b(pu0.a.w(), nx.a_4.u(), composer, 0);
            int compoundKeyHash = Long.hashCode(g36.l(composer, 0));
            y66 localMap = composer.D();
            d7j materializedModifier = e56.n(composer, modifierCompanion);
            r46.a nodeCompanion = r46.j;
            Function0<r46> factory = nodeCompanion.b();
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
            vrv.m(updater, measurePolicy, nodeCompanion.f());
            vrv.m(updater, localMap, nodeCompanion.h());
            vrv.m(updater, compoundKeyHash, nodeCompanion.c());
            vrv.k(updater, nodeCompanion.a());
            vrv.m(updater, materializedModifier, nodeCompanion.g());
            gc5 columnScope = gc5.a;
            // getDownloadImageWhenSync() is a String, so it goes to TrafficSegmentedRow. That row
            // maps the string to one of three positions and reports a choice back to
            // onDownloadImageOnSyncChanged as the matching string.
            TrafficSegmentedRow(igs.d(R.string.traffic_download_image_when_sync, composer, 0), state.getDownloadImageWhenSync(), onDownloadImageOnSyncChanged, composer, 0);
            TrafficSwitchRow(igs.d(R.string.traffic_download_web_when_sync, composer, 0), state.isDownloadWebWhenSync(), onDownloadWebOnSyncChanged, null, composer, 0, 8);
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
     * Renders the read-time download settings: one segmented row for images and two switches for
     * web and font. It uses the same skip test and column setup as the other two category
     * functions.
     */
    @ci5
    public static final qnv readDownloadCategoryContent(TrafficViewState state, Function1 onDownloadImageOnViewChanged, Function1 onDownloadWebOnViewChanged, Function1 onDownloadFontOnViewChanged, xv2 scope, f56 composer, int changed) {
        if (composer.z((changed & 0x11) != 16, changed & 1)) {
            if (k56.G()) {
                k56.P(-900027153, changed, -1,
                        "com.renvavel.feedme.ui.preference.settings.TrafficView.<anonymous>.<anonymous> (TrafficView.kt:89)");
            }
            d7j.a modifierCompanion = d7j.G;
            v0i measurePolicy = zb5.b(pu0.a.w(), nx.a_4.u(), composer, 0);
            int compoundKeyHash = Long.hashCode(g36.l(composer, 0));
            y66 localMap = composer.D();
            d7j materializedModifier = e56.n(composer, modifierCompanion);
            r46.a nodeCompanion = r46.j;
            Function0<r46> factory = nodeCompanion.b();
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
            vrv.m(updater, measurePolicy, nodeCompanion.f());
            vrv.m(updater, localMap, nodeCompanion.h());
            vrv.m(updater, compoundKeyHash, nodeCompanion.c());
            vrv.k(updater, nodeCompanion.a());
            vrv.m(updater, materializedModifier, nodeCompanion.g());
            gc5 columnScope = gc5.a;
            // Same string-to-position mapping as the sync image row, fed from
            // getDownloadImageWhenRead() and reporting to onDownloadImageOnViewChanged.
            TrafficSegmentedRow(igs.d(R.string.traffic_download_image_when_read, composer, 0), state.getDownloadImageWhenRead(), onDownloadImageOnViewChanged, composer, 0);
            TrafficSwitchRow(igs.d(R.string.traffic_download_web_when_read, composer, 0), state.isDownloadWebWhenRead(), onDownloadWebOnViewChanged, null, composer, 0, 8);
            // Last row of the screen. Like the web row above, it passes defaults 8, so no
            // description is drawn.
            TrafficSwitchRow(igs.d(R.string.traffic_download_font_when_read, composer, 0), state.isDownloadFontWhenRead(), onDownloadFontOnViewChanged, null, composer, 0, 8);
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
     * Target of TrafficView's restart lambda: calls TrafficView again with the same state and
     * callbacks. changed goes through ezn.a with bit 0 forced on, so the bit-0 half of the skip
     * test is set on the rerun. The composer comes from given0 in the lambda.
     */
    public static qnv trafficViewUpdate(TrafficViewState state, Function1 onAutoSyncOverWifiOnlyChanged, Function1 onSyncInstantChanged,
            Function1 onDownloadImageOnSyncChanged, Function1 onDownloadWebOnSyncChanged, Function1 onDownloadImageOnViewChanged,
            Function1 onDownloadWebOnViewChanged, Function1 onDownloadFontOnViewChanged, int changed, f56 composer, int force) {
        TrafficView(state, onAutoSyncOverWifiOnlyChanged, onSyncInstantChanged, onDownloadImageOnSyncChanged,
                onDownloadWebOnSyncChanged, onDownloadImageOnViewChanged, onDownloadWebOnViewChanged,
                onDownloadFontOnViewChanged, composer, ezn.a(changed | 1));
        return qnv.a;
    }

    /**
     * Renders a row with the title text on the left and a three-segment icon toggle on the right.
     * It maps the stored string to the selected segment, and maps a tapped segment back to a
     * string for onValueChange. Three values are remembered across passes: the item list, the
     * selected index and the callback wrapper, read with T() in that fixed order.
     */
    @ci5
    public static final void TrafficSegmentedRow(
            String title,
            String value,
            Function1<? super String, qnv> onValueChange,
            f56 composer,
            int changed
    ) {
        f56 composer2 = composer.q(1645702207);
        int $dirty = changed;
        // Slots as in TrafficView: title 6, value 48, onValueChange 384. The skip test below uses
        // 147 (bit 0 plus 2, 16 and 128) against 146.
        if ((changed & 6) == 0) {
            $dirty |= composer2.v0(title) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            $dirty |= composer2.v0(value) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= composer2.V(onValueChange) ? 256 : 128;
        }
        if (composer2.z((147 & $dirty) != 146, $dirty & 1)) {
            if (k56.G()) {
                k56.P(1645702207, $dirty, -1, "com.renvavel.feedme.ui.preference.settings.TrafficSegmentedRow (TrafficView.kt:115)");
            }
            // icons, labels and values are parallel lists. Position 0 pairs pj2's icon with the
            // "never" label and "Disabled", 1 pairs t4x's icon with "Wi-Fi only" and "WiFi-Only",
            // and 2 pairs py's icon with "always" and "Enabled". Reordering one list without the
            // others changes which string a tap reports.
            x6e[] icons = new x6e[3];
            i1e.b iconSet = i1e.b.a;
            icons[0] = pj2.a(iconSet);
            icons[1] = t4x.a(iconSet);
            icons[2] = py.a(iconSet);
            Iterable iconList = it4.Q(icons);
            // "WiFi-Only" is position 1 of values, so a blank stored value shows the middle
            // segment as selected.
            String defaultValue = "WiFi-Only";
            List values = it4.Q(new String[]{"Disabled", "WiFi-Only", "Enabled"});
            List labels = it4.Q(new String[]{igs.d(R.string.traffic_download_never, composer2, 0),
                    igs.d(R.string.traffic_download_wifi_only, composer2, 0), igs.d(R.string.traffic_download_always, composer2, 0)});
            // The non-short-circuit | makes both v0 calls run on every pass, even when the first
            // already returns true.
            boolean itemsInvalid = composer2.v0(labels) | composer2.v0(iconList);
            Object cachedItems = composer2.T();
            // Items are rebuilt only when that check is true or T() returns the f56.a_4.a()
            // marker; otherwise the list stored by G() on an earlier pass is reused.
            if (itemsInvalid || cachedItems == f56.a_4.a()) {
                ArrayList newItems = new ArrayList<>(jt4.d0(iconList, 10));
                cachedItems = newItems;
                int index = 0;
                for (Object icon : iconList) {
                    int nextIndex = index + 1;
                    // index starts at 0 and rises by one per icon, so it can only be negative
                    // after int overflow. In that case it4.b0() is called before labels.get would
                    // be reached.
                    if (index < 0) {
                        it4.b0();
                    }
                    x6e iconVector = (x6e) icon;
                    // labels.get(index) requires labels to have at least as many entries as
                    // iconList; both hold three here.
                    String label = (String) labels.get(index);
                    newItems.add(new SegmentItem(label, iconVector));
                    index = nextIndex;
                }
                composer2.G(cachedItems);
            }
            List items = (List) cachedItems;
            // 112 covers the value slot (16|32|64). The cached index is recomputed only when that
            // slot equals exactly 32 or nothing is cached yet; any other slot value reuses the
            // index from the earlier pass.
            int valueChanged = ($dirty & 112) == 32 ? 1 : 0;
            Object cachedIndex = composer2.T();
            // Worked case: value "Enabled" gives indexOf 2, so ttn.K receives 2, 0 and
            // it4.L(values). A string absent from the list, such as "Off", gives indexOf -1 before
            // that call.
            if (valueChanged != 0 || cachedIndex == f56.a_4.a()) {
                // A blank value falls back to "WiFi-Only"; an unknown one is clamped into range
                cachedIndex = ttn.K(values.indexOf(!cis.Q3(value) ? value : defaultValue), 0, it4.L(values));
                composer2.G(cachedIndex);
            }
            // The cached object is read back as a Number because G() stored the boxed result of
            // ttn.K.
            int indexSelected = ((Number) cachedIndex).intValue();
            d7j.a modifierCompanion = d7j.G;
            d7j rowModifier = y8l.s(s7r.h(modifierCompanion, 0.0F, 1, null), 0.0F, xx8.g(8.0F), 1, null);
            nx.c verticalAlignment = nx.a_4.q();
            v0i measurePolicy = fxo.e(pu0.a.u(), verticalAlignment, composer2, 48);
            int compoundKeyHash = Long.hashCode(g36.l(composer2, 0));
            y66 localMap = composer2.D();
            d7j materializedModifier = e56.n(composer2, rowModifier);
            r46.a nodeCompanion = r46.j;
            Function0<r46> factory = nodeCompanion.b();
            if (composer2.t() == null) {
                g36.r();
            }
            composer2.a0();
            if (composer2.n()) {
                composer2.W(factory);
            } else {
                composer2.E();
            }
            f56 updater = vrv.d(composer2);
            vrv.m(updater, measurePolicy, nodeCompanion.f());
            vrv.m(updater, localMap, nodeCompanion.h());
            vrv.m(updater, compoundKeyHash, nodeCompanion.c());
            vrv.k(updater, nodeCompanion.a());
            vrv.m(updater, materializedModifier, nodeCompanion.g());
            mxo rowScope = mxo.a;
            fzh theme = fzh.a;
            int themeKey = fzh.b;
            g5u style = theme.e(composer2, themeKey).E();
            long v0 = theme.a(composer2, themeKey).v0();
            d7j titleModifier = y8l.u(ixo.m(rowScope, modifierCompanion, 1.0F, false, 2, null), 0.0F, 0.0F, xx8.g(8.0F), 0.0F, 11, null);
            b1u.r(title, titleModifier, v0, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer2, $dirty & 14,
                    0, 131064);
            d7j toggleModifier = s7r.B(modifierCompanion, xx8.g(144.0F));
            SegmentContentType contentType = SegmentContentType.ICON;
            SegmentSize segmentSize = SegmentSize.MEDIUM;
            // 896 covers the onValueChange slot (128|256|512). The wrapper lambda is rebuilt only
            // when that slot equals 256 or no wrapper is cached.
            int callbackChanged = ($dirty & 896) == 256 ? 1 : 0;
            Object callback = composer2.T();
            if (callbackChanged != 0 || callback == f56.a_4.a()) {
                // The wrapper captures values from the pass that created it. That list always
                // holds the same three constant strings, so a reused wrapper reports the same
                // result as a fresh one.
                callback = (Function1<Integer, qnv>) position -> onSegmentSelected(onValueChange, values, (int) position);
                composer2.G(callback);
            }
            // The toggle shows indexSelected and reports a tapped position through callback. The
            // highlighted segment only moves after the caller stores the new string and passes it
            // back in as value.
            SegmentedToggleKt.SegmentedToggle(items, indexSelected, toggleModifier, contentType, segmentSize, false, false, false, 0L, 0L, 0L, 0L, 0L, (Function1) callback, composer2, 28032, 0,
                    8160);
            composer2.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer2.h0();
        }
        // The restart lambda captures title, value, onValueChange and the caller's original
        // changed.
        kip updateScope = composer2.u();
        if (updateScope != null) {
            updateScope.a((given0, given1) -> trafficSegmentedRowUpdate(title, value, onValueChange, changed, given0, given1));
        }
    }

    /**
     * Converts a tapped position into the stored string: 0 gives "Disabled", 1 gives "WiFi-Only",
     * 2 gives "Enabled". An index outside 0..2 makes values.get throw IndexOutOfBoundsException
     * before onValueChange is invoked.
     */
    public static final qnv onSegmentSelected(Function1 onValueChange, List values, int index) {
        onValueChange.invoke(values.get(index));
        return qnv.a;
    }

    /**
     * Target of TrafficSegmentedRow's restart lambda: calls the row again with bit 0 of changed
     * set through ezn.a.
     */
    public static qnv trafficSegmentedRowUpdate(String title, String value, Function1 onValueChange, int changed, f56 composer, int force) {
        TrafficSegmentedRow(title, value, onValueChange, composer, ezn.a(changed | 1));
        return qnv.a;
    }

    /**
     * Renders a row made of a column (title plus an optional description) followed by a switch
     * bound to value. Bit 8 of defaults lets a caller leave desc out, which turns it into null.
     * The switch receives onValueChange directly, so toggling it reports the new boolean without
     * changing value here.
     */
    @ci5
    public static final void TrafficSwitchRow(
            String title,
            boolean value,
            Function1<? super Boolean, qnv> onValueChange,
            String desc,
            f56 composer,
            int changed,
            int defaults
    ) {
        f56 composer2 = composer.q(490916617);
        int $dirty = changed;
        // Slots: title 6, value 48 (checked with c() because it is a boolean), onValueChange 384
        // and desc 3072.
        if ((changed & 6) == 0) {
            $dirty |= composer2.v0(title) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            $dirty |= composer2.c(value) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= composer2.V(onValueChange) ? 256 : 128;
        }
        // Bit 8 of defaults marks desc as omitted
        int descDefault = defaults & 8;
        String desc2;
        // When desc is defaulted, its slot is set to 3072, both of its bits, so v0(desc) is never
        // consulted. A desc slot the caller already filled is left as given.
        if (descDefault != 0) {
            $dirty |= 3072;
            desc2 = desc;
        } else if ((changed & 3072) == 0) {
            desc2 = desc;
            $dirty |= composer2.v0(desc) ? 2048 : 1024;
        } else {
            desc2 = desc;
        }
        // 1170 is 2+16+128+1024. A defaulted desc sets bit 1024 through 3072, so it can never stop
        // the skip branch on its own.
        if (composer2.z((1171 & $dirty) != 1170, $dirty & 1)) {
            // The null replacement happens only inside the render branch; in the skip branch desc2
            // keeps whatever the caller passed.
            if (descDefault != 0) {
                desc2 = null;
            }
            if (k56.G()) {
                k56.P(490916617, $dirty, -1, "com.renvavel.feedme.ui.preference.settings.TrafficSwitchRow (TrafficView.kt:166)");
            }
            d7j.a modifierCompanion = d7j.G;
            d7j rowModifier = y8l.s(s7r.h(modifierCompanion, 0.0F, 1, null), 0.0F, xx8.g(8.0F), 1, null);
            nx.a alignment = nx.a_4;
            nx.c verticalAlignment = alignment.q();
            pu0 arrangement = pu0.a;
            v0i rowMeasurePolicy = fxo.e(arrangement.u(), verticalAlignment, composer2, 48);
            int rowKeyHash = Long.hashCode(g36.l(composer2, 0));
            y66 rowLocalMap = composer2.D();
            d7j rowMaterialized = e56.n(composer2, rowModifier);
            r46.a nodeCompanion = r46.j;
            Function0<r46> rowFactory = nodeCompanion.b();
            if (composer2.t() == null) {
                g36.r();
            }
            composer2.a0();
            if (composer2.n()) {
                composer2.W(rowFactory);
            } else {
                composer2.E();
            }
            f56 rowUpdater = vrv.d(composer2);
            vrv.m(rowUpdater, rowMeasurePolicy, nodeCompanion.f());
            vrv.m(rowUpdater, rowLocalMap, nodeCompanion.h());
            vrv.m(rowUpdater, rowKeyHash, nodeCompanion.c());
            vrv.k(rowUpdater, nodeCompanion.a());
            vrv.m(rowUpdater, rowMaterialized, nodeCompanion.g());
            d7j columnModifier = y8l.u(ixo.m(mxo.a, modifierCompanion, 1.0F, false, 2, null), 0.0F, 0.0F, xx8.g(8.0F), 0.0F, 11, null);
            v0i columnMeasurePolicy = zb5.b(arrangement.w(), alignment.u(), composer2, 0);
            int columnKeyHash = Long.hashCode(g36.l(composer2, 0));
            y66 columnLocalMap = composer2.D();
            d7j columnMaterialized = e56.n(composer2, columnModifier);
            Function0<r46> columnFactory = nodeCompanion.b();
            if (composer2.t() == null) {
                g36.r();
            }
            composer2.a0();
            if (composer2.n()) {
                composer2.W(columnFactory);
            } else {
                composer2.E();
            }
            f56 columnUpdater = vrv.d(composer2);
            vrv.m(columnUpdater, columnMeasurePolicy, nodeCompanion.f());
            vrv.m(columnUpdater, columnLocalMap, nodeCompanion.h());
            vrv.m(columnUpdater, columnKeyHash, nodeCompanion.c());
            vrv.k(columnUpdater, nodeCompanion.a());
            vrv.m(columnUpdater, columnMaterialized, nodeCompanion.g());
            gc5 columnScope = gc5.a;
            fzh theme = fzh.a;
            int themeKey = fzh.b;
            g5u style = theme.e(composer2, themeKey).E();
            b1u.r(title, null, theme.a(composer2, themeKey).v0(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer2, $dirty & 14, 0, 131066);
            // The two branches open groups with different keys (1050485147 and 1050754227), and
            // each group is closed by its own o0(). This keeps the description and no-description
            // cases apart.
            if (desc2 != null) {
                composer2.w0(1050485147);
                // krr.a with s7r.i(xx8.g(4F)) sits between the title and the description, drawn
                // with w0() colour and the i() text style.
                krr.a(s7r.i(modifierCompanion, xx8.g(4.0F)), composer2, 6);
                g5u descStyle = theme.e(composer2, themeKey).i();
                // ($dirty >> 9) & 14 moves the desc slot (bits 9–11) down into the first-parameter
                // position expected by b1u.r, just as $dirty & 14 does for title above.
                b1u.r(desc2, null, theme.a(composer2, themeKey).w0(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        descStyle, composer2, ($dirty >> 9) & 14, 0, 131066);
                composer2.o0();
            } else {
                composer2.w0(1050754227);
                composer2.o0();
            }
            composer2.J();
            // ($dirty >> 3) & 126 shifts the value and onValueChange slots (bits 3–8) down to bits
            // 0–5, matching the first two parameters of k5t.c.
            k5t.c(value, onValueChange, null, null, false, null, null, composer2, ($dirty >> 3) & 126, 124);
            composer2.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer2.h0();
        }
        kip updateScope = composer2.u();
        if (updateScope != null) {
            // The restart lambda gets desc2, which may already be null when defaulted. It also
            // gets the original defaults, so the rerun applies the same null replacement.
            String descArg = desc2;
            updateScope.a((given0, given1) -> trafficSwitchRowUpdate(title, value, onValueChange, descArg, changed, defaults, given0, given1));
        }
    }

    /**
     * Target of TrafficSwitchRow's restart lambda: calls the row again with bit 0 of changed set
     * through ezn.a and the same defaults.
     */
    public static qnv trafficSwitchRowUpdate(String title, boolean value, Function1 onValueChange, String desc, int changed, int defaults, f56 composer, int force) {
        TrafficSwitchRow(title, value, onValueChange, desc, composer, ezn.a(changed | 1), defaults);
        return qnv.a;
    }

    /**
     * Preview of the screen inside AppTheme, using the content held by TrafficViewSingletons
     * rather than any caller-supplied state or callbacks.
     */
    @tpb
    @ci5
    public static final void TrafficViewPreview(f56 composer, int changed) {
        f56 composer2 = composer.q(-409665653);
        // This function has no parameter slots, so any nonzero changed leads to rendering; zero
        // goes to h0().
        if (composer2.z(changed != 0, changed & 1)) {
            if (k56.G()) {
                k56.P(-409665653, changed, -1, "com.renvavel.feedme.ui.preference.settings.TrafficViewPreview (TrafficView.kt:198)");
            }
            AppThemeKt.AppTheme(false, 0, TrafficViewSingletons.INSTANCE.getPreviewContent(), composer2, 384, 3);
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer2.h0();
        }
        kip updateScope = composer2.u();
        if (updateScope != null) {
            updateScope.a((given0, given1) -> trafficViewPreviewUpdate(changed, given0, given1));
        }
    }

    /**
     * Target of the preview's restart lambda: calls TrafficViewPreview again with bit 0 of changed
     * set through ezn.a.
     */
    public static qnv trafficViewPreviewUpdate(int changed, f56 composer, int force) {
        TrafficViewPreview(composer, ezn.a(changed | 1));
        return qnv.a;
    }
}
