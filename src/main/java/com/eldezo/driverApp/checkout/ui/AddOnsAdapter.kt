/*
 * Shows purchase add-on options as checkbox rows, keeping its own copy of the options and of the
 * selected subset. swapData supplies the currency, the selection and the list, and must run before
 * any binding because currencyCode is lateinit and is read for every available row. Tapping an
 * available row toggles its checkbox, updates the selected list and calls addOnCheckListener. Rows
 * that come into view are reported through trackVisibleItemsListener, along with whether each is
 * currently selected.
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

import javax.inject.Inject

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.list_item_addon_checkbox.*

class AddOnsAdapter @Inject constructor() : StableAdapter<AddOnsAdapter.ViewHolder>() {

    // Set only by swapData; reading it earlier throws, so getPrice depends on swapData having run
    // first.
    private lateinit var currencyCode: String
    private val data = mutableListOf<OptionModel>()
    // Membership is tested with contains and remove, so it relies on OptionModel equality; the
    // bind and click code keep it in step with the checkboxes.
    private val selectedAddOns = mutableListOf<OptionModel>()

    var addOnCheckListener: ((addOnPosition: Int, isSelected: Boolean, model: OptionModel) -> Unit)? = null
    // Receives the same arguments as addOnCheckListener, but fires when a row is reported as
    // visible rather than when it is tapped.
    var trackVisibleItemsListener: ((addOnPosition: Int, isSelected: Boolean, model: OptionModel) -> Unit)? = null

    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * The setter applies the state to the whole row: primary or secondary text colour, the
         * selectable background or none, and an enabled or disabled checkbox. Inside the setter,
         * isEnabled reads the value just stored.
         */
        var isEnabled = true
            set(value) {
                field = value
                val textColor = if (isEnabled) containerView.context.getTextColorPrimary()
                else containerView.context.getTextColorSecondary()

                titleTextView.setTextColor(textColor)
                priceTextView.setTextColor(textColor)
                itemView.background = if (isEnabled) containerView.context.getSelectableItemBackground() else null
                checkbox.isEnabled = isEnabled
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.list_item_addon_checkbox, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    // The add-on's name is the row's string id, so two options with the same name yield the same
    // id.
    override fun getStringItemId(position: Int): String = data[position].name

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val addOn = data[position]
        holder.apply {
            titleTextView.text = addOn.name
            // Sold-out rows must also clear the checked state and the click listener, since a
            // recycled holder may still carry them from an available add-on.
            if (addOn.isAvailable()) {
                priceTextView.text = getPrice(addOn)
                checkbox.isChecked = selectedAddOns.contains(addOn)
                itemView.setOnClickListener {
                    // toggle runs first so the selected list and the listener both see the
                    // checkbox's new state.
                    checkbox.toggle()
                    if (checkbox.isChecked) {
                        selectedAddOns.add(addOn)
                    } else {
                        selectedAddOns.remove(addOn)
                    }
                    addOnCheckListener?.invoke(position, checkbox.isChecked, addOn)
                }
                isEnabled = true
            } else {
                priceTextView.text = priceTextView.context.getString(R.string.title_soldOut)
                checkbox.isChecked = false
                itemView.setOnClickListener(null)
                isEnabled = false
            }
        }
    }

    private fun getPrice(addOn: OptionModel): String {
        // Requires a price entry for currencyCode; a missing entry throws at the !! operator.
        val priceWithoutPlusSign = currencyCode.getFormattedCurrency(addOn.price[currencyCode]!!)
        val currencySymbol = currencyCode.getCurrencySymbol()
        // A zero amount shows the symbol followed by 0, with no plus sign. Otherwise, with symbol
        // $ and formatted amount 5.00, the text is +$5.00.
        return if (priceWithoutPlusSign.isAmountZero()) currencySymbol + 0
        else "+" + currencySymbol + priceWithoutPlusSign
    }

    fun swapData(currencyCode: String, selectedAddOns: List<OptionModel>, data: List<OptionModel>) {
        this.currencyCode = currencyCode
        // Contents are copied into the adapter's own lists, so later changes to the caller's lists
        // do not reach the adapter.
        this.selectedAddOns.clear()
        this.selectedAddOns.addAll(selectedAddOns)
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // adapterPosition can be -1 for a holder with no position; notifyVisibleListItem drops any
        // index outside data.
        notifyVisibleListItem(holder.adapterPosition)
    }

    fun notifyVisibleListItems(firstVisiblePosition: Int, lastVisiblePosition: Int) {
        // A negative bound, such as -1, skips reporting entirely.
        if (firstVisiblePosition < 0 || lastVisiblePosition < 0) return
        for (item in firstVisiblePosition until lastVisiblePosition) {
            notifyVisibleListItem(item)
        }
    }

    private fun notifyVisibleListItem(position: Int) {
        // Guards against stale or out-of-range positions; for example, 5 is ignored when data
        // holds 5 items.
        if (position < 0 || data.size <= position) return
        val addOn = data[position]
        trackVisibleItemsListener?.invoke(position, selectedAddOns.contains(addOn), addOn)
    }

}
