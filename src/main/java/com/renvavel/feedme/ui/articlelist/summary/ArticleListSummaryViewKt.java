/*
 * Renders a titled sheet that summarizes an article list and switches between loading, error and
 * success content according to a UiState collected from a StateFlow. ArticleListSummaryView
 * collects the flow, caches a close callback and hands sheetContent to TitledSheet as its body;
 * sheetContent then picks LoadingContent, ErrorContent or SuccessContent for the current state.
 * User actions leave only through the onIntent callback, as ArticleListSummaryIntent values
 * (Close, MarkRead, Copy). Each composable opens a restart group, skips its body when the composer
 * reports nothing changed, and registers a lambda that re-invokes it through a matching restart
 * helper. Three preview composables render content supplied by SummaryComposableSingletons inside
 * the app theme.
 */
package com.renvavel.feedme.ui.articlelist.summary;

import com.renvavel.feedme.R;

import java.util.List;

import kotlin.jvm.functions.Function3;

import unnamed.Alignment;
import unnamed.Arrangement;
import unnamed.ButtonColors;
import unnamed.ButtonDefaults;
import unnamed.ButtonKt;
import kotlin.collections.CollectionsKt;
import unnamed.Color;
import unnamed.ColumnKt;
import unnamed.ColumnScope;
import unnamed.ColumnScopeInstance;
import unnamed.Composable;
import unnamed.ComposableLambdaKt;
import unnamed.ComposablesKt;
import unnamed.ComposeUiNode;
import unnamed.ComposedModifierKt;
import unnamed.Composer;
import unnamed.ComposerKt;
import unnamed.CompositionLocalMap;
import unnamed.DoneAllKt;
import unnamed.Dp;
import unnamed.ErrorState;
import unnamed.join.FmIconButtonKt;
import unnamed.join.FmThemeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.Icons;
import unnamed.ImageVector;
import unnamed.LoadingState;
import unnamed.MarkdownTextKt;
import unnamed.MaterialTheme;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.PaddingKt;
import unnamed.PreviewAnnotation;
import unnamed.ProgressIndicatorKt;
import unnamed.RecomposeScopeImplKt;
import unnamed.RoundedCornerShape;
import unnamed.RoundedCornerShapeKt;
import unnamed.RowKt;
import unnamed.RowScopeInstance;
import unnamed.ScopeUpdateScope;
import unnamed.ScrollKt;
import unnamed.SizeKt;
import unnamed.SnapshotStateKt;
import unnamed.SpacerKt;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StringResources;
import unnamed.SuccessState;
import unnamed.SummaryComposableSingletons;
import unnamed.SummaryData;
import unnamed.TextKt;
import unnamed.TextStyle;
import unnamed.TitledSheetKt;
import unnamed.UiState;
import kotlin.Unit;
import unnamed.Updater;
import unnamed.VectorResources;

/**
 * All members are static; the class holds no mutable state, so everything a composable needs
 * arrives through its parameters or the captured lambda arguments.
 */
