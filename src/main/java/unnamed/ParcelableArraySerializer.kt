/*
 * Bridges kotlinx.serialization and a state store for arrays of Parcelable: the value is never
 * encoded element by element, but read from or written to the store under the key carried by a
 * StateDecoder or StateEncoder. Any other decoder or encoder is rejected through Failures.fail.
 */
package unnamed

import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ParcelableArraySerializer : KSerializer<Array<Parcelable>> {
    /**
     * Built with no elements, so the descriptor carries only the serial name, which both error
     * messages report.
     */
    private val DESCRIPTOR: SerialDescriptor = buildClassSerialDescriptor("kotlin.Array<android.os.Parcelable>")

    override val descriptor = DESCRIPTOR

    override fun deserialize(decoder: Decoder): Array<Parcelable> {
        return if (decoder is StateDecoder) {
            StateReader(decoder.state).getParcelableArray(decoder.key, Parcelable::class)
        } else {
            Failures.fail(
                SerializerErrors.decoderError(descriptor.serialName, decoder)
            )
        }
    }

    override fun serialize(encoder: Encoder, value: Array<Parcelable>) {
        if (encoder is StateEncoder) {
            StateWriter(encoder.state).putParcelableArray(encoder.key, value)
        } else {
            Failures.fail(
                SerializerErrors.encoderError(descriptor.serialName, encoder)
            )
        }
    }
}
