package com.aldabex.mobile.fortersdk

import android.content.Context
import org.json.JSONObject

/**
 * Puts `secondaryDisplays` into [json] when the collection filter allows it.
 */
internal class SecondaryDisplaysJob(
    private val context: Context,
    private val holder: DeviceInfoCollector,
    private val json: JSONObject,
) {
    fun fill() {
        // The key checked against the filter matches the JSON key, so renaming one requires
        // renaming both.
        if (holder.collectionFilter.value.shouldCollect("secondaryDisplays")) {
            json.put("secondaryDisplays", DeviceInfo.getSecondaryDisplays(context))
        }
    }
}
