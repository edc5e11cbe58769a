/*
 * Serializes android.util.Size through the program's struct encoder and decoder, which carry a
 * state object and a key. The size is written to and read from that state under the key. Any other
 * encoder or decoder is passed to Errors.fail with a message naming this serial name.
 */
package unnamed

import android.util.Size
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SizeSerializer : KSerializer<Size> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("android.util.Size")

    override fun deserialize(decoder: Decoder): Size {
        return when (decoder) {
            is StructDecoder -> StateReader(decoder.state).getSize(decoder.key)

            else -> Errors.fail(deserializationMsg(descriptor.serialName, decoder))
        }
    }

    override fun serialize(encoder: Encoder, value: Size) {
        when (encoder) {
            is StructEncoder -> StateWriter(encoder.state).putSize(encoder.key, value)
            else -> Errors.fail(serializationMsg(descriptor.serialName, encoder))
        }
    }
}
