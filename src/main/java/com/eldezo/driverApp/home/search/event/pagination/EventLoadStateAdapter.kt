/*
 * Supplies the footer row that Paging's LoadStateAdapter places under the event list, and rebinds
 * it with each new load state of the next page.
 */
package com.eldezo.driverApp.home.search.event.pagination

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

import com.eldezo.driverApp.databinding.EventLoadStateViewBinding

/**
 * Footer of the event list: a progress bar while the next page loads. Load errors are not shown
 * here; the fragment reports them from the adapter's load states.
 */
class EventLoadStateAdapter : LoadStateAdapter<EventLoadStateAdapter.ViewHolder>() {

    class ViewHolder(val binding: EventLoadStateViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder {
        val binding = EventLoadStateViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
        // LoadStateAdapter by default shows this row for Loading and Error and removes it for
        // NotLoading, so on Error the row stays but its progress bar is hidden.
        holder.binding.loadStateProgress.isVisible = loadState is LoadState.Loading
    }
}
