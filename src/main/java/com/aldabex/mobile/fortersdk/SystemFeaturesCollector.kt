package com.aldabex.mobile.fortersdk

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal class SystemFeaturesCollector(
    private val context: Context,
    private val payload: JSONObject
) {

    // Adds the system features to the payload when they are available.
    suspend fun collect(scope: CoroutineScope) {
        val systemInfo = SystemFeatures.collect(context)
        // A null result leaves the payload without a "systemFeatures" key rather than storing
        // null.
        if (systemInfo != null) payload.put("systemFeatures", systemInfo)
    }
}
