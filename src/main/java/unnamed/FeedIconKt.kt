/*
 * Draws a round feed icon. FeedIcon and feedIcon take the raw arguments, turn the size into Dp and
 * both colours through color, and pass them to FeedIconContent inside composer.compose.
 * FeedIconContent looks up the cached favicon path for the feed id and decodes it once per id.
 * With a bitmap it draws the clipped image; otherwise it draws a filled circle holding a letter.
 */
package unnamed

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color as RColor
import androidx.compose.ui.Modifier as RModifier

/**
 * A feed's icon (FeedIconKt.FeedIcon; the subscription detail names it FeedFavicon): the favicon
 * cached for the feed (FaviconLoader), else the first letter of its title on a circle of
 * [containerColor] in [contentColor].
 */
object FeedIconKt {
    /** Mask bit 1 leaves out the modifier; the seventh argument (false at every caller) is not read. */
    @JvmStatic
    fun FeedIcon(modifier: Modifier?, size: Float, containerColor: Long, contentColor: Long, feedId: String?, title: String?, flag: Boolean,
                 composer: Composer, changed: Int, mask: Int) = composer.compose {
        // The changed flags are not passed on.
        FeedIconContent(modifier.orEmpty(mask, 1), Dp(size), color(containerColor), color(contentColor), feedId, title)
    }

    /** [FeedIcon] under the name the subscription list calls. */
    @JvmStatic
    fun feedIcon(modifier: Modifier?, size: Float, containerColor: Long, contentColor: Long, feedId: String?, title: String?, flag: Boolean,
                 composer: Composer, changed: Int, mask: Int) = FeedIcon(modifier, size, containerColor, contentColor, feedId, title, flag, composer, changed, mask)
}

@Composable
private fun FeedIconContent(modifier: RModifier, size: Dp, containerColor: RColor, contentColor: RColor, feedId: String?, title: String?) {
    // Keyed on feedId, so the file is read and decoded once per id; a favicon cached later shows
    // only after the id changes or this leaves composition. A null id, no cached path or a file
    // that will not decode gives null, and the letter is drawn instead.
    val bitmap = remember(feedId) {
        feedId?.let { FaviconLoader.getCachedFaviconPath(it, true) }?.let { BitmapFactory.decodeFile(it) }
    }
    if (bitmap != null) {
        Image(bitmap.asImageBitmap(), title, modifier.size(size).clip(CircleShape))
    } else {
        // The clip comes before the background, so the fill is round.
        Box(modifier.size(size).clip(CircleShape).background(containerColor), contentAlignment = Alignment.Center) {
            // The text is half the icon size, converted to sp with the current density; for
            // example, a 40 dp icon gets 20 dp worth of text.
            val fontSize = with(LocalDensity.current) { (size * 0.5f).toSp() }
            // Example: "  bbc news" gives "B". A null or blank title leaves the circle empty.
            Text(title?.trim()?.take(1)?.uppercase() ?: "", color = contentColor, fontSize = fontSize)
        }
    }
}
