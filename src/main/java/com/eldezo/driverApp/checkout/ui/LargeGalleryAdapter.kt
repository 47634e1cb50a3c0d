/*
 * Binds photos to gallery list items, loading each photo's gallery-size URL with Glide, and
 * reports clicks and visible items through two optional callbacks. swapData replaces the list and
 * refreshes every item. An item is reported as visible when its holder attaches to the window and
 * also when a caller passes an explicit range, so the same item can be reported more than once.
 */
package com.eldezo.driverApp.checkout.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eldezo.driverApp.checkout.R
import com.eldezo.driverApp.core.GlideApp
import com.eldezo.driverApp.network.model.location.PhotoModel

import javax.inject.Inject

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.list_item_large_gallery.*

class LargeGalleryAdapter @Inject constructor() :
    RecyclerView.Adapter<LargeGalleryAdapter.ViewHolder>() {

    // swapData copies into this list, so later changes to the caller's list do not reach the
    // adapter.
    private val data: MutableList<PhotoModel> = mutableListOf()

    var imageClickListener: ((Int, PhotoModel) -> Unit)? = null
    var trackVisibleItemsListener: ((Int, PhotoModel) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.list_item_large_gallery, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val photo = data[position]
        with(holder) {
            val context = itemView.context
            GlideApp
                .with(context)
                .load(photo.sizes.gallery.url)
                .centerCrop()
                .into(imageView)
            imageView.setOnClickListener {
                // Passes the position captured at bind time, together with the photo.
                imageClickListener?.invoke(position, photo)
            }
        }
    }

    fun swapData(data: List<PhotoModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // adapterPosition is -1 (NO_POSITION) when the holder has no adapter position. The range
        // check in notifyVisibleListItem drops it.
        notifyVisibleListItem(holder.adapterPosition)
    }

    /**
     * Notifies [trackVisibleItemsListener] of each item from [firstVisiblePosition]
     * up to, but not including, [lastVisiblePosition].
     */
    fun notifyVisibleListItems(firstVisiblePosition: Int, lastVisiblePosition: Int) {
        // A negative bound, or a first position that is not below the last, reports nothing. For
        // example, (2, 5) reports positions 2, 3 and 4.
        if (firstVisiblePosition >= 0 && lastVisiblePosition >= 0) {
            (firstVisiblePosition until lastVisiblePosition).forEach {
                notifyVisibleListItem(it)
            }
        }
    }

    private fun notifyVisibleListItem(position: Int) {
        // Guards both callers against positions outside the current list.
        if (position < 0 || data.size <= position) return
        val model = data[position]
        trackVisibleItemsListener?.invoke(position, model)
    }
}
