/*
 * Shows a list of strings as rows. Tapping a row navigates through the fragment's nav controller
 * to the detail destination, passing the row's string under "id".
 */
package com.example.navuidemo.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.renvavel.feedme.R

class HomeAdapter(
    val navFragment: HomeFragment,
    val mData: List<String>
) : RecyclerView.Adapter<HomeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_nav, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = mData.size

    /**
     * The click listener is set on every bind, so a recycled holder navigates with its current
     * row's text rather than an earlier one.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val content = mData[position]
        holder.name.text = content

        holder.itemView.setOnClickListener {
            navFragment.findNavController().navigate(R.id.action_to_navDetail, bundleOf("id" to content))
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: AppCompatTextView = view.findViewById(R.id.text_nav)
    }
}
