/*
 * Feeds curated quote cards to a RecyclerView, showing two loading placeholders while the data
 * list is empty and one card per quote once swapData fills it. Callers may set a click callback
 * and a visibility-tracking callback. Visibility is reported when a holder is attached, and for a
 * range of positions that the caller passes in.
 */
package com.eldezo.driverApp.home.home.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eldezo.driverApp.home.R
import com.eldezo.driverApp.network.model.quote.QuoteModel
import kotlinx.android.synthetic.main.list_item_curated.view.*
import javax.inject.Inject

class CuratedOptionsAdapter @Inject constructor() :
    RecyclerView.Adapter<CuratedOptionViewHolder>() {

    var itemClickListener: ((position: Int, quote: QuoteModel) -> Unit)? = null
    var trackVisibleItemsListener: ((position: Int, quote: QuoteModel) -> Unit)? = null

    /**
     * swapData replaces the contents of this list in place.
     */
    var data: MutableList<QuoteModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CuratedOptionViewHolder =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_curated, parent, false)
            .let(::CuratedOptionViewHolder)

    // Two placeholder items are shown while no data is loaded
    override fun getItemCount(): Int =
        if (data.isEmpty()) 2 else data.size

    override fun onBindViewHolder(holder: CuratedOptionViewHolder, position: Int) {
        if (data.isNotEmpty()) {
            val quote = data[position]
            holder.bind(quote)

            holder.itemView.run {
                cardView.setOnClickListener {
                    // The position and quote come from the time the card was bound.
                    itemClickListener?.invoke(position, quote)
                }
            }
        } else {
            holder.bindLoadingState()

            holder.itemView.run {
                // Placeholder cards clear any click handler left from an earlier filled bind.
                cardView.setOnClickListener(null)
            }
        }
    }



    override fun onViewAttachedToWindow(holder: CuratedOptionViewHolder) {
        super.onViewAttachedToWindow(holder)
        // adapterPosition can be negative here; notifyVisibleListItem ignores such values.
        notifyVisibleListItem(holder.adapterPosition)
    }

    fun notifyVisibleListItems(firstVisiblePosition: Int, lastVisiblePosition: Int) {
        if(firstVisiblePosition < 0 || lastVisiblePosition < 0)
            return

        // The last position is excluded, so passing 0 and 2 reports positions 0 and 1.
        for (position in firstVisiblePosition until lastVisiblePosition) {
            notifyVisibleListItem(position)
        }
    }

    fun swapData(data: List<QuoteModel>) {
        this.data.clear()
        this.data.addAll(data)
        // Every row is rebound, which also switches between the placeholder rows and the real
        // rows.
        notifyDataSetChanged()
    }

    private fun notifyVisibleListItem(position: Int) {
        // While the list is empty, every position fails this check, so placeholder rows are never
        // reported.
        if (position < 0 || data.size <= position)
            return

        val model = data[position]
        trackVisibleItemsListener?.invoke(position, model)
    }
}
