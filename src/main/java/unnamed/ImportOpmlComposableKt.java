/*
 * Builds the OPML import screen with Jetpack Compose. ImportOpmlComposable collects a StateFlow of
 * LoadState values and shows a title bar wired to onCancel. A LoadSuccess goes to NormalView, and
 * every other state goes to LoadStateContent. NormalView stacks a header row, a lazy list with one
 * entry per top-level OpmlItem, and an import button whose enabled flag and label both come from
 * OpmlUtil.countItems(children, true). Each list entry becomes an expandable ItemGroup with its
 * ItemChild rows, or a lone ItemChild, and checkbox toggles only call back into the caller's
 * functions. Every composable records per argument whether it changed, skips when nothing changed,
 * and registers a matching Wrapper method so the runtime can restart it alone with the same
 * arguments.
 */
package unnamed;

import com.renvavel.feedme.R;
import com.renvavel.rssparser.Opml;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.graphics.GraphicsLayerScope;

/**
 * Holds only static methods. Every method that draws UI takes the Composer and an int of changed
 * flags as its last two parameters, and the lambdas built here call back into the small helper
 * methods.
 */
public final class ImportOpmlComposableKt {
    /**
     * Forwards an ItemChild checkbox toggle as (item, checked). The remembered lambda in ItemChild
     * therefore captures only onCheck and item.
     */
    public static final Unit notifyChildCheck(Function2 onCheck, OpmlItem item, boolean checked) {
        onCheck.invoke(item, checked);
        return Unit.INSTANCE;
    }

