/*
 * Lists in-app purchase items in a bottom sheet and starts a purchase when an unbought item is
 * tapped. On view creation it takes the activity-scoped IabItemsViewModel, gives it the activity's
 * IabProcessor and itself as navigator, then asks it to query items. The view model answers
 * through render, which turns SkuDetails into maps for a SimpleAdapter, and through toast, while
 * its loading LiveData shows or hides the progress bar. After a successful purchase the first
 * returned purchase goes back to the view model to be checked.
 */
package com.renvavel.feedme.view.iab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.SimpleAdapter
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.renvavel.feedme.R
import com.renvavel.feedme.databinding.DialogIabItemsBinding
import com.renvavel.feedme.iab.IabProcessor
import com.renvavel.feedme.view.activity.BaseFmActivity
import com.renvavel.feedme.view.activity.fragment.BaseBottomSheetDialogFragment
import com.renvavel.utils.LogUtils

import me.zhanghai.android.materialprogressbar.IndeterminateHorizontalProgressDrawable

class IabBottomSheetDialogFragment : BaseBottomSheetDialogFragment(),
        AdapterView.OnItemClickListener,
        IabItemsViewModel.Navigator {

    companion object {
        const val TAG = "IabBottomSheetDialogFragment"
        fun newInstance():IabBottomSheetDialogFragment{
            return IabBottomSheetDialogFragment()
        }
    }

    private lateinit var binding:DialogIabItemsBinding
    private lateinit var vm: IabItemsViewModel


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogIabItemsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this sheet gets the same instance as anything else in that
        // activity.
        vm = ViewModelProviders.of(mActivity as FragmentActivity).get(IabItemsViewModel::class.java)
        // The cast throws unless the host is a BaseFmActivity.
        iabProcessor = (activity as BaseFmActivity).iabProcessor
        vm.iabProcessor2 = iabProcessor
        vm.navigator = this
        initView()
        initObserver()
        // Called last because render writes to articleAdapter and reads iabProcessor, both
        // lateinit and set just above.
        vm.queryItems()
    }

    private lateinit var articleAdapter: SimpleAdapter
    /**
     * The adapter holds this exact list, so render refills it in place rather than replacing it.
     */
    private val dataMapList: MutableList<MutableMap<String, Any>> = ArrayList()
    private lateinit var iabProcessor: IabProcessor

    private fun initView() {
        // The keys fill the three row views in order; productId is stored in each map but not
        // shown, and onItemClick reads it back.
        articleAdapter = SimpleAdapter(mActivity,
                dataMapList,
                R.layout.dialog_iab_items_item,
                arrayOf("title", "desc", "purchased"),
                intArrayOf(R.id.titleView, R.id.descView, R.id.purchasedView)
        )
        binding.listView.adapter = articleAdapter
        binding.listView.onItemClickListener = this
        binding.listView.emptyView = binding.empty
        (binding.progressBar.indeterminateDrawable as IndeterminateHorizontalProgressDrawable).apply {
            setTint(ContextCompat.getColor(core!!, R.color.white))
        }
    }

    private fun initObserver() {
        // Tied to the view lifecycle, so emissions stop once the sheet's view is destroyed.
        vm.loading.observe(viewLifecycleOwner) { b -> if (b) { showProgress() } else { dismissProgress() } }
    }

    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun dismissProgress() {
        binding.progressBar.visibility = View.GONE
    }

    override fun toast(resId:Int) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }

    override fun render(results: MutableList<out SkuDetails>?) {
        dataMapList.clear()
        results?.forEach {
            val item: MutableMap<String, Any> = HashMap()
            // For example, title "Pro" and price "$1.99" give "Pro $1.99".
            item["title"] = "${it.title} ${it.price}"
            item["desc"] = it.description
            item["productId"] = it.sku
            // Shows "purchased: true" or "purchased: false", as known when render runs.
            item["purchased"] = "purchased: ${iabProcessor.getPurchaseState(it.sku)}"

            dataMapList.add(item)
        }
        articleAdapter.notifyDataSetChanged()
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // SimpleAdapter uses the position as the item id, so id indexes dataMapList directly.
        val productId = dataMapList[id.toInt()]["productId"] as String
        // already purchased items cannot be bought again
        if (iabProcessor.getPurchaseState(productId)) {
            return
        }
        // Returns silently when the view model has no details for this product.
        val skuDetails = vm.getSkuDetails(productId) ?: return

        iabProcessor.buy(mActivity as FragmentActivity, skuDetails) { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                showProgress()
                // Passes the first purchase, or null when the list is null; the bar hides again
                // only when loading emits false.
                vm.queryPurchaseState(purchases?.first())
            } else {
                // Every non-OK code, cancellation included, is logged and shown raw.
                LogUtils.error("onPurchasesUpdated, ${result.responseCode}")
                Toast.makeText(mActivity, "onPurchasesUpdated, ${result.responseCode}", Toast.LENGTH_LONG).show()
            }
        }
    }
}
