/*
 * Shows add-on choices as radio rows, with at most one checked: the row whose id matches the
 * stored selection. A row's checked state is derived again on every bind, and setSelected,
 * clearSelected and swapData each force a full rebind. A tap on an available row is only reported
 * through `onItemClick`; the caller must call setSelected for the radio to move. Rows report that
 * they are visible through `onItemVisible`, both when attached and when asked for a range.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eldezo.driverApp.baseapp.model.ListItemModel
import com.eldezo.driverApp.baseapp.ui.StableAdapter
import com.eldezo.driverApp.baseapp.utils.getSelectableItemBackground
import com.eldezo.driverApp.baseapp.utils.getTextColorPrimary
import com.eldezo.driverApp.baseapp.utils.getTextColorSecondary
import com.eldezo.driverApp.core.model.AddOnModel
import com.eldezo.driverApp.core.util.Availability
import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.databinding.ListItemPurchaseOptionRadioSelectionBinding
import javax.inject.Inject
import kotlinx.android.extensions.LayoutContainer

class VehicleSizeAddOnsAdapterV2 @Inject constructor() : StableAdapter<VehicleSizeAddOnsAdapterV2.ViewHolder>() {

    /**
     * swapData copies elements into this list, so later edits to the caller's list do not show
     * here.
     */
    private val data: MutableList<AddOnModel> = mutableListOf()
    /**
     * Kept across swapData, so a new item with the same id comes back checked.
     */
    private var selectedId: String = ""

    /**
     * Fires only for available items at a valid position.
     */
    var onItemClick: ((ListItemModel<AddOnModel>) -> Unit)? = null
    /**
     * Can fire more than once for the same item, since each re-attach reports it again.
     */
    var onItemVisible: ((ListItemModel<AddOnModel>) -> Unit)? = null

    class ViewHolder(val binding: ListItemPurchaseOptionRadioSelectionBinding) :
            RecyclerView.ViewHolder(binding.root),
            LayoutContainer {
        override val containerView: View get() = binding.root
        /**
         * Greys both texts, drops the ripple background and disables the radio when false.
         */
        var isEnabled: Boolean = true
            set(value) {
                field = value
                val textColor = if (value) getTextColorPrimary(itemView.context) else
                    getTextColorSecondary(itemView.context)
                binding.descriptionTextView.setTextColor(textColor)
                binding.priceTextView.setTextColor(textColor)
                // Reads the field just assigned, so this matches `value`.
                itemView.background = if (isEnabled) getSelectableItemBackground(itemView.context) else null
                binding.radioButton.isEnabled = isEnabled
            }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.binding.descriptionTextView.text = item.name

        if (item.availability == Availability.AVAILABLE) {
            // A zero price shows without a "+" prefix; any other price is prefixed with "+".
            val priceLabel = if (item.price.isZero()) "" else "+"
            holder.binding.priceTextView.text = priceLabel + item.price.format()
            holder.binding.radioButton.isChecked = selectedId == item.id
            holder.isEnabled = true
        } else {
            holder.binding.priceTextView.text = holder.itemView.context.getString(R.string.title_soldOut)
            // Held views are reused, so a sold-out row must clear any check left over from an
            // earlier item.
            holder.binding.radioButton.isChecked = false
            holder.isEnabled = false
        }
    }

    /**
     * The listener is set once per holder and reads adapterPosition at tap time, so it always
     * refers to the item currently bound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ListItemPurchaseOptionRadioSelectionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
            )).apply {
                        itemView.setOnClickListener {
                            // NO_POSITION marks a row that is being removed or is not yet laid
                            // out; without this guard, data would be indexed with -1. Sold-out
                            // rows are ignored here too.
                            if (adapterPosition != RecyclerView.NO_POSITION &&
                                    data[adapterPosition].availability == Availability.AVAILABLE) {
                                onItemClick?.invoke(ListItemModel(
                                        adapterPosition,
                                        data[adapterPosition]))
                            }
                        }
                    }

    override fun getItemCount(): Int = data.size

    /**
     * StableAdapter is keyed by the item's name, not its id.
     */
    override fun getStringItemId(position: Int): String = data[position].name

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // adapterPosition may be -1 here; notifyVisibleListItem's bounds check drops it.
        notifyVisibleListItem(holder.adapterPosition)
    }

    private fun notifyVisibleListItem(position: Int) {
        if (position >= 0 && data.size > position) {
            val item = data[position]
            onItemVisible?.invoke(ListItemModel(position, item))
        }
    }

    fun notifyVisibleListItems(firstVisiblePosition: Int, lastVisiblePosition: Int) {
        if (firstVisiblePosition >= 0 && lastVisiblePosition >= 0) {
            // The upper bound is exclusive: 2 and 5 report items 2, 3 and 4, and equal bounds
            // report nothing.
            for (i in (firstVisiblePosition until lastVisiblePosition)) {
                notifyVisibleListItem(i)
            }
        }
    }

    fun clearSelected() {
        selectedId = ""
        // Rebinds every row, so the previously checked row is unchecked as well.
        notifyDataSetChanged()
    }

    fun setSelected(id: String) {
        selectedId = id
        notifyDataSetChanged()
    }

    fun swapData(data: List<AddOnModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }
}
