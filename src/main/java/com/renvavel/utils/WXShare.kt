/*
 * Shares music or web pages to WeChat through its open SDK. The instance() singleton needs init
 * called first, because both share methods use the lateinit wxApi and throw otherwise. Each share
 * wraps a media object in a message with title, description and a JPEG thumbnail capped at 32 KB,
 * then sends it to the timeline or a chat.
 */
package com.renvavel.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix

import androidx.core.content.ContextCompat

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMusicObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.ByteArrayOutputStream

import kotlin.math.sqrt

/**
 * 微信分享
 */
class WXShare {

    private lateinit var wxApi: IWXAPI

    fun init(context: Context) {
        wxApi = WXAPIFactory.createWXAPI(context, WECHAT_PAYMENT_APP_ID)
        wxApi.registerApp(WECHAT_PAYMENT_APP_ID)
    }

    fun shareMusic(url: String, bitmap: Bitmap, title: String, description: String, type: Int = TYPE_TIMELINE) {
        val music = WXMusicObject()
        music.musicUrl = url

        val msg = WXMediaMessage(music)
        msg.title = title
        msg.description = description

        msg.thumbData = compressBitmap(bitmap, 32)

        val req = SendMessageToWX.Req()
        req.message = msg
        // TYPE_TIMELINE goes to the timeline; any other value, including TYPE_SESSION, goes to a
        // single chat.
        req.scene = if (type == TYPE_TIMELINE) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        wxApi.sendReq(req)
    }

    fun shareWeb(url: String, bitmap: Bitmap, title: String, description: String, type: Int = TYPE_TIMELINE) {
        val webPage = WXWebpageObject()
        webPage.webpageUrl = url
        val msg = WXMediaMessage(webPage)
        msg.title = title
        msg.description = description
        msg.thumbData = compressBitmap(bitmap, 32)

        val req = SendMessageToWX.Req()
        req.message = msg
        req.scene = if (type == TYPE_TIMELINE) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        wxApi.sendReq(req)
    }

    private fun compressBitmap(bitmap: Bitmap, maxKB: Int): ByteArray {

        val output = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, output)

        val maxLen = maxKB * 1024
        // Scales each side by the square root of limit over current size, as JPEG bytes follow
        // pixel area: 131072 bytes against 32768 gives sqrt(0.25) = 0.5. A thumbnail already under
        // the limit gets a scale above 1 and is enlarged.
        val scale = sqrt(maxLen / output.toByteArray().size.toFloat()).toFloat()
        var matrix = Matrix()
        matrix.setScale(scale, scale)

        var bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        output.reset()
        bitmap2.compress(Bitmap.CompressFormat.JPEG, 80, output)
        while (output.toByteArray().size > maxLen) { // 压缩到指定大小
            // Each pass shrinks both sides to 80% (area to 64%) and re-encodes until the bytes
            // fit; setScale replaces the earlier scale rather than compounding it.
            matrix.setScale(0.8f, 0.8f)
            bitmap2 = Bitmap.createBitmap(bitmap2, 0, 0, bitmap2.width, bitmap2.height, matrix, true)
            output.reset()
            bitmap2.compress(Bitmap.CompressFormat.JPEG, 80, output)
        }

        return output.toByteArray()
    }

    companion object {

        // 分享到朋友圈
        const val TYPE_TIMELINE = 1

        // 分享给朋友
        const val TYPE_SESSION = 2

        const val WECHAT_PAYMENT_APP_ID = "YOUR_WECHAT_APP_ID"

        private var instance: WXShare? = null

        @JvmStatic
        fun instance(): WXShare {
            // Created on the first call and reused after that.
            if (instance == null) {
                instance = WXShare()
            }
            return instance!!
        }

        @JvmStatic
        fun getBitmap(context: Context, imageUrl: String?, resId: Int, cb: (Bitmap) -> Unit) {
            // Any non-null URL, even an empty one, is loaded through GlideUtils; only null falls
            // back to the drawable resource resId.
            imageUrl?.run {
                GlideUtils.load(context, imageUrl) {
                    cb(it)
                }
            } ?: run {
                cb(ImageUtils.drawableToBitmap(ContextCompat.getDrawable(context, resId)))
            }
        }
    }
}
