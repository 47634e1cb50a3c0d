/*
 * Fills quote cards from data, or shows two loading cards while data is empty, and reports clicks
 * and on-screen cards through two optional listeners. swapData replaces the contents and redraws
 * every row, so the position-based cheapest or closest banner is worked out again. Visibility is
 * reported from onViewAttachedToWindow through notifyVisibleListItem, which drops positions that
 * have no quote.
 */
package com.eldezo.driverApp.home.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.analytics.AnalyticsAdapter
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.databinding.ListItemCuratedBinding
import javax.inject.Inject

/**
 * The curated options row of the Explore tab: the cheapest and the closest quote, with two
 * loading placeholders while no quote is loaded.
 */
class CuratedOptionsAdapter @Inject constructor() :
    AnalyticsAdapter<CuratedOptionsAdapter.ViewHolder>() {

    class ViewHolder(val binding: ListItemCuratedBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(quote: QuoteModel) {
            // Recycled holders may still show the loading state, so the normal state is restored
            // before every bind.
            binding.loadingGroup.isVisible = false
            binding.normalGroup.isVisible = true
            binding.nameTextView.text = quote.location.name
            binding.addressTextView.text = quote.location.address
            // Only the first purchase option's price is shown.
            binding.priceTextView.text = quote.purchaseOptions.firstOrNull()?.finalPrice?.format() ?: ""
            // The first row is labelled cheapest and every other row closest, so the order of the
            // data decides the labels.
            binding.bannerTextView.setText(
                if (bindingAdapterPosition == 0) R.string.title_cheapest else R.string.title_closest
            )
        }

        /**
         * Only the groups are toggled; texts from an earlier bind are left in place, not cleared.
         */
        fun bindLoadingState() {
            binding.loadingGroup.isVisible = true
            binding.normalGroup.isVisible = false
        }
    }

    /**
     * Both stay null until set, and while null, clicks and visible cards go unreported.
     */
    var itemClickListener: ((position: Int, quote: QuoteModel) -> Unit)? = null
    var trackVisibleItemsListener: ((position: Int, quote: QuoteModel) -> Unit)? = null

    /**
     * swapData changes this list and redraws the rows in one step.
     */
    var data: MutableList<QuoteModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemCuratedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    // Two placeholder items are shown while no data is loaded
    override fun getItemCount(): Int =
        if (data.isEmpty()) 2 else data.size

    /**
     * The click listener is set or cleared on every bind because holders are recycled; a
     * placeholder must not keep a previous quote's listener.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With data empty, getItemCount is 2, so positions 0 and 1 take the placeholder branch;
        // with three quotes, positions 0 to 2 index data directly.
        if (data.isNotEmpty()) {
            val quote = data[position]
            holder.bind(quote)
            // position and quote are captured at bind time, so a click reports the values from
            // this card's last bind.
            holder.binding.cardView.setOnClickListener {
                itemClickListener?.invoke(position, quote)
            }
        } else {
            holder.bindLoadingState()
            holder.binding.cardView.setOnClickListener(null)
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder has no position,
        // and notifyVisibleListItem drops it.
        notifyVisibleListItem(holder.bindingAdapterPosition)
    }

    /**
     * The items are copied into the held list; an empty list brings back the two placeholders.
     */
    fun swapData(data: List<QuoteModel>) {
        this.data.clear()
        this.data.addAll(data)
        // notifyDataSetChanged rebinds every row, since positions and banners may all change.
        notifyDataSetChanged()
    }

    /**
     * For example, with the two placeholders showing, data.size is 0, so positions 0 and 1 both
     * return early and nothing is reported.
     */
    override fun notifyVisibleListItem(position: Int) {
        // Placeholder positions have no quote, so positions past the data are not reported.
        if (position < 0 || data.size <= position)
            return

        trackVisibleItemsListener?.invoke(position, data[position])
    }
}
