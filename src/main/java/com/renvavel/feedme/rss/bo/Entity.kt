/*
 * Gives entities a way to serialize themselves to JSON through JsonHelper, plus a shared helper
 * that wraps parse failures.
 */
package com.renvavel.feedme.rss.bo

import com.google.gson.JsonSyntaxException
import unnamed.JsonHelper

/**
 * 实体 json与对象互相转换
 */
open class Entity {
    fun toJsonString(): String {
        return JsonHelper().toJson(this)
    }

    companion object {
        /**
         * 包装异常处理
         */
        fun wrapException(json: String?, e: Exception): JsonSyntaxException {
            return if (json == null) {
                JsonSyntaxException(e)
            } else {
                // Only the first 256 characters go into the message, so a 300-character input
                // shows characters 0 to 255.
                val wrapJson = if (json.length > 256) json.substring(0, 256) else json
                JsonSyntaxException("parse error, json:$wrapJson", e)
            }
        }
    }
}
