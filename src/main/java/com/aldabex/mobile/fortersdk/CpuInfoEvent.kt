/*
 * Restricted CPU-info event that stores data for the lazily computed cpuInfoKeys under "cpuInfo".
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import org.json.JSONException

internal class CpuInfoEvent : AldabexEvent(EventType.CPU_INFO), RestrictedEvent {

    override val requiresOsVersion: Boolean = true

    /**
     * Replaces the base check entirely: only non-empty keys matter, not OS version or invalidated.
     */
    override fun isValid() = cpuInfoKeys.isNotEmpty()

    @Throws(JSONException::class)
    override suspend fun collect(context: Context) {
        val cpuInfo = DeviceInfo.getCpuInfo(cpuInfoKeys)
        properties.put("cpuInfo", cpuInfo)
    }

    override fun getName() = "cpuInfo"
}
