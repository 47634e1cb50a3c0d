/*
 * Shows a row of facility-type chips and turns each stored type key into a localized title.
 * swapData copies the given keys into the adapter's own list and triggers a full rebind.
 * onBindViewHolder then maps each key to a string resource, and getStringItemId passes the raw key
 * to StableAdapter as the item's id.
 */
package com.eldezo.driverApp.core.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eldezo.driverApp.R
import javax.inject.Inject
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.list_item_chip_facility_type.*

class FacilityTypeChipsAdapter @Inject constructor() :
    StableAdapter<FacilityTypeChipsAdapter.ViewHolder>() {
    private val data: MutableList<String> = mutableListOf()

    companion object {
        const val COVERED = "covered"
        const val UNCOVERED = "uncovered"
        const val VALET = "valet"
        const val SELF_PARK = "self_park"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_chip_facility_type, parent, false)
        )

    override fun getStringItemId(position: Int): String = data[position]

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context: Context = holder.itemView.context
        val featureType = data[position]
        // Keys other than the four constants give an empty title rather than an error, so an
        // unknown key such as "garage" shows a blank chip.
        val title: String = when (featureType) {
            COVERED -> context.getString(R.string.title_covered)
            SELF_PARK -> context.getString(R.string.title_selfPark)
            VALET -> context.getString(R.string.title_valet)
            UNCOVERED -> context.getString(R.string.title_uncovered)
            else -> ""
        }
        holder.featureTypeTextView.text = title
    }

    fun swapData(data: List<String>) {
        // Clearing before adding leaves the adapter holding its own copy of the elements, so later
        // changes to the caller's list have no effect until swapData is called again.
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer
}
