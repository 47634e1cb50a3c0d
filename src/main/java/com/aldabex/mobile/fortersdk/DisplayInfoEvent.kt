/*
 * Records the screen size, density and font scale from the context's resources.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context

/**
 * The screen: size in pixels, density and font scale.
 */
internal class DisplayInfoEvent : AldabexEvent(EventType.DISPLAY_INFO) {

    override suspend fun collect(context: Context) {
        val metrics = context.resources.displayMetrics
        properties.put("widthPixels", metrics.widthPixels)
        properties.put("heightPixels", metrics.heightPixels)
        properties.put("densityDpi", metrics.densityDpi)
        // Converted so the font scale is stored as a JSON double.
        properties.put("fontScale", context.resources.configuration.fontScale.toDouble())
    }
}
