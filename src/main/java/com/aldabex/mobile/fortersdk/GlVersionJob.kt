package com.aldabex.mobile.fortersdk

import android.content.Context
import org.json.JSONObject

/**
 * Puts `glVersion` into [json] when the collection filter allows it.
 */
internal class GlVersionJob(
    private val context: Context,
    private val holder: DeviceInfoCollector,
    private val json: JSONObject,
) {
    fun fill() {
        // The filter is read when fill runs, so a later filter change affects only later fills.
        if (holder.collectionFilter.value.shouldCollect("glVersion")) {
            json.put("glVersion", DeviceInfo.getGlVersion(context))
        }
    }
}
