/*
 * Shows a sorted list of Grain entries in a RecyclerView, and a tap on a row opens a dialog with
 * that entry's fetch, filter, glance, read and star values. onViewCreated sets up the toolbar and
 * builds the adapter before it loads any data, so the first load can reach the adapter. The mode
 * field picks which core() query fills the list, and setMode changes it and reloads. The states
 * list is shared state: onItemClick indexes it by the same positions the adapter shows.
 */
package com.renvavel.feedme.ui.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renvavel.feedme.R
import com.renvavel.feedme.databinding.FragmentStatesBinding
import com.renvavel.feedme.states.Grain
import com.renvavel.feedme.ui.base.dialog.MessageDialog
import com.renvavel.feedme.view.activity.adapter.AdapterItemListener
import com.renvavel.feedme.view.activity.adapter.StateItem
import kale.adapter.CommonRcvAdapter
import kale.adapter.RcvAdapterWrapper
import kale.adapter.item.AdapterItem
import unnamed.BaseFragment
import unnamed.LeftNavigation

class StatesFragment : BaseFragment(), AdapterItemListener {

    /**
     * Picks the query in initData: 0 fetch, 1 filter, 2 glance, 3 read, 4 star. Any other value
     * keeps the current list.
     */
    private var mode: Int = 0
    private var adapter: StatesAdapter? = null
    private var binding: FragmentStatesBinding? = null

    override val itemType: Int
        get() = 6

    private var states: MutableList<Grain> = mutableListOf()

    override fun setContentPadding(start: Int, top: Int, end: Int, bottom: Int) {
        super.setContentPadding(start, top, end, bottom)
        // Only top and bottom take the given values, while the recycler keeps its own left and
        // right padding. binding must already be set by onCreateView.
        binding!!.recyclerView.setPadding(binding!!.recyclerView.getPaddingLeft(), top, binding!!.recyclerView.getPaddingRight(), bottom)
    }

    override fun onItemClick(view: View, position: Int) {
        // Adapter rows line up with this index because setData received a copy of this same sorted
        // list.
        val item: Grain = states.get(position)
        val message = """
            fetch: ${item.fetch}
            filter: ${item.filter}
            glance: ${item.glance}
            read: ${item.read}
            star: ${item.star}
            """.trimIndent()
        MessageDialog.Builder(core())
            .setMessage(message)
            .setNegativeButton(R.string.common_cancel)
            .show(dialogHost())
    }

    override fun onItemLongClick(view: View, position: Int): Boolean {
        // Returning false leaves the long click unconsumed.
        return false
    }

    override fun onReset() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentStatesBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLeftNavigation(LeftNavigation.CLOSE, null)
        setToolbarTitle(getString(R.string.about_states))
        updateToolbar()
        initAdapter()
        initData()
    }

    private fun initAdapter() {
        states.clear()

        binding!!.recyclerView.configure(false, false)
        adapter = StatesAdapter(this, states)
        val wrappedAdapter = RcvAdapterWrapper(adapter!!, binding!!.recyclerView.layoutManager)
        binding!!.recyclerView.setAdapter(wrappedAdapter)
    }

    private fun initData() {
        when (mode) {
            0 -> states = core().fetchStates()
            1 -> states = core().filterStates()
            2 -> states = core().glanceStates()
            3 -> states = core().readStates()
            4 -> states = core().starStates()
        }
        states.sort()
        // toList hands the adapter a snapshot, so later changes to states don't show until
        // initData runs again. If initAdapter hasn't run yet, the safe calls skip the update, but
        // states is still loaded.
        adapter?.setData(states.toList())
        adapter?.notifyDataSetChanged()
    }

    fun setMode(mode: Int) {
        this.mode = mode
        initData()
    }

    class StatesAdapter(val fragment: StatesFragment, items: List<*>?) : CommonRcvAdapter<Any>(items as List<Any>?) {

        override fun createItem(t: Any): AdapterItem<*> {
            // Every row uses the same StateItem, whatever the data object is.
            return StateItem(fragment.core(), fragment)
        }
    }
}
