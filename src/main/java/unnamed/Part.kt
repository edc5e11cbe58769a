/*
 * Serializable value holding an optional text string.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name decouples the encoded type name from this package; text defaults to null,
 * so input without it still decodes.
 */
@Serializable
@SerialName("com.renvavel.feedme.lib.ai.Part")
data class Part(val text: String? = null)
