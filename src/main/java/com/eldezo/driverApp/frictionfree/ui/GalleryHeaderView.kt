/*
 * Frame holding a RecyclerView of gallery images fed by LargeGalleryAdapter, with a
 * PagerSnapHelper that snaps one item at a time and an indicator tied to both. Its public methods
 * pass listeners, URL lists and visible-range updates straight to the adapter, and
 * setGalleryImportantForAccessibility sets one mode on the frame, list and indicator together.
 */
package com.eldezo.driverApp.frictionfree.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.eldezo.driverApp.frictionfree.databinding.HeaderLargeGalleryBinding

class GalleryHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: HeaderLargeGalleryBinding =
        HeaderLargeGalleryBinding.inflate(LayoutInflater.from(context), this, true)

    private var adapter: LargeGalleryAdapter = LargeGalleryAdapter()

    init {
        binding.galleryRecyclerView.adapter = adapter

        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.galleryRecyclerView)
        binding.indicator.attachToRecyclerView(binding.galleryRecyclerView, snapHelper)
        // Lets the indicator follow adapter changes, such as a new list from swapData, without
        // being told directly.
        adapter.registerAdapterDataObserver(binding.indicator.adapterDataObserver)
    }

    fun setGalleryImportantForAccessibility(isImportant: Boolean) {
        // NO_HIDE_DESCENDANTS hides the whole subtree, not just the view it is set on.
        val mode = if (isImportant) IMPORTANT_FOR_ACCESSIBILITY_YES else IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        importantForAccessibility = mode
        binding.galleryRecyclerView.importantForAccessibility = mode
        binding.indicator.importantForAccessibility = mode
    }

    fun setImageClickListener(listener: ((Int) -> Unit)?) {
        adapter.setImageClickListener(listener)
    }

    fun setVisibleImageListener(listener: ((Int) -> Unit)?) {
        adapter.setTrackVisibleItemsListener(listener)
    }

    fun trackVisibleItems() {
        // Requires the layout to give the RecyclerView a LinearLayoutManager; any other kind
        // throws here.
        val layoutManager = (binding.galleryRecyclerView.layoutManager as LinearLayoutManager)
        // With no visible items both positions are RecyclerView.NO_POSITION (-1), and these are
        // passed on unchanged.
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        adapter.notifyVisibleListItems(firstVisibleItemPosition, lastVisibleItemPosition)
    }

    fun updateGalleryUrls(data: List<String>) {
        adapter.swapData(data)
    }
}
