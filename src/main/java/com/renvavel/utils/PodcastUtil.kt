package com.renvavel.utils

import kotlin.jvm.JvmStatic

object PodcastUtil {
    @JvmStatic
    fun processTime(html: String): String {
        // hh:mm:ss, mm:ss
        var result5 = html
        result5 = Regex("([0-9]*:)?([0-9][0-9]):([0-5][0-9])").replace(result5, "<a href=\"feedme://podcast/$1$2:$3\">$1$2:$3</a>")
        // 去掉 <a> 标签内的 null
        return Regex("null([0-9][0-9]):([0-5][0-9])").replace(result5, "$1:$2")
    }

    /**
     * [31:12, 00:45:57]
     */
    @JvmStatic
    fun stringToMsec(time: String): Int {
        var second = 0
        val list = time.split(":")
        if (list.size == 3) {
            // hh:mm:ss
            second += list[0].toInt() * 3600
            second += list[1].toInt() * 60
            second += list[2].toInt()
        } else {
            // mm:ss
            second += list[0].toInt() * 60
            second += list[1].toInt()
        }
        // Example: 00:45:57 is 2757 s, returned as 2757000; non-numeric parts throw
        // NumberFormatException.
        return second * 1000
    }
}
