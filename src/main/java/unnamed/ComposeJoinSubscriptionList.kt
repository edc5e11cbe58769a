/*
 * Join names of the subscription screen's Compose files: the Kotlin forms of its Java panes
 * (SubscriptionListPaneKt, ImportOpmlComposableKt), the sort dialog's frame, and the names those
 * Java panes call. Conventions: unnamed/ComposeJoin.kt and unnamed/ComposeJoinObf.kt.
 */
@file:Suppress("unused", "UNCHECKED_CAST", "FunctionName")

package unnamed

import androidx.compose.animation.core.AnimationSpec as RAnimationSpec
import androidx.compose.animation.core.animateFloatAsState as rAnimateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn as RLazyColumn
import androidx.compose.foundation.lazy.LazyItemScope as RLazyItemScope
import androidx.compose.foundation.lazy.LazyListScope as RLazyListScope
import androidx.compose.material.icons.Icons as RIcons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Checkbox as RCheckbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon as RIcon
import androidx.compose.material3.IconButton as RIconButton
import androidx.compose.runtime.State as RState
import androidx.compose.ui.graphics.ColorFilter as RColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope as RGraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer as rGraphicsLayer
import com.renvavel.utils.NumberUtils
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme as RMaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment as RAlignment
import androidx.compose.ui.Modifier as RModifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renvavel.feedme.R
import com.renvavel.feedme.bo.CategoryNode
import com.renvavel.feedme.menu.BaseAction
import com.renvavel.feedme.ui.subscription.SubscriptionListViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The subscription list (SubscriptionListPaneKt.subscriptionListPane): the actions in the top bar,
 * the tree of categories and feeds, or, with none, the import and subscribe buttons.
 */
@Composable
fun subscriptionListPane(
    viewModel: SubscriptionListViewModel,
    mainActions: List<BaseAction>,
    subActions: List<BaseAction>,
    currentAction: BaseAction?,
    listMode: ArticleListMode,
    isTablet: Boolean,
    onMenuClicked: () -> kotlin.Unit,
    onCategoryChanged: (CategoryNode?) -> kotlin.Unit,
    onImport: () -> kotlin.Unit,
    onSubscribe: () -> kotlin.Unit,
    onExport: () -> kotlin.Unit,
    onAction: () -> kotlin.Unit,
) {
    // The pane keeps its rows' open states by position from its first draw of a tree: a tree with
    // other top-level entries (an OPML import into it) is drawn anew, so its categories show.
    val entries = viewModel.treeState.collectAsState().value.data?.tree?.rootNode?.children?.map { it.id }
    // The key is the list of top-level ids, compared with equals. A redraw with the same ids, for
    // example [1, 2] again, keeps the pane's remembered state. A change from [1, 2] to [1, 2, 3]
    // discards the whole keyed composition and starts a new one. The same happens between null (no
    // tree data yet) and a list.
    key(entries) {
        // Each Kotlin callback is wrapped in a lambda that calls it and then yields qnv.a, the
        // form of lambda the pane's parameters take. The three trailing ints are passed as 0.
        SubscriptionListPaneKt.subscriptionListPane(
            viewModel, mainActions, subActions, currentAction, listMode, isTablet,
            { onMenuClicked(); qnv.a }, { onCategoryChanged(it); qnv.a },
            { onImport(); qnv.a }, { onSubscribe(); qnv.a }, { onExport(); qnv.a }, { onAction(); qnv.a },
            Composer(currentComposer).obf(), 0, 0, 0,
        )
    }
}

/**
 * The OPML import dialog's body (ImportOpmlComposableKt.ImportOpmlComposable): the file's outlines
 * to check (a null item checks all), a group's arrow to open it, and the import button.
 */
