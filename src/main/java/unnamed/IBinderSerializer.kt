/*
 * Lets kotlinx.serialization carry an IBinder only through the StateEncoder and StateDecoder pair.
 * The binder is written or read under the encoder's or decoder's key through StateWriter and
 * StateReader.
 */
package unnamed

import android.os.IBinder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object IBinderSerializer : KSerializer<IBinder> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("android.os.IBinder")

    /**
     * Any other format fails with IllegalArgumentException naming android.os.IBinder.
     */
    override fun deserialize(decoder: Decoder): IBinder = when (decoder) {
        is StateDecoder -> StateReader(decoder.state).getBinder(decoder.key)
        else -> throw IllegalArgumentException(decoderErrorMessage(descriptor.serialName, decoder))
    }

    override fun serialize(encoder: Encoder, value: IBinder) {
        when (encoder) {
            is StateEncoder -> StateWriter(encoder.state).putBinder(encoder.key, value)
            else -> throw IllegalArgumentException(encoderErrorMessage(descriptor.serialName, encoder))
        }
    }

}
