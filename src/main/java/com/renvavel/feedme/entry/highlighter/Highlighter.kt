package com.renvavel.feedme.entry.highlighter

import unnamed.ColorUtil
import unnamed.GenericType
import unnamed.JsonHelper
import unnamed.TextUtils2

/**
 * Color defaults from the word, so equal words get equal colors; a blank word instead gets a
 * time-seeded color that differs between runs.
 */
data class Highlighter(
    var word: String,
    // 大小写是否敏感
    var caseSensitive: Boolean = false,
    var enable: Boolean = true,
    // a blank word gets a color seeded by the current time instead
    var color: Int = ColorUtil.colorOf(
        if (TextUtils2.isBlank(word)) System.currentTimeMillis().toString() else word
    ),
    // 是否在导航区展示
    var showInNav: Boolean = false
){
    companion object {
        /**
         * Generic type token keeps the element type Highlighter, so items deserialize as
         * Highlighter rather than untyped maps.
         */
        fun parseList(json: String): MutableList<Highlighter>
                = JsonHelper().fromJsonType(json, object : GenericType<List<Highlighter>>() {}.type)
    }
}
