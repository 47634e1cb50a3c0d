/*
 * Gives the running Android SDK level through one static call.
 */
package com.aldabex.mobile.common

import android.os.Build

object BuildUtils {
    @JvmStatic
    fun runningOSVersion(): Int = Build.VERSION.SDK_INT
}
