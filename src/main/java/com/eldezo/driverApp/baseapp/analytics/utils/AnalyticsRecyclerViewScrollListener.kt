/*
 * Reports the direction of a finished drag on a RecyclerView to a callback as one of four strings.
 * onScrolled records the latest deltas only while dragging, and onScrollStateChanged reports when
 * dragging ends, so state must be updated after that check.
 */
package com.eldezo.driverApp.baseapp.analytics.utils

import androidx.recyclerview.widget.RecyclerView

class AnalyticsRecyclerViewScrollListener(private val listener: (String) -> Unit) :
    RecyclerView.OnScrollListener() {

    companion object {
        const val DOWN = "down"
        const val LEFT = "left"
        const val RIGHT = "right"
        const val UP = "up"
    }

    private var state: Int = 0
    private var previousDx: Int = 0
    private var previousDy: Int = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Horizontal movement wins: a last dx of 3 with dy of -10 reports right.
        if (state == RecyclerView.SCROLL_STATE_DRAGGING && newState != RecyclerView.SCROLL_STATE_DRAGGING) {
            when {
                previousDx > 0 -> listener(RIGHT)
                previousDx < 0 -> listener(LEFT)
                previousDy > 0 -> listener(DOWN)
                previousDy < 0 -> listener(UP)
            }
        }
        state = newState
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            previousDx = dx
            previousDy = dy
        }
    }
}