@Composable
fun ImportOpmlComposable(
    items: StateFlow<UiState<OpmlImportState>>,
    onItemToggleSelect: (OpmlItem?, Boolean) -> kotlin.Unit,
    onItemSelect: (OpmlItem, Boolean) -> kotlin.Unit,
    onImportClick: () -> kotlin.Unit,
    onDismiss: () -> kotlin.Unit,
) {
    // The toggle lambda passes a null item straight through to onItemToggleSelect. The expand
    // lambda asserts its item with !!, because onItemSelect takes a non-null OpmlItem, so a null
    // item there throws NullPointerException.
    ImportOpmlComposableKt.ImportOpmlComposable(
        items, { item, checked -> onItemToggleSelect(item, checked) }, { item, expanded -> onItemSelect(item!!, expanded) },
        { onImportClick() }, { onDismiss() }, Composer(currentComposer), 0,
    )
}

/**
 * A dialog's frame: the title, the content, and its buttons (the neutral one at the start, back
 * when there is a way back, and the positive one).
 */
@Composable
fun BaseDialogWithButtons(
    title: String?,
    negative: (() -> kotlin.Unit)?,
    positive: () -> kotlin.Unit,
    positiveText: String,
    neutralAction: () -> kotlin.Unit,
    neutralTitle: String?,
    cancelable: Boolean,
    content: @Composable ColumnScope.() -> kotlin.Unit,
) {
    // cancelable is the dialog window's (Dialog's onDismissRequest), outside this frame.
    Surface(shape = RMaterialTheme.shapes.large, color = RMaterialTheme.colorScheme.surface) {
        // The frame adds only 16dp above and below. Content and buttons get their horizontal
        // insets from their own modifiers.
        Column(RModifier.padding(vertical = 16.dp)) {
            if (title != null) {
                // Without a title no text row is drawn, so the content starts right under the 16dp
                // top padding.
                Text(title, style = RMaterialTheme.typography.titleLarge, modifier = RModifier.padding(horizontal = 24.dp, vertical = 8.dp))
            }
            // The content runs in this Column's ColumnScope, so it can use weight and align. It
            // gets no horizontal padding from the frame.
            content()
            // The button row is padded 16dp on each side and centred vertically, so buttons of
            // different heights line up.
            Row(RModifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = RAlignment.CenterVertically) {
                if (neutralTitle != null) {
                    // The neutral button appears only when neutralTitle is non-null. Without it,
                    // neutralAction is never wired to anything.
                    TextButton(onClick = neutralAction) { Text(neutralTitle) }
                }
                // The weighted spacer takes all the room left over. That keeps the neutral button
                // at the start and the back and positive buttons at the end, even when there is no
                // neutral button.
                Spacer(RModifier.weight(1f))
                // A null negative means no back button. When it is shown, its label is always
                // common_back, whatever the callback does.
                if (negative != null) {
                    TextButton(onClick = negative) { Text(stringResource(R.string.common_back)) }
                }
                // The positive button is always drawn, to the right of everything else.
                TextButton(onClick = positive) { Text(positiveText) }
            }
        }
    }
}

// --- names of ImportOpmlComposableKt (readable) -----------------------------------------------

/** androidx.compose.animation.AnimationModifierKt: animateContentSize with its default mask. */
object AnimationModifierKt {
    /**
     * The arguments go to dh0.d as they are, with mask and marker unchanged. animationSpec is cast
     * to ah0<*>?, so null passes, but any other type throws ClassCastException here.
     */
    @JvmStatic
    fun `animateContentSize$default`(modifier: Modifier, animationSpec: Any?, finishedListener: kotlin.jvm.functions.Function2<*, *, *>?,
                                     mask: Int, marker: Any?): Modifier =
        dh0.d(modifier.obf(), animationSpec as ah0<*>?, finishedListener, mask, marker)
}

