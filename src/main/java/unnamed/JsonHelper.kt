/*
 * Wraps a single Gson instance made per helper; the three Type overloads all behave the same way.
 */
package unnamed

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * JSON to and from objects, through Gson.
 */
class JsonHelper {
    private val gson = Gson()

    fun toJson(src: Any?): String = gson.toJson(src)

    /** A string as a JSON string literal, quotes included. */
    fun encode(text: String?): String = gson.toJson(text)

    /**
     * A null json gives null back from Gson, despite the non-null return type.
     */
    fun <T> fromJson(json: String?, classOfT: Class<T>): T = gson.fromJson(json, classOfT)

    fun <T> fromJson(json: String?, typeOfT: Type): T = gson.fromJson(json, typeOfT)

    fun <T> fromJsonWithType(json: String?, typeOfT: Type): T = gson.fromJson(json, typeOfT)

    fun <T> fromJsonType(json: String?, typeOfT: Type): T = gson.fromJson(json, typeOfT)
}
