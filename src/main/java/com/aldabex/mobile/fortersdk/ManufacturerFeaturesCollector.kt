/*
 * Adds a device capability value to a shared JSON payload, gated on a feature flag read from a
 * DeviceInfoEvent's current flags.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal class ManufacturerFeaturesCollector(
    private val featureGuard: DeviceInfoEvent,
    private val payload: JSONObject,
    private val context: Context
) {

    // Adds the manufacturer features flag only when that feature is enabled.
    suspend fun collect(scope: CoroutineScope) {
        // The flags are read when collect runs, so a flag change is seen only on a later call.
        val flagOn = featureGuard.featureFlags.value.isEnabled("hasManufacturerFeatures")
        if (flagOn) {
            payload.put("hasManufacturerFeatures", DeviceUtils.hasManufacturerFeatures(context))
        }
    }
}
