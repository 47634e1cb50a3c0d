/*
 * Binds each pricing item's title, and its prefix and formatted price when the price is shown,
 * into a two-text row. Rows are reported to an optional listener together with their position and
 * item. The adapter keeps the holders currently attached to the window, adding them on attach and
 * removing them on detach. That set lets notifyVisibleListItems replay every on-screen row without
 * asking the layout manager.
 */
package com.eldezo.driverApp.frictionfree.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.eldezo.driverApp.baseapp.model.PricingListItemModel
import com.eldezo.driverApp.baseapp.utils.extensions.getTitle
import com.eldezo.driverApp.baseapp.utils.extensions.isPriceVisible
import com.eldezo.driverApp.baseapp.utils.extensions.pricePrefix
import com.eldezo.driverApp.frictionfree.R

/**
 * Rows of the pricing summary's details list: each item's title and its signed price. Rows are
 * reported to the visible-items listener as they come on screen, and again for every row on
 * screen when notifyVisibleListItems is called.
 */
class PricingSummaryAdapter : RecyclerView.Adapter<PricingSummaryAdapter.ViewHolder>() {

    private val data = mutableListOf<PricingListItemModel>()
    /**
     * Stores holders rather than positions, because positions shift; each holder's position is
     * read only at report time.
     */
    private val attachedHolders = mutableSetOf<ViewHolder>()
    private var trackVisibleItemsListener: ((Int, PricingListItemModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_pricing_summary, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.titleTextView.text = item.getTitle(holder.itemView.context)
        // A hidden price sets empty text; a visible one joins the prefix and the formatted amount
        // with no space between them.
        holder.priceTextView.text =
            if (item.isPriceVisible()) "${item.pricePrefix()}${item.price.format()}" else ""
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        attachedHolders.add(holder)
        // Reports the row each time it comes on screen, so scrolling back to a row counts it
        // again.
        notifyVisibleListItem(holder.bindingAdapterPosition)
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        attachedHolders.remove(holder)
    }

    fun swapData(data: List<PricingListItemModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun setTrackVisibleItemsListener(listener: ((Int, PricingListItemModel) -> Unit)?) {
        trackVisibleItemsListener = listener
    }

    fun notifyVisibleListItems() {
        // Sorted so reports run top to bottom: holders at 3, 1 and 2 are reported as 1, 2, 3.
        attachedHolders.map { it.bindingAdapterPosition }.sorted().forEach { notifyVisibleListItem(it) }
    }

    private fun notifyVisibleListItem(position: Int) {
        // Positions outside the list (a holder being removed reports NO_POSITION) are ignored.
        if (position !in data.indices) return
        trackVisibleItemsListener?.invoke(position, data[position])
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws if the layout lacks either id, so a missing view fails when the
         * holder is created rather than at bind.
         */
        val titleTextView: TextView = ViewCompat.requireViewById(view, R.id.pricingItemTitleTextView)
        val priceTextView: TextView = ViewCompat.requireViewById(view, R.id.pricingItemPriceTextView)
    }
}
