package com.renvavel.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.RemoteViews
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.jvm.JvmStatic

object GlideUtils {
    /**
     * The view is made visible at once; NotificationTarget fills in the bitmap when Glide
     * finishes, after this method has returned.
     */
    @JvmStatic
    fun into(remoteViews: RemoteViews, viewId: Int, url: String?, downloadFromInternet: Boolean, placeholderId: Int, context: Context) {
        if (url != null) {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                // With downloads off, a web image is hidden rather than shown as its placeholder.
                if (downloadFromInternet) {
                    val target = NotificationTarget(remoteViews, viewId)
                    val options = RequestOptions().centerCrop().placeholder(placeholderId)
                    Glide.with(context).asBitmap().apply(options).load(url).into(target)
                    remoteViews.setViewVisibility(viewId, View.VISIBLE)
                } else {
                    remoteViews.setViewVisibility(viewId, View.GONE)
                }
            } else if (url.startsWith("file://")) {
                val target = NotificationTarget(remoteViews, viewId)
                val options = RequestOptions().centerCrop().placeholder(placeholderId)
                Glide.with(context).asBitmap().apply(options).load(url).into(target)
                remoteViews.setViewVisibility(viewId, View.VISIBLE)
            } else {
                // Schemes other than http, https and file hide the view, as a null URL does.
                remoteViews.setViewVisibility(viewId, View.GONE)
            }
        } else {
            remoteViews.setViewVisibility(viewId, View.GONE)
        }
    }

    /**
     * Synchronous RemoteViews variant: cases that are not loaded show placeholderId instead of
     * hiding, and visibility is never changed.
     */
    @JvmStatic
    fun intoSync(remoteViews: RemoteViews, viewId: Int, url: String?, downloadFromInternet: Boolean, placeholderId: Int, context: Context) {
        if (url != null) {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                if (downloadFromInternet) {
                    // The web URI goes to the RemoteViews as is, with no Glide request or caching.
                    remoteViews.setImageViewUri(viewId, Uri.parse(url))
                } else {
                    remoteViews.setImageViewResource(viewId, placeholderId)
                }
            } else if (url.startsWith("file://")) {
                // file:// paths are handed to the RemoteViews as content URIs
                val uri = SupportUtils.getUriForFile(context, url)
                remoteViews.setImageViewUri(viewId, uri)
            } else {
                remoteViews.setImageViewResource(viewId, placeholderId)
            }
        } else {
            remoteViews.setImageViewResource(viewId, placeholderId)
        }
    }

    /**
     * ImageView variant: gone picks how a skipped image hides, GONE when true, and INVISIBLE when
     * false so the view keeps its layout space.
     */
    @JvmStatic
    fun into(thumbView: ImageView, url: String?, downloadFromInternet: Boolean, placeholderId: Int, faceDetect: Boolean, gone: Boolean, context: Context) {
        val visibility = if (!gone) View.INVISIBLE else View.GONE
        if (url != null) {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                if (downloadFromInternet) {
                    var options = RequestOptions().centerCrop().placeholder(placeholderId)
                    Glide.with(context).asBitmap().apply(options).load(url).into(thumbView)
                    thumbView.visibility = View.VISIBLE
                } else {
                    thumbView.visibility = visibility
                }
            } else if (url.startsWith("file://")) {
                var options = RequestOptions().centerCrop().placeholder(placeholderId)
                Glide.with(context).asBitmap().apply(options).load(url).into(thumbView)
                thumbView.visibility = View.VISIBLE
            } else {
                thumbView.visibility = visibility
            }
        } else {
            thumbView.visibility = visibility
        }
    }

    @JvmStatic
    fun intoCircle(iv: ImageView, url: String?, placeholderId: Int, context: Context) {

        if (url != null) {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                // ALL caches both the source data and the decoded result on disk, and a failed
                // load also shows the placeholder.
                var options = RequestOptions()
                    .placeholder(placeholderId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(placeholderId)
                Glide.with(context).asBitmap().apply(options).load(url).into(object : BitmapImageViewTarget(iv) {
                    // Wraps the decoded bitmap in a drawable marked circular instead of setting it
                    // directly.
                    override fun setResource(resource: Bitmap?) {
                        val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.resources, resource)
                        circularBitmapDrawable.isCircular = true
                        iv.setImageDrawable(circularBitmapDrawable)
                    }
                })
            } else {
                iv.setImageResource(placeholderId)
            }
        } else {
            iv.setImageResource(placeholderId)
        }
    }

    /**
     * Fetches url as a bitmap with default options and passes it to cb only on success; a failed
     * load never calls cb.
     */
    @JvmStatic
    fun load(context: Context, url: String, cb: (bitmap: Bitmap) -> Unit) {
        Glide.with(context).asBitmap().load(url).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                cb.invoke(resource)
            }
        })
    }

    /**
     * Stores each loaded bitmap in the given view of the RemoteViews.
     */
    private class NotificationTarget(private val remoteViews: RemoteViews, private val viewId: Int) : SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            remoteViews.setImageViewBitmap(viewId, resource)
        }
    }
}
