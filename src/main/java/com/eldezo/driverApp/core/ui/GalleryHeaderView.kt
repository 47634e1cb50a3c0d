package com.eldezo.driverApp.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.eldezo.driverApp.databinding.GalleryHeaderBinding

class GalleryHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = GalleryHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * One adapter serves the view for its whole lifetime; setImages only replaces its data.
     */
    private var adapter = GalleryAdapter()

    init {
        binding.recyclerView.adapter = adapter
        // The same instance is attached to the list and to the indicator.
        PagerSnapHelper().apply {
            attachToRecyclerView(binding.recyclerView)
            binding.indicator.attachToRecyclerView(binding.recyclerView, this)
        }
        // The indicator observes adapter changes, so it updates when setImages replaces the data.
        adapter.registerAdapterDataObserver(binding.indicator.adapterDataObserver)
    }

    fun setImageClickListener(callback: ((position: Int) -> Unit)?) {
        adapter.setImageClickListener(callback)
    }

    fun setImages(images: List<String>) {
        adapter.setData(images)
    }

    fun notifyVisibleRange() {
        // Throws ClassCastException if the list's layout manager is not a LinearLayoutManager.
        with(binding.recyclerView.layoutManager as LinearLayoutManager) {
            adapter.updateVisibleRange(findFirstVisibleItemPosition(), findLastVisibleItemPosition())
        }
    }

    fun setVisibleImageListener(listener: ((position: Int) -> Unit)?) {
        adapter.setVisibleImageListener(listener)
    }
}