public final class ArticleListSummaryViewKt {
    public static final String summaryText = "**\u4e3b\u9898\u5206\u7c7b\u4e0e\u7cbe\u7b80\u603b\u7ed3\uff08\u51714\u4e2a\u4e3b\u9898\uff09\uff1a**\n\n1. **\u79d1\u6280\u653f\u7b56\u4e0e\u6570\u636e\u900f\u660e\u5ea6\u4e89\u8bae**\n\u5fae\u8f6f\u53caDigitalEurope\u6e38\u8bf4\u6210\u529f\u63a8\u52a8\u6b27\u76df\u300a\u80fd\u6e90\u6548\u7387\u6307\u4ee4\u300b\u4fee\u8ba2\uff0c\u5c06\u6570\u636e\u4e2d\u5fc3\u73af\u5883\u8db3\u8ff9\u5217\u4e3a\u673a\u5bc6\u4fe1\u606f\uff0c\u963b\u788d\u516c\u4f17\u83b7\u53d6\u5176\u73af\u5883\u5f71\u54cd\u6570\u636e\u3002\u8be5\u6761\u6b3e\u57282024\u5e743\u6708\u7ec8\u7a3f\u4e2d\u88ab\u76f4\u63a5\u91c7\u7eb3\uff0c\u6cd5\u5f8b\u5b66\u8005\u8d28\u7591\u5176\u8fdd\u53cd\u6b27\u76df\u900f\u660e\u5ea6\u539f\u5219\uff0c\u5f15\u53d1\u5bf9\u76d1\u7ba1\u900f\u660e\u5ea6\u7684\u62c5\u5fe7\u3002\n\n2. **\u56fd\u9645\u80fd\u6e90\u4e0e\u91d1\u878d\u5e02\u573a\u52a8\u6001**\n\u4f0a\u6717\u5ba3\u5e03\u5728\u505c\u706b\u671f\u95f4\u5f00\u653e\u970d\u5c14\u6728\u5179\u6d77\u5ce1\uff0c\u5bfc\u81f4\u56fd\u9645\u6cb9\u4ef7\u5927\u5e45\u4e0b\u8dcc\uff08\u7ebd\u7ea6\u539f\u6cb9\u8dcc11.45%\uff09\uff0c\u9ec4\u91d1\u3001\u767d\u94f6\u4ef7\u683c\u4e0a\u6da8\u3002\u5c3d\u7ba1\u7f8e\u56fd\u4ecd\u7ef4\u6301\u5bf9\u4f0a\u6d77\u4e0a\u5c01\u9501\uff0c\u5e02\u573a\u60c5\u7eea\u53d7\u63d0\u632f\uff0c\u4f46\u5730\u7f18\u5c40\u52bf\u4ecd\u8106\u5f31\uff0c\u6cb9\u4ef7\u6ce2\u52a8\u53cd\u6620\u4f9b\u9700\u9884\u671f\u53d8\u5316\u3002\n\n3. **\u516c\u5171\u5b89\u5168\u4e0e\u793e\u4f1a\u884c\u4e3a\u89c2\u5bdf**\n\u5317\u4eac\u8b66\u65b9\u901a\u62a518\u8d77\u94f6\u884c\u5361\u76d7\u5237\u6848\uff0c\u5747\u56e0\u53d7\u5bb3\u4eba\u7761\u524d\u6d4f\u89c8\u975e\u6cd5\u7f51\u7ad9\u5e76\u4e0b\u8f7d\u542b\u6076\u610f\u6743\u9650\u7684\u8f6f\u4ef6\uff0c\u5bfc\u81f4\u624b\u673a\u88ab\u8fdc\u7a0b\u63a7\u5236\u3002\u540c\u65f6\uff0c\u90d1\u5dde\u4e00\u5973\u5b69\u81ea\u53d1\u7528\u7816\u5757\u586b\u8865\u9053\u8def\u5751\u6d3c\uff0c\u88ab\u7f51\u53cb\u62cd\u6444\u4f20\u64ad\uff0c\u57ce\u7ba1\u90e8\u95e8\u62df\u8058\u5176\u4e3a\u57ce\u5e02\u7ba1\u7406\u76d1\u7763\u5458\uff0c\u4f53\u73b0\u516c\u6c11\u5584\u610f\u4f46\u63d0\u9192\u5e94\u4f18\u5148\u901a\u8fc7\u6b63\u89c4\u6e20\u9053\u62a5\u544a\u9690\u60a3\u3002\n\n4. **\u524d\u6cbf\u79d1\u7814\u4e0e\u533b\u7597\u7a81\u7834**\n\u5317\u4eac\u5927\u5b66\u56e2\u961f\u5f00\u53d1\u65b0\u578b\u7852\u84bd\u8bd5\u5242\uff0c\u5b9e\u73b0\u70ef\u70c3\u5411\u7094\u70c3\u7684\u6e29\u548c\u9ad8\u6548\u8f6c\u5316\uff0c\u7a81\u7834\u4f20\u7edf\u65b9\u6cd5\u5c40\u9650\uff0c\u6709\u671b\u9769\u65b0\u5408\u6210\u5316\u5b66\u8def\u5f84\uff0c\u52a9\u529b\u65b0\u836f\u7814\u53d1\u3002\u5357\u4eac\u533b\u751f\u56e2\u961f\u6210\u529f\u4e3a\u201c\u955c\u9762\u4eba\u201d\u60a3\u8005\u5b9e\u65bd\u56fd\u4ea7\u7ecf\u5bfc\u7ba1\u4e8c\u5c16\u74e3\u5939\u624b\u672f\uff0c\u4f9d\u62583D\u6253\u5370\u6280\u672f\u5b8c\u6210\u590d\u6742\u64cd\u4f5c\uff0c\u6807\u5fd7\u56fd\u4ea7\u9ad8\u7aef\u533b\u7597\u5668\u68b0\u8fbe\u56fd\u9645\u9886\u5148\u6c34\u5e73\u3002";

