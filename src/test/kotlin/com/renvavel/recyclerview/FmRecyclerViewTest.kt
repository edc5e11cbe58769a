/*
 * Checks FmRecyclerView with a CommonRcvAdapter wrapped in RcvAdapterWrapper, run under
 * Robolectric. In the first test each row's type is its pair's first value, so createItem is asked
 * for one Row per type. That test then lays the list out in a sized parent and reads the drawn
 * texts. Both tests follow the empty view's visibility as the adapter's notifications report rows
 * arriving or the last one leaving.
 */
package com.renvavel.recyclerview

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import kale.adapter.CommonRcvAdapter
import kale.adapter.RcvAdapterWrapper
import kale.adapter.item.AdapterItem
import kale.adapter.item.SimpleAdaperItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FmRecyclerViewTest {

    /**
     * handleData writes into the view that bindViews looks up, so bindViews must run first; the
     * prefix shows which type's item drew the row.
     */
    private class Row(val prefix: String) : SimpleAdaperItem<Pair<Int, String>>() {
        lateinit var text: TextView
        override fun getLayoutResId() = android.R.layout.simple_list_item_1
        override fun bindViews(root: View) {
            text = root.findViewById<TextView>(android.R.id.text1)!!
        }
        override fun setViews() {}
        override fun handleData(t: Pair<Int, String>, position: Int) {
            text.text = prefix + t.second
        }
    }

    @Test
    fun rowsAreDrawnByTheItemOfTheirTypeAndTheEmptyViewFollowsTheList() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val list = FmRecyclerView(context)
        val empty = View(context)
        val adapter = object : CommonRcvAdapter<Pair<Int, String>>(emptyList()) {
            override fun getItemType(t: Pair<Int, String>): Any = t.first
            // Type 1 gets "image " and any other type gets "audio ". So the rows 1 to "a", 2 to
            // "b" and 1 to "c" must read "image a", "audio b", "image c".
            override fun createItem(type: Any): AdapterItem<*> = Row(if (type == 1) "image " else "audio ")
        }
        list.adapter = RcvAdapterWrapper(adapter, list.layoutManager)
        // The adapter has no rows yet, so the empty view is visible as soon as it is set.
        list.setEmptyView(empty)
        assertEquals(View.VISIBLE, empty.visibility)

        adapter.setData(listOf(1 to "a", 2 to "b", 1 to "c"))
        adapter.notifyDataSetChanged()
        assertEquals(View.GONE, empty.visibility)

        // Rows exist only after a measure and layout pass, and the 400 by 800 parent gives the
        // list a real size to fill.
        val parent = FrameLayout(context).apply { addView(list, 400, 800) }
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        parent.layout(0, 0, 400, 800)
        val shown = (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(android.R.id.text1)!!.text.toString()
        }
        assertEquals(listOf("image a", "audio b", "image c"), shown)
        assertEquals(0, list.firstVisiblePosition)
    }

    @Test
    fun theEmptyViewShowsWhenTheLastRowIsRemoved() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val list = FmRecyclerView(context)
        val empty = View(context)
        val adapter = object : CommonRcvAdapter<Pair<Int, String>>(listOf(1 to "a")) {
            override fun createItem(type: Any): AdapterItem<*> = Row("")
        }
        list.adapter = RcvAdapterWrapper(adapter, list.layoutManager)
        list.setEmptyView(empty)
        assertEquals(View.GONE, empty.visibility)

        adapter.setData(emptyList())
        // Only a single-item removal is announced here, so the empty view has to follow item-level
        // notices as well as full data changes.
        adapter.notifyItemRemoved(0)
        assertEquals(View.VISIBLE, empty.visibility)
    }
}
