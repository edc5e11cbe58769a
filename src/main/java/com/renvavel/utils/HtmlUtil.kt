package com.renvavel.utils

import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import kotlin.jvm.JvmStatic

object HtmlUtil : LoggingPlugin {
    @JvmStatic
    fun fromHtml(html: String?, keepLF: Boolean = true): String? {
        var result: String = html ?: return ""
        if (html.isBlank()) {
            return ""
        }
        try {
            val spanned = fromHtml(result)
            if (spanned is SpannableStringBuilder) {
                result = spanned.toString()
                if (result.isBlank()) {
                    return html
                } else {
                    // With keepLF false, every \n and \r is removed, so lines join with no space.
                    return if (keepLF) result else result.replace("\n", "").replace("\r", "")
                }
            }
        } catch (e: Exception) {
            d(e)
        }
        return html
    }

    @JvmStatic
    fun fromHtml(html: String): Spanned {
        // FROM_HTML_MODE_LEGACY matches the parsing that older releases use with the one-argument
        // call.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(html)
        }
    }
}

/**
 * Runs [block] on each run of text between the tags of this html and puts the tags back as they
 * were, so a replacement never lands inside a tag or its attributes.
 */
fun String.processHtmlText(block: (String) -> String): String {
    val out = StringBuilder(length)
    var start = 0
    val tag = Regex("<[^>]*>")
    for (m in tag.findAll(this)) {
        if (m.range.first > start) out.append(block(substring(start, m.range.first)))
        out.append(m.value)
        start = m.range.last + 1
    }
    if (start < length) out.append(block(substring(start)))
    return out.toString()
}
