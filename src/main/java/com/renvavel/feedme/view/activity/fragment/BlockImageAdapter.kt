/*
 * Shows the blocked ad images as rows and lets each row be removed or opened for editing. The
 * owning fragment supplies the list through setData and then refreshes the adapter. Removal goes
 * through that fragment's view model, and tapping a row opens the add/edit screen for that config.
 * Images are loaded with Glide, and whether network loading is allowed follows the image-download
 * preference.
 */
package com.renvavel.feedme.view.activity.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.renvavel.feedme.Helper
import com.renvavel.feedme.R
import com.renvavel.feedme.core.NavigationProvider
import com.renvavel.feedme.logic.adimg.AdImgConfig
import com.renvavel.feedme.view.activity.BaseActivity
import com.renvavel.feedme.view.dialog.BaseAlertDialog
import com.renvavel.utils.GlideUtils

/**
 * 已屏蔽的图片Adapter
 */
class BlockImageAdapter(private val fragment: BlockImageBottomSheetDialogFragment) : RecyclerView.Adapter<BlockImageAdapter.ViewHolder>() {

    /**
     * Cast lazily, because the fragment has no activity until it is attached.
     */
    private val mActivity: BaseActivity by lazy { fragment.activity as BaseActivity }

    /**
     * Starts empty, so getItemCount is 0 until the first list arrives.
     */
    private var data: List<AdImgConfig> = listOf()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val picImage: AppCompatImageView by lazy { view.findViewById<AppCompatImageView>(R.id.picImage) }
        val deleteImage: AppCompatImageView by lazy { view.findViewById<AppCompatImageView>(R.id.deleteImage) }
        val urlText: TextView by lazy { view.findViewById<TextView>(R.id.urlText) }
        val descText: TextView by lazy { view.findViewById<TextView>(R.id.descText) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_block_image, parent, false))
    }

    /**
     * Only swaps the reference; the caller must call notifyDataSetChanged, as the fragment's
     * observer does.
     */
    fun setData(data: List<AdImgConfig>) {
        this.data = data
    }

    override fun getItemCount(): Int {
        return this.data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val adImgConfig = this.data[position]

        // 图片
        holder.urlText.text = adImgConfig.url
        with(mActivity.core) {
            // Helper.canUseTraffic turns the image-download preference into the flag that decides
            // whether the image is loaded from the network; placeHolderId comes from core.
            GlideUtils.into(
                    holder.picImage, adImgConfig.url,
                    Helper.canUseTraffic(mainPreferences.ui_artdtl_downloadimage, mActivity.core), placeHolderId, false, false, this)
        }
        // Renders the block count and last block time, e.g. cnt 3 becomes "3 · " followed by the
        // formatted date.
        holder.descText.text = "${adImgConfig.cnt} · ${Helper.formatDate(adImgConfig.lastBlock)}"
        holder.deleteImage.setOnClickListener {
            BaseAlertDialog.Builder(mActivity).setMessage(R.string.action_block_image_remove)
                    .setPositiveButton(android.R.string.yes) {
                        // The row is not removed here; the list changes only when the view model
                        // publishes a new blockImages value to the fragment's observer.
                        fragment.vm.removeAdImg(adImgConfig.feedId, adImgConfig.url)
                    }
                    .setNegativeButton(R.string.common_cancel, null)
                    .create().show()
        }
        holder.itemView.setOnClickListener {
            NavigationProvider.gotoBlockImageAdd(mActivity, adImgConfig)
        }
    }
}
