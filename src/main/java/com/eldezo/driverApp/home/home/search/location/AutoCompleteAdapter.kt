/*
 * Lists autocomplete places in a RecyclerView, or a single no-results row instead. The
 * showNoResults flag switches the count, the ids and the view type together: when it is set there
 * is one row with id "-1"; otherwise there is one row per place, keyed by the place id. swapData
 * and showNoResults each replace the content and refresh the whole adapter, and clicks on place
 * rows go to itemClickListener.
 */
package com.eldezo.driverApp.home.home.search.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eldezo.driverApp.core.ui.StableAdapter
import com.eldezo.driverApp.home.R
import com.eldezo.driverApp.network.model.autocomplete.PlaceModel
import com.eldezo.driverApp.utils.extensions.models.getDescription
import com.eldezo.driverApp.utils.extensions.models.getTitle

import javax.inject.Inject

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.list_item_auto_complete.*

class AutoCompleteAdapter @Inject constructor() : StableAdapter<AutoCompleteAdapter.ViewHolder>() {

    // swapData copies the caller's elements into this list, so later changes to the caller's list
    // don't alter the rows.
    private var data: MutableList<PlaceModel> = mutableListOf()
    private var showNoResults: Boolean = false

    // Called with the bound position and place; while it is null, clicks do nothing.
    var itemClickListener: ((Int, PlaceModel) -> Unit)? = null

    companion object {
        private const val DEFAULT_LIST_ITEM = 0
        private const val NO_RESULTS_LIST_ITEM = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Both view types inflate one layout; only the binding differs.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_auto_complete, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The no-results state reports one row even though data is empty.
        return if (showNoResults) 1 else data.size
    }

    override fun getStringItemId(position: Int): String {
        // A fixed id for the single no-results row, so it never indexes the empty list.
        return if (showNoResults) "-1" else data[position].id
    }

    override fun getItemViewType(position: Int): Int {
        return if (showNoResults) NO_RESULTS_LIST_ITEM else DEFAULT_LIST_ITEM
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Branches on the holder's type, which getItemViewType derives from the same flag.
        if (holder.itemViewType == DEFAULT_LIST_ITEM) {
            val place = data[position]

            val title = place.getTitle()
            val description = place.getDescription()

            holder.titleTextView.text = title
            holder.descriptionTextView.text = description
            // Blank descriptions are hidden, so title-only places leave no empty line.
            holder.descriptionTextView.visibility = if (description.isNotBlank()) View.VISIBLE else View.GONE

            holder.listItemContainer.setOnClickListener {
                itemClickListener?.invoke(position, place)
            }
        } else {
            // No click listener is set; RecyclerView pools holders by view type, so this holder
            // never carries a place row's listener.
            holder.titleTextView.text = holder.itemView.context.getString(com.eldezo.driverApp.R.string.title_noResultsFound)
            holder.descriptionTextView.visibility = View.GONE
        }
    }

    fun swapData(data: List<PlaceModel>) {
        // Cleared first so that the count and ids reflect the new places.
        showNoResults = false
        this.data.clear()
        this.data.addAll(data)

        notifyDataSetChanged()
    }

    fun showNoResults() {
        showNoResults = true
        // The places are dropped too, leaving nothing stale to bind.
        data.clear()
        notifyDataSetChanged()
    }

    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
