/*
 * Shows a list of events in a RecyclerView, each row giving the event name and its formatted start
 * time, and reports taps and visible rows through two optional callbacks. Data comes in only
 * through swapData, which replaces the whole backing list and redraws every row. Visibility is
 * reported from two paths: when a row is attached to the window, and when a caller passes a range
 * of visible positions to notifyVisibleListItems. Both paths end in notifyVisibleListItem, so the
 * same event can be reported more than once.
 */
package com.eldezo.driverApp.home.home.search.event

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.eldezo.driverApp.home.R
import com.eldezo.driverApp.network.model.venue.EventModel
import com.eldezo.driverApp.utils.getFormattedDateAndTime

import javax.inject.Inject

import kotlinx.android.extensions.LayoutContainer

class EventsAdapter @Inject constructor() : RecyclerView.Adapter<EventsAdapter.ViewHolder>() {
    
    var itemClickListener: ((Int, EventModel) -> Unit)? = null
    var trackVisibleItemsListener: ((Int, EventModel) -> Unit)? = null
    
    private var data: MutableList<EventModel> = mutableListOf()
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        
        val view = layoutInflater.inflate(R.layout.list_item_auto_complete_event, parent, false)
        
        return ViewHolder(view)
    }
    
    override fun getItemCount(): Int = data.size
    
    override fun getItemId(position: Int): Long = data[position].id
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        
        holder.containerView.findViewById<TextView>(R.id.titleTextView).apply {
            text = item.name
        }
        
        holder.containerView.findViewById<TextView>(R.id.dateAndTimeTextView).apply {
            text = getFormattedDateAndTime(item.startTime)
        }
        
        // The listener keeps the position and item from bind time. swapData calls
        // notifyDataSetChanged, which rebinds every row, so the kept values follow the current
        // list.
        holder.containerView.findViewById<ConstraintLayout>(R.id.listItemContainer).setOnClickListener {
            itemClickListener?.invoke(position, item)
        }
    }
    
    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * do not reach the adapter until swapData is called again.
     */
    fun swapData(data: List<EventModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }
    
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        
        // adapterPosition can be -1 (no position) here; that value is skipped so it never
        // reaches data[position].
        if (holder.adapterPosition != RecyclerView.NO_POSITION) notifyVisibleListItem(holder.adapterPosition)
    }
    
    fun notifyVisibleListItems(firstVisiblePosition: Int, lastVisiblePosition: Int) {
        // If either bound is negative, nothing is reported. An inverted range such as 5..3 is
        // empty, so it reports nothing as well.
        if (firstVisiblePosition < 0 || lastVisiblePosition < 0) return
        
        (firstVisiblePosition..lastVisiblePosition).forEach {
            notifyVisibleListItem(it)
        }
    }
    
    private fun notifyVisibleListItem(position: Int) {
        // Positions at or past the end are dropped. For example, with 3 events, position 3 is
        // ignored.
        if (data.size <= position) return
        
        val item = data[position]
        trackVisibleItemsListener?.invoke(position, item)
    }
    
    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
                                                         LayoutContainer
}
