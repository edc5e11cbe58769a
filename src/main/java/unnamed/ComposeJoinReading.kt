/*
 * Join names of the reading part: the article list's rows (ArticleItemViewKt.java) as the Kotlin
 * list (ArticleListContent) calls them, and the library names the list's files use under the
 * minified build's letters. Conventions: unnamed/ComposeJoin.kt.
 */
@file:Suppress("unused", "FunctionName")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.font.FontFamily as RFontFamily
import androidx.compose.material3.ColorScheme as RColorScheme
import androidx.compose.ui.Modifier as RModifier
import androidx.compose.ui.graphics.Color as RColor
import androidx.compose.ui.text.AnnotatedString as RAnnotatedString
import kotlinx.coroutines.flow.StateFlow

/** ColorScheme's minified getters as the Kotlin list calls them: J0 secondaryContainer, M0 surface, g background. */
fun RColorScheme.J0(): RColor = secondaryContainer
/**
 * Another plain getter like J0: it reads the scheme's colour and adds no theming logic of its own.
 */
fun RColorScheme.M0(): RColor = surface
/**
 * The background colour comes straight from the scheme, so it follows whichever light or dark
 * scheme the caller has in scope.
 */
fun RColorScheme.g(): RColor = background

/** AnnotatedString(text, spanStyles) with the compiler's default mask, as ArticleItemViewKt's preview builds its texts. */
object TextContents {
    /**
     * The text argument becomes the whole annotated string. The other three parameters are there
     * so the call matches the four-argument shape the preview uses.
     */
    @JvmStatic fun of(text: String, spanStyles: Any?, mask: Int, marker: Any?): RAnnotatedString = RAnnotatedString(text)
}

/**
 * The article row (ArticleItemViewKt.BaseLayout, Java): the layout [viewType] of [item], on its
 * feed's colour [feedColor], with pictures when [images]; the switches say which parts show.
 */
@Composable
fun ArticleItemView(
    modifier: RModifier,
    viewType: Int,
    item: ArticleListState.RenderItem2,
    feedColor: RColor?,
    images: Boolean,
    style: ArticleListState.Style,
    fontFamily: RFontFamily,
    showSummary: Boolean,
    showThumbnail: Boolean,
    showFeedFavicon: Boolean,
    showItemAuthor: Boolean,
    showAuthor: Boolean,
    playback: StateFlow<ItemState>,
    actions: ArticleItemActions,
) {
    // Each Kotlin-side value is wrapped in the type BaseLayout takes: the modifier in Modifier,
    // the feed colour in ItemDisplayConfig, the font family in ItemDecoration and the running
    // composer in Composer. The three trailing zeros are the flag arguments, all left clear.
    ArticleItemViewKt.BaseLayout(
        Modifier(modifier), viewType, item, ItemDisplayConfig(feedColor), images, style, ItemDecoration(fontFamily),
        showSummary, showThumbnail, showFeedFavicon, showItemAuthor, showAuthor, playback, actions,
        Composer(currentComposer), 0, 0, 0,
    )
}

/** ColumnKt under the name ArticleItemViewKt's preview calls. */
object Column2 {
    /**
     * Forwards all four arguments in order, so the measure policy is exactly ColumnKt's.
     */
    @JvmStatic fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed)
}

/** kotlin.collections.setOf(element) (SetsKt__SetsJVMKt). */
object SetsJvmKt {
    /**
     * Returns a read-only set that holds just this one element.
     */
    @JvmStatic fun <T> setOf(element: T): Set<T> = kotlin.collections.setOf(element)
}