/** animateFloatAsState with the compiler's default mask, for AnimateAsStateKt and xe0.g. */
internal fun animateFloat(target: Float, animationSpec: Any?, visibilityThreshold: Float, label: String?,
                         finishedListener: kotlin.jvm.functions.Function1<*, *>?, composer: Composer, mask: Int): RState<Float> {
    // state is assigned only inside the compose block. If that block has not run by the return,
    // reading state throws UninitializedPropertyAccessException.
    lateinit var state: RState<Float>
    composer.compose {
        // Mask bits pick defaults: 2 the spec, 4 the threshold, 8 the label, 16 the listener. With
        // mask 30 (2+4+8+16) only target is used, giving spring(), 0.01f, "FloatAnimation" and no
        // listener. A null spec, label or listener also falls back. The listener's own result is
        // discarded.
        state = rAnimateFloatAsState(
            target,
            if (mask.on(2) || animationSpec == null) spring() else unwrap(animationSpec) as RAnimationSpec<Float>,
            if (mask.on(4)) 0.01f else visibilityThreshold,
            if (mask.on(8) || label == null) "FloatAnimation" else label,
            if (mask.on(16) || finishedListener == null) null else { v: Float -> (finishedListener as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(v); kotlin.Unit },
        )
    }
    // The returned State is the library's. Callers see each new animated value through it on
    // recomposition.
    return state
}

/** androidx.compose.material3.CheckboxKt: Checkbox(checked, onCheckedChange) with its default mask (60: the rest left out). */
object CheckboxKt {
    /**
     * Only checked, onCheckedChange, modifier and enabled reach the material3 Checkbox. colors and
     * interactionSource are dropped, so material's defaults apply. With mask 60, bit 4 sends the
     * modifier through orEmpty and bit 8 forces enabled to true.
     */
    @JvmStatic
    fun Checkbox(checked: Boolean, onCheckedChange: kotlin.jvm.functions.Function1<*, *>?, modifier: Modifier?, enabled: Boolean, colors: Any?,
                 interactionSource: Any?, composer: Composer, changed: Int, mask: Int) = composer.compose {
        // A null onCheckedChange stays null, which makes the material3 checkbox display-only.
        RCheckbox(
            checked,
            onCheckedChange?.let { f -> { v: Boolean -> (f as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(v); kotlin.Unit } },
            modifier.orEmpty(mask, 4),
            if (mask.on(8)) true else enabled,
        )
    }
}

/** The app's text (CommonText): material3 Text, as [TextKt.Text]. */
object CommonTextKt {
    /**
     * Every argument, both changed ints and the mask included, is forwarded unchanged. CommonText
     * therefore takes exactly TextKt.Text's defaults.
     */
    @JvmStatic
    fun CommonText(
        text: String, modifier: Modifier?, color: Long, autoSize: Any?, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: Any?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: kotlin.jvm.functions.Function1<Any?, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = TextKt.Text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask)
}

/** A dialog's title bar: the title, and a close button when [showClose]. */
object TitleBarKt {
    @JvmStatic
    fun TitleBar(title: String, showClose: Boolean, onClose: kotlin.jvm.functions.Function0<*>, composer: Composer, changed: Int, mask: Int) =
        composer.compose {
            // The title's weight(1f) gives it only the width left after the close button. A long
            // title wraps instead of pushing the button out of the row.
            Row(RModifier.fillMaxWidth().padding(start = 24.dp, end = 8.dp, top = 8.dp), verticalAlignment = RAlignment.CenterVertically) {
                Text(title, style = RMaterialTheme.typography.titleLarge, modifier = RModifier.weight(1f))
                // With showClose false no button is drawn, so onClose is never called.
                if (showClose) {
                    RIconButton(onClick = { onClose.invoke() }) {
                        // The icon's content description reuses the common_cancel string.
                        RIcon(RIcons.Filled.Close, contentDescription = stringResource(R.string.common_cancel))
                    }
                }
            }
        }
}

/** The view of a state other than loaded (loading, empty, failed): SideEffectViewKt's. */
object LoadStateContentKt {
    /**
     * state is cast to UiState, so a LoadState that is not a UiState throws ClassCastException.
     * changed is passed through.
     */
    @JvmStatic fun LoadStateContent(state: LoadState<*>, composer: Composer, changed: Int) =
        SideEffectViewKt.SideEffectView(state as UiState<*>, composer, changed)
}

/** [LoadStateContentKt] as the subscription list names it. */
object UiStateViewKt {
    /**
     * The state, composer and changed go unchanged to the same SideEffectView that
     * LoadStateContent uses.
     */
    @JvmStatic fun uiStateView(state: UiState<*>, composer: f56, changed: Int) = SideEffectViewKt.SideEffectView(state, composer, changed)
}

/** NumberUtils.orZero under the name the OPML dialog calls. */
object NumberUtil {
    /**
     * Null handling is whatever NumberUtils.orZero does. This only forwards.
     */
    @JvmStatic fun orZero(value: Int?): Int = NumberUtils.orZero(value)
}

/** Counting an OPML file's feeds ([OpmlCounter]) under the name the OPML dialog calls. */
object OpmlUtil {
    /**
     * Which outlines count, and how nested groups are walked, is left to OpmlCounter.count.
     */
    @JvmStatic fun countItems(items: List<OpmlItem>?, checkedOnly: Boolean): Int = OpmlCounter.count(items, checkedOnly)
    /**
     * Mask bit 2 marks checkedOnly as defaulted and forces it to false, so every item counts. Mask
     * 2 gives countItems(items, false), while mask 0 keeps the caller's flag. marker is not read.
     */
    @JvmStatic fun `countItems$default`(items: List<OpmlItem>?, checkedOnly: Boolean, mask: Int, marker: Any?): Int =
        countItems(items, mask and 2 == 0 && checkedOnly)
}

// --- names of SubscriptionListPaneKt (obfuscated) ---------------------------------------------

/** androidx.compose.ui.graphics.GraphicsLayerScope (`D` sets rotationZ). */
class tyc(private val real: RGraphicsLayerScope) {
    /**
     * The value is in degrees and is written straight onto the wrapped library scope.
     */
    fun D(rotationZ: Float) {
        real.rotationZ = rotationZ
    }
}

/** androidx.compose.ui.graphics.GraphicsLayerModifierKt: `c` graphicsLayer(block). */
object ryc {
    /**
     * Each time the layer block runs, the caller's block receives a fresh tyc around that run's
     * GraphicsLayerScope.
     */
    @JvmStatic fun c(modifier: d7j, block: kotlin.jvm.functions.Function1<*, *>): d7j =
        modifier.real.rGraphicsLayer { (block as kotlin.jvm.functions.Function1<tyc, Any?>).invoke(tyc(this)) }.o()
}

/** androidx.compose.foundation.lazy.LazyItemScope. */
class b4g(val real: RLazyItemScope)

/** androidx.compose.ui.graphics.ColorFilter; `eu4.b` is its companion, whose `d` is tint(color) (the callers leave the blend mode out). */
class eu4(val real: RColorFilter) {
    class a internal constructor() {
        companion object {
            /**
             * The companion argument is not read. The color, blend mode, mask and marker go
             * unchanged to ColorFilter.tint$default, and its real filter is rewrapped as an eu4.
             */
            @JvmStatic fun d(companion: a?, color: Long, blendMode: Int, mask: Int, marker: Any?): eu4 =
                eu4(ColorFilter.`tint$default`(ColorFilter, color, blendMode, mask, marker).real)
        }
    }

    companion object {
        /**
         * b is a single a instance made once with eu4's class. Callers pass it as d's first
         * argument.
         */
        @JvmField val b: a = a()
    }
}

/** androidx.compose.ui.graphics.painter.Painter's stability flag (`eel.B`). */
object eel {
    @JvmField val B: Int = 0
}

/** androidx.compose.foundation.ImageKt: `e` Image(painter, ...) with its default mask. */
object c5e {
    /**
     * A non-null eu4 is unwrapped into a ColorFilter around the same library filter, and null
     * stays null. Every other argument reaches ImageKt.image unchanged.
     */
    @JvmStatic
    fun e(painter: Painter, contentDescription: String?, modifier: d7j?, alignment: Alignment?, contentScale: Any?, alpha: Float,
          colorFilter: eu4?, composer: f56, changed: Int, mask: Int) =
        ImageKt.image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter?.let { ColorFilter(it.real) }, composer, changed, mask)
}

/** androidx.compose.material3.ButtonKt: `g` Button, `j` OutlinedButton, with their default masks. */
object cb3 {
    /**
     * Every argument, including changed and mask, is forwarded unchanged, so Button's own default
     * handling applies.
     */
    @JvmStatic
    fun g(onClick: kotlin.jvm.functions.Function0<*>, modifier: d7j?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?,
          border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: Any?, content: kotlin.jvm.functions.Function3<*, *, *, *>,
          composer: f56, changed: Int, mask: Int) =
        ButtonKt.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, mask)

    /**
     * This is the same pass-through as g, but to the outlined button.
     */
    @JvmStatic
    fun j(onClick: kotlin.jvm.functions.Function0<*>, modifier: d7j?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?,
          border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: Any?, content: kotlin.jvm.functions.Function3<*, *, *, *>,
          composer: f56, changed: Int, mask: Int) =
        ButtonKt.outlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, mask)

    /** `k` TextButton (its onClick and content; the others are left to their defaults). */
    @JvmStatic
    fun k(onClick: kotlin.jvm.functions.Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?,
          border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: Any?, content: kotlin.jvm.functions.Function3<*, *, *, *>,
          composer: Composer, changed: Int, mask: Int) = composer.compose {
        // Mask bit 2 sends the modifier through orEmpty. enabled, shape, colors, elevation,
        // border, padding and interactionSource are not forwarded. The content gets a RowScope
        // wrapper, a Composer over the current composer and 0 for changed.
        androidx.compose.material3.TextButton(onClick = { onClick.invoke() }, modifier = modifier.orEmpty(mask, 2)) {
            (content as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(RowScope(this), Composer(currentComposer), 0)
        }
    }
}

