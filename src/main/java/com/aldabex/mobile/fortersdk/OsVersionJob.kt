package com.aldabex.mobile.fortersdk

import org.json.JSONObject

/**
 * Puts `osVersion` into [json] when the collection filter allows it.
 */
internal class OsVersionJob(
    private val holder: DeviceInfoCollector,
    private val json: JSONObject,
) {
    fun fill() {
        // When the filter rejects the key, the JSON gets no osVersion entry at all.
        if (holder.collectionFilter.value.shouldCollect("osVersion")) {
            json.put("osVersion", DeviceInfo.getOsVersion())
        }
    }
}
