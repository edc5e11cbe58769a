/*
 * Renders a placeholder panel for a UI state. SideEffectView picks one of three panels by the
 * runtime type of the UiState it gets: an empty-data panel, an error panel or a loading panel.
 * Each panel is a full-width Compose column with the theme's hover background and centred
 * children, a 16dp gap and a caption in the theme's displayBase colour. Every composable opens a
 * restart group, then runs or skips its body according to its change flags. It then registers a
 * lambda that calls the matching static *Update helper, so the runtime can later recompose that
 * one function. The annotated preview functions wrap content from SideEffectPreviews in FmTheme.
 */
package unnamed;

import com.renvavel.feedme.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.join.FmThemeKt;

/**
 * Holds only static functions; the *Update helpers are the re-entry points that the lambdas
 * registered on endRestartGroup scopes call.
 */
public final class SideEffectViewKt {

  /**
   * Re-entry for FailView: ORing 1 into $changed sets the lowest bit, so the rerun sees $changed
   * != 0 and its shouldExecute check runs the body instead of skipping; the flags pass through
   * updateChangedFlags before the call.
   */
  public static Unit FailViewUpdate(int $changed, Composer $composer, int $force) {
    FailView($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
    return Unit.INSTANCE;
  }

  public static Unit NoDataViewUpdate(int $changed, Composer $composer, int $force) {
    NoDataView($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
    return Unit.INSTANCE;
  }

  /**
   * Same re-entry pattern, here for the fail preview; the other parameterless helpers differ only
   * in the function they call.
   */
  public static Unit ImportOpmlFailPreviewUpdate(int $changed, Composer $composer, int $force) {
    ImportOpmlComposableFailPreview($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
    return Unit.INSTANCE;
  }

  public static Unit ImportOpmlNoDataPreviewUpdate(int $changed, Composer $composer, int $force) {
    ImportOpmlComposableNoDataPreview($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
    return Unit.INSTANCE;
  }

  public static Unit LoadingViewUpdate(int $changed, Composer $composer, int $force) {
    LoadingView($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
    return Unit.INSTANCE;
  }

  /**
   * Re-entry for SideEffectView: the lambda captured effect, so the rerun works on the same state
   * object the last call received, with bit 1 forced on as in the other helpers.
   */
  public static Unit SideEffectViewUpdate(UiState effect, int $changed, Composer $composer, int $force) {
    SideEffectView(effect, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
    return Unit.INSTANCE;
  }

  public static Unit ImportOpmlLoadingPreviewUpdate(int $changed, Composer $composer, int $force) {
    ImportOpmlComposableLoadingPreview($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
    return Unit.INSTANCE;
  }

  /**
   * Branch order decides the mapping: UiStateEmpty shows NoDataView, ErrorState shows FailView,
   * and any other value shows LoadingView, including null, because instanceof is false for null.
   */
  @Composable
  public static final <T> void SideEffectView(
      UiState<? extends T> effect, Composer $composer, final int $changed) {
    Composer $composer2 = $composer.startRestartGroup(1109588434);
    int $dirty;
    // Mark the effect as changed (4) or unchanged (2) unless the caller already knows
    if (($changed & 6) == 0) {
      // When bit 8 of $changed is clear, effect is compared with changed(), which uses equality;
      // when it is set, changedInstance() compares by reference.
      $dirty = ((($changed & 8) == 0 ? $composer2.changed(effect) : $composer2.changedInstance(effect)) ? 4 : 2) | $changed;
    } else {
      $dirty = $changed;
    }
    // Worked example: with $changed 0 and an effect equal to the last one, $dirty is 2, ($dirty &
    // 3) is 2 and the first argument is false, so the composer may skip to the group end. If
    // effect differs, $dirty is 4, ($dirty & 3) is 0 and the body runs. A rerun through
    // SideEffectViewUpdate with an unchanged effect gives $dirty 3, which also runs the body.
    if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
      // traceEventStart and traceEventEnd are paired and both gated on isTraceInProgress, so
      // nothing is recorded when no trace is running.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1109588434, $dirty, -1, "com.renvavel.feedme.wiget.SideEffectView (SideEffectView.kt:29)");
      }
      if (effect instanceof UiStateEmpty) {
        // Each branch has its own replace group key, so a switch from one state to another
        // replaces the whole panel subtree instead of reusing the previous panel's slots.
        $composer2.startReplaceGroup(1680818668);
        NoDataView($composer2, 0);
        $composer2.endReplaceGroup();
      } else if (!(effect instanceof ErrorState)) {
        $composer2.startReplaceGroup(1680961547);
        LoadingView($composer2, 0);
        $composer2.endReplaceGroup();
      } else {
        $composer2.startReplaceGroup(1680909870);
        FailView($composer2, 0);
        $composer2.endReplaceGroup();
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      // Skipping leaves the previously emitted panel in place; the restart group below must still
      // be closed on both paths.
      $composer2.skipToGroupEnd();
    }
    // A non-null scope means this call can be recomposed on its own; the lambda registered on it
    // re-enters through SideEffectViewUpdate with the flags this call received.
    ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer2.endRestartGroup();
    if (scopeUpdateScopeEndRestartGroup != null) {
      scopeUpdateScopeEndRestartGroup.updateScope(($composer3, $force) -> SideEffectViewUpdate(effect, $changed, $composer3, $force));
    }
  }

  /**
   * Emits a column whose children are a spinner, a 16dp spacer and the common_loading caption,
   * centred vertically and horizontally inside a full-width hover-coloured background.
   */
  @Composable
  public static final void LoadingView(Composer $composer, final int $changed) {
    Composer $composer2 = $composer.startRestartGroup(-1642492547);
    // With no parameters, $changed is the only signal: a parent that passes 0 lets the composer
    // skip, while a rerun through LoadingViewUpdate arrives with bit 1 set and runs the body.
    if ($composer2.shouldExecute($changed != 0, $changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1642492547, $changed, -1, "com.renvavel.feedme.wiget.LoadingView (SideEffectView.kt:47)");
      }
      Modifier.Companion companion = Modifier.Companion;
      Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
      FmTheme fmTheme = FmTheme.INSTANCE;
      int fmThemeStable = FmTheme.$stable;
      // Colours and the caption style come from FmTheme through getColors and getTextStyle, read
      // with this composer: hover for the background, displayBase for the spinner and the text.
      Modifier modifierBackground = BackgroundKt.background$default(modifierFillMaxWidth, fmTheme.getColors($composer2, fmThemeStable).getHover(), null, 2, null);
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), $composer2, 54);
      // The composite key hash, the current composition locals and the materialized modifier are
      // read before the node starts, so the Updater calls below can write them onto it.
      int iGetCurrentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
      CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
      Modifier modifierMaterialize = ComposedModifierKt.materialize($composer2, modifierBackground);
      ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
      Function0<ComposeUiNode> factory = companion2.getConstructor();
      // A layout node can only be emitted when the composer has an applier; invalidApplier is the
      // runtime's failure path otherwise.
      if ($composer2.getApplier() == null) {
        ComposablesKt.invalidApplier();
      }
      // startReusableNode and endNode bracket the children: on first composition (getInserting
      // true) a node is created from the ComposeUiNode constructor, and later compositions reuse
      // the existing node through useNode.
      $composer2.startReusableNode();
      if ($composer2.getInserting()) {
        $composer2.createNode(factory);
      } else {
        $composer2.useNode();
      }
      Composer composerUpdater = Updater.constructorImpl($composer2);
      // setImpl writes a value to the node only when it is new or differs from the remembered one,
      // and initImpl runs the init block only for a new node; measure policy, locals, key hash,
      // init block and modifier are applied in that order.
      Updater.setImpl(composerUpdater, measurePolicy, companion2.getSetMeasurePolicy());
      Updater.setImpl(composerUpdater, compositionLocalMapCurrentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
      Updater.setImpl(composerUpdater, iGetCurrentCompositeKeyHash, companion2.getSetCompositeKeyHash());
      Updater.initImpl(composerUpdater, companion2.getInitBlock());
      Updater.setImpl(composerUpdater, modifierMaterialize, companion2.getSetModifier());
      ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
      ProgressIndicatorKt.CircularProgressIndicator(null, fmTheme.getColors($composer2, fmThemeStable).getDisplayBase(), 0.0f, 0L, 0, 0.0f, $composer2, 0, 61);
      SpacerKt.Spacer(SizeKt.height(companion, Dp.constructorImpl(16.0f)), $composer2, 6);
      String text = StringResources_androidKt.stringResource(R.string.common_loading, $composer2, 0);
      TextStyle captionRegular = fmTheme.getTextStyle($composer2, fmThemeStable).getCaptionRegular();
      TextKt.Text(text, null, fmTheme.getColors($composer2, fmThemeStable).getDisplayBase(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionRegular, $composer2, 0, 0, 131066);
      // Closes the column after its three children, balancing startReusableNode above.
      $composer2.endNode();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer2.skipToGroupEnd();
    }
    ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer2.endRestartGroup();
    if (scopeUpdateScopeEndRestartGroup != null) {
      scopeUpdateScopeEndRestartGroup.updateScope(($composer3, $force) -> LoadingViewUpdate($changed, $composer3, $force));
    }
  }

  /**
   * Same column as LoadingView, but the first child is the ic_state_error drawable at 144dp width,
   * followed by the 16dp spacer and the common_error caption.
   */
  @Composable
  public static final void FailView(Composer $composer, final int $changed) {
    Composer $composer2 = $composer.startRestartGroup(-532499905);
    if ($composer2.shouldExecute($changed != 0, $changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-532499905, $changed, -1, "com.renvavel.feedme.wiget.FailView (SideEffectView.kt:66)");
      }
      Modifier.Companion companion = Modifier.Companion;
      Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
      FmTheme fmTheme = FmTheme.INSTANCE;
      int fmThemeStable = FmTheme.$stable;
      Modifier modifierBackground = BackgroundKt.background$default(modifierFillMaxWidth, fmTheme.getColors($composer2, fmThemeStable).getHover(), null, 2, null);
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), $composer2, 54);
      int iGetCurrentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
      CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
      Modifier modifierMaterialize = ComposedModifierKt.materialize($composer2, modifierBackground);
      ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
      Function0<ComposeUiNode> factory = companion2.getConstructor();
      if ($composer2.getApplier() == null) {
        ComposablesKt.invalidApplier();
      }
      $composer2.startReusableNode();
      if ($composer2.getInserting()) {
        $composer2.createNode(factory);
      } else {
        $composer2.useNode();
      }
      Composer composerUpdater = Updater.constructorImpl($composer2);
      Updater.setImpl(composerUpdater, measurePolicy, companion2.getSetMeasurePolicy());
      Updater.setImpl(composerUpdater, compositionLocalMapCurrentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
      Updater.setImpl(composerUpdater, iGetCurrentCompositeKeyHash, companion2.getSetCompositeKeyHash());
      Updater.initImpl(composerUpdater, companion2.getInitBlock());
      Updater.setImpl(composerUpdater, modifierMaterialize, companion2.getSetModifier());
      ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
      Modifier modifierWidth = SizeKt.width(companion, Dp.constructorImpl(144.0f));
      // The tint filter recolours the drawable with displayBase, so the icon matches the caption
      // colour whatever colours the drawable itself uses.
      ColorFilter colorFilter = ColorFilter.Companion.tint$default(ColorFilter.Companion, fmTheme.getColors($composer2, fmThemeStable).getDisplayBase(), 0, 2, null);
      ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_state_error, $composer2, 0), "", modifierWidth, null, null, 0.0f, colorFilter, $composer2, Painter.$stable | 0x1b0, 56);
      SpacerKt.Spacer(SizeKt.height(companion, Dp.constructorImpl(16.0f)), $composer2, 6);
      String text = StringResources_androidKt.stringResource(R.string.common_error, $composer2, 0);
      TextStyle captionRegular = fmTheme.getTextStyle($composer2, fmThemeStable).getCaptionRegular();
      TextKt.Text(text, null, fmTheme.getColors($composer2, fmThemeStable).getDisplayBase(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionRegular, $composer2, 0, 0, 131066);
      $composer2.endNode();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer2.skipToGroupEnd();
    }
    ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer2.endRestartGroup();
    if (scopeUpdateScopeEndRestartGroup != null) {
      scopeUpdateScopeEndRestartGroup.updateScope(($composer3, $force) -> FailViewUpdate($changed, $composer3, $force));
    }
  }

  /**
   * Identical to FailView apart from the ic_state_no_data drawable and the common_no_data caption;
   * a change to the shared column layout has to be made in all three panels to keep them alike.
   */
  @Composable
  public static final void NoDataView(Composer $composer, final int $changed) {
    Composer $composer2 = $composer.startRestartGroup(1390697202);
    if ($composer2.shouldExecute($changed != 0, $changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1390697202, $changed, -1, "com.renvavel.feedme.wiget.NoDataView (SideEffectView.kt:90)");
      }
      Modifier.Companion companion = Modifier.Companion;
      Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
      FmTheme fmTheme = FmTheme.INSTANCE;
      int fmThemeStable = FmTheme.$stable;
      Modifier modifierBackground = BackgroundKt.background$default(modifierFillMaxWidth, fmTheme.getColors($composer2, fmThemeStable).getHover(), null, 2, null);
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), $composer2, 54);
      int iGetCurrentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
      CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
      Modifier modifierMaterialize = ComposedModifierKt.materialize($composer2, modifierBackground);
      ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
      Function0<ComposeUiNode> factory = companion2.getConstructor();
      if ($composer2.getApplier() == null) {
        ComposablesKt.invalidApplier();
      }
      $composer2.startReusableNode();
      if ($composer2.getInserting()) {
        $composer2.createNode(factory);
      } else {
        $composer2.useNode();
      }
      Composer composerUpdater = Updater.constructorImpl($composer2);
      Updater.setImpl(composerUpdater, measurePolicy, companion2.getSetMeasurePolicy());
      Updater.setImpl(composerUpdater, compositionLocalMapCurrentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
      Updater.setImpl(composerUpdater, iGetCurrentCompositeKeyHash, companion2.getSetCompositeKeyHash());
      Updater.initImpl(composerUpdater, companion2.getInitBlock());
      Updater.setImpl(composerUpdater, modifierMaterialize, companion2.getSetModifier());
      ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
      Modifier modifierWidth = SizeKt.width(companion, Dp.constructorImpl(144.0f));
      ColorFilter colorFilter = ColorFilter.Companion.tint$default(ColorFilter.Companion, fmTheme.getColors($composer2, fmThemeStable).getDisplayBase(), 0, 2, null);
      ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_state_no_data, $composer2, 0), "", modifierWidth, null, null, 0.0f, colorFilter, $composer2, Painter.$stable | 0x1b0, 56);
      SpacerKt.Spacer(SizeKt.height(companion, Dp.constructorImpl(16.0f)), $composer2, 6);
      String text = StringResources_androidKt.stringResource(R.string.common_no_data, $composer2, 0);
      TextStyle captionRegular = fmTheme.getTextStyle($composer2, fmThemeStable).getCaptionRegular();
      TextKt.Text(text, null, fmTheme.getColors($composer2, fmThemeStable).getDisplayBase(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionRegular, $composer2, 0, 0, 131066);
      $composer2.endNode();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer2.skipToGroupEnd();
    }
    ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer2.endRestartGroup();
    if (scopeUpdateScopeEndRestartGroup != null) {
      scopeUpdateScopeEndRestartGroup.updateScope(($composer3, $force) -> NoDataViewUpdate($changed, $composer3, $force));
    }
  }

  /**
   * Renders the content from SideEffectPreviews.getFailPreviewContent() inside FmTheme; like the
   * panels, it skips when $changed is 0 and re-enters through its *Update helper.
   */
  @PreviewAnnotation
  @Composable
  public static final void ImportOpmlComposableFailPreview(Composer $composer, final int $changed) {
    Composer $composer2 = $composer.startRestartGroup(1708286054);
    if ($composer2.shouldExecute($changed != 0, $changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1708286054, $changed, -1, "com.renvavel.feedme.wiget.ImportOpmlComposableFailPreview (SideEffectView.kt:115)");
      }
      FmThemeKt.FmTheme(false, 0, SideEffectPreviews.INSTANCE.getFailPreviewContent(), $composer2, 384, 3);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer2.skipToGroupEnd();
    }
    ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer2.endRestartGroup();
    if (scopeUpdateScopeEndRestartGroup != null) {
      scopeUpdateScopeEndRestartGroup.updateScope(($composer3, $force) -> ImportOpmlFailPreviewUpdate($changed, $composer3, $force));
    }
  }

  /**
   * Same as the fail preview, with the content from getNoDataPreviewContent().
   */
  @PreviewAnnotation
  @Composable
  public static final void ImportOpmlComposableNoDataPreview(Composer $composer, final int $changed) {
    Composer $composer2 = $composer.startRestartGroup(1264024147);
    if ($composer2.shouldExecute($changed != 0, $changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1264024147, $changed, -1, "com.renvavel.feedme.wiget.ImportOpmlComposableNoDataPreview (SideEffectView.kt:123)");
      }
      FmThemeKt.FmTheme(false, 0, SideEffectPreviews.INSTANCE.getNoDataPreviewContent(), $composer2, 384, 3);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer2.skipToGroupEnd();
    }
    ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer2.endRestartGroup();
    if (scopeUpdateScopeEndRestartGroup != null) {
      scopeUpdateScopeEndRestartGroup.updateScope(($composer3, $force) -> ImportOpmlNoDataPreviewUpdate($changed, $composer3, $force));
    }
  }

  /**
   * Same as the fail preview, with the content from getLoadingPreviewContent().
   */
  @PreviewAnnotation
  @Composable
  public static final void ImportOpmlComposableLoadingPreview(Composer $composer, final int $changed) {
    Composer $composer2 = $composer.startRestartGroup(-1804299260);
    if ($composer2.shouldExecute($changed != 0, $changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1804299260, $changed, -1, "com.renvavel.feedme.wiget.ImportOpmlComposableLoadingPreview (SideEffectView.kt:131)");
      }
      FmThemeKt.FmTheme(false, 0, SideEffectPreviews.INSTANCE.getLoadingPreviewContent(), $composer2, 384, 3);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer2.skipToGroupEnd();
    }
    ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer2.endRestartGroup();
    if (scopeUpdateScopeEndRestartGroup != null) {
      scopeUpdateScopeEndRestartGroup.updateScope(($composer3, $force) -> ImportOpmlLoadingPreviewUpdate($changed, $composer3, $force));
    }
  }
}
