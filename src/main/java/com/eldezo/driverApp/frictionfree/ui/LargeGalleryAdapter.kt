/*
 * Binds each photo URL to a page's image view with Glide, centre-cropped, and forwards taps and
 * page visibility by position to optional listeners. The host supplies photos through swapData and
 * can report a visible range through notifyVisibleListItems. Each page is also reported as it
 * attaches, so the same page may be reported more than once. Every visibility report is checked
 * against the current list size.
 */
package com.eldezo.driverApp.frictionfree.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.eldezo.driverApp.frictionfree.databinding.ListItemLargeGalleryBinding
import javax.inject.Inject

/**
 * Pages of the facility photo gallery, one photo URL per page. Reports taps and the pages that
 * became visible by position.
 */
class LargeGalleryAdapter @Inject constructor() :
    RecyclerView.Adapter<LargeGalleryAdapter.ViewHolder>() {

    // Owned copy of the URLs; swapData replaces its contents rather than keeping the caller's list
    private val data: MutableList<String> = mutableListOf()

    /**
     * Both listeners may be null, in which case taps or visibility simply go unreported.
     */
    private var imageClickListener: ((Int) -> Unit)? = null
    private var trackVisibleItemsListener: ((Int) -> Unit)? = null

    fun setImageClickListener(listener: ((Int) -> Unit)?) {
        imageClickListener = listener
    }

    fun setTrackVisibleItemsListener(listener: ((Int) -> Unit)?) {
        trackVisibleItemsListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemLargeGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding.imageView) {
            Glide.with(context)
                .load(data[position])
                .centerCrop()
                .into(this)
            // The position is read at tap time rather than bind time, so it follows moves; a
            // holder being removed yields NO_POSITION, -1, which reaches the listener as is.
            setOnClickListener {
                imageClickListener?.invoke(holder.bindingAdapterPosition)
            }
        }
    }

    fun swapData(data: List<String>) {
        this.data.clear()
        this.data.addAll(data)
        // Rebinds every page, since the whole list may have changed.
        notifyDataSetChanged()
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Each newly attached page is reported as visible
        notifyVisibleListItem(holder.bindingAdapterPosition)
    }

    /**
     * Notifies the visible-items listener of each item from [firstVisiblePosition] up to, but not
     * including, [lastVisiblePosition]. Negative values (NO_POSITION) report nothing.
     */
    fun notifyVisibleListItems(firstVisiblePosition: Int, lastVisiblePosition: Int) {
        // For example, (2, 5) reports 2, 3 and 4, and (3, 3) reports nothing.
        if (firstVisiblePosition >= 0 && lastVisiblePosition >= 0) {
            (firstVisiblePosition until lastVisiblePosition).forEach {
                notifyVisibleListItem(it)
            }
        }
    }

    private fun notifyVisibleListItem(position: Int) {
        // Out-of-range positions are ignored, so stale indices after a data swap can't throw
        if (position < 0 || data.size <= position) return
        trackVisibleItemsListener?.invoke(position)
    }

    class ViewHolder(val binding: ListItemLargeGalleryBinding) : RecyclerView.ViewHolder(binding.root)
}
