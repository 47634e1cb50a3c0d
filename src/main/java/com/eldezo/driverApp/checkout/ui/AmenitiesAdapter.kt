/*
 * Lists a location's amenities, each row showing a localised label and an icon chosen by matching
 * its key string against the companion constants. swapData replaces the whole list and redraws it.
 * Keys outside the ten known constants still appear, showing the raw key as the label and no icon.
 */
package com.eldezo.driverApp.checkout.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eldezo.driverApp.checkout.R

import javax.inject.Inject

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.list_item_location_details_amenity.*

class AmenitiesAdapter @Inject constructor() : RecyclerView.Adapter<AmenitiesAdapter.ViewHolder>() {

    // Holds amenity keys as received. Their order is the display order, and duplicates appear as
    // separate rows.
    private val data = mutableListOf<String>()

    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.list_item_location_details_amenity, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Matching is exact and case-sensitive, so "valet" gets the valet label and icon while
        // "Valet" falls to the else branch.
        val amenityKey = data[position]
        // Both are vals assigned once in every branch, so each case, including else, must set both
        // before the holder is updated.
        val stringRes: Int
        val iconRes: Int
        when (amenityKey) {
            ONSITE_STAFF -> {
                stringRes = R.string.title_onsiteStaff
                iconRes = R.drawable.ic_onsite_staff_20px
            }
            ELECTRIC_CHARGING -> {
                stringRes = R.string.title_evCharging
                iconRes = R.drawable.ic_charging_20px
            }
            VALET -> {
                stringRes = R.string.title_valet
                iconRes = R.drawable.ic_valet_20px
            }
            SHUTTLE -> {
                stringRes = R.string.title_shuttle
                iconRes = R.drawable.ic_shuttle_20px
            }
            RE_ENTRY -> {
                stringRes = R.string.title_reentry
                iconRes = R.drawable.ic_reentry_20px
            }
            ACCESSIBLE -> {
                stringRes = R.string.title_accessible
                iconRes = R.drawable.ic_accessible_20px
            }
            SELF_PARKING -> {
                stringRes = R.string.title_selfPark
                iconRes = R.drawable.ic_self_park
            }
            COVERED -> {
                stringRes = R.string.title_covered
                iconRes = R.drawable.ic_covered
            }
            UNCOVERED -> {
                stringRes = R.string.title_uncovered
                iconRes = R.drawable.ic_uncovered_20px
            }
            TAILGATING -> {
                stringRes = R.string.title_tailgating
                iconRes = R.drawable.ic_tailgating_20px
            }
            else -> {
                // -1 marks that there is no string resource, which the label assignment below
                // checks for.
                stringRes = -1
                iconRes = 0
            }
        }
        holder.apply {
            // For an unknown key such as "rooftop", the label is the key text itself.
            amenityTextView.text = if (stringRes != -1) itemView.context.getString(stringRes) else amenityKey
            // With iconRes 0, no image is set, so a recycled row that showed a known amenity does
            // not keep its old icon.
            iconImageView.setImageResource(iconRes)
        }
    }

    // Copies the new keys into the adapter's own list and redraws every row, with no per-item
    // change detection.
    fun swapData(data: List<String>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    // Public constants holding the keys that onBindViewHolder recognises; each one maps to exactly
    // one label and one icon.
    companion object {
        const val ONSITE_STAFF = "onsite_staff"
        const val ELECTRIC_CHARGING = "electric_charging"
        const val VALET = "valet"
        const val SHUTTLE = "shuttle"
        const val RE_ENTRY = "re_entry"
        const val ACCESSIBLE = "accessible"
        const val SELF_PARKING = "self_parking"
        const val COVERED = "covered"
        const val UNCOVERED = "uncovered"
        const val TAILGATING = "tailgating"
    }
}
