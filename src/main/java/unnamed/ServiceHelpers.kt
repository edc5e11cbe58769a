/*
 * Stateless objects exposed to Java through @JvmStatic or @JvmField. They cover text encodings and
 * hashes, locale-independent formatting, wall-clock time, conversion of plain values to JSON, an
 * id serializer, first-image extraction, and logging through AppLogger. Each works only on its
 * arguments, apart from the clock and logging helpers.
 */
@file:JvmName("ServiceHelpers")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import java.security.MessageDigest
import java.util.Locale

/** Helpers of the sync service clients (encodings, hashes, time, JSON bodies, ids). */

object Base64Encoder {
    @JvmStatic
    fun encode(text: String): String =
        java.util.Base64.getEncoder().encodeToString(text.toByteArray(Charsets.UTF_8))
}

object Formatter {
    @JvmStatic
    fun format(format: String, vararg args: Any?): String = String.format(Locale.ROOT, format, *args)
}

/** MD5 hex of a text (lowercase), as Fever builds its api_key from "user:pass". */
object Digests {
    @JvmStatic
    fun hash(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}

object TimeProvider {
    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}

/** The wall clock in milliseconds. */
class Clock private constructor() {
    fun now(): Long = System.currentTimeMillis()

    companion object {
        @JvmStatic
        val instance = Clock()
    }
}

/** A request body as JSON from a map of plain values (texts, numbers, booleans, lists, maps). */
object JsonEncoder {
    @JvmStatic
    fun encode(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is String -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is Map<*, *> -> JsonObject(value.entries.associate { (k, v) -> k.toString() to encode(v) })
        is Array<*> -> JsonArray(value.map { encode(it) })
        is Iterable<*> -> JsonArray(value.map { encode(it) })
        else -> JsonPrimitive(value.toString())
    }
}

/** An id that services send as a number or as a text, kept as a text. */
object IdSerializer : KSerializer<String> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("unnamed.Id", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): String {
        if (decoder is JsonDecoder) {
            val element = decoder.decodeJsonElement()
            // For example, 123 becomes "123" and "abc" stays "abc". JSON null becomes empty text,
            // and an object or array becomes its JSON text. Decoders other than JSON read a plain
            // string.
            return if (element is JsonPrimitive) element.contentOrNull ?: "" else element.toString()
        }
        return decoder.decodeString()
    }

    override fun serialize(encoder: Encoder, value: String) {
        // Always written as text, so the numeric id 123 round-trips as "123".
        encoder.encodeString(value)
    }
}

typealias IdStringSerializer = IdSerializer
typealias StringIdSerializer = IdSerializer

/** The picture of an article: the first image of its HTML, made absolute against its link. */
object VisualParser {
    /**
     * Matches only a quoted src attribute; an unquoted src is not found.
     */
    internal val IMG = Regex("<img[^>]+src\\s*=\\s*[\"']([^\"']+)[\"']", RegexOption.IGNORE_CASE)

    @JvmStatic
    fun parseVisual(html: String?, baseUrl: String?): String? {
        val src = IMG.find(html ?: return null)?.groupValues?.get(1) ?: return null
        // Inline data URIs are not returned.
        if (src.startsWith("data:")) {
            return null
        }
        return try {
            if (baseUrl.isNullOrEmpty()) src else java.net.URI(baseUrl).resolve(src.trim()).toString()
        } catch (e: Exception) {
            src
        }
    }
}

/** The log of the service clients. */
object Log {
    @JvmField
    val logger: AppLogger = AppLogger

    @JvmStatic
    fun error(e: Throwable?) = AppLogger.error(e)
}

object ExceptionLogger {
    @JvmStatic
    fun log(e: Throwable?) = AppLogger.error(e)
}
