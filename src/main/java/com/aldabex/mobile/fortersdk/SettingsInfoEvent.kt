/*
 * Reads three global settings as booleans on each collect.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import android.provider.Settings

/**
 * Clock and flight-mode settings.
 */
internal class SettingsInfoEvent : AldabexEvent(EventType.SETTINGS_INFO) {

    override suspend fun collect(context: Context) {
        val resolver = context.contentResolver
        // Each setting is 1 when on; a missing value reads as the default 0 and gives false.
        properties.put("autoTime", Settings.Global.getInt(resolver, Settings.Global.AUTO_TIME, 0) == 1)
        properties.put("autoTimeZone", Settings.Global.getInt(resolver, Settings.Global.AUTO_TIME_ZONE, 0) == 1)
        properties.put("airplaneMode", Settings.Global.getInt(resolver, Settings.Global.AIRPLANE_MODE_ON, 0) == 1)
    }
}
