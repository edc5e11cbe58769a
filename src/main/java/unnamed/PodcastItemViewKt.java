/*
 * Renders one podcast entry in an article list and routes its buttons to a PodcastItemListener.
 * PodcastItemView builds nested layout nodes: an outer node, then a weighted node holding
 * BaseLayout, the title, an optional translated title and a row of action buttons, then a node
 * holding PlaybackButton driven by the collected PlayState flow. PlayDownloadView appears only for
 * podcast items and follows the item's download state, while PlayAddView triggers the
 * add-to-playlist callback. Each composable packs per-argument flags into int bit fields, skips
 * its body when every argument reads unchanged, and registers an update method so it can run again
 * with the same arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.renvavel.feedme.R;
import com.renvavel.feedme.core.PlayData;
import com.renvavel.feedme.rss.bo.Item;
import kotlin.jvm.functions.Function0;

public final class PodcastItemViewKt {
    // Restart entry points: run the composable again with the updated changed flags.
    public static qnv updatePreview(int i, f56 composer, int i2) {
        // Bit 0 is forced on before ezn.a, so on the rerun the i & 1 value handed to z(...) is
        // nonzero. The incoming i2 is not used.
        Preview(composer, ezn.a(i | 1));
        return qnv.a;
    }

    public static qnv updatePlayDownloadView(Item item, Function0 function0, int i, f56 composer, int i2) {
        PlayDownloadView(item, function0, composer, ezn.a(i | 1));
        return qnv.a;
    }

    /**
     * The original defaults mask i2 is passed through unchanged, so any argument left at its
     * default is resolved again on the rerun.
     */
    public static qnv updatePodcastItemView(d7j modifier, ArticleListModel.ArticleItem articleItem,
            ArticleListener articleListener, ArticleListModel.Style style, p0c textStyle, boolean z, boolean z2,
            boolean z3, n7s flow, PodcastItemListener podcastItemListener, int i, int i2, f56 composer, int i3) {
        PodcastItemView(modifier, articleItem, articleListener, style, textStyle, z, z2, z3, flow, podcastItemListener,
                composer, ezn.a(i | 1), i2);
        return qnv.a;
    }

    public static qnv updatePlayAddView(Function0 function0, int i, f56 composer, int i2) {
        PlayAddView(function0, composer, ezn.a(i | 1));
        return qnv.a;
    }

    /**
     * Shows FmIconButton with the playlist-add drawable and a colour from fzh.a.a(...).v0(), and
     * invokes function0 from it. Flags for function0 sit in bits 1–2 of i. When the caller leaves
     * those bits 0, the V(function0) result sets 4 or 2; otherwise the caller's bits are kept.
     */
    @ci5
    public static final void PlayAddView(Function0<qnv> function0, f56 composer, int i) {
        int i2;
        f56 composerStartRestartGroup = composer.q(-2057488866);
        if ((i & 6) == 0) {
            i2 = (composerStartRestartGroup.V(function0) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // (i2 & 3) != 2 is false only when the function0 bits read 2 and bit 0 is clear. For
        // example, i = 0 with V(function0) false gives i2 = 2, so z receives false and 0, and h0()
        // may run instead of the body.
        if (composerStartRestartGroup.z((i2 & 3) != 2, i2 & 1)) {
            if (k56.G()) {
                k56.P(-2057488866, i2, -1, "com.renvavel.feedme.ui.articlelist.view.PlayAddView (PodcastItemView.kt:140)");
            }
            // (i2 << 18) & 3670016 moves function0's bits 1–3 up to bits 19–21, which is the slot
            // of FmIconButton's seventh argument, where function0 is passed.
            FmIconButtonKt.FmIconButton(n36.i(R.drawable.ic_playlist_add_black_24dp, composerStartRestartGroup, 0), null, false, fzh.a.a(composerStartRestartGroup, fzh.b).v0(), null, null, function0, composerStartRestartGroup, (i2 << 18) & 3670016, 54);
            if (k56.G()) {
                k56.O();
            }
        } else {
            composerStartRestartGroup.h0();
        }
        // The restart scope is registered on both the executed and the skipped path, and its
        // lambda reruns with the same function0 and the original flags.
        kip restartScope = composerStartRestartGroup.u();
        if (restartScope != null) {
            restartScope.a((given0, given1) -> updatePlayAddView(function0, i, given0, given1));
        }
    }

    /**
     * Shows an ActionButton with the item's download state and progress, and calls function0 when
     * the button is pressed. item takes flag bits 1–3 (mask 6, values 4 or 2), and function0 takes
     * bits 4–6 (mask 48, values 32 or 16).
     */
    @ci5
    public static final void PlayDownloadView(Item item, Function0<qnv> function0, f56 composer, int i) {
        int i2;
        f56 composer2;
        f56 composerStartRestartGroup = composer.q(-294917286);
        if ((i & 6) == 0) {
            i2 = (composerStartRestartGroup.V(item) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.V(function0) ? 32 : 16;
        }
        // i2 & 19 keeps bit 0 plus the low bit of each argument slot. It equals 18 (2 | 16) when
        // both slots read unchanged and bit 0 is clear, which sends false to z.
        if (composerStartRestartGroup.z((i2 & 19) != 18, i2 & 1)) {
            if (k56.G()) {
                k56.P(-294917286, i2, -1, "com.renvavel.feedme.ui.articlelist.view.PlayDownloadView (PodcastItemView.kt:119)");
            }
            DownloadManager downloadManager = DownloadManager.INSTANCE;
            Context context = composerStartRestartGroup.x(AndroidCompositionLocals_androidKt.getLocalContext());
            // PlayData is derived from the item and the local Context each time the body runs, and
            // its audio URL and cached path feed the download-state lookup.
            PlayData dataFromItem$default = PlayDataFactory.Companion.fromItem$default(PlayDataFactory.INSTANCE, item, context, false, 4, null);
            // A null audio URL or cached path is replaced with an empty string before
            // getDownloadState is called. The returned flow is collected with the lifecycle, so
            // the button tracks later download updates.
            k7s downloadState = FlowExtKt.collectAsStateWithLifecycle(downloadManager.getDownloadState(item.getId(), item.getTitle(), dataFromItem$default.getAudioUrl() == null ? "" : dataFromItem$default.getAudioUrl(), dataFromItem$default.getCachedPath() == null ? "" : dataFromItem$default.getCachedPath()), (LifecycleOwner) null, (Lifecycle.State) null, (it6) null, composerStartRestartGroup, 0, 7);
            d7j buttonModifier = y8l.q(s7r.w(d7j.G, xx8.g(40.0f)), xx8.g(10.0f));
            // Both reads go through unwrapPlayState and return the current DownloadUiState. ((i2
            // << 3) & 896) shifts function0's bits 4–6 to bits 7–9, ActionButton's third slot.
            // 3072 sets both low bits of the fourth slot, where buttonModifier goes.
            ActionButtonKt.ActionButton(unwrapPlayState(downloadState).getState(), unwrapPlayState(downloadState).getProgress(), function0, buttonModifier, composerStartRestartGroup, ((i2 << 3) & 896) | 3072, 0);
            if (k56.G()) {
                k56.O();
            }
            composer2 = composerStartRestartGroup;
        } else {
            composerStartRestartGroup.h0();
            composer2 = composerStartRestartGroup;
        }
        kip restartScope = composer2.u();
        if (restartScope != null) {
            restartScope.a((given0, given1) -> updatePlayDownloadView(item, function0, i, given0, given1));
        }
    }

    /**
     * Returns the holder's current DownloadUiState, from which PlayDownloadView reads both state
     * and progress.
     */
    public static final DownloadUiState unwrapPlayState(k7s<DownloadUiState> state) {
        return state.getValue();
    }

    /**
     * i2 is a defaults mask. Bit 0 defaults modifier to d7j.G, bit 4 (16) defaults textStyle to
     * null, and bit 7 (128) defaults z3 to true. i packs three bits per argument, with slot k at
     * bits 3k+1..3k+3, running from modifier in slot 0 to podcastItemListener in slot 9. A
     * defaulted argument gets both low bits of its slot; for textStyle in slot 4 that is 8192 |
     * 16384 = 24576.
     */
    @ci5
    public static final void PodcastItemView(d7j modifier, ArticleListModel.ArticleItem articleItem, ArticleListener articleListener, ArticleListModel.Style style, p0c textStyle, boolean z, boolean z2, boolean z3, n7s<PlayState> flow, PodcastItemListener podcastItemListener, f56 composer, int i, int i2) {
        int i3 = i;
        f56 composerStartRestartGroup = composer.q(808505881);
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composerStartRestartGroup.v0(modifier) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            i3 |= composerStartRestartGroup.V(articleItem) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerStartRestartGroup.v0(articleListener) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composerStartRestartGroup.v0(style) ? 2048 : 1024;
        }
        int i5 = i2 & 16;
        p0c textStyle2;
        if (i5 != 0) {
            i3 |= 24576;
            textStyle2 = textStyle;
        } else if ((i & 24576) == 0) {
            textStyle2 = textStyle;
            i3 |= composerStartRestartGroup.v0(textStyle) ? 16384 : 8192;
        } else {
            textStyle2 = textStyle;
        }
        if ((196608 & i) == 0) {
            i3 |= composerStartRestartGroup.c(z) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i3 |= composerStartRestartGroup.c(z2) ? 1048576 : 524288;
        }
        int i6 = i2 & 128;
        if (i6 != 0) {
            i3 |= 12582912;
        } else if ((i & 12582912) == 0) {
            i3 |= composerStartRestartGroup.c(z3) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i3 |= composerStartRestartGroup.V(flow) ? 67108864 : 33554432;
        }
        if ((i & 805306368) == 0) {
            // For the listener slot, bit 30 of i selects whether v0 or V decides between 536870912
            // and 268435456.
            i3 |= ((i & 1073741824) == 0 ? composerStartRestartGroup.v0(podcastItemListener) : composerStartRestartGroup.V(podcastItemListener)) ? 536870912 : 268435456;
        }
        d7j modifier2;
        // 306783379 is bit 0 plus the low bit of all ten slots. The check fails only when i3
        // masked by it equals 306783378, meaning every slot reads unchanged or defaulted and bit 0
        // is clear. One changed argument, such as articleItem giving 32 instead of 16, clears bit
        // 4 and sends true to z.
        if (composerStartRestartGroup.z((i3 & 306783379) != 306783378, i3 & 1)) {
            if (i4 != 0) {
                modifier2 = d7j.G;
            } else {
                modifier2 = modifier;
            }
            // Defaults are applied only inside the executed branch. On the skip path the passed
            // values stay in place for the restart lambda.
            textStyle2 = i5 != 0 ? null : textStyle2;
            z3 = i6 != 0 ? true : z3;
            if (k56.G()) {
                k56.P(808505881, i3, -1, "com.renvavel.feedme.ui.articlelist.view.PodcastItemView (PodcastItemView.kt:47)");
            }
            Context context = composerStartRestartGroup.x(AndroidCompositionLocals_androidKt.getLocalContext());
            PlayData dataFromItem$default = PlayDataFactory.Companion.fromItem$default(PlayDataFactory.INSTANCE, articleItem.getItem(), context, false, 4, null);
            // getColors yields three colours: the first goes into the outer modifier, the second
            // to both title texts, and the third to BaseLayout. Its flags move z's slot 5 down to
            // slot 0 with (i3 >> 15) & 14 and keep articleItem's slot 1 in place with i3 & 112.
            a4v<wt4, wt4, wt4> colors = ArticleItemViewKt.getColors(z, articleItem, composerStartRestartGroup, ((i3 >> 15) & 14) | (i3 & 112));
            long value = colors.a().M();
            long value2 = colors.b().M();
            long value3 = colors.c().M();
            // The flow's slot 8 (bits 25–27) is shifted down to slot 0 for the collector. The
            // resulting holder is read for PlaybackButton here and again when the button is
            // clicked.
            k7s playStateHolder = FlowExtKt.collectAsStateWithLifecycle(flow, (LifecycleOwner) null, (Lifecycle.State) null, (it6) null, composerStartRestartGroup, (i3 >> 24) & 14, 7);
            // The outer modifier takes the first colour, then the style's horizontal and vertical
            // padding, each converted through xx8.g.
            d7j paddedModifier = y8l.r(vu1.d(modifier2, value, null, 2, null), xx8.g(style.getPaddingHorizontal()), xx8.g(style.getPaddingVertical()));
            pu0 arrangement = pu0.a;
            pu0.e verticalTop = arrangement.u();
            nx.a companion = nx.a_4;
            // Each of the four nodes below follows the same sequence. The policy, key hash, local
            // map and materialized modifier are read, and a0() is called. The node is built by
            // W(nodeFactory) when n() is true, or goes through E() otherwise. Five vrv writes then
            // fill it before its children are emitted.
            v0i columnPolicy = fxo.e(verticalTop, companion.w(), composerStartRestartGroup, 0);
            int compositeKeyHash = Long.hashCode(g36.l(composerStartRestartGroup, 0));
            y66 compositionLocalMapCurrentCompositionLocalMap = composerStartRestartGroup.D();
            d7j materializedModifier = e56.n(composerStartRestartGroup, paddedModifier);
            r46.a companion2 = r46.j;
            Function0<r46> nodeFactory = companion2.b();
            if (composerStartRestartGroup.t() == null) {
                g36.r();
            }
            composerStartRestartGroup.a0();
            if (composerStartRestartGroup.n()) {
                composerStartRestartGroup.W(nodeFactory);
            } else {
                composerStartRestartGroup.E();
            }
            f56 composerConstruct = vrv.d(composerStartRestartGroup);
            vrv.m(composerConstruct, columnPolicy, companion2.f());
            vrv.m(composerConstruct, compositionLocalMapCurrentCompositionLocalMap, companion2.h());
            vrv.m(composerConstruct, compositeKeyHash, companion2.c());
            vrv.k(composerConstruct, companion2.a());
            vrv.m(composerConstruct, materializedModifier, companion2.g());
            ixo columnScopeInstance = mxo.a;
            d7j.a companion3 = d7j.G;
            // This node has weight 1.0f inside the outer node and holds BaseLayout, the titles and
            // the action row.
            d7j weightedModifier = ixo.m(columnScopeInstance, companion3, 1.0f, false, 2, null);
            v0i rowPolicy = zb5.b(arrangement.E(xx8.g(8.0f)), companion.u(), composerStartRestartGroup, 6);
            int compositeKeyHash2 = Long.hashCode(g36.l(composerStartRestartGroup, 0));
            y66 compositionLocalMapCurrentCompositionLocalMap2 = composerStartRestartGroup.D();
            d7j materializedModifier2 = e56.n(composerStartRestartGroup, weightedModifier);
            Function0<r46> nodeFactory2 = companion2.b();
            if (composerStartRestartGroup.t() == null) {
                g36.r();
            }
            composerStartRestartGroup.a0();
            if (composerStartRestartGroup.n()) {
                composerStartRestartGroup.W(nodeFactory2);
            } else {
                composerStartRestartGroup.E();
            }
            f56 composerConstruct2 = vrv.d(composerStartRestartGroup);
            vrv.m(composerConstruct2, rowPolicy, companion2.f());
            vrv.m(composerConstruct2, compositionLocalMapCurrentCompositionLocalMap2, companion2.h());
            vrv.m(composerConstruct2, compositeKeyHash2, companion2.c());
            vrv.k(composerConstruct2, companion2.a());
            vrv.m(composerConstruct2, materializedModifier2, companion2.g());
            gc5 rowScopeInstance = gc5.a;
            int i7 = i3 >> 9;
            // BaseLayout's flags remap slots. articleItem moves from slot 1 to 0 with (i3 >> 3) &
            // 14, and articleListener stays in slot 2 with i3 & 896. z2 and z3 move from slots 6
            // and 7 to slots 3 and 4 through i7 = i3 >> 9.
            BaseLayoutKt.BaseLayout(articleItem, value3, articleListener, z2, z3, null, false, composerStartRestartGroup, ((i3 >> 3) & 14) | (i3 & 896) | (i7 & 7168) | (i7 & 57344), 96);
            zh0 title = articleItem.getTitle();
            long jSp = h6u.m(style.getFontSize());
            // The style stores line height scaled by 100, so a value of 150 becomes 1.5f.
            float lineHeight = style.getLineHeight() / 100.0f;
            // This flag, passed to renderStyledText, is true when the item is unread or starred.
            // The translated-title call computes it the same way.
            boolean z12 = articleItem.getUnread() || articleItem.getStarred();
            g6u fontSize = g6u.c(jSp);
            // i8 keeps textStyle's slot 4 bits in place, because textStyle is also the fifth
            // argument of both text calls. It also sets both low bits of slot 6 (1572864) for the
            // constant 7.
            int i8 = (i3 & 57344) | 1572864;
            FmTextKt.renderStyledText(title, null, null, fontSize, textStyle2, value2, 7, z12, null, null, null, lineHeight, composerStartRestartGroup, i8, 0, 1798);
            CharSequence titleTranslated = articleItem.getTitleTranslated();
            // The translated line is added only when the translation is non-null and non-empty.
            // Each branch brackets its work between w0, with its own key, and o0.
            if (titleTranslated == null || titleTranslated.length() == 0) {
                composerStartRestartGroup.w0(1791214499);
                composerStartRestartGroup.o0();
            } else {
                composerStartRestartGroup.w0(1790804679);
                // The translated text gets a fixed symbol prefix and uses the same size, line
                // height and colour as the title.
                String str = "🔣 " + articleItem.getTitleTranslated();
                long jSp2 = h6u.m(style.getFontSize());
                float lineHeight2 = style.getLineHeight() / 100.0f;
                boolean z13 = articleItem.getUnread() || articleItem.getStarred();
                FmTextKt.renderStyledString(str, null, null, g6u.c(jSp2), textStyle2, value2, 7, z13, null, null, null, lineHeight2, composerStartRestartGroup, i8, 0, 1798);
                composerStartRestartGroup.o0();
            }
            // The action row is built from arrangement.E(xx8.g(8.0f)) and holds the optional
            // download view and the add button.
            v0i rowPolicy2 = fxo.e(arrangement.E(xx8.g(8.0f)), companion.w(), composerStartRestartGroup, 6);
            boolean z4 = false;
            int compositeKeyHash3 = Long.hashCode(g36.l(composerStartRestartGroup, 0));
            y66 compositionLocalMapCurrentCompositionLocalMap3 = composerStartRestartGroup.D();
            d7j materializedModifier3 = e56.n(composerStartRestartGroup, companion3);
            Function0<r46> nodeFactory3 = companion2.b();
            if (composerStartRestartGroup.t() == null) {
                g36.r();
            }
            composerStartRestartGroup.a0();
            if (composerStartRestartGroup.n()) {
                composerStartRestartGroup.W(nodeFactory3);
            } else {
                composerStartRestartGroup.E();
            }
            f56 composerConstruct3 = vrv.d(composerStartRestartGroup);
            vrv.m(composerConstruct3, rowPolicy2, companion2.f());
            vrv.m(composerConstruct3, compositionLocalMapCurrentCompositionLocalMap3, companion2.h());
            vrv.m(composerConstruct3, compositeKeyHash3, companion2.c());
            vrv.k(composerConstruct3, companion2.a());
            vrv.m(composerConstruct3, materializedModifier3, companion2.g());
            // PlayDownloadView appears only when the PlayData reports a podcast. The other branch
            // still issues a keyed w0/o0 pair.
            if (dataFromItem$default.isPodcast()) {
                composerStartRestartGroup.w0(1318958947);
                Item item = articleItem.getItem();
                // The play lambda is rebuilt in three cases: the listener slot reads exactly
                // 536870912, or bit 30 is set and V(listener) is true, or V on articleItem or
                // playData is true. Because the | operator does not short-circuit, every V call
                // runs on every pass.
                boolean z14 = ((i3 & 1879048192) == 536870912 || (i3 & 1073741824) != 0 && composerStartRestartGroup.V(podcastItemListener)) | composerStartRestartGroup.V(articleItem);
                PlayData playData = dataFromItem$default;
                boolean zChanged3 = z14 | composerStartRestartGroup.V(playData);
                Object objRememberedValue = composerStartRestartGroup.T();
                // The value from T() is reused unless a change was flagged or it equals
                // f56.a_4.a(). In either of those cases a new lambda is created and passed to G.
                if (zChanged3 || objRememberedValue == f56.a_4.a()) {
                    objRememberedValue = (Function0<qnv>) () -> onPlayClick(podcastItemListener, articleItem, playData);
                    composerStartRestartGroup.G(objRememberedValue);
                }
                PlayDownloadView(item, (Function0) objRememberedValue, composerStartRestartGroup, 0);
                composerStartRestartGroup.o0();
            } else {
                composerStartRestartGroup.w0(1319178055);
                composerStartRestartGroup.o0();
            }
            // i9 holds the listener slot's bits and is reused for both remaining lambdas.
            int i9 = i3 & 1879048192;
            boolean zChanged = (i9 == 536870912 || (i3 & 1073741824) != 0 && composerStartRestartGroup.V(podcastItemListener)) | composerStartRestartGroup.V(articleItem);
            Object objRememberedValue2 = composerStartRestartGroup.T();
            if (zChanged || objRememberedValue2 == f56.a_4.a()) {
                // The add lambda depends only on the listener and articleItem, so changes to those
                // two alone rebuild it. Through onDownloadClick it ends in onAddToPlaylist.
                objRememberedValue2 = (Function0<qnv>) () -> onDownloadClick(podcastItemListener, articleItem);
                composerStartRestartGroup.G(objRememberedValue2);
            }
            PlayAddView((Function0) objRememberedValue2, composerStartRestartGroup, 0);
            // The first J() closes the action row and the second closes the weighted node, so the
            // box below becomes a direct child of the outer node.
            composerStartRestartGroup.J();
            composerStartRestartGroup.J();
            // The box is aligned in the outer node with companion.q() and holds only the playback
            // button.
            d7j alignedModifier = columnScopeInstance.x(companion3, companion.q());
            v0i boxPolicy = rv2.j(companion.C(), false);
            int compositeKeyHash4 = Long.hashCode(g36.l(composerStartRestartGroup, 0));
            y66 compositionLocalMapCurrentCompositionLocalMap4 = composerStartRestartGroup.D();
            d7j materializedModifier4 = e56.n(composerStartRestartGroup, alignedModifier);
            Function0<r46> nodeFactory4 = companion2.b();
            if (composerStartRestartGroup.t() == null) {
                g36.r();
            }
            composerStartRestartGroup.a0();
            if (composerStartRestartGroup.n()) {
                composerStartRestartGroup.W(nodeFactory4);
            } else {
                composerStartRestartGroup.E();
            }
            f56 composerConstruct4 = vrv.d(composerStartRestartGroup);
            vrv.m(composerConstruct4, boxPolicy, companion2.f());
            vrv.m(composerConstruct4, compositionLocalMapCurrentCompositionLocalMap4, companion2.h());
            vrv.m(composerConstruct4, compositeKeyHash4, companion2.c());
            vrv.k(composerConstruct4, companion2.a());
            vrv.m(composerConstruct4, materializedModifier4, companion2.g());
            yv2 boxScopeInstance = yv2.a;
            // playState is the value at composition time and is used for display. The toggle
            // lambda captures the holder instead, so a click reads whatever state is current at
            // that moment.
            PlayState playState = unwrapDownloadState(playStateHolder);
            k7s playStateHolder2 = playStateHolder;
            // The lambda is rebuilt when v0 on the holder is true or the listener flags mark a
            // change. z4 stays false and only fills the else arm.
            boolean zChanged4 = composerStartRestartGroup.v0(playStateHolder2) | (i9 == 536870912 || (i3 & 1073741824) != 0 && composerStartRestartGroup.V(podcastItemListener) ? true : z4);
            Object objRememberedValue3 = composerStartRestartGroup.T();
            if (zChanged4 || objRememberedValue3 == f56.a_4.a()) {
                objRememberedValue3 = (Function0<qnv>) () -> onPlaybackToggle(podcastItemListener, playStateHolder2);
                composerStartRestartGroup.G(objRememberedValue3);
            }
            // 384 sets both low bits of slot 2, the modifier argument built inline here.
            PlaybackButtonKt.PlaybackButton(playState, (Function0) objRememberedValue3, y8l.q(companion3, xx8.g(8.0f)), composerStartRestartGroup, 384, 0);
            // These two calls close the box and then the outer node.
            composerStartRestartGroup.J();
            composerStartRestartGroup.J();
            if (k56.G()) {
                k56.O();
            }
        } else {
            composerStartRestartGroup.h0();
            modifier2 = modifier;
        }
        // On both paths the lambda captures the resolved modifier, textStyle and z3 but passes the
        // original i and i2, so defaulted arguments are resolved again on the rerun.
        kip restartScope = composerStartRestartGroup.u();
        if (restartScope != null) {
            d7j modifier3 = modifier2;
            p0c textStyle3 = textStyle2;
            boolean z5 = z3;
            restartScope.a((given0, given1) -> updatePodcastItemView(modifier3, articleItem, articleListener, style, textStyle3, z, z2, z5, flow, podcastItemListener, i, i2, given0, given1));
        }
    }

    /**
     * Returns the holder's current PlayState, both for display and for onPlaybackToggle.
     */
    public static final PlayState unwrapDownloadState(k7s<PlayState> state) {
        return state.getValue();
    }

    /**
     * Forwards the item, together with the PlayData computed during composition, to onPlayItem.
     */
    public static final qnv onPlayClick(PodcastItemListener podcastItemListener, ArticleListModel.ArticleItem articleItem, PlayData playData) {
        podcastItemListener.onPlayItem(articleItem.getItem(), playData);
        return qnv.a;
    }

    /**
     * This is the PlayAddView callback, and it passes the article's item to onAddToPlaylist.
     */
    public static final qnv onDownloadClick(PodcastItemListener podcastItemListener, ArticleListModel.ArticleItem articleItem) {
        podcastItemListener.onAddToPlaylist(articleItem.getItem());
        return qnv.a;
    }

    /**
     * Only NOT_PLAYING leads to onPlay; every other status calls onPause.
     */
    public static final qnv onPlaybackToggle(PodcastItemListener podcastItemListener, k7s state) {
        if (unwrapDownloadState(state).getStatus() == PlaybackStatus.NOT_PLAYING) {
            podcastItemListener.onPlay();
        } else {
            podcastItemListener.onPause();
        }
        return qnv.a;
    }

    /**
     * Renders ArticleItemViewKt.Preview with the podcast preview content. z receives false only
     * when i is 0, and the restart lambda reruns with the original i.
     */
    @tpb
    @ci5
    public static final void Preview(f56 composer, int i) {
        f56 composerStartRestartGroup = composer.q(1928482692);
        if (composerStartRestartGroup.z(i != 0, i & 1)) {
            if (k56.G()) {
                k56.P(1928482692, i, -1, "com.renvavel.feedme.ui.articlelist.view.Preview (PodcastItemView.kt:150)");
            }
            ArticleItemViewKt.Preview(PodcastItemPreviewContent.INSTANCE.getContent(), composerStartRestartGroup, 6);
            if (k56.G()) {
                k56.O();
            }
        } else {
            composerStartRestartGroup.h0();
        }
        kip restartScope = composerStartRestartGroup.u();
        if (restartScope != null) {
            restartScope.a((given0, given1) -> updatePreview(i, given0, given1));
        }
    }
}
