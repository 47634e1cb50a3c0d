/*
 * Fills a RecyclerView with recommended-location cards showing an address, a name and a photo,
 * plus a book button. The adapter keeps its own list; swapData replaces its contents and redraws
 * everything. Taps on the card or on the button both go to itemClickListener. Visibility is
 * reported to trackVisibleItemsListener from two paths, when a holder is attached to the window
 * and when the host passes a visible range. Both paths go through notifyVisibleListItem, so one
 * item can be reported more than once.
 */
package com.eldezo.driverApp.home.home.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eldezo.driverApp.core.GlideApp
import com.eldezo.driverApp.home.R
import com.eldezo.driverApp.network.model.recommended.RecommendedLocationModel
import com.eldezo.driverApp.utils.extensions.models.getDefaultPhoto
import javax.inject.Inject
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.list_item_recommended_location.*

class RecommendedLocationsAdapter @Inject constructor(): RecyclerView.Adapter<RecommendedLocationsAdapter.ViewHolder>() {
    var data: MutableList<RecommendedLocationModel> = mutableListOf()
    var itemClickListener: ((position: Int, recommendedLocation: RecommendedLocationModel)-> Unit)? = null
    var trackVisibleItemsListener: ((position: Int, recommendedLocation: RecommendedLocationModel)-> Unit)? = null

    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(
            R.layout.list_item_recommended_location,
            parent, false)
        )

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.run {
            val locationModel = data[position].embedded.location
            addressTextView.text = locationModel.address1
            nameTextView.text = locationModel.name
            // With no default photo the image view is cleared, so it shows nothing an earlier
            // binding loaded into it.
            getDefaultPhoto(locationModel)?.let {
                GlideApp.with(holder.itemView).load(it.sizes.hubFrontPage.url).into(imageView)
            } ?: run {
                GlideApp.with(holder.itemView).clear(imageView)
                imageView.setImageDrawable(null)
            }
            cardView.setOnClickListener {
                // The position is captured at bind time; the item is looked up from data only when
                // the tap happens.
                itemClickListener?.invoke(position, data[position])
            }

            bookHereButton.setOnClickListener {
                itemClickListener?.invoke(position, data[position])
            }
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // adapterPosition can be -1 when the holder has no current position; the bounds check in
        // notifyVisibleListItem drops it.
        notifyVisibleListItem(holder.adapterPosition)
    }

    fun notifyVisibleListItems(firstVisiblePosition: Int, lastVisiblePosition: Int) {
        if (firstVisiblePosition < 0 || lastVisiblePosition < 0) return
        // The upper bound is exclusive: first 2 and last 5 report positions 2, 3 and 4.
        for (position in firstVisiblePosition until lastVisiblePosition) {
            notifyVisibleListItem(position)
        }
    }

    fun swapData(data: MutableList<RecommendedLocationModel>) {
        // Copies the given items into the adapter's own list instead of keeping the caller's list
        // object.
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    private fun notifyVisibleListItem(position: Int) {
        // Skips negative positions and any position past the end of the current data.
        if (position < 0 || data.size <= position) return
        val locationModel = data[position]
        trackVisibleItemsListener?.invoke(position, locationModel)
    }
}
