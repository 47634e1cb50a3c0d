/*
 * Wraps a click callback so that a click arriving less than interval milliseconds after the last
 * accepted click is dropped. Dropped clicks do not restart the window.
 */
package com.eldezo.driverApp.baseapp.utils

import android.os.SystemClock
import android.view.View

class ThrottleOnClickListener(
    private val interval: Int,
    private val onThrottleClick: (View) -> Unit
) : View.OnClickListener {
    /**
     * A start value of 0 lets the first click through whenever uptime since boot exceeds the
     * interval.
     */
    private var previousClickTime: Long = 0

    override fun onClick(v: View) {
        val elapsedTime: Long = SystemClock.elapsedRealtime() - previousClickTime

        if (elapsedTime < interval) {
            return
        }

        previousClickTime = SystemClock.elapsedRealtime()
        onThrottleClick.invoke(v)
    }
}
