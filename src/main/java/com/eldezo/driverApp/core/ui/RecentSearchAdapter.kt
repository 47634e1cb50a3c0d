/*
 * Shows RecentSearchModel entries in a RecyclerView, binding each row to its place's title and
 * optional description. The adapter keeps its own private list, which swapData replaces all at
 * once, and it reports row taps through itemClickListener. Visibility is reported through
 * trackVisibleItemsListener on two paths: whenever a holder is attached to the window, and
 * whenever the host passes a visible range to notifyVisibleListItems. Both paths can report the
 * same row.
 */
package com.eldezo.driverApp.core.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.eldezo.driverApp.baseapp.ui.StableAdapter
import com.eldezo.driverApp.baseapp.utils.extensions.description
import com.eldezo.driverApp.baseapp.utils.extensions.title
import com.eldezo.driverApp.core.model.RecentSearchModel
import com.eldezo.driverApp.databinding.ListItemAutoCompleteBinding
import javax.inject.Inject

class RecentSearchAdapter @Inject constructor() : StableAdapter<RecentSearchAdapter.ViewHolder>() {

    /**
     * Called on a row tap with the position the row was bound at and the model at that index when
     * the tap happens.
     */
    var itemClickListener: ((position: Int, model: RecentSearchModel) -> Unit)? = null
    var trackVisibleItemsListener: ((position: Int, model: RecentSearchModel) -> Unit)? = null
    private val data = mutableListOf<RecentSearchModel>()

    /**
     * Each row's string id is the id of its place, so entries for the same place get the same id.
     */
    override fun getStringItemId(position: Int) = data[position].place.id

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemAutoCompleteBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Fires on every attach, so a row that scrolls back into view is reported again.
        notifyVisibleListItem(holder.adapterPosition)
    }

    private fun notifyVisibleListItem(position: Int) {
        // Positions past the end are ignored, and so is a negative adapterPosition after
        // removal.
        if (position >= 0 && data.size > position) {
            val model = data[position]
            trackVisibleItemsListener?.invoke(position, model)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = data[position]
        val place = model.place
        val title = place.title
        val description = place.description

        holder.binding.titleTextView.text = title
        holder.binding.descriptionTextView.text = description
        // The description view is hidden when the description is null, empty or only whitespace.
        holder.binding.descriptionTextView.isVisible = !description.isNullOrBlank()
        // The lambda captures the position from bind time and reads data again at click time.
        holder.binding.listItemContainer.setOnClickListener { itemClickListener?.invoke(position, data[position]) }
    }

    fun notifyVisibleListItems(firstVisiblePosition: Int, lastVisiblePosition: Int) {
        // A negative bound on either end skips the whole range, and positions past the list are
        // dropped one by one in notifyVisibleListItem.
        if (firstVisiblePosition >= 0 && lastVisiblePosition >= 0) {
            var position = firstVisiblePosition
            // The end is exclusive: with first 2 and last 5, the loop reports 2, 3 and 4.
            while (position < lastVisiblePosition) {
                notifyVisibleListItem(position)
                position++
            }
        }
    }

    fun swapData(data: List<RecentSearchModel>) {
        this.data.clear()
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // don't appear until the next swap.
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ListItemAutoCompleteBinding) :
        RecyclerView.ViewHolder(binding.root)
}
