/*
 * The article list's row layouts (the list style's layouts, LayoutTypes): ArticleItemViewKt's
 * BaseLayout picks one by number and calls it as ArticleLayoutNKt.ArticleLayoutN with the join
 * layer's modifier and composer (conventions: unnamed/ComposeJoin.kt). 0 article, 1 mixed, 2 card,
 * 3 notice, 4 audio, 5 social, 6 image, 7 video; the rows given actions can be swiped for the
 * list's fast action.
 */
@file:Suppress("FunctionName", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier as RModifier
import androidx.compose.ui.graphics.Color as RColor

/** What a row is drawn on: its feed's colour (ui_artlist_feed_color), or none. */
data class ItemDisplayConfig(val feedColor: RColor?)

/** What a row's texts are drawn in: the list's font. */
data class ItemDecoration(val fontFamily: FontFamily)

/** The row layouts' names for the layout numbers, as a test or a screen reads them from a row. */
val articleLayoutNames = listOf("LIST", "LIST2", "CARD", "MINI", "PODCAST", "TWITTER", "VISION", "VIDEO")

/**
 * Layout 0: a text column with an optional 72 dp picture on the right; the picture needs both
 * thumbnail and images, and the author needs both author and listAuthor. It takes no actions, so
 * the row cannot be swiped.
 */
object ArticleLayout0Kt {
    @JvmStatic
    fun ArticleLayout0(
        modifier: Modifier, item: ArticleListState.RenderItem2, display: ItemDisplayConfig, images: Boolean, style: ArticleListState.Style,
        decoration: ItemDecoration?, summary: Boolean, thumbnail: Boolean, favicon: Boolean, author: Boolean, listAuthor: Boolean,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.compose {
        // The number given to RowFrame indexes articleLayoutNames, so it must stay within 0..7 and
        // match this layout's position in that list.
        RowFrame(0, modifier.real, item, display, style, null) {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Column(RModifier.weight(1f)) {
                    FeedLine(item, favicon, author && listAuthor, style, decoration)
                    Title(item, style, decoration)
                    // Summary lines are capped at 3 here; Summary itself draws nothing for a
                    // missing or empty summary.
                    if (summary) Summary(item, style, decoration, 3)
                }
                if (thumbnail && images) Thumbnail(item, RModifier.size(72.dp))
            }
        }
    }
}

/**
 * Layout 1: a 56 dp picture to the left of title, summary and feed line; the summary has no switch
 * and shows whenever the article has one, and with actions given the row can be swiped.
 */
object ArticleLayout1Kt {
    @JvmStatic
    fun ArticleLayout1(
        modifier: Modifier, item: ArticleListState.RenderItem2, display: ItemDisplayConfig, images: Boolean, style: ArticleListState.Style,
        decoration: ItemDecoration?, listAuthor: Boolean, author: Boolean, playback: StateFlow<ItemState>, actions: ArticleItemActions,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        RowFrame(1, modifier.real, item, display, style, actions) {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                if (images) Thumbnail(item, RModifier.size(56.dp))
                Column(RModifier.weight(1f)) {
                    Title(item, style, decoration)
                    Summary(item, style, decoration, 2)
                    // The feed line here never shows the feed mark, whatever the caller's
                    // settings.
                    FeedLine(item, false, author && listAuthor, style, decoration)
                }
            }
        }
    }
}

/**
 * Layout 2, the card: a full-width 16:9 picture over the title, a three-line summary and the feed
 * line; the row can be swiped.
 */
