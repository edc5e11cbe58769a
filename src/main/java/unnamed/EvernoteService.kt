/*
 * Shares plain text by sending an ACTION_SEND intent limited to one target package, and falls back
 * to the base class's openFallback when starting it throws. The companion keeps one lazily created
 * instance and a mutable name resource that is handed to the base constructor.
 */
package unnamed

import android.content.Intent
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.rss.bo.Item

/**
 * 印象笔记分享服务 -- 通过 ACTION_SEND 分享文本到印象笔记（com.evernote）。
 */
class EvernoteService : ShareServiceBase(
    PREF_ENABLE_KEY,
    null, null,
    PACKAGE_NAME, ACTIVITY_CLASS, STORE_URL,
    serviceNameRes,
    IS_DEFAULT_ENABLED,
    "503"
) {

    fun shareToEvernote(
        activity: SettingsHost,
        core: Core,
        text: String,
        title: String,
        item: Item,
    ) {
        // Any exception from building or starting the intent, for example no installed activity
        // handling it, is logged and routed to the fallback instead of reaching the caller.
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.setPackage("com.evernote")
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, text)
            activity.startActivity(intent)
        } catch (e: Exception) {
            AppLogger.error(e)
            openFallback(activity, core, null)
        }
    }

    companion object {
        const val PREF_ENABLE_KEY = "setting_service_evernote_enable"
        const val PACKAGE_NAME = "com.evernote"
        const val ACTIVITY_CLASS = "com.evernote.note.composer.NewNoteAloneActivity"
        const val STORE_URL = "https://play.google.com/store/apps/details?id=com.evernote"
        const val IS_DEFAULT_ENABLED = false

        private var instance: EvernoteService? = null
        /**
         * Read only when the instance is constructed, so changing it after getInstance has run
         * leaves that instance's value unchanged.
         */
        private var serviceNameRes: Int = R.string.service_evernote

        fun getInstance(): EvernoteService {
            if (instance == null) {
                instance = EvernoteService()
            }
            return instance!!
        }

        fun getServiceNameRes(): Int = serviceNameRes
        fun setServiceNameRes(res: Int) { serviceNameRes = res }
    }
}
