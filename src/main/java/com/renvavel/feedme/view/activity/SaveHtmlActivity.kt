package com.renvavel.feedme.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renvavel.feedme.R
import com.renvavel.utils.FileUtil
import com.renvavel.utils.ImageUtils
import com.renvavel.utils.ToastPlugin
import com.renvavel.utils.createFile
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 用于保存html到本地
 */
class SaveHtmlActivity : AppCompatActivity(), ToastPlugin {

    private var shareText: String? = null
    private var title: String? = null

    companion object {

        /**
         * Held in the companion and built lazily, so one formatter is shared by all instances; the
         * pattern puts month, day and time into the file name.
         */
        private val sdf by lazy { SimpleDateFormat("MMdd-HH:mm:ss") }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.intent.apply {
            this@SaveHtmlActivity.shareText = this.getStringExtra("com.renvavel.feedme.intent.extra.TEXT")
            // Without HTML nothing can be written, so the return skips createFile.
            if (shareText == null) {
                toast(this@SaveHtmlActivity, R.string.save_html_failed_no_html)
                finish()
                return
            } else {
                title = this.getStringExtra(Intent.EXTRA_SUBJECT)
            }
        }
        createFile(
            "text/html",
            "html_" + sdf.format(Date()) + ".html"
        )
    }

    // inlines local (file://) images as base64 data URIs
    private fun processImg(html: String): String {
        // Searching runs on the unchanged html while replacements go into newHtml, so inserted
        // data URIs never shift the search positions.
        var newHtml = html
        var start = html.indexOf("<img ")
        while (start != -1) {
            start = html.indexOf(" src=\"", start)
            if (start == -1) {
                break
            }
            val end = html.indexOf("\"", start + " src=\"".length)
            if (end == -1) {
                break
            }
            val url = html.substring(start + " src=\"".length, end)
            if (url.startsWith("file://")) {
                var binary: String? = null
                try {
                    binary = ImageUtils.getImageBinary(url.substring(7))
                } catch (e: IOException) {
                }
                if (binary != null) {
                    // replace swaps every occurrence of this URL, so an image used twice is
                    // inlined in one pass.
                    newHtml = newHtml.replace(url, "data:image/png;base64," + binary)
                }
            }
            start = html.indexOf("<img ", end)
        }
        return newHtml
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 43) {
            if (resultCode == RESULT_OK) {
                data?.apply {
                    val uri = this.data
                    uri?.let {
                        try {
                            FileUtil.createOrWrite(
                                this@SaveHtmlActivity,
                                it.toString(),
                                "text/html",
                                "<h1>${title}</h1>${processImg(shareText!!)}"
                            )
                            toast(this@SaveHtmlActivity, R.string.common_success)
                        } catch (e: Exception) {
                            toast(this@SaveHtmlActivity, R.string.common_failed)
                        }
                    }
                }
            }
        }

        // Reached for every result, including cancellation, so the activity never stays open.
        finish()
    }
}
