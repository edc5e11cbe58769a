/*
 * Shares web pages and music links to WeChat through the WeChat Open SDK, posting either to the
 * timeline or to a chat. register creates and registers the IWXAPI handle, and it has to run
 * before sendWebpage or sendMusic, because both read the lateinit api. Each send wraps the URL
 * object in a WXMediaMessage, attaches an optional thumbnail that compressBitmap squeezes to 32
 * KB, and passes a SendMessageToWX.Req to the api. The companion holds a lazily created shared
 * instance, the scene constants and a thumbnail loader that reports through a callback.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMusicObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream

class WeChatShare {

    /**
     * This is set only by register; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var api: IWXAPI

    fun register(context: Context) {
        api = WXAPIFactory.createWXAPI(context, APP_ID)
        api.registerApp(APP_ID)
    }

    fun sendWebpage(
        url: String,
        thumb: Bitmap?,
        title: String,
        desc: String,
        scene: Int = SCENE_TIMELINE,
    ) {
        WXWebpageObject().apply {
            webpageUrl = url
        }.also { obj ->

            val msg = WXMediaMessage(obj).apply {
                this.title = title
                description = desc
                thumb?.let {
                    // The thumbnail is re-encoded as a JPEG of at most 32 KB before it is
                    // attached.
                    thumbData = compressBitmap(
                        it,
                        32
                    )
                }
            }

            SendMessageToWX.Req().apply {
                message = msg

                // 1 posts to the timeline, anything else to a chat
                this.scene = when (scene) {
                    SCENE_TIMELINE -> SendMessageToWX.Req.WXSceneTimeline
                    else -> SendMessageToWX.Req.WXSceneSession
                }

                api.sendReq(this)

            }
        }
    }

    fun compressBitmap(bitmap: Bitmap, sizeKb: Int): ByteArray {
        val output = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, output)

        val currentSize = output.toByteArray().size

        // first rescale towards the target size, then shrink by 20% until it fits
        val scale = Math.sqrt(((sizeKb * 1024).toFloat() / currentSize).toDouble()).toFloat()
        val matrix = Matrix().apply { setScale(scale, scale) }

        var scaled = Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true
        )

        output.reset()
        scaled.compress(Bitmap.CompressFormat.JPEG, 80, output)

        while (output.toByteArray().size > sizeKb * 1024) {
            // setScale replaces the matrix rather than composing with it, and each pass starts
            // from the last scaled bitmap. So every round multiplies each side by 0.8 and the area
            // by 0.64 until the JPEG fits.
            matrix.setScale(0.8f, 0.8f)
            scaled = Bitmap.createBitmap(
                scaled,
                0,
                0,
                scaled.width,
                scaled.height,
                matrix,
                true
            )
            output.reset()
            scaled.compress(Bitmap.CompressFormat.JPEG, 80, output)
        }

        // The returned bytes are the last encoding, at quality 80, that came in at or under sizeKb
        // * 1024 bytes.
        return output.toByteArray()
    }

    fun sendMusic(
        url: String,
        thumb: Bitmap?,
        title: String,
        desc: String,
        scene: Int = SCENE_TIMELINE,
    ) {

        WXMusicObject().apply {
            musicUrl = url
        }.also { music ->

            WXMediaMessage(music).apply {

                this.title = title
                description = desc

                thumb?.let {
                    thumbData = compressBitmap(it, 32)
                }

            }.also { msg ->
                val req = SendMessageToWX.Req().apply {
                    message = msg

                    // This uses the same scene rule as sendWebpage: SCENE_SESSION and any other
                    // value go to a chat.
                    this.scene = when (scene) {
                        SCENE_TIMELINE -> SendMessageToWX.Req.WXSceneTimeline
                        else -> SendMessageToWX.Req.WXSceneSession
                    }
                }

                api.sendReq(req)

            }
        }
    }

    companion object {
        const val APP_ID = "YOUR_WECHAT_APP_ID"

        /**
         * The instance is created on the first getInstance call and reused afterwards; register
         * still has to be called on it before sending.
         */
        private var instance: WeChatShare? = null
        fun getInstance(): WeChatShare {
            return instance ?: WeChatShare().also { instance = it }
        }

        const val SCENE_TIMELINE = 1
        const val SCENE_SESSION = 2

        fun loadThumbnail(
            context: Context,
            thumbUrl: String?,
            sizeKb: Int,
            callback: (Bitmap?) -> Unit,
        ) {
            // A null URL answers at once with null and never reaches ImageLoader; otherwise the
            // callback receives the bitmap that ImageLoader passes back.
            if (thumbUrl == null) {
                callback(null)
                return
            }

            ImageLoader.load(context, thumbUrl) { bmp ->
                callback(bmp)
            }
        }
    }
}
