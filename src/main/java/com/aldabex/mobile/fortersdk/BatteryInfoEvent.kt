/*
 * Stores the battery charge level and charging state as event properties.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import android.os.BatteryManager

/**
 * Battery level and whether the device is charging.
 */
internal class BatteryInfoEvent : AldabexEvent(EventType.BATTERY_INFO) {

    override suspend fun collect(context: Context) {
        val battery = context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
        // Without a battery manager the level is -1 and charging is false.
        properties.put("level", battery?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: -1)
        properties.put("charging", battery?.isCharging ?: false)
    }
}
