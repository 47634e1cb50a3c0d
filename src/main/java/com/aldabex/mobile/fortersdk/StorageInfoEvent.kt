/*
 * Measures the data partition with StatFs when collect runs and stores both sizes in bytes.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import android.os.Environment
import android.os.StatFs

/**
 * Total and free space of the app's data partition.
 */
internal class StorageInfoEvent : AldabexEvent(EventType.STORAGE_INFO) {

    override suspend fun collect(context: Context) {
        // The partition is measured at collect time, so two events can differ as space is used up
        // or freed.
        val stat = StatFs(Environment.getDataDirectory().path)
        properties.put("totalBytes", stat.totalBytes)
        properties.put("availableBytes", stat.availableBytes)
    }
}
