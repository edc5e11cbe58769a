/*
 * Share service that sends text to one external app through an explicit ACTION_SEND intent. The
 * companion keeps a single lazily created instance and the constants passed to ShareService. With
 * an item, share renders the article as HTML using the fragment's current show type and adds the
 * title. Without an item, it sends the plain string. Any exception is logged and passed to
 * handleShareFailure.
 */
package unnamed

import android.content.Intent
import androidx.fragment.app.Fragment
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.feedme.ui.articles.ArticlesFragment
import com.renvavel.utils.HtmlUtil

class WizNoteShare :
    ShareService(
        SETTING_KEY,
        null,
        null,
        PACKAGE_NAME,
        SHARE_ACTIVITY,
        STORE_URL,
        nameResId,
        DEFAULT_ENABLED,
        "504"
    ) {
    companion object {
        private var instance: WizNoteShare? = null
        fun getInstance(): WizNoteShare {
            if (instance == null) {
                instance = WizNoteShare()
            }
            return instance!!
        }

        const val SETTING_KEY = "setting_service_wiz_enable"
        const val PACKAGE_NAME = "cn.wiz.note"
        const val SHARE_ACTIVITY = "cn.wiz.note.ShareListenerActivity"
        const val STORE_URL = "https://play.google.com/store/apps/details?id=$PACKAGE_NAME"
        const val DEFAULT_ENABLED = false
        var nameResId = R.string.service_wiz
    }
    fun share(
        host: BaseActivity,
        fragment: Fragment,
        core: Core,
        string: String,
        title: String,
        item: Item?
    ) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            // These literals equal PACKAGE_NAME and SHARE_ACTIVITY, but the constants are not read
            // here, so both places must be changed together.
            intent.setClassName("cn.wiz.note", "cn.wiz.note.ShareListenerActivity")
            intent.type = "text/plain"
            if (item != null) {
                val feed = FeedRepository.INSTANCE.getFeedById(item.fid, core)
                // If fragment is not an ArticlesFragment, the cast throws, and the catch below
                // turns that into a failed share.
                val articlesFragment = fragment as ArticlesFragment
                val showType = articlesFragment.currentShowType
                val content = ArticleHtmlBuilder.INSTANCE.buildEmailContent(
                    core,
                    item,
                    feed,
                    showType
                )
                intent.putExtra("android.intent.extra.TEXT", HtmlUtil.fromHtml(content))
                intent.putExtra("android.intent.extra.TITLE", title)
            } else {
                intent.putExtra("android.intent.extra.TEXT", string)
            }

            // On Android, this throws ActivityNotFoundException when the target activity is not
            // installed, which also lands in the catch.
            host.startActivity(intent)
        } catch (e: Exception) {
            AppLogger.error(e)
            handleShareFailure(host, core, null)
        }
    }


}
