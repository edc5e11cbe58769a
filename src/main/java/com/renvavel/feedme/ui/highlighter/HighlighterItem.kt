/*
 * Binds one Highlighter row of a RecyclerView list through data binding. handleData fills the
 * binding and wires four actions. Tapping the word opens a colour picker that saves through the
 * view model and redraws the word. The edit button passes the entry to fragment.add, delete
 * removes it by word, and a row tap goes to the listener.
 */
package com.renvavel.feedme.ui.highlighter

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvavel.feedme.R
import com.renvavel.feedme.core.Core
import com.renvavel.feedme.databinding.ItemHighlighterBinding
import com.renvavel.feedme.entry.highlighter.Highlighter
import com.renvavel.feedme.view.activity.BaseActivity
import com.renvavel.feedme.view.activity.adapter.ItemClickListener
import com.renvavel.support.ktx.onClick
import com.renvavel.utils.ColorUtil
import com.renvavel.utils.tintWithPrimaryTextColor
import kale.adapter.item.AdapterItem
import me.jfenn.colorpickerdialog.dialogs.ColorPickerDialog

class HighlighterItem(
    val activity: BaseActivity,
    val fragment: HighlighterFragment,
    val core: Core,
    val vm: HighlighterViewModel,
    private val listener: ItemClickListener<Highlighter>,
) : AdapterItem<Highlighter> {

    /**
     * Refreshed on each handleData, so a row click reports the position of the latest bind, while
     * the colour listener uses the position captured when it was wired.
     */
    private var pos: Int = 0
    private var root: View? = null
    /**
     * Null until bindViews runs; handleData then skips all the button wiring but still sets the
     * row click.
     */
    private var bind: ItemHighlighterBinding? = null

    override fun getLayoutResId(): Int {
        return R.layout.item_highlighter
    }

    override fun bindViews(view: View) {
        this.root = view
        this.bind = DataBindingUtil.bind(view)
    }

    override fun setViews() {
    }

    override fun handleData(entry: Highlighter, holder: RecyclerView.ViewHolder?, position: Int) {
        this.pos = position
        val bind = this.bind
        if (bind != null) {
            bind.item = entry
            bind.word.onClick {
                // With the fragment's view gone, no picker is shown.
                if (fragment.view == null) {
                    return@onClick
                }

                // The picker starts from the entry's colour. On a pick, the view model updates by
                // position and the word is redrawn from its current list, or from an empty one
                // when it has none.
                ColorPickerDialog().withColor(entry.color).withListener { colorPickerDialog, color ->
                    vm.updateColor(position, color)
                    updateColor(bind.word, entry, vm.dataMapList.value?.toList() ?: emptyList())
                }.withCornerRadius(4f).withTheme(activity.core.themeBean.dialogTheme)
                    .show(fragment.childFragmentManager, "colorPicker")
            }

            updateColor(bind.word, entry, vm.dataMapList.value?.toList() ?: emptyList())

            bind.editBtn.onClick {
                fragment.add(entry)
            }

            bind.delete.tintWithPrimaryTextColor(core)
            bind.delete.onClick {
                // Deletion goes by word, not by position.
                vm.deleteHighlighter(entry.word)
            }
        }

        root?.setOnClickListener {
            listener.onItemClick(it, entry, this.pos)
        }
    }

    /**
     * The word is highlighted against the whole list, so it gets spans from each highlighter whose
     * word occurs in it; with "apple" and "pie" both listed, "apple pie" gets both colours. The
     * base text colour contrasts with this entry's own colour and shows only where no span covers
     * it.
     */
    private fun updateColor(view: TextView, entry: Highlighter, highlighterList: List<Highlighter>) {
        view.setText(HighlightUtil.getHighlightString(entry.word, highlighterList))
        view.setTextColor(ColorUtil.getTextColorBaseOnBg(entry.color))
    }

    override fun handleData(t: Highlighter, holder: RecyclerView.ViewHolder?, position: Int, payloads: Any?) {
    }
}
