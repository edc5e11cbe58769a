/*
 * The names the list summary's sheet (ui/articlelist/summary/ArticleListSummaryViewKt.java) calls:
 * its titled sheet (the app's BottomSheetScreen), the summary's Markdown text, the Done-all icon,
 * vectorResource under the file's name, and the file's shared lambdas (the error button's label,
 * the previews). Conventions: unnamed/ComposeJoin.kt.
 */
@file:JvmName("ComposeJoinListSummary")
@file:Suppress("FunctionName", "UNCHECKED_CAST")

package unnamed

import androidx.compose.material.icons.filled.DoneAll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.renvavel.feedme.R
import com.renvavel.feedme.ui.articlelist.summary.ArticleListSummaryViewKt
import androidx.compose.material.icons.Icons as RIcons
import androidx.compose.ui.graphics.Color as RColor

/** The app's bottom sheet with its title; mask bit 2 gives it the surface colour. */
object TitledSheetKt {
    /**
     * onClose is wrapped so its return value is dropped, and changed is never read.
     */
    @JvmStatic fun TitledSheet(title: String, containerColor: Long, onClose: Function0<*>, content: Function3<Any?, Any?, Any?, Any?>,
                               composer: Composer, changed: Int, mask: Int) = composer.compose {
        // With mask bit 2 on, the containerColor argument is ignored. Otherwise the Long is read
        // as colour bits, so a value from ColorScheme.getSurface() gives the same surface colour.
        BottomSheetScreen(title, if (mask.on(2)) MaterialTheme.colorScheme.surface else RColor(containerColor.toULong()), { onClose.invoke() }) {
            // The content runs inside the sheet body. It receives the sheet's scope through cc5, a
            // Composer over the composer current there, and 0 as its changed flags.
            content.invoke(cc5(this), Composer(currentComposer), 0)
        }
    }
}

/**
 * Markdown as text in the list's font size: `**bold**` is set bold and a heading's `#` marks are
 * dropped (the served libraries hold no Markdown renderer the app uses). Mask bit 4 leaves the
 * modifier out.
 */
object MarkdownTextKt {
    @JvmStatic fun MarkdownText(markdown: String, fontSize: Int, modifier: Modifier?, composer: Composer, changed: Int, mask: Int) =
        composer.compose {
            val text = buildAnnotatedString {
                // Lines are handled one at a time and joined with \n, so bold never runs across a
                // line break and CRLF input comes out with plain \n. An empty string yields one
                // empty line and so an empty text.
                markdown.lines().forEachIndexed { i, line ->
                    if (i > 0) append('\n')
                    // Up to six leading # followed by whitespace are dropped, so "#tag" and
                    // "####### x" stay as they are. Splitting on ** makes every odd piece bold:
                    // "## Top **news** today" gives "Top ", then "news" in bold, then " today". An
                    // unmatched ** in "a**b" bolds "b" to the end of the line.
                    line.replaceFirst(Regex("^#{1,6}\\s+"), "").split("**").forEachIndexed { part, piece ->
                        if (part % 2 == 1) withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(piece) } else append(piece)
                    }
                }
            }
            // The modifier is left out when bit 4 is on or it is null. fontSize is taken as whole
            // sp.
            Text(text, modifier.orEmpty(mask, 4), color = MaterialTheme.colorScheme.onSurface, fontSize = fontSize.sp)
        }
}

/** androidx.compose.material.icons.filled.DoneAllKt. */
object DoneAllKt {
    /**
     * The set argument only supplies Icons.Filled; the result is its DoneAll vector, wrapped.
     */
    @JvmStatic fun getDoneAll(set: RIcons.Filled): ImageVector = ImageVector(set.DoneAll)
}

/** androidx.compose.ui.res.VectorResources_androidKt under the name the sheet imports. */
object VectorResources {
    /**
     * Forwards to VectorResourcesKt.vectorResource, so both names load the same vector.
     */
    @JvmStatic fun vectorResource(id: Int, composer: Composer, changed: Int): ImageVector =
        VectorResourcesKt.vectorResource(id, composer, changed)
}

/** The sheet's shared lambdas: the error button's label and the previews' contents. */
object SummaryComposableSingletons {
    /**
     * Ignores its first and last arguments and shows the common close string.
     */
    val errorButtonLabel: Function3<Any?, Composer, Int, kotlin.Unit> = { _, composer, _ ->
        composer.compose { Text(stringResource(R.string.common_close)) }
    }

    /**
     * Built once, when the object is first initialised, from an empty list and the view file's
     * summaryText.
     */
    private val preview = SummaryData(emptyList(), ArticleListSummaryViewKt.summaryText)

    /**
     * Renders the success content with font size 16 and a no-op callback.
     */
    val previewContent: Function2<Composer, Int, kotlin.Unit> = { composer, _ ->
        ArticleListSummaryViewKt.accessSuccessContent(preview, 16, {}, composer, 0)
    }
    val previewLoadingContent: Function2<Composer, Int, kotlin.Unit> = { composer, _ ->
        ArticleListSummaryViewKt.accessLoadingContent(composer, 0)
    }
    /**
     * The error preview shows a fixed message, and its button callback does nothing.
     */
    val previewErrorContent: Function2<Composer, Int, kotlin.Unit> = { composer, _ ->
        ArticleListSummaryViewKt.accessErrorContent("Network error", {}, composer, 0)
    }
}
