package com.aldabex.mobile.fortersdk

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal class ApplicationsInfoCollector(
    private val context: Context,
    private val payload: JSONObject
) {

    // Adds the applications info to the payload when it is available.
    suspend fun collect(scope: CoroutineScope) {
        val appsInfo = ApplicationsInfo.collect(context)
        // A null result leaves the payload without an "applicationsInfo" key rather than storing
        // null.
        if (appsInfo != null) payload.put("applicationsInfo", appsInfo)
    }
}