object ArticleLayout2Kt {
    @JvmStatic
    fun ArticleLayout2(
        modifier: Modifier, item: ArticleListState.RenderItem2, display: ItemDisplayConfig, images: Boolean, style: ArticleListState.Style,
        decoration: ItemDecoration?, listAuthor: Boolean, favicon: Boolean, author: Boolean, playback: StateFlow<ItemState>,
        actions: ArticleItemActions, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.compose {
        RowFrame(2, modifier.real, item, display, style, actions) {
            // With images off, or with no picture URL, the card starts straight with its title.
            if (images) Thumbnail(item, RModifier.fillMaxWidth().aspectRatio(16f / 9f))
            Title(item, style, decoration)
            Summary(item, style, decoration, 3)
            FeedLine(item, favicon, author && listAuthor, style, decoration)
        }
    }
}

/**
 * Layout 3: one line per article, the title cut to a single line between the optional feed mark
 * and the state text; no swipe.
 */
object ArticleLayout3Kt {
    @JvmStatic
    fun ArticleLayout3(
        modifier: Modifier, item: ArticleListState.RenderItem2, display: ItemDisplayConfig, images: Boolean, style: ArticleListState.Style,
        decoration: ItemDecoration?, listAuthor: Boolean, favicon: Boolean, author: Boolean, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        RowFrame(3, modifier.real, item, display, style, null) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                if (favicon) FeedMark(item)
                // The Box takes the spare width, so the state text stays at the end and a long
                // title is ellipsized instead of pushing it out.
                Box(RModifier.weight(1f)) { Title(item, style, decoration, 1) }
                Text(item.stateString, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}

/**
 * Layout 4: feed line and title beside a play/pause button driven by the playback flow; the row
 * can be swiped.
 */
object ArticleLayout4Kt {
    @JvmStatic
    fun ArticleLayout4(
        modifier: Modifier, item: ArticleListState.RenderItem2, display: ItemDisplayConfig, style: ArticleListState.Style,
        decoration: ItemDecoration?, listAuthor: Boolean, favicon: Boolean, author: Boolean, playback: StateFlow<ItemState>,
        actions: ArticleItemActions, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        // Collected in composition, so each new ItemState redraws the button icon and changes what
        // a tap does.
        val state by playback.collectAsState()
        RowFrame(4, modifier.real, item, display, style, actions) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(RModifier.weight(1f)) {
                    FeedLine(item, favicon, author && listAuthor, style, decoration)
                    Title(item, style, decoration)
                }
                // A row whose audio plays pauses it; another one plays its audio.
                IconButton(onClick = { if (state.playing) actions.onPause() else actions.onRefresh() }) {
                    Icon(if (state.playing) Icons.Filled.Pause else Icons.Filled.PlayArrow, contentDescription = null)
                }
            }
        }
    }
}

/**
 * Layout 5: the feed mark always on the left, then feed line, title and, when summary is on, up to
 * six summary lines; no swipe.
 */
object ArticleLayout5Kt {
    @JvmStatic
    fun ArticleLayout5(
        modifier: Modifier, item: ArticleListState.RenderItem2, display: ItemDisplayConfig, style: ArticleListState.Style,
        decoration: ItemDecoration?, listAuthor: Boolean, summary: Boolean, favicon: Boolean, author: Boolean, composer: Composer,
        changed: Int, defaults: Int,
    ) = composer.compose {
        RowFrame(5, modifier.real, item, display, style, null) {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                FeedMark(item)
                Column(RModifier.weight(1f)) {
                    FeedLine(item, false, author && listAuthor, style, decoration)
                    Title(item, style, decoration)
                    if (summary) Summary(item, style, decoration, 6)
                }
            }
        }
    }
}

/**
 * Layout 6: a square full-width picture with a two-line title beneath it; no feed line, no summary
 * and no swipe.
 */
object ArticleLayout6Kt {
    @JvmStatic
    fun ArticleLayout6(
        modifier: Modifier, item: ArticleListState.RenderItem2, display: ItemDisplayConfig, images: Boolean, style: ArticleListState.Style,
        decoration: ItemDecoration?, listAuthor: Boolean, summary: Boolean, favicon: Boolean, author: Boolean, composer: Composer,
        changed: Int, defaults: Int,
    ) = composer.compose {
        RowFrame(6, modifier.real, item, display, style, null) {
            if (images) Thumbnail(item, RModifier.fillMaxWidth().aspectRatio(1f))
            Title(item, style, decoration, 2)
        }
    }
}

/**
 * Layout 7: the picture with a play button over it, then title, an optional two-line summary and
 * the feed line; the row can be swiped.
 */
