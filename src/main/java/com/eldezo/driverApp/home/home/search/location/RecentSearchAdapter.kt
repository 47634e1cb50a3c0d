/*
 * Shows recent searches in a RecyclerView and reports which rows become visible. Rows bind the
 * search's place title and description the same way autocomplete rows do, and they are keyed by
 * the place id. Visibility reaches trackVisibleItemsListener by two paths: each holder attaching
 * to the window, and notifyVisibleListItems for a range the caller supplies. Both paths go through
 * one bounds check, so a row can be reported more than once.
 */
package com.eldezo.driverApp.home.home.search.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eldezo.driverApp.core.ui.StableAdapter
import com.eldezo.driverApp.home.R
import com.eldezo.driverApp.model.RecentSearchModel
import com.eldezo.driverApp.utils.extensions.models.getDescription
import com.eldezo.driverApp.utils.extensions.models.getTitle

import javax.inject.Inject

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.list_item_auto_complete.*

class RecentSearchAdapter @Inject constructor() : StableAdapter<RecentSearchAdapter.ViewHolder>() {

    // swapData copies the caller's elements here, and this list is the only source for the count,
    // ids and binding.
    private var data: MutableList<RecentSearchModel> = mutableListOf()

    var itemClickListener: ((Int, RecentSearchModel) -> Unit)? = null
    // Called with the position and the recent search; the same row may arrive from both the attach
    // path and the range path.
    var trackVisibleItemsListener: ((Int, RecentSearchModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_auto_complete, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getStringItemId(position: Int): String {
        // Ids come from the place, so two recent searches of one place share an id.
        return data[position].place.id
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val place = data[position].place

        val title = place.getTitle()
        val description = place.getDescription()

        holder.titleTextView.text = title
        holder.descriptionTextView.text = description
        // Blank descriptions are hidden, so title-only places leave no empty line.
        holder.descriptionTextView.visibility = if (description.isNotBlank()) View.VISIBLE else View.GONE

        holder.listItemContainer.setOnClickListener {
            // Reads data at click time, so the item is whatever sits at the bound position after
            // any later swap.
            itemClickListener?.invoke(position, data[position])
        }
    }

    fun swapData(data: List<RecentSearchModel>) {
        this.data.clear()
        this.data.addAll(data)

        notifyDataSetChanged()
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // adapterPosition can be NO_POSITION (-1) here; notifyVisibleListItem skips it.
        notifyVisibleListItem(holder.adapterPosition)
    }

    fun notifyVisibleListItems(firstVisiblePosition: Int, lastVisiblePosition: Int) {
        // A negative bound, such as the -1 a layout manager returns when nothing is visible, skips
        // the whole range.
        if (firstVisiblePosition >= 0 && lastVisiblePosition >= 0) {
            // The range includes lastVisiblePosition, e.g. 0 and 3 report 0, 1, 2 and 3.
            for (position in firstVisiblePosition..lastVisiblePosition) {
                notifyVisibleListItem(position)
            }
        }
    }

    private fun notifyVisibleListItem(position: Int) {
        // Guards against positions past the end, e.g. after a swap shrank the list, and NO_POSITION.
        if (position < 0 || data.size <= position) return

        val item = data[position]
        // With no listener set, visible rows are checked but not reported.
        trackVisibleItemsListener?.invoke(position, item)
    }

    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
