/*
 * Loads the current item's description from the item store, passes it through
 * PodcastUtil.processTime and shows it in a WebView inside an alert dialog. Links that start with
 * the private prefix are caught by the WebViewClient. The rest of such a link is parsed into
 * milliseconds and handed to the host's play service as a seek.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.renvavel.feedme.core.Core
import com.renvavel.utils.PodcastUtil

/**
 * The show notes of the item playing now; their times are links that seek the player there.
 */
class NoteDialog(private val config: NoteConfig = NoteConfig.get()) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val core = requireActivity().application as Core
        val playing = core.dataLoader.getCurrentItem()
        // When nothing is playing, the item has no id, or the item is not stored, the body is
        // empty instead of failing.
        val notes = playing?.itemId?.let { ItemStore.getItem(it, core)?.description }.orEmpty()
        val webView = WebView(requireContext())
        webView.settings.blockNetworkImage = !config.loadImages
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                // Any other link returns false and is left to the WebView's own handling.
                if (!url.startsWith(LINK)) return false
                (activity as? PlayServiceProvider)?.getPlayService()?.seekTo(PodcastUtil.stringToMsec(url.substring(LINK.length)))
                // Returning true consumes the link even when the host gives no play service, in
                // which case the tap does nothing.
                return true
            }
        }
        webView.loadDataWithBaseURL(null, PodcastUtil.processTime(notes), "text/html", "UTF-8", null)
        return AlertDialog.Builder(requireContext())
            .setTitle(playing?.data?.title)
            .setView(webView)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    private companion object {
        const val LINK = "feedme://podcast/"
    }
}
