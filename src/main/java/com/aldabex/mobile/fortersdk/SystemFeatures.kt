/*
 * Lists the device's declared system features as a sorted JSON array of names.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import com.aldabex.mobile.common.SDKLogger
import org.json.JSONArray

internal object SystemFeatures {
    /**
     * Names of the system features the device declares; null when the package manager fails.
     */
    fun collect(context: Context): JSONArray? = try {
        // Entries without a name are dropped. Sorting keeps the array in the same order on every
        // call.
        JSONArray(context.packageManager.systemAvailableFeatures.mapNotNull { it.name }.sorted())
    } catch (e: Exception) {
        SDKLogger.e("SystemFeatures", "Failed reading system features", e)
        null
    }
}
