/*
 * Gives subclasses a JSON form of their fields, serialized with Gson.
 */
package com.renvavel.feedme.spider

import com.google.gson.Gson

open class Entity {

    fun toJsonString() : String {
        return Gson().toJson(this)
    }

}
