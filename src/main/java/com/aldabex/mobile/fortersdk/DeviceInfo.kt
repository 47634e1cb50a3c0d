/*
 * Gathers device facts for the device and CPU events. It parses /proc/cpuinfo into a key map and
 * reads the OS version, GL ES version and display count from system services.
 */
package com.aldabex.mobile.fortersdk

import android.app.ActivityManager
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import java.io.File
import org.json.JSONObject

/**
 * Reads device facts for the device info and CPU info events.
 */
internal object DeviceInfo {

    /**
     * The lines of /proc/cpuinfo as key to value (the first value of each key); empty when the
     * file cannot be read.
     */
    fun readCpuInfo(): Map<String, String> {
        // Linked, so keys keep the order of the file.
        val values = LinkedHashMap<String, String>()
        // Read errors are swallowed, and whatever was parsed before the error is kept.
        runCatching {
            File("/proc/cpuinfo").forEachLine { line ->
                val separator = line.indexOf(':')
                // Lines without a colon, or that start with one, are skipped.
                if (separator > 0) {
                    val key = line.substring(0, separator).trim()
                    // Keys repeat for each core, so with lines "processor : 0" and "processor : 1"
                    // the value kept is "0".
                    if (key !in values) values[key] = line.substring(separator + 1).trim()
                }
            }
        }
        return values
    }

    fun getCpuInfo(keys: Array<CpuInfoKey>): JSONObject {
        val values = readCpuInfo()
        return JSONObject().apply {
            // Keys missing from the file are left out instead of being stored as null.
            keys.forEach { key -> values[key.key]?.let { put(key.key, it) } }
        }
    }

    fun getGlVersion(context: Context): String? {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        return activityManager?.deviceConfigurationInfo?.glEsVersion
    }

    fun getOsVersion(): String = Build.VERSION.RELEASE ?: ""

    /**
     * Number of displays besides the built-in one.
     */
    fun getSecondaryDisplays(context: Context): Int {
        val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager
        // Three displays give 2, and a missing manager counts as one display and gives 0.
        return ((displayManager?.displays?.size ?: 1) - 1).coerceAtLeast(0)
    }
}
