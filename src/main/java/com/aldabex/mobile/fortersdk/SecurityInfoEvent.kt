/*
 * Records four security flags taken from the keyguard, the app's own flags and two global
 * settings.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import android.app.KeyguardManager
import android.content.pm.ApplicationInfo
import android.provider.Settings

/**
 * Lock screen, debug and developer settings of the device and the app.
 */
internal class SecurityInfoEvent : AldabexEvent(EventType.SECURITY_INFO) {

    override suspend fun collect(context: Context) {
        val keyguard = context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
        // A missing keyguard service reports false, the same as a device with no secure lock.
        properties.put("deviceSecure", keyguard?.isDeviceSecure ?: false)
        // This is a bit test on the app's flags. The infix and binds tighter than !=, so the
        // expression is (flags and FLAG_DEBUGGABLE) != 0.
        properties.put("appDebuggable", context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
        // An unset setting reads as the default 0, and so as false.
        properties.put("adbEnabled", Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) == 1)
        properties.put(
            "developerOptions",
            Settings.Global.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1
        )
    }
}
