/*
 * Compose names of the player screen (ui/player/PlayNowFragment, ChaptersBottomSheet) that stand
 * for components the app has under other names: AppText is the app's text (FmText),
 * TitledBottomSheet its titled bottom sheet (BottomSheetScreen), PlayNowChaptersSheet the chapters
 * sheet (ChaptersBottomSheet) given the index of the current chapter.
 */
@file:JvmName("ComposeJoinPlayer")
@file:Suppress("FunctionName")

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.Modifier

/** The app's text (FmText) under the name the player's sheets call it by. */
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    textSize: TextSize = TextSize.SMALL,
    color: Color = Color.Unspecified,
) = FmText(text, modifier, textSize, color)

/** A bottom sheet with its title above the content (BottomSheetScreen on the surface colour). */
@Composable
fun TitledBottomSheet(title: String, onDismiss: () -> kotlin.Unit, content: @Composable ColumnScope.() -> kotlin.Unit) =
    BottomSheetScreen(title, MaterialTheme.colorScheme.surface, onDismiss, content)

/** The chapters sheet with the chapter at [currentIndex] shown as the current one. */
@Composable
fun PlayNowChaptersSheet(
    chapters: List<Chapter>,
    currentIndex: Int,
    onChapterClick: (Chapter) -> kotlin.Unit,
    onDismiss: () -> kotlin.Unit,
) = ChaptersBottomSheet(chapters, chapters.getOrNull(currentIndex)?.startTime?.toInt() ?: -1, onChapterClick, onDismiss)

/** The previews of the app's composables: on the app's background. */
@Preview(showBackground = true)
annotation class PreviewApp
