/*
 * Dispatches on a stored service id to the matching mobilizer, both for fetching a page and for
 * display names and end tags. fetchMobilizerInfo blocks the calling thread with runBlocking until
 * the suspending page call returns. A null id and any unmatched id fall to FeedMe's own extractor.
 */
package unnamed

import com.renvavel.feedme.bo.MobilizerInfo
import com.renvavel.feedme.core.Core
import com.renvavel.utils.mobilizer.EmbedlyMobilizer
import com.renvavel.utils.mobilizer.FeedMeMobilizer
import com.renvavel.utils.mobilizer.FeedbinMobilizer
import com.renvavel.utils.mobilizer.InstapaperMobilizer
import com.renvavel.utils.mobilizer.MercuryMobilizer
import com.renvavel.utils.mobilizer.Mobilizer
import com.renvavel.utils.mobilizer.NeoMobilizer
import kotlinx.coroutines.runBlocking

/**
 * The full-text services by the ids the feed settings store (FM, NEO, FEEDBIN, MERCURY,
 * INSTAPAPER, EMBEDLY); a blank or unknown id means FeedMe's own extraction.
 */
object MobilizerHelper {

    /**
     * Fetches the full text of the link with the named service and waits for it, so it must not
     * run on the main thread (Neo loads the page in a WebView on the main looper). The selector is
     * the feed's CSS selector of the article, "" for none.
     */
    fun fetchMobilizerInfo(name: String?, link: String?, core: Core, selector: String?): MobilizerInfo = runBlocking {
        // A null link or selector becomes an empty string before reaching the mobilizers.
        val url = link ?: ""
        val css = selector ?: ""
        when (name) {
            NeoMobilizer.ID -> NeoMobilizer().page(url, core, css)
            FeedbinMobilizer.ID -> FeedbinMobilizer().page(url, core, css)
            // Mercury's result may be null; it then becomes a MobilizerInfo holding just the link
            // and Mercury's name.
            MercuryMobilizer.ID -> MercuryMobilizer().page(url, core, css) ?: MobilizerInfo(url, MercuryMobilizer.NAME)
            InstapaperMobilizer.ID -> InstapaperMobilizer().page(url, core, css)
            EmbedlyMobilizer.ID -> EmbedlyMobilizer().page(url, core, css)
            else -> FeedMeMobilizer().page(url, core, css)
        }
    }

    /** The tag that ends a full-text page and names its service (clean/MobilizerTag shows it). */
    fun formatMobilizer(mobilizer: String?): String = Mobilizer.getMobilizerTag(mobilizer)

    /**
     * Feedbin's name comes from Mobilizer.getName rather than a NAME constant. Null and unknown
     * ids give FeedMe's name.
     */
    fun getMobilizerName(name: String?): String = when (name) {
        NeoMobilizer.ID -> NeoMobilizer.NAME
        FeedbinMobilizer.ID -> Mobilizer.getName(FeedbinMobilizer.ID)
        MercuryMobilizer.ID -> MercuryMobilizer.NAME
        InstapaperMobilizer.ID -> InstapaperMobilizer.NAME
        EmbedlyMobilizer.ID -> EmbedlyMobilizer.NAME
        else -> FeedMeMobilizer.NAME
    }
}