/** The divider under the subscription list's header. */
object FmDividerKt {
    /**
     * The divider uses material3's default thickness and colour. The changed argument is not read.
     */
    @JvmStatic fun fmDivider(composer: f56, changed: Int) = composer.compose { HorizontalDivider() }
}

/**
 * The contents the subscription list hands to the library (its ComposableSingletons): the room
 * below the list, the buttons of the empty list (import an OPML file, subscribe) and the empty
 * list's preview.
 */
object SubscriptionListPaneSingletons {
    /**
     * The first and third arguments are ignored. The second must be a Composer, or the cast throws
     * ClassCastException.
     */
    val listFooterContent: (Any?, Any?, Any?) -> Any? = { _, composer, _ ->
        (composer as Composer).compose { Spacer(RModifier.height(80.dp)) }
    }
    /**
     * Whatever the field's name, the text it shows is the OPML import label.
     */
    val retryButtonContent: (Any?, Any?, Any?) -> Any? = { _, composer, _ ->
        (composer as Composer).compose { Text(stringResource(R.string.subscribe_opml_import)) }
    }
    /**
     * The text shown is the subscribe search title.
     */
    val cancelButtonContent: (Any?, Any?, Any?) -> Any? = { _, composer, _ ->
        (composer as Composer).compose { Text(stringResource(R.string.subscribe_search_title)) }
    }
    /**
     * The preview calls noDataView with two callbacks that do nothing and return qnv.a, so tapping
     * its buttons has no effect.
     */
    val noDataViewPreviewContent: okc<f56, Int, qnv> = okc { composer, _ ->
        SubscriptionListPaneKt.noDataView({ qnv.a }, { qnv.a }, composer, 0)
        qnv.a
    }
}
