/*
 * Makes one signature per call with a fresh Mac, so no state is shared between callers.
 */
package unnamed

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** Request signatures of the full-text services: HMAC-SHA1 of the text under the key, in hex. */
object SignatureUtils {

    fun sign(text: String, key: String): String {
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), "HmacSHA1"))
        // Each byte becomes two lowercase hex digits, giving 40 characters.
        return mac.doFinal(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    }
}
