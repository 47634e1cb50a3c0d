/*
 * Turns each finger drag on a RecyclerView into one direction callback. Deltas are recorded only
 * while the state is DRAGGING. When the state leaves DRAGGING, for settling or idle, the last
 * recorded delta picks right, left, down or up.
 */
package com.eldezo.driverApp.analytics.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * Provides a basic functionality for tracking scroll direction in RecyclerView.
 */
class AnalyticsRecyclerViewScrollListener(private val listener: (direction: String) -> Unit): RecyclerView.OnScrollListener() {

    private var previousDx: Int = 0
    private var previousDy: Int = 0
    private var state: Int = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            previousDx = dx
            previousDy = dy
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        newState.takeIf { state == RecyclerView.SCROLL_STATE_DRAGGING && it != RecyclerView.SCROLL_STATE_DRAGGING }?.apply {
            // Horizontal is checked first: last dx=3, dy=-40 gives right; dx=0, dy=-40 gives up;
            // both zero gives nothing.
            when {
                previousDx > 0 -> listener.invoke(RIGHT)
                previousDx < 0 -> listener.invoke(LEFT)
                previousDy > 0 -> listener.invoke(DOWN)
                previousDy < 0 -> listener.invoke(UP)
                else -> {}
            }
        }
        // Updated only after the check above, which needs the previous state.
        state = newState
    }

    companion object {
        const val RIGHT = "right"
        const val LEFT = "left"
        const val UP = "up"
        const val DOWN = "down"
    }
}
