/*
 * Builds the highlighter screen in Compose. HighlighterContent copies the view model's highlight
 * LiveData into a remembered state, shows an empty tip when that list is empty, and otherwise
 * hands it to HighlighterList, which lays it out as a lazy column with a leading item, one keyed
 * row per highlighter and a trailing item. Each row is drawn by HighlighterRow through the
 * per-item holders, as a text label followed by edit and delete buttons. Each composable computes
 * change flags, then skips or runs its body, then registers a restart lambda that re-enters it
 * with the same arguments.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.renvavel.feedme.R;
import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.core.CoreBase;
import com.renvavel.feedme.entry.highlighter.Highlighter;
import com.renvavel.feedme.ui.highlighter.HighlighterViewModel;

import java.util.List;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import unnamed.join.FmTextKt;

public final class HighlighterKt {
    @Composable
    public static final void HighlighterContent(final HighlighterViewModel model, final Function1<? super Highlighter, Unit> onClick, final Function2<? super Highlighter, ? super Integer, Unit> rowContent, Composer parent, final int changed) {
        int dirty;
        Composer startRestartGroup = parent.startRestartGroup(1957629651);
        // Flag fields are masked by 6 for model, 48 for onClick and 384 for rowContent; the
        // composer is asked only when the caller passed zero in that field.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changedInstance(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changedInstance(rowContent) ? 256 : 128;
        }
        // 146 means all three fields say unchanged and bit 0 is clear; in that case skipToGroupEnd
        // keeps the previous output.
        if (startRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1957629651, dirty, -1, "com.renvavel.feedme.ui.highlighter.HighlighterContent (HighlighterFragment.kt:128)");
            }
            Object rememberedState = startRestartGroup.rememberedValue();
            // The state is created once for this slot from the LiveData's current value, or an
            // empty list when it has none yet; it is not rebuilt for a new model, so a new model's
            // list arrives only through the observer below.
            if (rememberedState == Composer.Companion.getEmpty()) {
                List<Highlighter> initial = model.getHighlights().getValue();
                rememberedState = SnapshotStateKt.mutableStateOf$default(initial == null ? CollectionsKt.emptyList() : initial, null, 2, null);
                startRestartGroup.updateRememberedValue(rememberedState);
            }
            final MutableState highlightList = (MutableState) rememberedState;
            LiveData<List<Highlighter>> highlightData = model.getHighlights();
            boolean modelChanged = startRestartGroup.changedInstance(model);
            Object rememberedEffect = startRestartGroup.rememberedValue();
            // The effect lambda is rebuilt for a new model instance so that the observer it
            // registers targets that model's LiveData.
            if (modelChanged || rememberedEffect == Composer.Companion.getEmpty()) {
                // Mirror the LiveData into the compose state while this composable is active.
                rememberedEffect = new Function1<DisposableEffectScope, DisposableEffectResult>() {
                    @Override
                    public DisposableEffectResult invoke(DisposableEffectScope scope) {
                        Observer<List<Highlighter>> observer = list -> {
                            // A null delivery, or a null result from nullIfEmpty, is stored as an
                            // empty list, so the state never holds null and the empty-tip branch
                            // can read it directly.
                            List copy = ListUtil.nullIfEmpty(list);
                            highlightList.setValue(copy == null ? CollectionsKt.emptyList() : copy);
                        };
                        // observeForever is not tied to a lifecycle, so the returned disposable is
                        // what removes this observer when the effect leaves composition or its key
                        // changes.
                        model.getHighlights().observeForever(observer);
                        return new HighlighterObserverDisposable(model, observer);
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedEffect);
            }
            // The effect is keyed on the LiveData instance: if getHighlights returns a different
            // object, the old observer is disposed and a new one is registered.
            EffectsKt.DisposableEffect(highlightData, (Function1) rememberedEffect, startRestartGroup, 0);
            List highlights = (List) highlightList.getValue();
            if (highlights.isEmpty()) {
                // The two branches use distinct replace-group keys, which keeps the slots of the
                // empty tip and of the list apart when the screen switches between them.
                startRestartGroup.startReplaceGroup(-1615391619);
                EmptyTipKt.EmptyTip(StringResources_androidKt.stringResource(R.string.sync_feed_empty_tip_1, startRestartGroup, 0), startRestartGroup, 0, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-1615301750);
                // (dirty & 112) == 32 means onClick was reported changed; only then is the
                // forwarding wrapper recreated, so HighlighterList otherwise receives the same
                // function.
                boolean onClickChanged = (dirty & 112) == 32;
                Object rememberedClick = startRestartGroup.rememberedValue();
                if (onClickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                    rememberedClick = new Function1<Highlighter, Unit>() {
                        @Override
                        public Unit invoke(Highlighter highlighter) {
                            onClick.invoke(highlighter);
                            return Unit.INSTANCE;
                        }
                    };
                    startRestartGroup.updateRememberedValue(rememberedClick);
                }
                // Shifting left by 3 moves each field one slot over: model's flags land in
                // HighlighterList's second slot and rowContent's in its fourth, so model changed
                // (4) becomes 32. The mask 7280 keeps only those two, so list and the new wrapper
                // are compared by the callee.
                HighlighterList(highlights, model, (Function1) rememberedClick, rowContent, startRestartGroup, (dirty << 3) & 7280);
                startRestartGroup.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // When this scope is invalidated on its own, the runtime calls this lambda to run
            // HighlighterContent again with the captured arguments, setting bit 0 before the flags
            // go through updateChangedFlags.
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer ignored) {
                    HighlighterKt.HighlighterContent(model, onClick, rowContent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Composable
    public static final void HighlighterList(final List<Highlighter> list, final HighlighterViewModel highlighterViewModel, final Function1<? super Highlighter, Unit> onClick, final Function2<? super Highlighter, ? super Integer, Unit> rowContent, Composer composer, final int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(1102816424);
        // Four fields, masked by 6, 48, 384 and 3072, are filled in the same way as above; 1170 is
        // the all-unchanged pattern that lets the body be skipped.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changedInstance(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changedInstance(highlighterViewModel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changedInstance(rowContent) ? 2048 : 1024;
        }
        if (startRestartGroup.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1102816424, dirty, -1, "com.renvavel.feedme.ui.highlighter.HighlighterList (HighlighterFragment.kt:156)");
            }
            // The application context must be a Core or this cast throws; its preferences supply
            // the horizontal margin, which is read on every run of the body.
            CoreBase core = (Core) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getApplicationContext();
            Modifier modifierPaddingSymmetric = PaddingKt.s(BackgroundKt.d(SizeKt.f(Modifier.Companion, 0.0f, 1, null), MaterialTheme.INSTANCE.a(startRestartGroup, MaterialTheme.$stable).g(), null, 2, null), Dp.g(core.getPreferences().getUi_artlist_margin_horizontal()), 0.0f, 2, null);
            Arrangement.HorizontalOrVertical verticalCenter = Arrangement.INSTANCE.E(Dp.g(0.0f));
            // The content lambda is recreated when the list or model instance differs, or when
            // onClick (256) or rowContent (2048) was flagged as changed; otherwise LazyColumn gets
            // the same lambda instance.
            boolean invalid = startRestartGroup.changedInstance(list) | (dirty & 896) == 256 | startRestartGroup.changedInstance(highlighterViewModel) | (dirty & 7168) == 2048;
            Object rememberedContent = startRestartGroup.rememberedValue();
            if (invalid || rememberedContent == Composer.Companion.getEmpty()) {
                rememberedContent = new Function1<LazyListScope, Unit>() {
                    @Override
                    public Unit invoke(LazyListScope scope) {
                        ComposableSingletons$HighlighterFragmentKt singletons = ComposableSingletons$HighlighterFragmentKt.INSTANCE;
                        // A fixed leading item from the shared singletons comes before the rows,
                        // and the matching trailing item comes after them.
                        LazyListScope.item$default(scope, null, null, singletons.getLeadingItem(), 3, null);
                        // Each item is keyed by its word.
                        Function2 defaultKey = (Function2<Integer, Highlighter, Object>) (index, item) -> item.getWord();
                        // Keys in a lazy list must be unique, so two highlighters with the same
                        // word in one list are not supported; HighlighterItemRowContent gets the
                        // list twice, once for lookup and once for the last-row test.
                        scope.items(list.size(), new HighlighterItemContentLambda(defaultKey, list), new HighlighterItemTypeLambda(list), (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, new HighlighterItemRowContent(list, list, onClick, highlighterViewModel, rowContent)));
                        LazyListScope.item$default(scope, null, null, singletons.getTrailingItem(), 3, null);
                        return Unit.INSTANCE;
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedContent);
            }
            LazyDslKt.LazyColumn(modifierPaddingSymmetric, null, null, false, verticalCenter, null, null, false, null, (Function1) rememberedContent, startRestartGroup, 24576, 494);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer ignored) {
                    HighlighterKt.HighlighterList(list, highlighterViewModel, onClick, rowContent, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Composable
    public static final void HighlighterRow(final Highlighter highlighter, final int index, final boolean isFirst, final boolean isLast, final Function0<Unit> onEdit, final Function0<Unit> onDelete, final Function0<Unit> onClick, Composer parent, final int changed) {
        int dirty;
        Composer startRestartGroup = parent.startRestartGroup(-66538030);
        // The index argument gets no flag field and is left out of the skip mask 599171; the body
        // does not read it, so a change of index alone does not run the row again.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changedInstance(highlighter) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(isFirst) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changed(isLast) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changedInstance(onEdit) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(onDelete) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(onClick) ? 1048576 : 524288;
        }
        if (startRestartGroup.shouldExecute((599171 & dirty) != 599170, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-66538030, dirty, -1, "com.renvavel.feedme.ui.highlighter.HighlighterRow (HighlighterFragment.kt:205)");
            }
            // Only the first row rounds its top corners and only the last row its bottom corners.
            float highlighterItemCornerDp = isFirst ? Dp.g(12.0f) : Dp.g(0.0f);
            RoundedCornerShape shape = RoundedCornerShapeKt.i(highlighterItemCornerDp, isFirst ? Dp.g(12.0f) : Dp.g(0.0f), isLast ? Dp.g(12.0f) : Dp.g(0.0f), isLast ? Dp.g(12.0f) : Dp.g(0.0f));
            // The label is built from the highlighter's own word plus the list from
            // HighlighterUtil.getWords, and TextFormatter turns them into styled text.
            List words = HighlighterUtil.getWords(highlighter);
            AnnotatedString textContent = TextFormatter.INSTANCE.format(highlighter.getWord(), words);
            Modifier modifierBackground = BackgroundKt.d(ClipKt.clip(SizeKt.i(SizeKt.h(Modifier.Companion, 0.0f, 1, null), Dp.g(56.0f)), shape), MaterialTheme.INSTANCE.a(startRestartGroup, MaterialTheme.$stable).M0(), null, 2, null);
            // The mask 3670016 isolates onClick's field; only the changed value 1048576 recreates
            // the wrapper that goes to the clickable modifier.
            boolean onClickChanged = (dirty & 3670016) == 1048576;
            Object rememberedClick = startRestartGroup.rememberedValue();
            if (onClickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        onClick.invoke();
                        return Unit.INSTANCE;
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedClick);
            }
            Modifier rowModifier = PaddingKt.u(ClickableKt.s(modifierBackground, false, null, null, null, (Function0) rememberedClick, 15, null), Dp.g(16.0f), 0.0f, Dp.g(4.0f), 0.0f, 10, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.q();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.u(), verticalAlignment, startRestartGroup, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.l(startRestartGroup, 0));
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.n(startRestartGroup, rowModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = companion.getConstructor();
            // Emitting a layout node needs an applier; when there is none, invalidApplier is
            // called before the node is started.
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // A node is created on first insertion and reused on later passes; the updater then
            // applies the measure policy, the locals, the key hash and the modifier to it.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = Updater.d(startRestartGroup);
            Updater.m(updater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.m(updater, localMap, companion.getSetResolvedCompositionLocals());
            Updater.m(updater, compositeKeyHash, companion.getSetCompositeKeyHash());
            Updater.k(updater, companion.a());
            Updater.m(updater, materializedModifier, companion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // A weight of 1 lets the label take the width left over, which pushes the spacer and
            // both buttons to the end of the row.
            FmTextKt.FmText(textContent, RowScope.weight$default(rowScope, Modifier.Companion, 1.0f, false, 2, null), TextWeight.MEDIUM, null, null, 0L, 1, false, null, null, null, 0.0f, startRestartGroup, 1573248, 0, 4024);
            SpacerKt.Spacer(SizeKt.B(Modifier.Companion, Dp.g(4.0f)), startRestartGroup, 6);
            Painter editPainter = PainterResources_androidKt.painterResource(R.drawable.ic_edit_black_24dp, startRestartGroup, 0);
            Color editTint = Color.n(MaterialTheme.INSTANCE.a(startRestartGroup, MaterialTheme.$stable).v0());
            String editEvent = StringResources_androidKt.stringResource(R.string.common_edit, startRestartGroup, 0);
            int painterStable = Painter.$stable;
            // Shifting by 3 moves onEdit's flags from the row's fifth slot (mask 57344) to the
            // button's sixth (mask 458752), so changed 16384 becomes 131072; onDelete already sits
            // in the sixth slot, so its flags pass through unshifted.
            FmIconButtonKt.FmPainterIconButton(editPainter, null, false, editTint, editEvent, onEdit, null, startRestartGroup, painterStable | ((dirty << 3) & 458752), 70);
            FmIconButtonKt.FmPainterIconButton(PainterResources_androidKt.painterResource(R.drawable.ic_vec_delete_black, startRestartGroup, 0), null, false, Color.n(MaterialTheme.INSTANCE.a(startRestartGroup, MaterialTheme.$stable).v0()), "", onDelete, null, startRestartGroup, painterStable | 24576 | (dirty & 458752), 70);
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // This is the same restart pattern as HighlighterContent, re-entering with every
            // captured argument, index included.
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer ignored) {
                    HighlighterKt.HighlighterRow(highlighter, index, isFirst, isLast, onEdit, onDelete, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Forwards its arguments unchanged to HighlighterContent, keeping the caller's change flags.
     */
    public static final void HighlighterContentPreview(HighlighterViewModel model, Function1<? super Highlighter, Unit> onClick, Function2<? super Highlighter, ? super Integer, Unit> rowContent, Composer composer, int changed) {
        HighlighterContent(model, onClick, rowContent, composer, changed);
    }

    /**
     * Forwards its arguments unchanged to HighlighterRow; HighlighterItemRowContent draws each row
     * through this entry point.
     */
    public static final void HighlighterRowPreview(Highlighter highlighter, int index, boolean isFirst, boolean isLast, Function0<Unit> onEdit, Function0<Unit> onDelete, Function0<Unit> onClick, Composer composer, int changed) {
        HighlighterRow(highlighter, index, isFirst, isLast, onEdit, onDelete, onClick, composer, changed);
    }
}
