/*
 * Serializes an Android Bundle through kotlinx.serialization, but only with BundleEncoder and
 * BundleDecoder; any other encoder or decoder raises a format error naming the descriptor's serial
 * name. The current key decides the layout. An empty key means the value is the whole underlying
 * bundle: it is merged in on write and returned as is on read. A non-empty key stores or reads the
 * value as a nested bundle under that key.
 */
package unnamed

import android.os.Bundle
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BundleSerializer : KSerializer<Bundle> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("androidx.savedstate.SavedState")

    override fun deserialize(decoder: Decoder): Bundle = when (decoder) {
        is BundleDecoder -> {
            val nativeDecoder = decoder
            val namespace = nativeDecoder.key()

            if (namespace == "") {
                nativeDecoder.bundle()
            } else {
                BundleReader.getBundle(BundleReader.of(nativeDecoder.bundle()), nativeDecoder.key())
            }
        }

        else -> Failures.raise(FormatErrors.decoderNotSupported(descriptor.serialName, decoder))
    }

    override fun serialize(encoder: Encoder, value: Bundle) {
        when (encoder) {
            is BundleEncoder -> {
                val nativeEncoder = encoder
                val namespace = nativeEncoder.key()

                if (namespace == "") {
                    BundleWriter.putAll(BundleWriter.of(nativeEncoder.bundle()), value)
                } else {
                    BundleWriter.putBundle(BundleWriter.of(nativeEncoder.bundle()), nativeEncoder.key(), value)
                }
            }

            else -> Failures.raise(FormatErrors.encoderNotSupported(descriptor.serialName, encoder))
        }
    }
}
