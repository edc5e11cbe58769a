package com.google.ai.edge.aicore

import androidx.annotation.IntDef
import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

/**
 * Represents a single turn in a [GenerativeModel] conversation.
 *
 * Each message in the conversation history is represented as a `Content` object.
 *
 * @param role The producer of the content. One of [Content.Role.USER] or [Content.Role.MODEL].
 * @property role The producer of the content.
 * @property parts The [Part] sequence that comprises this content.
 */
class Content private constructor(@Role val role: Int = Role.USER, val parts: List<Part>) {

  /**
   * Represents the entity who produced the content in the content history.
   *
   * This exists to distinguish between user turns and the model's turn in the chat history.
   */
  @Retention(RetentionPolicy.RUNTIME)
  @IntDef(Role.USER, Role.MODEL)
  annotation class Role {
    /**
     * The role is a plain Int checked only by lint through IntDef; the constructor accepts any
     * value when called from Kotlin without lint.
     */
    companion object {
      /** The end user"s turn of the conversation. */
      const val USER: Int = 0

      /** The model"s turn of the conversation. */
      const val MODEL: Int = 1
    }
  }

  /**
   * A builder of [Content].
   *
   * An object of this builder can be built to a [Content] instance using the [build] method.
   */
  class Builder {
    /**
     * The producer of the content.
     *
     * If not set, this field contains the value [Role.USER] by default.
     */
    @Role var role: Int = Role.USER

    /**
     * The mutable list of various data forms in this [Content].
     *
     * @see Content.Builder.addPart
     */
    var parts: MutableList<Part> = mutableListOf()

    /**
     * Adds a [Part] to the [Content] instance.
     *
     * @param part arbitrary data part.
     */
    fun <T : Part> addPart(part: T) = apply { parts.add(part) }

    /**
     * Adds a [TextPart] to the [Content] instance.
     *
     * @param text the string content of the part.
     */
    fun addText(text: String) = addPart(TextPart(text))

    /**
     * Constructs the [Content] instance with values set on the [builder].
     *
     * @return A [Content] instance.
     */
    fun build() = Content(role, parts)
  }

  /**
   * builder() returns a new Builder each time, so callers never share role or parts between
   * separate Content instances.
   */
  companion object {
    fun builder() = Builder()
  }
}
