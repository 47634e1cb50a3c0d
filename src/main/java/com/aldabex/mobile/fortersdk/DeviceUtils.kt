/*
 * Inspects the device's declared system features.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context

internal object DeviceUtils {
    /**
     * True when the device declares system features of its maker (any outside the "android."
     * namespace).
     */
    fun hasManufacturerFeatures(context: Context): Boolean =
        context.packageManager.systemAvailableFeatures.any { feature ->
            val name = feature.name
            // Unnamed features are skipped, so only a named, non-"android." feature counts.
            name != null && !name.startsWith("android.")
        }
}
