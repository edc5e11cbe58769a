/*
 * A bottom sheet listing blocked images. Its view model is scoped to the host activity, so the
 * list is shared with that activity's other users. After the view is inflated, initView attaches
 * the lazily created adapter and sets the empty label once. observe then feeds every blockImages
 * update into the adapter and refreshes it fully. Deleting a row in the adapter calls back into
 * vm, which is why the adapter holds this fragment.
 */
package com.renvavel.feedme.view.activity.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvavel.feedme.R
import com.renvavel.feedme.ui.blockimage.BlockImageViewModel
import com.renvavel.feedme.view.activity.BaseActivity

/**
 * 已屏蔽图片列表
 */
class BlockImageBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    ///////////////////////////////////////////////////////////////////////////
    // VM
    ///////////////////////////////////////////////////////////////////////////

    val vm: BlockImageViewModel by lazy {
        // Scoped to mActivity rather than this fragment, so the same instance and its data outlive
        // the sheet's dismissal.
        ViewModelProviders.of(mActivity).get(BlockImageViewModel::class.java)
    }

    ///////////////////////////////////////////////////////////////////////////
    // 初始化
    ///////////////////////////////////////////////////////////////////////////

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_block_image_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before observe so the adapter is attached before the observer pushes
        // data into it.
        initView(view)
        observe()
    }

    ///////////////////////////////////////////////////////////////////////////
    // View
    ///////////////////////////////////////////////////////////////////////////

    private fun initView(view: View) {
        view.findViewById<RecyclerView>(R.id.listview).apply {
            // A zero view cache makes every row rebind when it scrolls back into view.
            setHasFixedSize(false)
            setItemViewCacheSize(0)
            layoutManager = LinearLayoutManager(mActivity)
            // Nested scrolling is off so the list scrolls as part of the bottom sheet instead of
            // on its own.
            isNestedScrollingEnabled = false
            adapter = mAdapter
        }
        // Evaluated once when the view is built; a null value is not equal to 0, so the label
        // stays hidden until a list is present.
        view.findViewById<TextView>(R.id.empty).visibility = if (vm.blockImages.value?.size == 0) View.VISIBLE else View.GONE
    }

    ///////////////////////////////////////////////////////////////////////////
    // LiveData
    ///////////////////////////////////////////////////////////////////////////

    private fun observe() {
        // The fragment is the lifecycle owner, so updates stop when it is destroyed. Each new list
        // replaces the adapter's data wholesale.
        vm.blockImages.observe(this, androidx.lifecycle.Observer {
            mAdapter.setData(it)
            mAdapter.notifyDataSetChanged()
        })
    }

    ///////////////////////////////////////////////////////////////////////////
    // Other
    ///////////////////////////////////////////////////////////////////////////

    companion object {
        /**
         * Tag under which this sheet is shown and looked up in the fragment manager.
         */
        const val TAG = "block-image"

        fun newInstance(activity: BaseActivity): BlockImageBottomSheetDialogFragment {
            return BlockImageBottomSheetDialogFragment()
        }
    }

    /**
     * Lazy, so the first access in initView creates it, after this fragment is fully constructed.
     */
    private val mAdapter: BlockImageAdapter by lazy { BlockImageAdapter(this) }
}
