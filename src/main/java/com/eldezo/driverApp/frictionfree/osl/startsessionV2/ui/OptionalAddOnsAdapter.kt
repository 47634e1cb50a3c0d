/*
 * Lists add-ons as checkbox rows and tracks the chosen ones by id. swapData replaces both the
 * items and the chosen ids and redraws everything. A tap on an available item flips its id in
 * selectedIds, updates its checkbox at once and reports the new state through onItemClick.
 * onItemVisible fires when a row is attached to the window, and notifyVisibleListItems fires it
 * again for each row on screen, using the RecyclerView held between attach and detach.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eldezo.driverApp.baseapp.model.SelectableListItemModel
import com.eldezo.driverApp.baseapp.ui.StableAdapter
import com.eldezo.driverApp.core.model.AddOnModel
import com.eldezo.driverApp.core.util.Availability
import com.eldezo.driverApp.core.util.Money
import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.databinding.ListItemOptionalAddOnBinding

import javax.inject.Inject

class OptionalAddOnsAdapter @Inject constructor() : StableAdapter<OptionalAddOnsAdapter.ViewHolder>() {
    private var data = mutableListOf<AddOnModel>()
    private var selectedIds = mutableListOf<String>()
    private var recyclerView: RecyclerView? = null

    var onItemClick: ((SelectableListItemModel<AddOnModel>) -> Unit)? = null
    var onItemVisible: ((SelectableListItemModel<AddOnModel>) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder = ViewHolder(ListItemOptionalAddOnBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        viewHolder.binding.root.setOnClickListener {
            // The position is read at tap time because a holder is reused for different rows. When
            // NO_POSITION is returned, the holder has no current adapter position and the tap is
            // ignored.
            val position = viewHolder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val item = data[position]
                // Sold-out items ignore taps, so there is no toggle, no checkbox change and no
                // callback. For example, a tap on an available, unselected item with id a adds a,
                // checks the box and reports selected = true.
                if (item.availability == Availability.AVAILABLE) {
                    val isSelected = selectedIds.contains(item.id)
                    if (isSelected) {
                        selectedIds.remove(item.id)
                    } else {
                        selectedIds.add(item.id)
                    }
                    // The checkbox is set directly here instead of rebinding the row, and
                    // onBindViewHolder derives the same state from selectedIds.
                    viewHolder.binding.checkbox.isChecked = !isSelected
                    onItemClick?.invoke(SelectableListItemModel(position, item, !isSelected))
                }
            }
        }
        return viewHolder
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.binding.checkbox.isChecked = selectedIds.contains(item.id)
        holder.binding.titleTextView.text = item.name
        // An available item shows its formatted price with a leading plus sign. Any other
        // availability shows the sold-out text instead.
        holder.binding.priceTextView.text = if (item.availability == Availability.AVAILABLE) "+${item.price.format()}" else holder.itemView.context.getString(R.string.title_soldOut)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val position = holder.adapterPosition
        if (position != RecyclerView.NO_POSITION) {
            notifyVisibleListItem(position)
        }
    }

    private fun notifyVisibleListItem(position: Int) {
        val item = data[position]
        onItemVisible?.invoke(SelectableListItemModel(position, item, selectedIds.contains(item.id)))
    }

    override fun getItemCount() = data.size

    override fun getStringItemId(position: Int) = data[position].id

    fun notifyVisibleListItems() {
        recyclerView?.let {
            // This assumes the RecyclerView uses a LinearLayoutManager, because any other manager
            // makes this cast throw.
            with(it.layoutManager as LinearLayoutManager) {
                val firstPosition = findFirstVisibleItemPosition()
                val lastPosition = findLastVisibleItemPosition()
                // Both positions are NO_POSITION (-1) when no row is visible, so the loop is
                // skipped.
                if (firstPosition >= 0 && lastPosition >= 0) {
                    for (i in firstPosition..lastPosition) {
                        notifyVisibleListItem(i)
                    }
                }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    /**
     * selectedIds defaults to an empty list, so a call without it clears every selection.
     */
    fun swapData(data: List<AddOnModel>, selectedIds: List<String> = emptyList()) {
        this.selectedIds.clear()
        this.selectedIds.addAll(selectedIds)
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ListItemOptionalAddOnBinding) : RecyclerView.ViewHolder(binding.root)
}
