package unnamed

import android.app.AlertDialog
import android.content.Context
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Item
import com.renvavel.utils.WXShare

/**
 * A share service that hands an article to another app (WeChat, Wiz, ...): its settings key, the
 * app's package and share activity, its store page and its name. When the app can't take the
 * share, the user is offered to install it (as the older bookmark/BaseSharer did).
 */
open class ShareService(
    val preferenceKey: String,
    val preferenceUsernameKey: String?,
    val preferencePasswordKey: String?,
    val packageName: String,
    val activityName: String,
    val playUrl: String,
    val serviceName: Int,
    val defaultEnabled: Boolean,
    val actionId: String,
) {
    fun handleShareFailure(context: Context, core: Core, preference: Any?) {
        AlertDialog.Builder(context)
            .setMessage(context.getString(R.string.service_not_installed, context.getString(serviceName)))
            .setPositiveButton(R.string.service_install) { _, _ -> BrowserLauncher.openDefault(context, playUrl) }
            .setNegativeButton(R.string.common_cancel, null)
            .show()
    }
}

/** Shares an article to WeChat Moments (the timeline), as WechatShareService does to a chat. */
class WeChatMomentShare : ShareService(
    "setting_service_wechat_moment_enable", null, null, WechatShareService.PACKAGE_NAME,
    WechatShareService.ACTIVITY_NAME, WechatShareService.MARKET_URL, R.string.service_wechat_moment,
    false, "506",
) {
    companion object {
        private var instance: WeChatMomentShare? = null
        fun getInstance(): WeChatMomentShare = instance ?: WeChatMomentShare().also { instance = it }
    }

    fun share(core: Core, link: String?, title: String?, item: Item?) {
        try {
            WXShare.getBitmap(core, item?.visualOri, R.drawable.ic_notification_logo) { bitmap ->
                if (item != null && item.isPodcast) {
                    WeChatShare.getInstance().sendMusic(item.podcastUrl ?: "", bitmap, title ?: "", item.description ?: "", WeChatShare.SCENE_SESSION)
                } else {
                    WeChatShare.getInstance().sendWebpage(link ?: "", bitmap, title ?: "", item?.description ?: "", WeChatShare.SCENE_SESSION)
                }
            }
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }
}

/** The text an article is shared with: the share template of the settings, filled in. */
object ArticleShareText {
    @JvmStatic
    fun build(context: Context, link: String?, title: String?, publishTime: String?, author: String?, summary: String?): String {
        val template = (context.applicationContext as Core).mainPreferences.share_template
        return template.replace("#url#", link ?: "").replace("#title#", if (link == title) "" else title ?: "")
            .replace("#time#", publishTime ?: "").replace("#author#", author ?: "").replace("#summary#", summary ?: "")
    }
}
