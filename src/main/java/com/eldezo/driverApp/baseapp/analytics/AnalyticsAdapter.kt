/*
 * Recycler adapter that remembers the recycler view it is attached to, so it can later walk the
 * rows currently on screen and report each one to a subclass.
 */
package com.eldezo.driverApp.baseapp.analytics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter whose rows can report themselves as seen: [notifyVisibleListItems] hands each row
 * that the linear layout manager shows at the moment to [notifyVisibleListItem].
 */
abstract class AnalyticsAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    private var recyclerView: RecyclerView? = null

    abstract fun notifyVisibleListItem(position: Int)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Held only while attached; after detach the reference is cleared and
        // notifyVisibleListItems does nothing.
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    fun notifyVisibleListItems() {
        // A layout manager that is not a LinearLayoutManager, or no attached view, ends the call
        // silently.
        val manager = recyclerView?.layoutManager as? LinearLayoutManager ?: return
        val firstVisiblePosition = manager.findFirstVisibleItemPosition()
        val lastVisiblePosition = manager.findLastVisibleItemPosition()
        // NO_POSITION (-1) means no row is laid out, so nothing is reported.
        if (firstVisiblePosition < 0 || lastVisiblePosition < 0) return
        // Partly visible rows count too; example: first 3 and last 6 report positions 3, 4, 5 and
        // 6.
        for (position in firstVisiblePosition..lastVisiblePosition) {
            notifyVisibleListItem(position)
        }
    }
}
