package com.renvavel.feedme.ui.highlighter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import com.renvavel.feedme.entry.highlighter.Highlighter
import unnamed.ColorUtil
import com.renvavel.utils.processHtmlText
import kotlin.jvm.JvmStatic

/**
 * Gives each match its own span pair, coloured from highlighter.color; the foreground contrasts
 * with that background.
 */
object HighlightUtil {

    @JvmStatic
    fun getHighlightString(html: String, list: List<Highlighter>): CharSequence {
        var changed = false
        val plain = html
        val spannable: Spannable = SpannableStringBuilder(plain)
        for (highlighter in list) {
            val word = highlighter.word
            val wordLen = word.length
            var lastIndex = 0
            // Stops when no further match is found (-1) or the search start passes the end.
            while (lastIndex < plain.length && lastIndex != -1) {
                lastIndex =
                    plain.indexOf(
                        highlighter.word,
                        lastIndex,
                        /*ignoreCase*/ !highlighter.caseSensitive
                    )
                if (lastIndex != -1) {
                    changed = true
                    // A span set again would move, so each match gets new ones.
                    val bgCSpan = BackgroundColorSpan(highlighter.color)
                    val fgCSpan =
                        ForegroundColorSpan(ColorUtil.getTextColorBaseOnBg(highlighter.color))
                    spannable.setSpan(
                        bgCSpan,
                        lastIndex,
                        lastIndex + wordLen,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        fgCSpan,
                        lastIndex,
                        lastIndex + wordLen,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Resumes after the match, so overlaps are skipped: "aa" in "aaa" matches only
                    // at 0.
                    lastIndex += wordLen
                }
            }
        }
        // With no match the input string is returned as is, without a Spannable.
        return if (changed) spannable else plain
    }

    @JvmStatic
    fun getHighlightString2(html: String, list: List<Highlighter>): String {
        return try {
            // Each highlighter runs on the output of the previous one, so list order matters; it
            // reads only the text between tags, not the tags that earlier ones added.
            var ret = html
            for (highlighter in list) {
                val fg =
                    parseColor(ColorUtil.getTextColorBaseOnBg(highlighter.color))
                val bg = parseColor(highlighter.color)
                // The matched text is kept as the article has it, whatever its case.
                val word = Regex(Regex.escape(highlighter.word), if (highlighter.caseSensitive) emptySet() else setOf(RegexOption.IGNORE_CASE))
                ret = ret.processHtmlText { text ->
                    word.replace(text) { """<font style="background:${bg};color:${fg};">${it.value}</font>""" }
                }
            }
            ret
        } catch (e: Exception) {
            // Any failure leaves the html unchanged.
            html
        }
    }

    @JvmStatic
    private fun parseColor(color: Int): String {
        // Moves the alpha byte from front to back for CSS #RRGGBBAA: 0xFF3366CC gives "ff3366cc",
        // then "#3366ccff". This assumes eight hex digits, i.e. alpha of at least 0x10.
        val colorStr =
            Integer.toHexString(color).substring(2) + Integer.toHexString(color).substring(
                0,
                2
            )
        return "#$colorStr"
    }
}