    /**
     * Draws one group row: an arrow image that rotates with the expanded flag, a text column with
     * the group title and a hint built from its children, and the group's own checkbox at the end.
     * The child rows are not drawn here; ItemScopeContent draws them in a column below this row.
     */
    @Composable
    public static final void ItemGroup(OpmlItem item, Function2<? super OpmlItem, ? super Boolean, Unit> onGroupCheck,
            Function2<? super OpmlItem, ? super Boolean, Unit> onChildCheck, Composer composer, int changed) {
        // Copies the caller's flags; the three checks below fill in any argument slot the caller
        // left at zero.
        int i4 = changed;
        Composer composerStartRestartGroup = composer.startRestartGroup(116491337);
        // When the caller gave nothing for item (bits in mask 6 are 0), item is compared by
        // instance, storing 4 if it differs and 2 if it is the same.
        if ((changed & 6) == 0) {
            i4 = (composerStartRestartGroup.changedInstance(item) ? 4 : 2) | changed;
        }
        // onGroupCheck uses the next slot: 32 for different, 16 for same, checked only when the
        // caller's bits in mask 48 are 0.
        if ((changed & 48) == 0) {
            i4 |= composerStartRestartGroup.changedInstance(onGroupCheck) ? 32 : 16;
        }
        // onChildCheck uses the third slot: 256 for different, 128 for same. The result is the
        // final dirty value that the remember keys below read.
        int dirty = (changed & 384) == 0 ? i4 | (composerStartRestartGroup.changedInstance(onChildCheck) ? 256 : 128) : i4;
        // 146 is 2 + 16 + 128, the three "same" values, and 1 is the force bit. The body is
        // therefore skipped only when all three arguments matched and the call was not forced.
        // Example: a new item instance puts 4 in the first slot, dirty & 147 becomes 148, and the
        // row recomposes.
        if (composerStartRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(116491337, dirty, -1, "com.renvavel.feedme.ui.subscription.ItemGroup (ImportOpmlComposable.kt:129)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical alignmentCenterVertically = alignment.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignmentCenterVertically, composerStartRestartGroup, 48);
            int iHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, companion);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the outer Row node. While the slot is being inserted for the first time, a new
            // layout node is built from the constructor; on later passes the existing node is
            // reused. The last endNode in this method closes it, so the arrow, the text column and
            // the checkbox all become children of this Row.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterComposer = Updater.d(composerStartRestartGroup);
            Updater.m(updaterComposer, measurePolicyRowMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.m(updaterComposer, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Updater.m(updaterComposer, iHashCode, companion2.getSetCompositeKeyHash());
            Updater.k(updaterComposer, companion2.a());
            Updater.m(updaterComposer, modifierMaterializeModifier, companion2.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // Target angle is 0 when the item is expanded and -90 when collapsed. Example: an item
            // that turns from expanded to collapsed animates the value from 0.0 toward -90.0
            // instead of jumping. The label "expandRotation" names the animation for tooling.
            State stateAnimateFloatAsState = AnimateAsStateKt.animateFloatAsState(item.isExpanded() ? 0.0F : -90.0F, null, 0.0F, "expandRotation", null, composerStartRestartGroup, 3072, 22);
            Painter painterPainterResource = PainterResources_androidKt.painterResource(R.drawable.ic_keyboard_arrow_down_black_24dp, composerStartRestartGroup, 0);
            String strStringResource = StringResources_androidKt.stringResource(R.string.ui_artlist_expand, composerStartRestartGroup, 0);
            Modifier modifierPadding = PaddingKt.q(SizeKt.w(companion, Dp.g(48.0F)), Dp.g(12.0F));
            // The layer lambda is remembered against the State object, not its value. The same
            // lambda therefore survives every animation frame, and the angle is only read later
            // inside the layer block.
            boolean zChanged = composerStartRestartGroup.changed(stateAnimateFloatAsState);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function1<GraphicsLayerScope, Unit>) layerScope -> applyExpandRotation(stateAnimateFloatAsState, layerScope);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            // Reading the animated value inside graphicsLayer means each frame only updates the
            // layer. The whole row is not recomposed for every step of the rotation.
            Modifier modifierGraphicsLayer = GraphicsLayerModifierKt.graphicsLayer(modifierPadding, (Function1) objRememberedValue);
            // Rebuilds the click lambda when onChildCheck was reported different (256 inside mask
            // 896) or item is a new instance. Otherwise the stored lambda keeps its earlier
            // captures.
            boolean zChanged2 = (dirty & 896) == 256 | composerStartRestartGroup.changedInstance(item);
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                // Tapping the arrow calls onChildCheck with the item and its current isExpanded
                // value, read at click time. This method only reads isExpanded, so the arrow angle
                // and the child list change only once a later composition reads a different
                // isExpanded.
                objRememberedValue2 = (Function0<Unit>) () -> invokeWithExpanded(onChildCheck, item);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            Modifier modifierClickable = ClickModifierKt.clickable(modifierGraphicsLayer, (Function0) objRememberedValue2);
            ColorFilter.Companion colorFilterCompanion = ColorFilter.Companion;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The arrow is tinted with a color from the current MaterialTheme color scheme, and
            // the expand string is its content description.
            ImageKt.Image(painterPainterResource, strStringResource, modifierClickable, null, null, 0.0F, ColorFilter.Companion.d(colorFilterCompanion, materialTheme.getColorScheme(composerStartRestartGroup, themeStable).v0(), 0, 2, null), composerStartRestartGroup, Painter.$stable, 56);
            // Weight 1 gives the text column all width left after the arrow and the checkbox,
            // which keeps the checkbox at the row's end.
            Modifier modifierPadding2 = PaddingKt.s(RowScope.weight$default(rowScopeInstance, companion, 1.0F, false, 2, null), 0.0F, Dp.g(8.0F), 1, null);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composerStartRestartGroup, 0);
            int iHashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier2 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierPadding2);
            Function0<ComposeUiNode> constructor2 = companion2.getConstructor();
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens a nested Column node for the title and the hint. The first endNode below
            // closes it; the second closes the Row.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor2);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterComposer2 = Updater.d(composerStartRestartGroup);
            Updater.m(updaterComposer2, columnMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.m(updaterComposer2, currentCompositionLocalMap2, companion2.getSetResolvedCompositionLocals());
            Updater.m(updaterComposer2, iHashCode2, companion2.getSetCompositeKeyHash());
            Updater.k(updaterComposer2, companion2.a());
            Updater.m(updaterComposer2, modifierMaterializeModifier2, companion2.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            String text = item.getOutline().getText();
            // A missing outline text shows an empty title instead of passing null to the text
            // composable.
            String title = text == null ? "" : text;
            int overflow = TextOverflow.Companion.c();
            TextStyle titleStyle = materialTheme.getTypography(composerStartRestartGroup, themeStable).E();
            CommonTextKt.CommonText(title, companion, materialTheme.getColorScheme(composerStartRestartGroup, themeStable).v0(), null, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null, titleStyle, composerStartRestartGroup, 48, 24960, 110584);
            // The hint's single format argument is OpmlUtil.countItems over this group's children,
            // with its second parameter left at its default. The header and the import button call
            // the same helper over the top-level list.
            String strStringResource2 = StringResources_androidKt.stringResource(R.string.subscribe_opml_import_group_hint, new Object[]{OpmlUtil.countItems$default(item.getChildren(), false, 1, null)}, composerStartRestartGroup, 0);
            TextStyle hintStyle = materialTheme.getTypography(composerStartRestartGroup, themeStable).y();
            CommonTextKt.CommonText(strStringResource2, companion, materialTheme.getColorScheme(composerStartRestartGroup, themeStable).w0(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composerStartRestartGroup, 48, 0, 131064);
            // Closes the text column, so the checkbox that follows lands in the Row.
            composerStartRestartGroup.endNode();
            boolean zIsChecked = item.isChecked();
            // The checkbox lambda is rebuilt when onGroupCheck was reported different (32 inside
            // mask 112) or item is a new instance.
            boolean groupCheckChanged = (dirty & 112) == 32;
            boolean zChanged3 = composerStartRestartGroup.changedInstance(item) | groupCheckChanged;
            Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
            if (zChanged3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                objRememberedValue3 = (Function1<Boolean, Unit>) checked -> notifyGroupCheck(onGroupCheck, item, (boolean) checked);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            // Shows item.isChecked() as read during this composition. A toggle only calls
            // notifyGroupCheck, so the tick changes when the receiver leads to a composition that
            // reads a different isChecked.
            CheckboxKt.Checkbox(zIsChecked, (Function1) objRememberedValue3, null, false, null, null, composerStartRestartGroup, 0, 60);
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and nothing was forced, so the previously emitted row is reused as
            // is.
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        // When the runtime returns a scope, the lambda registered on it re-enters through
        // ItemGroupWrapper with the original arguments and flags, so an invalidation redraws this
        // row alone.
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((scopeComposer, force) -> ItemGroupWrapper(item, onGroupCheck, onChildCheck, changed, scopeComposer, force));
        }
    }

    /**
     * Unboxes the animated Float. It is called from inside the graphics layer block, so the read
     * happens there and not during composition.
     */
    public static final float readFloatState(State<Float> state) {
        return ((Number) state.getValue()).floatValue();
    }

    // Rotates the expand arrow by the animated angle
    public static final Unit applyExpandRotation(State state, GraphicsLayerScope layerScope) {
        // The angle is applied as rotationZ. At 0 the drawable is drawn as is, and at -90 it is
        // turned a quarter turn.
        layerScope.setRotationZ(readFloatState(state));
        return Unit.INSTANCE;
    }

    /**
     * Passes the expanded flag boxed as the Boolean argument. Because it is read when the click
     * happens, a remembered lambda still sends the current value.
     */
    public static final Unit invokeWithExpanded(Function2 onChildCheck, OpmlItem item) {
        onChildCheck.invoke(item, Boolean.valueOf(item.isExpanded()));
        return Unit.INSTANCE;
    }

    /**
     * Forwards the group checkbox value unchanged, together with the group item.
     */
    public static final Unit notifyGroupCheck(Function2 onGroupCheck, OpmlItem item, boolean checked) {
        onGroupCheck.invoke(item, checked);
        return Unit.INSTANCE;
    }

    /**
     * Draws the strip above the list: a hint whose format argument is the count of top-level
     * items, and a checkbox showing state.isChecked(). A null state is accepted; the checkbox is
     * then unchecked, and the count is whatever NumberUtil.orZero returns for null.
     */
    @Composable
    public static final void ItemHeader(OpmlImportState state, Function2<? super OpmlItem, ? super Boolean, Unit> onCheck, Composer composer, int changed) {
        int i2 = changed;
        Composer composerStartRestartGroup = composer.startRestartGroup(-542278372);
        // state takes the first slot (4 for different, 2 for same) and onCheck the second (32 or
        // 16), each checked only when the caller left that slot empty.
        if ((changed & 6) == 0) {
            i2 = (composerStartRestartGroup.changedInstance(state) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onCheck) ? 32 : 16;
        }
        // 18 is 2 + 16, the "same" values for state and onCheck. The header is skipped only when
        // both matched and the force bit 1 is clear.
        if (composerStartRestartGroup.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-542278372, i2, -1, "com.renvavel.feedme.ui.subscription.ItemHeader (ImportOpmlComposable.kt:208)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierHeight = SizeKt.i(PaddingKt.s(companion, Dp.g(16.0F), 0.0F, 2, null), Dp.g(48.0F));
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            Modifier modifierPadding = PaddingKt.u(BackgroundKt.c(modifierHeight, materialTheme.getColorScheme(composerStartRestartGroup, themeStable).C0(), RoundedCornerShapeKt.j(Dp.g(12.0F), Dp.g(12.0F), 0.0F, 0.0F, 12, null)),
                    Dp.g(16.0F), 0.0F, 0.0F, 0.0F, 14, null);
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composerStartRestartGroup, 48);
            int iHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierPadding);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the header's Row node; the single endNode after the checkbox closes it.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterComposer = Updater.d(composerStartRestartGroup);
            Updater.m(updaterComposer, measurePolicyRowMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.m(updaterComposer, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Updater.m(updaterComposer, iHashCode, companion2.getSetCompositeKeyHash());
            Updater.k(updaterComposer, companion2.a());
            Updater.m(updaterComposer, modifierMaterializeModifier, companion2.getSetModifier());
            // Weight 1 lets the hint take the row's free width, so the checkbox sits at the end of
            // the header.
            Modifier modifierPadding3 = PaddingKt.s(RowScope.weight$default(RowScopeInstance.INSTANCE, companion, 1.0F, false, 2, null), 0.0F, Dp.g(8.0F), 1, null);
            List<OpmlItem> list;
            Integer integer;
            // A null state or a null children list skips countItems and leaves the count null for
            // NumberUtil.orZero.
            if (state != null && (list = state.getChildren()) != null) {
                integer = OpmlUtil.countItems$default(list, false, 1, null);
            } else {
                integer = null;
            }
            String strStringResource = StringResources_androidKt.stringResource(R.string.subscribe_opml_import_hint, new Object[]{NumberUtil.orZero(integer)}, composerStartRestartGroup, 0);
            int overflow = TextOverflow.Companion.c();
            TextStyle hintStyle = materialTheme.getTypography(composerStartRestartGroup, themeStable).y();
            CommonTextKt.CommonText(strStringResource, modifierPadding3, materialTheme.getColorScheme(composerStartRestartGroup, themeStable).w0(), null, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null, hintStyle, composerStartRestartGroup, 0, 24960, 110584);
            // A null state shows an unchecked header box.
            boolean zIsChecked = state != null ? state.isChecked() : false;
            // The lambda captures only onCheck, so it is keyed only on onCheck's slot (32 inside
            // mask 112). A new state instance reuses the same lambda.
            int checkChanged = (i2 & 112) == 32 ? 1 : 0;
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (checkChanged != 0 || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function1<Boolean, Unit>) checked -> notifyHeaderCheck(onCheck, (boolean) checked);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            // As with the rows, the box shows the read value, and a toggle only calls
            // notifyHeaderCheck.
            CheckboxKt.Checkbox(zIsChecked, (Function1) objRememberedValue, null, false, null, null, composerStartRestartGroup, 0, 60);
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Restart entry for the header, with the same state, callback and original flags.
            scopeUpdateScopeEndRestartGroup.updateScope((scopeComposer, force) -> ItemHeaderWrapper(state, onCheck, changed, scopeComposer, force));
        }
    }

    public static final Unit notifyHeaderCheck(Function2 onCheck, boolean checked) {
        // The header is the only caller here that passes a null item. NormalView hands
        // onGroupCheck in as onCheck, so the header, the group rows and every ItemChild row all
        // report to that one callback.
        onCheck.invoke(null, Boolean.valueOf(checked));
        return Unit.INSTANCE;
    }

    /**
     * Lays out the successful import view as a full-size Column: ItemHeader on top, a LazyColumn
     * with the top-level items, and the import button at the bottom. opmlImportState may be null,
     * and each read of it in this method checks for null first.
     */
    @Composable
    public static final void NormalView(OpmlImportState opmlImportState, Function2<? super OpmlItem, ? super Boolean, Unit> onGroupCheck,
            Function2<? super OpmlItem, ? super Boolean, Unit> onChildCheck, Function0<Unit> onImport, Composer composer, int changed) {
        int i2 = changed;
        Composer composerStartRestartGroup = composer.startRestartGroup(-674342558);
        // Four argument slots in order: state (4/2), onGroupCheck (32/16), onChildCheck (256/128)
        // and onImport (2048/1024).
        if ((changed & 6) == 0) {
            i2 = (composerStartRestartGroup.changedInstance(opmlImportState) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onGroupCheck) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onChildCheck) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onImport) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, the four "same" values. The view is skipped only when all
        // four matched and the call was not forced.
        if (composerStartRestartGroup.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-674342558, i2, -1, "com.renvavel.feedme.ui.subscription.NormalView (ImportOpmlComposable.kt:81)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierFillMaxSize = SizeKt.fillMaxSize$default(companion, 0.0F, 1, null);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerStartRestartGroup, 0);
            int iHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierFillMaxSize);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the outer Column node; the endNode after the button closes it.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterComposer = Updater.d(composerStartRestartGroup);
            Updater.m(updaterComposer, columnMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.m(updaterComposer, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Updater.m(updaterComposer, iHashCode, companion2.getSetCompositeKeyHash());
            Updater.k(updaterComposer, companion2.a());
            Updater.m(updaterComposer, modifierMaterializeModifier, companion2.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // i2 & 126 keeps the slots for the first two arguments (masks 14 and 112). These line
            // up with ItemHeader's state and onCheck, so the header can reuse that knowledge
            // instead of comparing again.
            ItemHeader(opmlImportState, onGroupCheck, composerStartRestartGroup, i2 & 126);
            // Weight 1 in the Column gives the list all height left after the header and the
            // button. A long list therefore scrolls inside that space and does not push the button
            // off screen.
            Modifier modifierPadding = PaddingKt.s(ColumnScope.weight$default(columnScopeInstance, SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null), 1.0F, false, 2, null), Dp.g(16.0F), 0.0F, 2, null);
            long listBackground = MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable).M0();
            float bottomCorner = Dp.g(12.0F);
            // Rounds the list background's bottom corners with a 12 dp corner size.
            Modifier modifierBackground = BackgroundKt.c(modifierPadding, listBackground, RoundedCornerShapeKt.j(0.0F, 0.0F, Dp.g(12.0F), bottomCorner, 3, null));
            // The content lambda is rebuilt when onGroupCheck (32) or onChildCheck (256) was
            // reported different, or the state is a new instance. The LazyColumn then reruns
            // addItems with the new captures.
            boolean zChanged = (i2 & 112) == 32 | composerStartRestartGroup.changedInstance(opmlImportState) | (i2 & 896) == 256;
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function1<LazyListScope, Unit>) lazyListScope -> addItems(opmlImportState, onGroupCheck, onChildCheck, lazyListScope);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            LazyDslKt.LazyColumn(modifierBackground, null, null, false, null, null, null, false, null, (Function1) objRememberedValue, composerStartRestartGroup, 0, 510);
            Modifier modifierButton = PaddingKt.q(SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null), Dp.g(16.0F));
            List<OpmlItem> list;
            Integer integer;
            // countItems with true decides both the enabled flag here and the number in
            // ImportButton's label. Example: a result of 3 enables the button, and a result of 0
            // leaves it disabled.
            if (opmlImportState != null && (list = opmlImportState.getChildren()) != null) {
                integer = OpmlUtil.countItems(list, true);
            } else {
                integer = null;
            }
            // i2 >> 9 & 14 moves onImport's slot into Button's first slot. 2048 >> 9 is 4
            // ("different") and 1024 >> 9 is 2 ("same"), so Button's onClick check can reuse this
            // view's comparison.
            ButtonKt.Button(onImport, modifierButton, NumberUtil.orZero(integer) > 0, null, null, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(999714236, true,
                    (Function3<RowScope, Composer, Integer, Unit>) (rowScope, buttonComposer, buttonChanged) -> ImportButton(opmlImportState, rowScope, buttonComposer, (int) buttonChanged), composerStartRestartGroup, 54), composerStartRestartGroup,
                    i2 >> 9 & 14 | 805306416, 504);
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((scopeComposer, force) -> NormalViewWrapper(opmlImportState, onGroupCheck, onChildCheck, onImport, changed, scopeComposer, force));
        }
    }

    /**
     * Declares the lazy list content with one entry per top-level child. Each entry runs
     * ItemScopeContent with the same captured state and callbacks plus its own index. When the
     * state or its list is null, the count is NumberUtil.orZero(null) instead of a list size.
     */
    public static final Unit addItems(OpmlImportState opmlImportState, Function2 onGroupCheck, Function2 onChildCheck, LazyListScope lazyListScope) {
        List<OpmlItem> list;
        Integer integer;
        if (opmlImportState != null && (list = opmlImportState.getChildren()) != null) {
            integer = list.size();
        } else {
            integer = null;
        }
        // No key or content type is given, so entries are identified by position. Inserting or
        // removing a top-level item shifts which entry keeps which remembered values, such as the
        // arrow animation.
        LazyListScope.items$default(lazyListScope, NumberUtil.orZero(integer), null, null,
                ComposableLambdaKt.composableLambdaInstance(166698574, true,
                (Function4<LazyItemScope, Integer, Composer, Integer, Unit>) (itemScope, index, itemComposer, itemChanged) -> ItemScopeContent(opmlImportState, onGroupCheck, onChildCheck, itemScope, (int) index, itemComposer,
                (int) itemChanged)), 6, null);
        return Unit.INSTANCE;
    }

    /**
     * Draws the top-level entry at the given index. An item with a non-empty children list becomes
     * an ItemGroup followed by a column that holds one ItemChild per child while expanded; any
     * other item becomes a single ItemChild.
     */
    @Composable
    public static final Unit ItemScopeContent(OpmlImportState opmlImportState, Function2 onGroupCheck, Function2 onChildCheck, LazyItemScope items, int i2, Composer composer, int i3) {
        // Only the index is compared. The state and the callbacks are captures of the lambda built
        // in addItems, which NormalView rebuilds when they change.
        if ((i3 & 48) == 0) {
            i3 |= composer.changed(i2) ? 32 : 16;
        }
        if (composer.shouldExecute((i3 & 145) != 144, i3 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(166698574, i3, -1, "com.renvavel.feedme.ui.subscription.NormalView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ImportOpmlComposable.kt:95)");
            }
            // The index comes from addItems, which sized the list from this same children list.
            // get therefore stays in range as long as that list is unchanged between the two
            // reads.
            OpmlItem opmlItem = (OpmlItem) (opmlImportState != null ? opmlImportState.getChildren() : null).get(i2);
            Collection children = opmlItem.getChildren();
            // A null or empty children list takes the leaf branch, so an item without children is
            // drawn as an ItemChild row with its title and URL.
            if (children != null && !children.isEmpty()) {
                // Each branch opens a replace group with its own key. An entry that switches
                // between group and leaf drops the other branch's slots instead of reusing them.
                composer.startReplaceGroup(1135223407);
                // Changed flags of 0 make ItemGroup compare its own arguments.
                ItemGroup(opmlItem, onGroupCheck, onChildCheck, composer, 0);
                // animateContentSize animates the column's height when child rows appear or vanish
                // as isExpanded flips.
                Modifier modifierAnimateContentSize = AnimationModifierKt.animateContentSize$default(Modifier.Companion, null, null, 3, null);
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int iHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, modifierAnimateContentSize);
                ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor = companion.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                // Opens the children column node; the first endNode below closes it before the
                // group branch ends.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Composer updaterComposer = Updater.d(composer);
                Updater.m(updaterComposer, columnMeasurePolicy, companion.getSetMeasurePolicy());
                Updater.m(updaterComposer, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
                Updater.m(updaterComposer, iHashCode, companion.getSetCompositeKeyHash());
                Updater.k(updaterComposer, companion.a());
                Updater.m(updaterComposer, modifierMaterializeModifier, companion.getSetModifier());
                ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                // The collapsed branch still opens and closes an empty group under a different
                // key. Toggling isExpanded therefore swaps one group for another, and the column's
                // slot layout stays balanced.
                if (opmlItem.isExpanded()) {
                    composer.startReplaceGroup(-28324115);
                    Iterator<OpmlItem> it = opmlItem.getChildren().iterator();
                    while (it.hasNext()) {
                        // Child rows get onGroupCheck, the same callback as the group checkbox. In
                        // this method, onChildCheck is reached only through ItemGroup's arrow.
                        ItemChild(it.next(), onGroupCheck, composer, 0);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-28138642);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1135134251);
                // A leaf at top level also reports through onGroupCheck.
                ItemChild(opmlItem, onGroupCheck, composer, 0);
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
     * Body of the import button: one text from the subscribe_opml_import_button string, formatted
     * with the count of OpmlUtil.countItems(children, true).
     */
    @Composable
    public static final Unit ImportButton(OpmlImportState opmlImportState, RowScope rowScope, Composer composer, int i2) {
        // No argument is compared here; 16 and the force bit 1 come from the caller's flags alone.
        if (composer.shouldExecute((i2 & 17) != 16, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(999714236, i2, -1, "com.renvavel.feedme.ui.subscription.NormalView.<anonymous>.<anonymous> (ImportOpmlComposable.kt:117)");
            }
            // The count is computed again from the captured state. It matches NormalView's enabled
            // test as long as the list has not changed between the two reads.
            List<OpmlItem> list;
            Integer integer;
            if (opmlImportState != null && (list = opmlImportState.getChildren()) != null) {
                integer = OpmlUtil.countItems(list, true);
            } else {
                integer = null;
            }
            CommonTextKt.CommonText(StringResources_androidKt.stringResource(R.string.subscribe_opml_import_button, new Object[]{NumberUtil.orZero(integer)}, composer, 0), null, 0L, null, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Restart entry points used when a composable's scope is recomposed
    public static Unit ImportOpmlComposableWrapper(StateFlow stateFlow, Function2 function2, Function2 function22, Function0 function0, Function0 function02, int changed, Composer composer, int force) {
        // changed | 1 sets the lowest bit, which each composable passes to shouldExecute as its
        // second argument, so the restarted call runs even when its arguments match.
        // updateChangedFlags handles the rest of the stored flags before re-entry.
        ImportOpmlComposable(stateFlow, function2, function22, function0, function02, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit ItemChildWrapper(OpmlItem opmlItem, Function2 function2, int changed, Composer composer, int force) {
        // Re-enters ItemChild with the item and the callback captured when its scope was
        // registered.
        ItemChild(opmlItem, function2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit ItemGroupWrapper(OpmlItem opmlItem, Function2 function2, Function2 function22, int changed, Composer composer, int force) {
        // Re-enters ItemGroup with its item and both callbacks captured at registration.
        ItemGroup(opmlItem, function2, function22, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Preview body, run inside the app theme. It builds four no-op callbacks and shows
     * ImportOpmlComposable over the preview's flow.
     */
    public static Unit ImportOpmlSuccessContent(MutableStateFlow stateFlow, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1567143121, changed, -1, "com.renvavel.feedme.ui.subscription.ImportOpmlComposableSuccessPreview.<anonymous> (ImportOpmlComposable.kt:291)");
            }
            // Each callback is remembered without keys, so it is created on the first composition
            // only. The same instances are passed later, and ImportOpmlComposable's
            // changedInstance checks report them as unchanged.
            Object objRememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (objRememberedValue == companion.getEmpty()) {
                objRememberedValue = (Function2<OpmlItem, Boolean, Unit>) (opmlItem, checked) -> ignoreGroupCheck(opmlItem, (boolean) checked);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function2 function2 = (Function2) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == companion.getEmpty()) {
                objRememberedValue2 = (Function2<OpmlItem, Boolean, Unit>) (opmlItem, checked) -> ignoreChildCheck(opmlItem, (boolean) checked);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function2 function22 = (Function2) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == companion.getEmpty()) {
                objRememberedValue3 = (Function0<Unit>) () -> ignoreImport();
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function0 function0 = (Function0) objRememberedValue3;
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == companion.getEmpty()) {
                objRememberedValue4 = (Function0<Unit>) () -> ignoreCancel();
                composer.updateRememberedValue(objRememberedValue4);
            }
            // The no-op import and cancel lambdas fill the last two callback slots; the title
            // bar's back action and the button therefore do nothing in the preview.
            ImportOpmlComposable(stateFlow, function2, function22, function0, (Function0) objRememberedValue4, composer, 28080);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit ItemHeaderWrapper(OpmlImportState opmlImportState, Function2 function2, int changed, Composer composer, int force) {
        // Re-enters ItemHeader with the captured state and callback.
        ItemHeader(opmlImportState, function2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit NormalViewWrapper(OpmlImportState opmlImportState, Function2 function2, Function2 function22, Function0 function0, int changed, Composer composer, int force) {
        // Re-enters NormalView with the captured state and all three callbacks.
        NormalView(opmlImportState, function2, function22, function0, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit ImportOpmlSuccessPreviewWrapper(int changed, Composer composer, int force) {
        // Re-enters the preview, which has no arguments of its own.
        ImportOpmlComposableSuccessPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Top-level screen. It collects stateFlow into composition state, shows a title bar whose back
     * action is onCancel, and draws NormalView only for a LoadSuccess. Any other LoadState goes to
     * LoadStateContent. onGroupCheck, onChildCheck and onImport pass through unchanged to
     * NormalView.
     */
    @Composable
    public static final void ImportOpmlComposable(StateFlow<? extends LoadState<OpmlImportState>> stateFlow, Function2<? super OpmlItem, ? super Boolean, Unit> onGroupCheck,
            Function2<? super OpmlItem, ? super Boolean, Unit> onChildCheck, Function0<Unit> onImport, Function0<Unit> onCancel, Composer composer, int changed) {
        int i2 = changed;
        Composer composerStartRestartGroup = composer.startRestartGroup(-865449765);
        // Five slots in order: stateFlow (4/2), onGroupCheck (32/16), onChildCheck (256/128),
        // onImport (2048/1024) and onCancel (16384/8192).
        if ((changed & 6) == 0) {
            i2 = (composerStartRestartGroup.changedInstance(stateFlow) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onGroupCheck) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onChildCheck) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onImport) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onCancel) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192. The screen is skipped only when all five arguments
        // matched and the call was not forced.
        if (composerStartRestartGroup.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-865449765, i2, -1, "com.renvavel.feedme.ui.subscription.ImportOpmlComposable (ImportOpmlComposable.kt:54)");
            }
            // collectAsState keeps the latest emitted LoadState in a State that this body reads,
            // so each new emission recomposes the screen. i2 & 14 passes on the stateFlow slot.
            State stateCollectAsState = SnapshotStateKt.collectAsState(stateFlow, null, composerStartRestartGroup, i2 & 14, 1);
            // Fills the screen with the theme background, then applies safeDrawingPadding so the
            // content avoids system bars and display cutouts.
            Modifier modifierSafeDrawing = WindowInsetsPadding_androidKt.safeDrawingPadding(BackgroundKt.d(SizeKt.fillMaxSize$default(Modifier.Companion, 0.0F, 1, null), MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable).g(), null, 2, null));
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerStartRestartGroup, 0);
            int iHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierSafeDrawing);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the screen's Column node; the endNode after the state branch closes it.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterComposer = Updater.d(composerStartRestartGroup);
            Updater.m(updaterComposer, columnMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.m(updaterComposer, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Updater.m(updaterComposer, iHashCode, companion.getSetCompositeKeyHash());
            Updater.k(updaterComposer, companion.a());
            Updater.m(updaterComposer, modifierMaterializeModifier, companion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // i2 >> 6 & 896 moves onCancel's slot into TitleBar's third slot. For example, 16384
            // >> 6 is 256, the "different" value inside mask 896.
            TitleBarKt.TitleBar(StringResources_androidKt.stringResource(R.string.subscribe_opml_import, composerStartRestartGroup, 0), true, onCancel, composerStartRestartGroup, i2 >> 6 & 896 | 48, 0);
            // Only a LoadSuccess instance takes this branch; every other LoadState, whatever its
            // type, falls through to LoadStateContent.
            if ((LoadState) stateCollectAsState.getValue() instanceof LoadSuccess) {
                composerStartRestartGroup.startReplaceGroup(-956245673);
                // The data is cast to OpmlImportState and may be null, which NormalView accepts.
                // i2 & 8176 keeps the slots of onGroupCheck, onChildCheck and onImport (112 + 896
                // + 7168) but drops the stateFlow slot, because NormalView's first argument is the
                // unwrapped data.
                NormalView((OpmlImportState) ((LoadState) stateCollectAsState.getValue()).getData(), onGroupCheck, onChildCheck, onImport, composerStartRestartGroup, i2 & 8176);
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceGroup(-956123719);
                // LoadStateContent gets the whole LoadState and changed flags of 0.
                LoadStateContentKt.LoadStateContent((LoadState) stateCollectAsState.getValue(), composerStartRestartGroup, 0);
                composerStartRestartGroup.endReplaceGroup();
            }
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Restart entry that re-runs the whole screen with the same flow and callbacks.
            scopeUpdateScopeEndRestartGroup.updateScope((scopeComposer, force) -> ImportOpmlComposableWrapper(stateFlow, onGroupCheck, onChildCheck, onImport, onCancel, changed, scopeComposer, force));
        }
    }

    /**
     * Design-time preview. It fills a MutableStateFlow with a LoadSuccess holding two groups of
     * two child items each, then shows the screen inside FmAppTheme through
     * ImportOpmlSuccessContent.
     */
    @PreviewAnnotation
    @Composable
    public static final void ImportOpmlComposableSuccessPreview(Composer composer, int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-453843405);
        // With no arguments, changed of 0 and a clear force bit skip the body, and any other value
        // runs it.
        if (composerStartRestartGroup.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-453843405, changed, -1, "com.renvavel.feedme.ui.subscription.ImportOpmlComposableSuccessPreview (ImportOpmlComposable.kt:235)");
            }
            // Each child outline carries a URL string, so the second text line of ItemChild is
            // filled. One child has a long title, which exercises the overflow setting passed to
            // the title text.
            MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new LoadSuccess<>(new OpmlImportState(false,
                    CollectionsKt.listOf(new OpmlItem[]{new OpmlItem(new Opml.Outline(null, "this is category", null, null, null, null, 61, null),
                    CollectionsKt.listOf(new OpmlItem[]{new OpmlItem(new Opml.Outline(null,
                    "this is a very long111 long long long long long long long long long feed name", null,
                    "https://baidu.com", null, null, 53, null), null, false, false, 10, null),
                    new OpmlItem(new Opml.Outline(null, "title", null, "https://baidu.com", null, null, 53, null), null,
                    false, false, 10, null)}), false, true),
                    new OpmlItem(new Opml.Outline(null, "title", null, null, null, null, 61, null),
                    CollectionsKt.listOf(new OpmlItem[]{new OpmlItem(new Opml.Outline(null, "title", null, "https://baidu.com", null, null, 53,
                    null), null, false, false, 10, null),
                    new OpmlItem(new Opml.Outline(null, "title", null, "https://baidu.com", null, null, 53, null), null,
                    false, false, 10, null)}), false, true)}), 1, null)));
            // rememberComposableLambda keeps one lambda object across recompositions and updates
            // its capture, here the flow built just above.
            FmAppThemeKt.FmAppTheme(false, 0,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1567143121, true, (Function2<Composer, Integer, Unit>) (themeComposer, themeChanged) -> ImportOpmlSuccessContent(stateFlow, themeComposer, themeChanged),
                    composerStartRestartGroup, 54), composerStartRestartGroup, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Restart entry for the preview.
            scopeUpdateScopeEndRestartGroup.updateScope((scopeComposer, force) -> ImportOpmlSuccessPreviewWrapper(changed, scopeComposer, force));
        }
    }

    /**
     * The no-op callbacks are used only by ImportOpmlSuccessContent, so the preview's checkboxes,
     * button and back action have something to call.
     */
    public static final Unit ignoreGroupCheck(OpmlItem opmlItem, boolean z) {
        return Unit.INSTANCE;
    }

    /**
     * Ignores a child toggle.
     */
    public static final Unit ignoreChildCheck(OpmlItem opmlItem, boolean z) {
        return Unit.INSTANCE;
    }

    /**
     * Ignores the import button.
     */
    public static final Unit ignoreImport() {
        return Unit.INSTANCE;
    }

    /**
     * Ignores the back action.
     */
    public static final Unit ignoreCancel() {
        return Unit.INSTANCE;
    }

    /**
     * Draws one feed row: a text column with the outline's text and its xmlUrl, each shown as an
     * empty string when null, followed by a checkbox whose toggle calls onCheck(item, checked). It
     * serves both children inside an expanded group and top-level items without children.
     */
    @Composable
    public static final void ItemChild(OpmlItem item, Function2<? super OpmlItem, ? super Boolean, Unit> onCheck, Composer composer, int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-387372354);
        int i2;
        // item takes the first slot (4/2) and onCheck the second (32/16), each checked only when
        // the caller left that slot empty.
        if ((changed & 6) == 0) {
            i2 = changed | (composerStartRestartGroup.changedInstance(item) ? 4 : 2);
        } else {
            i2 = changed;
        }
        if ((changed & 48) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onCheck) ? 32 : 16;
        }
        // 18 is 2 + 16, so the row is skipped only when item and onCheck both matched and the call
        // was not forced.
        if (composerStartRestartGroup.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-387372354, i2, -1, "com.renvavel.feedme.ui.subscription.ItemChild (ImportOpmlComposable.kt:176)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierPadding = PaddingKt.u(companion, Dp.g(48.0F), 0.0F, 0.0F, 0.0F, 14, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical vertical = alignment.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), vertical, composerStartRestartGroup, 48);
            int iHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierPadding);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the row's outer node; the last endNode, after the checkbox, closes it.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterComposer = Updater.d(composerStartRestartGroup);
            Updater.m(updaterComposer, measurePolicyRowMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.m(updaterComposer, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Updater.m(updaterComposer, iHashCode, companion2.getSetCompositeKeyHash());
            Updater.k(updaterComposer, companion2.a());
            Updater.m(updaterComposer, modifierMaterializeModifier, companion2.getSetModifier());
            // Weight 1 gives the text column the width left beside the checkbox.
            Modifier modifierPadding2 = PaddingKt.s(RowScope.weight$default(RowScopeInstance.INSTANCE, companion, 1.0F, false, 2, null), 0.0F, Dp.g(8.0F), 1, null);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composerStartRestartGroup, 0);
            int iHashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier2 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierPadding2);
            Function0<ComposeUiNode> constructor2 = companion2.getConstructor();
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the nested text column; the first endNode below closes it.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor2);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterComposer2 = Updater.d(composerStartRestartGroup);
            Updater.m(updaterComposer2, columnMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.m(updaterComposer2, currentCompositionLocalMap2, companion2.getSetResolvedCompositionLocals());
            Updater.m(updaterComposer2, iHashCode2, companion2.getSetCompositeKeyHash());
            Updater.k(updaterComposer2, companion2.a());
            Updater.m(updaterComposer2, modifierMaterializeModifier2, companion2.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            String text = item.getOutline().getText();
            // A null outline text becomes an empty title.
            String title = text == null ? "" : text;
            int overflow = TextOverflow.Companion.c();
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextStyle titleStyle = materialTheme.getTypography(composerStartRestartGroup, themeStable).E();
            CommonTextKt.CommonText(title, companion, materialTheme.getColorScheme(composerStartRestartGroup, themeStable).v0(), null, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null, titleStyle,
                    composerStartRestartGroup, 48, 24960, 110584);
            String xmlUrl = item.getOutline().getXmlUrl();
            // A null xmlUrl becomes an empty second line, so an outline without a feed URL still
            // renders.
            String url = xmlUrl == null ? "" : xmlUrl;
            TextStyle urlStyle = materialTheme.getTypography(composerStartRestartGroup, themeStable).y();
            CommonTextKt.CommonText(url, companion, materialTheme.getColorScheme(composerStartRestartGroup, themeStable).w0(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, urlStyle,
                    composerStartRestartGroup, 48, 0, 131064);
            // Closes the text column so the checkbox becomes the Row's next child.
            composerStartRestartGroup.endNode();
            boolean zIsChecked = item.isChecked();
            // The lambda is rebuilt when onCheck was reported different (32 inside mask 112) or
            // item is a new instance.
            boolean checkChanged = (i2 & 112) == 32;
            boolean zChanged = composerStartRestartGroup.changedInstance(item) | checkChanged;
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function1<Boolean, Unit>) checked -> notifyChildCheck(onCheck, item, (boolean) checked);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            // The box shows isChecked as read now. A toggle only calls notifyChildCheck, which
            // leaves the item itself untouched.
            CheckboxKt.Checkbox(zIsChecked, (Function1) objRememberedValue, null, false, null, null, composerStartRestartGroup, 0, 60);
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        // Restart entry that redraws this row alone, through ItemChildWrapper.
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((scopeComposer, force) -> ItemChildWrapper(item, onCheck, changed, scopeComposer, force));
        }
    }
}
