/*
 * Shows a list of options as radio-style rows with the option name and its joined items, plus
 * either a price or a sold-out label. swapData must run before any row is bound, because it sets
 * the lateinit currency code read by getPrice, the selected id and the list sorted by descending
 * price. Tapping an available row only calls listener. selectedId changes only through another
 * swapData call. Rows attached to the window and ranges passed to notifyVisibleListItems both go
 * through notifyVisibleListItem, which reports to trackVisibleItemsListener.
 */
package com.eldezo.driverApp.checkout.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eldezo.driverApp.checkout.R
import com.eldezo.driverApp.core.ui.StableAdapter
import com.eldezo.driverApp.network.model.quote.purchaseoptions.addon.OptionModel
import com.eldezo.driverApp.utils.getCurrencySymbol
import com.eldezo.driverApp.utils.getFormattedCurrency
import com.eldezo.driverApp.utils.isAmountZero
import com.eldezo.driverApp.utils.extensions.getSelectableItemBackground
import com.eldezo.driverApp.utils.extensions.getTextColorPrimary
import com.eldezo.driverApp.utils.extensions.getTextColorSecondary
import com.eldezo.driverApp.utils.extensions.models.isAvailable
import com.eldezo.driverApp.utils.extensions.models.sortByDescendingPrice

import javax.inject.Inject

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.list_item_add_on_radio_selection.*

class VehicleSizeAdapter @Inject constructor(): StableAdapter<VehicleSizeAdapter.ViewHolder>() {

    // Receives the bound position and option when an available row is tapped; unavailable rows
    // have no click handler at all.
    var listener: ((Int, OptionModel) -> Unit)? = null
    var trackVisibleItemsListener: ((Int, OptionModel) -> Unit)? = null
    // The adapter's own list, replaced wholesale by swapData and never edited in place elsewhere.
    private var data: MutableList<OptionModel> = mutableListOf()
    // A row is checked only when its option is available and its id equals this value.
    private var selectedId: String = ""
    private lateinit var currencyCode: String

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_item_add_on_radio_selection, parent, false)
        return ViewHolder(v)
    }

    // Row ids come from option names, so two options with the same name get the same id.
    override fun getStringItemId(position: Int): String = data[position].name

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemData = data[position]

        // For example, name "Large" with items ["A", "B"] gives "Large (A, B)".
        val strItems = itemData.items.joinToString(", ")

        val itemName = "${itemData.name} ($strItems)"
        holder.descriptionTextView.text = itemName

        // Unavailable rows show the sold-out text, are forced unchecked, lose their click handler
        // and are drawn disabled.
        if (itemData.isAvailable) {
            holder.priceTextView.text = getPrice(itemData)
            holder.radioButton.isChecked = selectedId == itemData.id
            holder.itemView.setOnClickListener { listener?.invoke(position, itemData) }
            holder.isEnabled = true
        } else {
            holder.priceTextView.text = holder.itemView.context.getString(R.string.title_soldOut)

            // Resetting the check and click handler matters because a recycled holder may still
            // carry state from an available row.
            holder.radioButton.isChecked = false

            holder.itemView.setOnClickListener(null)
            holder.isEnabled = false
        }
    }

    private fun getPrice(itemData: OptionModel): String {
        // Requires the option's price map to hold an entry for currencyCode, or the non-null
        // assertion throws.
        val feeAmount = getFormattedCurrency(currencyCode, itemData.price[currencyCode]!!)

        val currencySymbol = getCurrencySymbol(currencyCode)
        // With symbol "$", a zero amount shows "$0" and an amount formatted as "5.00" shows
        // "+$5.00".
        return if (feeAmount.isAmountZero) "${currencySymbol}0" else "+${currencySymbol}$feeAmount"
    }

    // The currency code is also used for sorting, so prices and order always match the same
    // currency.
    fun swapData(currencyCode:String , selectedId:String, data: List<OptionModel>) {
        this.selectedId = selectedId
        this.currencyCode = currencyCode
        this.data.clear()
        this.data.addAll(data.sortByDescendingPrice(currencyCode))
        notifyDataSetChanged()
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // adapterPosition can be -1 when the holder has no position, and notifyVisibleListItem
        // ignores it.
        notifyVisibleListItem(holder.adapterPosition)
    }

    fun notifyVisibleListItems(firstVisiblePosition: Int, lastVisiblePosition: Int) {
        // A negative bound skips the whole range; the end is exclusive, so 2 and 5 report
        // positions 2, 3 and 4.
        if (firstVisiblePosition < 0 || lastVisiblePosition < 0) return
        for (i in firstVisiblePosition until lastVisiblePosition) {
            notifyVisibleListItem(i)
        }
    }

    private fun notifyVisibleListItem(position: Int) {
        // Negative positions and positions past the end of data are ignored.
        if (position < 0 || data.size <= position) return
        val location = data[position]
        trackVisibleItemsListener?.invoke(position, location)
    }

    class ViewHolder (override val containerView: View): RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        /**
         * The setter does not run for the initial value, so views keep their layout styling until
         * the first assignment.
         */
        var isEnabled = true
            set(value) {
                field = value

                val color = if (field) getTextColorPrimary(itemView.context) else getTextColorSecondary(itemView.context)

                descriptionTextView.setTextColor(color)
                priceTextView.setTextColor(color)

                // A null background removes the touch feedback from disabled rows.
                itemView.background = if (field) getSelectableItemBackground(itemView.context) else null

                radioButton.isEnabled = field
            }
    }
}