object ArticleLayout7Kt {
    @JvmStatic
    fun ArticleLayout7(
        modifier: Modifier, item: ArticleListState.RenderItem2, display: ItemDisplayConfig, images: Boolean, style: ArticleListState.Style,
        decoration: ItemDecoration?, summary: Boolean, listAuthor: Boolean, author: Boolean, playback: StateFlow<ItemState>,
        actions: ArticleItemActions, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.compose {
        RowFrame(7, modifier.real, item, display, style, actions) {
            // Centred alignment puts the play button over the middle of the picture; without a
            // picture the button is the box's only content.
            Box(contentAlignment = Alignment.Center) {
                if (images) Thumbnail(item, RModifier.fillMaxWidth().aspectRatio(16f / 9f))
                // The video opens in the player: its link, with the picture as its poster.
                IconButton(onClick = { actions.onTitleChanged(item.item.link.orEmpty(), item.imageUrl) }) {
                    Icon(Icons.Filled.PlayArrow, contentDescription = null)
                }
            }
            Title(item, style, decoration)
            if (summary) Summary(item, style, decoration, 2)
            FeedLine(item, false, author && listAuthor, style, decoration)
        }
    }
}

/**
 * A row: the layout's content in a column padded as the list style says, on the feed's colour;
 * with [actions], swiping it to the right runs the list's fast action (ArticleItemActions.onDismiss).
 */
@Composable
private fun RowFrame(
    layout: Int, modifier: RModifier, item: ArticleListState.RenderItem2, display: ItemDisplayConfig, style: ArticleListState.Style,
    actions: ArticleItemActions?, content: @Composable () -> kotlin.Unit,
) {
    // The row's look is built once as a lambda so the same column is either drawn directly or used
    // as the swipe box's content. Background comes before padding in the chain, so the feed colour
    // also fills the padded edge; without a feed colour the row uses surfaceContainerLow.
    val frame: @Composable () -> kotlin.Unit = {
        Column(
            modifier.fillMaxWidth()
                .background(display.feedColor ?: MaterialTheme.colorScheme.surfaceContainerLow)
                .semantics { stateDescription = articleLayoutNames[layout] }
                .padding(horizontal = style.paddingHorizontal.dp, vertical = style.paddingVertical.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) { content() }
    }
    // Rows without actions get no swipe state and cannot be dismissed.
    if (actions == null) {
        frame()
        return
    }
    val state = rememberSwipeToDismissBoxState()
    val scope = rememberCoroutineScope()
    // SwipeToDismissBox calls onDismiss again for each new instance until the row is reset, so
    // it stays one instance and reaches the row's current actions
    val current by rememberUpdatedState(actions)
    val onDismiss = remember(state, scope) {
        { _: SwipeToDismissBoxValue ->
            current.onDismiss()
            // Resetting right after the action puts the row back in place, so a swipe runs the
            // action and the row stays in the list.
            scope.launch { state.reset() }
            kotlin.Unit
        }
    }
    // Only the start-to-end swipe is enabled, and nothing is drawn behind the moving row.
    SwipeToDismissBox(
        state = state,
        backgroundContent = {},
        enableDismissFromEndToStart = false,
        onDismiss = onDismiss,
    ) { frame() }
}

/**
 * Sizes scale from the list style: fontsize 16 with scale 0.85 gives 13.6 sp text, and lineHeight
 * 150 (a percentage) then gives a 20.4 sp line; a null decoration leaves the font family unset.
 */
private fun textStyle(style: ArticleListState.Style, decoration: ItemDecoration?, scale: Float) = TextStyle(
    fontSize = (style.fontsize * scale).sp,
    lineHeight = (style.fontsize * scale * style.lineHeight / 100f).sp,
    fontFamily = decoration?.fontFamily,
)

/** The title (the translated one when there is one), bold while unread, dimmed once read. */
@Composable
private fun Title(item: ArticleListState.RenderItem2, style: ArticleListState.Style, decoration: ItemDecoration?, maxLines: Int = 3) {
    // A translated title wins only when non-empty; an empty translation falls back to the original
    // title.
    val title = item.titleTranslated?.takeIf { it.isNotEmpty() }?.let { AnnotatedString(it) } ?: item.title
    // Read titles drop to normal weight at 60% opacity of the surface text colour.
    Text(
        title,
        style = textStyle(style, decoration, 1f),
        fontWeight = if (item.isUnread) FontWeight.Bold else FontWeight.Normal,
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = if (item.isUnread) 1f else 0.6f),
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
private fun Summary(item: ArticleListState.RenderItem2, style: ArticleListState.Style, decoration: ItemDecoration?, maxLines: Int) {
    // A null or empty summary emits nothing, so layouts can call this without checking and no
    // space is taken for it.
    val summary = item.summary ?: return
    if (summary.isEmpty()) return
    // Summary text is 85% of the title size, in the variant colour.
    Text(
        summary,
        style = textStyle(style, decoration, 0.85f),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
    )
}

/** The feed (with its mark), the author and the date; a star for a starred article. */
@Composable
private fun FeedLine(item: ArticleListState.RenderItem2, favicon: Boolean, author: Boolean, style: ArticleListState.Style, decoration: ItemDecoration?) {
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
        if (favicon) FeedMark(item)
        // listOfNotNull drops an empty feed title and the author when it is off or empty; for
        // example feed "Tech", author hidden, state "3h" on a starred article gives "★ Tech · 3h".
        val parts = listOfNotNull(item.feedTitle?.takeIf { it.isNotEmpty() }, item.item.author?.takeIf { author && it.isNotEmpty() }, item.stateString)
        Text(
            (if (item.isStarred) "★ " else "") + parts.joinToString(" · "),
            style = textStyle(style, decoration, 0.75f),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/** The feed's mark: the first letter of its name on a disc. */
@Composable
private fun FeedMark(item: ArticleListState.RenderItem2) {
    Box(
        RModifier.size(20.dp).clip(CircleShape).background(MaterialTheme.colorScheme.secondaryContainer),
        contentAlignment = Alignment.Center,
    ) {
        // Takes the first character of the feed title, upper-cased; a missing or empty title
        // leaves the disc blank.
        Text(item.feedTitle?.take(1).orEmpty().uppercase(), style = MaterialTheme.typography.labelSmall)
    }
}

/** The article's picture (its visual), when it has one. */
@Composable
private fun Thumbnail(item: ArticleListState.RenderItem2, modifier: RModifier) {
    // A missing or empty URL draws nothing, so the layouts need no check of their own before
    // calling this.
    val url = item.imageUrl?.takeIf { it.isNotEmpty() } ?: return
    // Crop fills the modifier's box, so the layouts' sizes and aspect ratios fix the shape and the
    // picture is cut to fit.
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier.clip(RoundedCornerShape(8.dp)),
        contentScale = ContentScale.Crop,
    )
}

/** The sample row of ArticleItemViewKt's preview: its layout 0, all parts shown. */
object ArticleItemPreviewWrapRef {
    /**
     * Calls BaseLayout with layout 0, the default font family, every display switch on and a fresh
     * default ItemState; the scope and changed arguments are ignored and the row reports to the
     * given actions.
     */
    fun getPreviewContent(): ArticleItemContent<Any?, ArticleListState.RenderItem2, ArticleListState.Style, ArticleItemActions, Composer, Int, kotlin.Unit> =
        ArticleItemContent { _, item, style, actions, composer, _ ->
            ArticleItemViewKt.BaseLayout(
                Modifier(RModifier), 0, item, ItemDisplayConfig(null), true, style, ItemDecoration(FontFamily.Default),
                true, true, true, true, true, kotlinx.coroutines.flow.MutableStateFlow(ItemState()), actions, composer, 0, 0, 0,
            )
        }
}

/** The content of a row preview: (column scope, row, style, actions, composer, changed). */
fun interface ArticleItemContent<in S, in I, in T, in A, in C, in F, out R> {
    /**
     * Inputs are contravariant and the result covariant, so a content with broader parameter types
     * can stand where narrower ones are expected.
     */
    fun invoke(scope: S, item: I, style: T, actions: A, composer: C, changed: F): R
}
