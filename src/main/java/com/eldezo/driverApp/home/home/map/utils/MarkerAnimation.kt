/*
 * Bounces a map marker by moving its anchor: each run turns elapsed time over duration into
 * progress and sets the vertical anchor from 1.5 down to 1.0 with a bounce. It reposts itself
 * every 16 ms until the anchor reaches 1.0.
 */
package com.eldezo.driverApp.home.home.map.utils

import android.os.Handler
import android.os.SystemClock
import android.view.animation.BounceInterpolator
import android.view.animation.Interpolator
import com.google.android.gms.maps.model.Marker

class MarkerAnimation(private val start: Long, private val duration: Long, private val mark: Marker, private val handler: Handler) : Runnable {
    private val interpolator: Interpolator = BounceInterpolator()

    override fun run() {
        val elapsed = SystemClock.uptimeMillis() - start
        val t = elapsed.toFloat() / duration
        val v = Math.max(1 - interpolator.getInterpolation(t), 0f)
        mark.setAnchor(0.5f, 1.0f + 0.5f * v)
        // Repeat till progress is complete.
        if (v > 0.0) {
            handler.postDelayed(this, 16)
        }
    }
}
