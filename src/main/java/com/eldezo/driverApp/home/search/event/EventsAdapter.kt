/*
 * Shows paged event results in a RecyclerView. Paging supplies the EventModel pages, the DiffUtil
 * callback decides which rows changed, and each bound row shows the event name, its formatted
 * start time and an unavailable label. A row click passes the row position and its event to
 * itemClickListener.
 */
package com.eldezo.driverApp.home.search.event

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.eldezo.driverApp.core.model.EventModel
import com.eldezo.driverApp.core.util.getFormattedDateAndTime
import com.eldezo.driverApp.databinding.ListItemAutoCompleteEventBinding

import javax.inject.Inject

class EventsAdapter @Inject constructor() : PagingDataAdapter<EventModel, EventsAdapter.ViewHolder>(COMPARATOR) {
    companion object {
        /**
         * Rows are matched by id, so an event with the same id but changed fields is rebound in
         * place rather than removed and inserted.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<EventModel>() {
            override fun areContentsTheSame(
                oldItem: EventModel,
                newItem: EventModel
            ) = oldItem == newItem

            override fun areItemsTheSame(
                oldItem: EventModel,
                newItem: EventModel
            ) = oldItem.id == newItem.id
        }
    }

    /**
     * Null by default, and while it is null, row clicks do nothing.
     */
    var itemClickListener: ((Int, EventModel) -> Unit)? = null
    var trackVisibleItemsListener: ((Int,EventModel) -> Unit)? = null

    class ViewHolder(val binding: ListItemAutoCompleteEventBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * attachToRoot is false because the RecyclerView adds the row view itself.
         */
        val binding: ListItemAutoCompleteEventBinding = ListItemAutoCompleteEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EventsAdapter.ViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet, and such a row is left
        // unbound.
        getItem(position)?.let { data ->
            holder.binding.apply {
                titleTextView.text = data.name
                dateAndTimeTextView.text = data.startDateTime.getFormattedDateAndTime()
                // Shown only when availability is known and nothing is available.
                unavailableTextView.visibility =
                    if (data.availability?.let { it.available > 0 } != false) {
                        // Null availability makes the test null != false, which is true, so the
                        // label is hidden, as it is for available = 3; available = 0 gives false
                        // and shows it.
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                listItemContainer.setOnClickListener {
                    itemClickListener?.invoke(position, data)
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.adapterPosition
    }
}