    // Sheet content, chosen by the current UI state.
    public static Unit sheetContent(UiState state, int summaryUrlNodeType, Function1 onIntent, ColumnScope scope, Composer composer, int changed) {
        // The body is skipped only when changed masked with 0x11 equals 16, that is bit 4 set and
        // force bit 0 clear; for example changed = 16 skips, while 17 or 0 runs the body.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-301646228, changed, -1,
                        "com.renvavel.feedme.ui.articlelist.summary.ArticleListSummaryView.<anonymous> (ArticleListSummaryView.kt:52)");
            }
            // Each branch sits in its own replace group with a distinct key, so when the state
            // switches kind the previous branch's slots are replaced rather than matched against a
            // different layout.
            if (state instanceof SuccessState) {
                composer.startReplaceGroup(-2119214523);
                SuccessContent((SummaryData) ((SuccessState) state).getData(), summaryUrlNodeType, onIntent, composer, 0);
                composer.endReplaceGroup();
            } else if (state instanceof LoadingState) {
                composer.startReplaceGroup(-2119211876);
                LoadingContent(composer, 0);
                composer.endReplaceGroup();
            } else if (state instanceof ErrorState) {
                composer.startReplaceGroup(-2119210264);
                // A throwable without a message is shown as an empty string instead of passing
                // null on.
                String message = ((ErrorState) state).getThrowable().getMessage();
                ErrorContent(message == null ? "" : message, onIntent, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2119207681);
                ErrorContent("Something went wrong", onIntent, composer, 6);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart helpers re-invoke their composable with the original changed value plus bit 0 set
     * through updateChangedFlags, so a restarted group runs its body instead of skipping; the
     * trailing int argument is ignored.
     */
    public static Unit restartPreviewError(int changed, Composer composer, int unused) {
        PreviewError(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit restartPreview(int changed, Composer composer, int unused) {
        Preview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit restartPreviewLoading(int changed, Composer composer, int unused) {
        PreviewLoading(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Receives the same arguments SuccessContent captured in its restart lambda, so a restart
     * reuses the last summaryData, summaryUrlNodeType and onIntent.
     */
    public static Unit restartSuccessContent(SummaryData summaryData, int summaryUrlNodeType, Function1 onIntent, int changed, Composer composer, int unused) {
        SuccessContent(summaryData, summaryUrlNodeType, onIntent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit restartErrorContent(String message, Function1 onIntent, int changed, Composer composer, int unused) {
        ErrorContent(message, onIntent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Entry point for recomposing the whole sheet after uiState emits, since the state read
     * happens inside ArticleListSummaryView's group.
     */
    public static Unit restartArticleListSummaryView(StateFlow uiState, int summaryUrlNodeType, Function1 onIntent, int changed, Composer composer, int unused) {
        ArticleListSummaryView(uiState, summaryUrlNodeType, onIntent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit restartLoadingContent(int changed, Composer composer, int unused) {
        LoadingContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Entry composable: collects uiState, builds the sheet title from a string resource and shows
     * TitledSheet with state-dependent content. Each parameter owns a three-bit slot in changed:
     * uiState bits 1-3, summaryUrlNodeType bits 4-6, onIntent bits 7-9.
     */
    @Composable
    public static final void ArticleListSummaryView(StateFlow<? extends UiState<SummaryData>> uiState, int summaryUrlNodeType, Function1<? super ArticleListSummaryIntent, Unit> onIntent, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(-1263910916);
        int dirty;
        // When the caller left a slot's low bits clear, the argument is compared with the previous
        // one and the slot is set to Different (4, 32, 256) or Same (2, 16, 128); otherwise the
        // caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(summaryUrlNodeType) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onIntent) ? 256 : 128;
        }
        // Mask 0x93 keeps bit 0 and the Same bit of each slot; 146 = 2 + 16 + 128 means all three
        // arguments are Same with no force, the only case that skips. Example: onIntent replaced
        // gives dirty = 2 | 16 | 256 = 274, and 274 & 0x93 = 18, so the body runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1263910916, dirty, -1,
                        "com.renvavel.feedme.ui.articlelist.summary.ArticleListSummaryView (ArticleListSummaryView.kt:46)");
            }
            // Reading the collected state inside this group subscribes it, so each flow emission
            // recomposes it; dirty & 0xe forwards uiState's slot to collectAsState. The value is
            // read once here and captured by the content lambda below.
            UiState state = (UiState) SnapshotStateKt.collectAsState(uiState, null, composer, dirty & 0xe, 1).getValue();
            String title = StringResources.stringResource(R.string.action_article_list_summary, composer, 0);
            // The close callback is cached across recompositions and rebuilt only when onIntent's
            // slot reads Different (256) or nothing has been stored yet, so TitledSheet keeps
            // receiving the same lambda instance while onIntent stays the same.
            boolean onIntentChanged = (dirty & 0x380) == 256;
            Object onClose = composer.rememberedValue();
            if (onIntentChanged || onClose == Composer.Companion.getEmpty()) {
                onClose = (Function0<Unit>) () -> emitClose(onIntent);
                composer.updateRememberedValue(onClose);
            }
            // The content is wrapped by rememberComposableLambda under the same key sheetContent
            // traces with; because the lambda captures state, each new state value reaches
            // sheetContent through the capture.
            TitledSheetKt.TitledSheet(title, 0L, (Function0) onClose,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-301646228, true,
                    (Function3<ColumnScope, Composer, Integer, Unit>) (scope, contentComposer, contentChanged) -> sheetContent(state,
                    summaryUrlNodeType, onIntent, scope, contentComposer, contentChanged), composer, 54), composer, 3072, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup yields a scope only when the group can be restarted; the registered
        // lambda passes the caller's original changed flags, not dirty, so the restart helper
        // recomputes the parameter bits itself.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, restartChanged) -> restartArticleListSummaryView(uiState, summaryUrlNodeType, onIntent, changed, restartComposer, restartChanged));
        }
    }

    /**
     * Body of the cached close callback; it emits Close only when TitledSheet invokes that
     * callback, not during composition.
     */
    public static final Unit emitClose(Function1 onIntent) {
        onIntent.invoke(ArticleListSummaryIntent.Close.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Shows message as gray body text above a full-width button in a horizontally centered column:
     * 32dp gap, message, 24dp gap, button, 32dp gap. message owns bits 1-3 and onIntent bits 4-6
     * of changed.
     */
    @Composable
    public static final void ErrorContent(String message, Function1<? super ArticleListSummaryIntent, Unit> onIntent, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(-248955167);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(message) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onIntent) ? 32 : 16;
        }
        // Mask 0x13 keeps the force bit and both Same bits; 18 = 2 + 16 means both arguments Same,
        // the only skip case.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-248955167, dirty, -1,
                        "com.renvavel.feedme.ui.articlelist.summary.ErrorContent (ArticleListSummaryView.kt:83)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materialize(composer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            // Layout node protocol: the applier must exist, then a reusable node is created on
            // first insertion or reused afterwards, and measure policy, composition locals, key
            // hash and materialized modifier are applied before any child is emitted.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructorImpl(composer);
            Updater.setImpl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.setImpl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.setImpl(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.initImpl(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl(updater, materializedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Children emitted between here and endNode become the column's children, in emission
            // order.
            SpacerKt.Spacer(SizeKt.height(modifierCompanion, Dp.constructorImpl(32.0F)), composer, 6);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextStyle textStyle = theme.getTypography(composer, themeStable).getBodyMedium();
            // dirty & 0xe forwards message's slot as Text's first parameter; 0x180 = 0b011 << 7
            // marks the constant gray color, Text's third parameter, as static.
            TextKt.Text(message, null, Color.Companion.getGray(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer,
                    dirty & 0xe | 0x180, 0, 131066);
            SpacerKt.Spacer(SizeKt.height(modifierCompanion, Dp.constructorImpl(24.0F)), composer, 6);
            // padding$default with mask 2 leaves the vertical padding at its default, so 24dp
            // applies horizontally only; the button then gets a fixed 56dp height.
            Modifier buttonModifier = SizeKt.height(PaddingKt.padding$default(SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null), Dp.constructorImpl(24.0F), 0.0F, 2, null), Dp.constructorImpl(56.0F));
            // The container color is the theme's primary color; the other button colors stay at
            // ButtonDefaults values.
            ButtonColors buttonColors = ButtonDefaults.INSTANCE.buttonColors(theme.getColorScheme(composer, themeStable).getPrimary(), 0L, 0L, 0L, composer, ButtonDefaults.$stable << 12, 14);
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(16.0F));
            // The click lambda is cached like the close callback and rebuilt only when onIntent's
            // slot (bits 4-6) reads Different = 32 or on first composition.
            boolean onIntentChanged = (dirty & 0x70) == 32;
            Object onClick = composer.rememberedValue();
            if (onIntentChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0<Unit>) () -> emitRetry(onIntent);
                composer.updateRememberedValue(onClick);
            }
            // The button label is taken from SummaryComposableSingletons rather than built here.
            ButtonKt.Button((Function0) onClick, buttonModifier, false, shape, buttonColors, null, null, null, null, SummaryComposableSingletons.INSTANCE.getErrorButtonLabel(), composer, 805306416, 484);
            SpacerKt.Spacer(SizeKt.height(modifierCompanion, Dp.constructorImpl(32.0F)), composer, 6);
            // Closes the column node opened above; removing or reordering it would attach later
            // siblings to the wrong parent.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, restartChanged) -> restartErrorContent(message, onIntent, changed, restartComposer, restartChanged));
        }
    }

    public static final Unit emitRetry(Function1 onIntent) {
        onIntent.invoke(ArticleListSummaryIntent.Close.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Centered column with a 64dp gap, a spinner, a 16dp gap, gray loading text from resources and
     * another 64dp gap. With no parameters, changed is the only input to the skip decision: zero
     * lets the composer skip, while restartLoadingContent sets bit 0 to force a run.
     */
    @Composable
    public static final void LoadingContent(Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(-934523797);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-934523797, changed, -1,
                        "com.renvavel.feedme.ui.articlelist.summary.LoadingContent (ArticleListSummaryView.kt:62)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materialize(composer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructorImpl(composer);
            Updater.setImpl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.setImpl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.setImpl(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.initImpl(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl(updater, materializedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            SpacerKt.Spacer(SizeKt.height(modifierCompanion, Dp.constructorImpl(64.0F)), composer, 6);
            ProgressIndicatorKt.CircularProgressIndicator(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
            SpacerKt.Spacer(SizeKt.height(modifierCompanion, Dp.constructorImpl(16.0F)), composer, 6);
            // The text comes from a resource lookup, so its slot in Text's flags stays 0
            // (uncertain) and only the color is marked static.
            String loadingText = StringResources.stringResource(R.string.article_list_summary_loading, composer, 0);
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
            // 384 = 0b011 << 7 marks the constant gray color, Text's third parameter, as static.
            TextKt.Text(loadingText, null, Color.Companion.getGray(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer,
                    384, 0, 131066);
            SpacerKt.Spacer(SizeKt.height(modifierCompanion, Dp.constructorImpl(64.0F)), composer, 6);
            // Closes the loading column; all five children above belong to it.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, restartChanged) -> restartLoadingContent(changed, restartComposer, restartChanged));
        }
    }

    /**
     * Preview of the success layout, rendered through fmAppThemeByMode with content from
     * SummaryComposableSingletons; 384 marks that content argument, the third, as static.
     */
    @PreviewAnnotation
    @Composable
    public static final void Preview(Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(1853652538);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1853652538, changed, -1,
                        "com.renvavel.feedme.ui.articlelist.summary.Preview (ArticleListSummaryView.kt:164)");
            }
            FmThemeKt.fmAppThemeByMode(false, 0, SummaryComposableSingletons.INSTANCE.getPreviewContent(), composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, restartChanged) -> restartPreview(changed, restartComposer, restartChanged));
        }
    }

    /**
     * Preview of the error layout, built the same way as Preview with the error content supplied
     * by SummaryComposableSingletons.
     */
    @PreviewAnnotation
    @Composable
    public static final void PreviewError(Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(1434818734);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1434818734, changed, -1,
                        "com.renvavel.feedme.ui.articlelist.summary.PreviewError (ArticleListSummaryView.kt:183)");
            }
            FmThemeKt.fmAppThemeByMode(false, 0, SummaryComposableSingletons.INSTANCE.getPreviewErrorContent(), composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, restartChanged) -> restartPreviewError(changed, restartComposer, restartChanged));
        }
    }

    /**
     * Preview of the loading layout, built the same way as Preview with the loading content
     * supplied by SummaryComposableSingletons.
     */
    @PreviewAnnotation
    @Composable
    public static final void PreviewLoading(Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(1216342370);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1216342370, changed, -1,
                        "com.renvavel.feedme.ui.articlelist.summary.PreviewLoading (ArticleListSummaryView.kt:175)");
            }
            FmThemeKt.fmAppThemeByMode(false, 0, SummaryComposableSingletons.INSTANCE.getPreviewLoadingContent(), composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, restartChanged) -> restartPreviewLoading(changed, restartComposer, restartChanged));
        }
    }

    /**
     * Vertically scrollable column with 24dp horizontal padding: 16dp gap, the summary content
     * rendered as markdown, 16dp gap, a 48dp-high row of two icon buttons spaced 8dp apart, then a
     * 64dp bottom gap. Slots: summaryData bits 1-3, summaryUrlNodeType bits 4-6, onIntent bits
     * 7-9.
     */
    @Composable
    public static final void SuccessContent(SummaryData summaryData, int summaryUrlNodeType, Function1<? super ArticleListSummaryIntent, Unit> onIntent, Composer parentComposer, int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-1641017839);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(summaryData) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(summaryUrlNodeType) ? 32 : 16;
        }
        // onIntent's slot is filled the same way as the other two, just written as a single
        // expression into a separate variable.
        int dirtyFlags = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onIntent) ? 256 : 128) : dirty;
        // Same skip test as ArticleListSummaryView: the body is skipped only when all three slots
        // read Same (146) and bit 0 is clear.
        if (composer.shouldExecute((dirtyFlags & 0x93) != 146, dirtyFlags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1641017839, dirtyFlags, -1,
                        "com.renvavel.feedme.ui.articlelist.summary.SuccessContent (ArticleListSummaryView.kt:120)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The scroll state is remembered starting at offset 0, so the scroll position survives
            // recomposition of this group.
            Modifier columnModifier = ScrollKt.verticalScroll$default(PaddingKt.padding$default(SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null), Dp.constructorImpl(24.0F), 0.0F, 2, null), ScrollKt.rememberScrollState(0, composer, 0, 1), false,
                    null, false, 14, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materialize(composer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructorImpl(composer);
            Updater.setImpl(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.setImpl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.setImpl(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.initImpl(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl(updater, materializedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            SpacerKt.Spacer(SizeKt.height(modifierCompanion, Dp.constructorImpl(16.0F)), composer, 6);
            String content = summaryData.getContent();
            // Null content renders as empty markdown; dirtyFlags & 0x70 forwards
            // summaryUrlNodeType's slot unchanged because it is MarkdownText's second parameter as
            // well and occupies the same bits.
            MarkdownTextKt.MarkdownText(content == null ? "" : content, summaryUrlNodeType, null, composer, dirtyFlags & 0x70, 4);
            SpacerKt.Spacer(SizeKt.height(modifierCompanion, Dp.constructorImpl(16.0F)), composer, 6);
            Modifier rowModifier = SizeKt.height(SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null), Dp.constructorImpl(48.0F));
            // Row children are placed from the start with an 8dp gap between them and centered
            // vertically within the 48dp height.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.spacedBy(Dp.constructorImpl(8.0F), alignment.getStart()), alignment.getCenterVertically(), composer, 6);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedRowModifier = ComposedModifierKt.materialize(composer, rowModifier);
            Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.constructorImpl(composer);
            Updater.setImpl(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.setImpl(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.setImpl(rowUpdater, rowKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.initImpl(rowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl(rowUpdater, materializedRowModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            ImageVector doneAllIcon = DoneAllKt.getDoneAll(Icons.INSTANCE.getDefault());
            int onIntentBits = dirtyFlags & 0x380;
            // The non-short-circuit | makes changedInstance(summaryData) run on every pass,
            // keeping the composer's sequence of checks identical; the lambda is rebuilt when
            // onIntent is Different or summaryData is a new instance, since it captures both.
            boolean markReadKeysChanged = onIntentBits == 256 | composer.changedInstance(summaryData);
            Object onMarkRead = composer.rememberedValue();
            if (markReadKeysChanged || onMarkRead == Composer.Companion.getEmpty()) {
                onMarkRead = (Function0<Unit>) () -> markReadClick(onIntent, summaryData);
                composer.updateRememberedValue(onMarkRead);
            }
            FmIconButtonKt.FmIconButton(doneAllIcon, null, false, 0L, null, null, (Function0) onMarkRead, composer, 0, 62);
            ImageVector copyIcon = VectorResources.vectorResource(R.drawable.ic_content_copy_black_24dp, composer, 0);
            boolean onIntentChanged = onIntentBits == 256;
            // The copy callback gets its own changedInstance check with the same two keys, so each
            // cached lambda is compared independently.
            boolean copyKeysChanged = composer.changedInstance(summaryData) | onIntentChanged;
            Object onCopy = composer.rememberedValue();
            if (copyKeysChanged || onCopy == Composer.Companion.getEmpty()) {
                onCopy = (Function0<Unit>) () -> copyClick(onIntent, summaryData);
                composer.updateRememberedValue(onCopy);
            }
            FmIconButtonKt.FmIconButton(copyIcon, null, false, 0L, null, null, (Function0) onCopy, composer, 0, 62);
            // This endNode closes the row, so the following 64dp spacer is a child of the column;
            // the last endNode then closes the column.
            composer.endNode();
            SpacerKt.Spacer(SizeKt.height(modifierCompanion, Dp.constructorImpl(64.0F)), composer, 6);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, restartChanged) -> restartSuccessContent(summaryData, summaryUrlNodeType, onIntent, changed, restartComposer, restartChanged));
        }
    }

    /**
     * Reads the ids when the callback runs, not when the lambda is built; null ids become an empty
     * list, so MarkRead always carries a list.
     */
    public static final Unit markReadClick(Function1 onIntent, SummaryData summaryData) {
        List<String> ids;
        onIntent.invoke(new ArticleListSummaryIntent.MarkRead((ids = summaryData.getIds()) == null ? CollectionsKt.emptyList() : ids));
        return Unit.INSTANCE;
    }

    /**
     * Reads the content when the callback runs; null content becomes an empty string inside the
     * Copy intent.
     */
    public static final Unit copyClick(Function1 onIntent, SummaryData summaryData) {
        String content;
        onIntent.invoke(new ArticleListSummaryIntent.Copy((content = summaryData.getContent()) == null ? "" : content));
        return Unit.INSTANCE;
    }

    /**
     * Access helpers forward to their composable with the caller's flags unchanged, unlike the
     * restart helpers, which add the force bit.
     */
    public static final void accessErrorContent(String message, Function1 onIntent, Composer composer, int changed) {
        ErrorContent(message, onIntent, composer, changed);
    }

    public static final void accessLoadingContent(Composer composer, int changed) {
        LoadingContent(composer, changed);
    }

    public static final void accessSuccessContent(SummaryData summaryData, int summaryUrlNodeType, Function1 onIntent, Composer composer, int changed) {
        SuccessContent(summaryData, summaryUrlNodeType, onIntent, composer, changed);
    }
}
