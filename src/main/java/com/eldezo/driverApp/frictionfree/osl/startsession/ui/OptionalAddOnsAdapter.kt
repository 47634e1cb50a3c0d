/*
 * Lists optional add-ons in a RecyclerView with a checkbox on each row and reports selection and
 * visibility through two Rx subjects. swapData replaces the items and the selected ids together
 * and redraws every row. The selected id list is the adapter's own selection state: row clicks
 * change it, and binding and visibility reports read it. A click on an available row toggles that
 * row's id, updates its checkbox and emits on itemClick. A row that gets attached emits on
 * itemVisible, and notifyVisibleListItems does the same for every visible row on request. The
 * RecyclerView reference is held only while the adapter is attached to it.
 */
package com.eldezo.driverApp.frictionfree.osl.startsession.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding3.view.clicks
import com.eldezo.driverApp.baseapp.model.SelectableListItemModel
import com.eldezo.driverApp.baseapp.ui.StableAdapter
import com.eldezo.driverApp.core.model.AddOnModel
import com.eldezo.driverApp.core.util.Availability
import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.databinding.ListItemOptionalAddOnBinding

import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class OptionalAddOnsAdapter @Inject constructor() : StableAdapter<OptionalAddOnsAdapter.ViewHolder>() {

    private var data: MutableList<AddOnModel> = mutableListOf()
    /**
     * Ids of checked rows; clicks toggle them and swapData replaces them.
     */
    private var selectedIds = mutableListOf<String>()
    private var recyclerView: RecyclerView? = null

    /**
     * Emits the position, item and checked state of each row reported as visible.
     */
    val itemVisible = PublishSubject.create<SelectableListItemModel<AddOnModel>>()
    /**
     * Emits each accepted click with the row's position, item and new checked state.
     */
    val itemClick = PublishSubject.create<SelectableListItemModel<AddOnModel>>()

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(data[position]) {
            // The checkbox state comes from selectedIds, not from the view, so a recycled row
            // shows its own item's state.
            holder.binding.checkbox.isChecked = selectedIds.contains(id)
            holder.binding.titleTextView.text = name
            // An available add-on shows its price with a leading plus; any other availability
            // shows the sold-out text instead.
            holder.binding.priceTextView.text = if (availability == Availability.AVAILABLE) {
                "+${price.format()}"
            } else {
                holder.itemView.context.getString(R.string.title_soldOut)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemOptionalAddOnBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ).apply {
            // The click stream is set up once per holder and reads adapterPosition at click time,
            // so it follows whichever row the holder shows now. Clicks on unavailable rows are
            // dropped before throttling, and after a click passes, further clicks within 500 ms
            // are ignored.
            binding.root
                .clicks()
                .filter { data[adapterPosition].availability == Availability.AVAILABLE }
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .map {
                    // Toggles the row: an id already selected is removed and false is emitted;
                    // otherwise it is added and true is emitted.
                    val item = data[adapterPosition]
                    val checked = item.id in selectedIds
                    val shouldCheck = !checked
                    if (shouldCheck) {
                        selectedIds.add(item.id)
                    } else {
                        selectedIds.remove(item.id)
                    }
                    shouldCheck
                }
                .doOnNext { binding.checkbox.isChecked = it }
                .map { SelectableListItemModel(adapterPosition, data[adapterPosition], it) }
                .subscribe(itemClick)
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Each attached row reports itself as visible with its current selection state; a row
        // with no position yet (NO_POSITION) is skipped.
        if (holder.adapterPosition != RecyclerView.NO_POSITION) notifyVisibleListItem(holder.adapterPosition)
    }

    private fun notifyVisibleListItem(position: Int) {
        SelectableListItemModel(position, data[position], data[position].id in selectedIds)
            .also(itemVisible::onNext)
    }

    override fun getItemCount(): Int = data.size

    /**
     * Row ids are taken from the add-on id.
     */
    override fun getStringItemId(position: Int): String = data[position].id

    fun notifyVisibleListItems() {
        recyclerView?.also { rv ->
            (rv.layoutManager as LinearLayoutManager).run {
                with(findFirstVisibleItemPosition()) {
                    // A negative first position means no row is visible, so nothing is reported.
                    if (this < 0) return
                    // The range includes the last visible position, so with rows 2 to 5 visible
                    // 2, 3, 4 and 5 are reported.
                    for (position in this..findLastVisibleItemPosition()) {
                        notifyVisibleListItem(position)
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
     * Both lists are filled before notifyDataSetChanged, so rebinding sees matching items and
     * selection. With no ids given, every row starts unchecked.
     */
    fun swapData(data: List<AddOnModel>, selectedIds: List<String> = listOf()) {
        this.selectedIds.clear()
        this.selectedIds.addAll(selectedIds)
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ListItemOptionalAddOnBinding) :
        RecyclerView.ViewHolder(binding.root)

}
