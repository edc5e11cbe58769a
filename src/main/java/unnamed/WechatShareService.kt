/*
 * Shares a link or feed item to a messaging app through a ShareService configured with that app's
 * package, share activity, store page and a setting key that defaults to off. getInstance creates
 * the instance on its first call and reuses it afterwards.
 */
package unnamed

import android.graphics.Bitmap
import com.renvavel.utils.WXShare
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Item

class WechatShareService : ShareService(
    SETTING_KEY,
    null,
    null,
    PACKAGE_NAME,
    ACTIVITY_NAME,
    MARKET_URL,
    label,
    DEFAULT_ENABLED,
    "505",
) {

    companion object {
        const val SETTING_KEY = "setting_service_wechat_enable"
        const val PACKAGE_NAME = "com.tencent.mm"
        const val ACTIVITY_NAME = "com.tencent.mm.ui.tools.ShareToTimeLineUI"
        const val MARKET_URL = "https://play.google.com/store/apps/details?id=com.tencent.mm"
        const val DEFAULT_ENABLED = false

        var label = R.string.service_wechat

        private var instance: WechatShareService? = null

        fun getInstance(): WechatShareService {
            return instance ?: WechatShareService().also {
                instance = it
            }
        }
    }

    /**
     * Loads a thumbnail through WXShare, passing the item's visualOri image when there is an item
     * and the notification logo drawable, then sends to the chat-session scene. Podcast items are
     * sent as music using the podcast URL, and other items as a web page. Null text arguments are
     * sent as empty strings.
     */
    fun share(core: Core, link: String?, title: String?, item: Item?) {
        try {
            if (item == null) {
                WXShare.getBitmap(core, null, R.drawable.ic_notification_logo) { bitmap: Bitmap? ->
                    WeChatShare.getInstance().sendWebpage(link ?: "", bitmap, title ?: "", "", WeChatShare.SCENE_SESSION)
                }
            } else {
                WXShare.getBitmap(core, item.visualOri, R.drawable.ic_notification_logo) { bitmap: Bitmap? ->
                    if (item.isPodcast) {
                        WeChatShare.getInstance().sendMusic(item.podcastUrl ?: "", bitmap, title ?: "", item.description ?: "", WeChatShare.SCENE_SESSION)
                    } else {
                        WeChatShare.getInstance().sendWebpage(link ?: "", bitmap, title ?: "", item.description ?: "", WeChatShare.SCENE_SESSION)
                    }
                }
            }
        } catch (e: Exception) {
            // Any Exception that reaches this point is logged and not rethrown.
            AppLogger.error(e)
        }
    }
}
