/*
 * Binds an image row in the article list. It loads the model's URL into the row's image view, and
 * a tap opens the full-size image activity.
 */
package com.renvavel.feedme.view.activity.adapter

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.renvavel.feedme.Helper
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.view.activity.ArticleActivity
import com.renvavel.utils.GlideUtils
import kale.adapter.item.SimpleAdaperItem

class ScrollImageItem(var context: FragmentActivity, var core: Core) : SimpleAdaperItem<ArticleItem.ScrollModel>() {

    var imageView: ImageView? = null

    override fun bindViews(root: View) {
        // handleData dereferences this with !!, so bindViews must run first.
        imageView = root.findViewById(R.id.imageView)
    }

    override fun setViews() {
    }

    override fun handleData(t: ArticleItem.ScrollModel?, position: Int) {
        // Whether the image may be downloaded is computed from the download-image preference
        // together with core.
        val downloadImage = Helper.canUseTraffic(core.mainPreferences.ui_artdtl_downloadimage, core)
        GlideUtils.into(imageView!!, t?.url, downloadImage, core.placeHolderId, core.mainPreferences.lab_face_detect, true, context)
        // 选定缩略图跳转到大图
        imageView!!.setOnClickListener(View.OnClickListener {
            // A missing model, item or md5Id falls back to an empty string. The listener is
            // replaced on every bind, so it always captures the current model.
            val md5Id = t?.item?.md5Id ?: ""
            ArticleActivity.startImageActivity(context, core, t?.url, md5Id)
        })
    }

    override fun getLayoutResId(): Int = R.layout.fragment_articlelist_list2_item_image

}
