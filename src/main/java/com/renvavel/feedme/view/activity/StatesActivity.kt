/*
 * Lists Grain statistics for a selectable range in a RecyclerView and opens a dialog with one
 * entry's counters when it is tapped. onCreate only inflates the layout; onStart builds the
 * adapter over an empty list, forwards scrolling to coordinatorHelper, then loads data. updateData
 * picks a list from core by range, sorts it and hands the adapter a copy, while the click handler
 * indexes that same list.
 */
package com.renvavel.feedme.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.renvavel.feedme.R
import com.renvavel.feedme.databinding.ActivityStatesBinding
import com.renvavel.feedme.states.Grain
import com.renvavel.feedme.view.activity.adapter.MyItemClickListener
import com.renvavel.feedme.view.activity.adapter.StateItem
import com.renvavel.feedme.view.dialog.BaseAlertDialog
import com.renvavel.recyclerview.FmRecyclerView

import kale.adapter.CommonRcvAdapter
import kale.adapter.RcvAdapterWrapper
import kale.adapter.item.AdapterItem

class StatesActivity : MyActionBarActivity(), MyItemClickListener {
    private lateinit var binding: ActivityStatesBinding
    private var stateItemAdapter: StateItemAdapter? = null
    private var list: MutableList<Grain> = ArrayList()
    /**
     * Selects the source in updateData: 0 last 30 days, 1 today's list, 2 week, 3 month, 4 whole;
     * any other value keeps the current list.
     */
    private var range = 0

    override fun onCheckMenu() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStatesBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        // Starts from a fresh list, leaving whatever list the last range produced, which is the
        // core's shared list when range is 1.
        list = ArrayList()
        binding.listView.setDecoration(false, false)
        binding.listView.updateLayout(FmRecyclerView.LayoutType.List)
        stateItemAdapter = StateItemAdapter(list)
        // The wrapper needs the layout manager already attached, so this follows updateLayout; the
        // !! throws if none is set.
        binding.listView.adapter = RcvAdapterWrapper(stateItemAdapter!!, binding.listView.layoutManager!!)
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Passes only the vertical delta on to coordinatorHelper.
                coordinatorHelper.onScrollVChange(recyclerView, dy)
            }
        })
        updateData()
        renderNavAndTitle(getString(R.string.about_states))
        renderActionBar()
    }

    private fun updateData() {
        when (range) {
            0 -> list = core.generateLast30DaysStates()
            1 -> list = core.todayStateList
            2 -> list = core.generateWeekStates()
            3 -> list = core.generateMonthStates()
            4 -> list = core.generateWholeStates()
        }
        // Sorts in place by Grain's natural order, so for range 1 it reorders core's
        // todayStateList itself.
        list.sort()
        // toList hands over a snapshot, so the adapter only sees later changes to list after the
        // next setData.
        stateItemAdapter?.setData(list.toList())
        stateItemAdapter?.notifyDataSetChanged()
    }

    override fun onItemClick(view: View, postion: Int) {
        // The position matches because the adapter shows a copy of this sorted list.
        val grain: Grain = list.get(postion)
        // trimIndent drops the shared indentation and the blank first and last lines, leaving five
        // name: value lines.
        var message: String = """
            fetch: ${grain.fetch}
            filter: ${grain.filter}
            glance: ${grain.glance}
            read: ${grain.read}
            star: ${grain.star}
            """.trimIndent()
        val builder: BaseAlertDialog.Builder = BaseAlertDialog.Builder(activity)
        builder.setMessage(message)
                .setNegativeButton(R.string.common_cancel, null)
        activity.dialog = builder.create()
        activity.dialog.show()
    }

    override fun onItemLongClick(view: View, postion: Int): Boolean {
        // Returning false leaves the long press unconsumed.
        return false
    }

    inner class StateItemAdapter(data: List<*>?) : CommonRcvAdapter<Any>(data) {
        override fun createItem(`object`: Any): AdapterItem<*> {
            // Each object gets a StateItem with this activity as its click listener.
            return StateItem(core, this@StatesActivity)
        }
    }

    override fun getScrollView(): View {
        return findViewById<View>(R.id.listView)
    }

    override fun setScrollPadding(topPadding: Int, bottomPadding: Int) {
        // Sets top and bottom padding only; left and right are reset to 0.
        binding.listView.setPadding(0, topPadding, 0, bottomPadding)
    }

    /**
     * Reloads at once into the existing adapter without rebuilding it.
     */
    fun updateRange(range: Int) {
        this.range = range
        updateData()
    }
}
