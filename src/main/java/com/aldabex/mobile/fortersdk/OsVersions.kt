/*
 * Turns the release name into a comparable integer and checks it against the lowest release that
 * events support.
 */
package com.aldabex.mobile.fortersdk

import android.os.Build

/**
 * The Android release as a number: major * 100 + minor (Android 8.1 is 801, Android 15 is 1500).
 */
internal class OsVersionInfo(val version: Int)

internal object OsVersions {
    /**
     * Events are produced from Android 6.0 on.
     */
    private const val MIN_COMPATIBLE_VERSION = 600

    /**
     * For example, 599 is false, while 600 and 801 are true.
     */
    fun isCompatible(version: Int): Boolean = version >= MIN_COMPATIBLE_VERSION

    /**
     * The running release, or null when its name is not a version number.
     */
    fun current(): OsVersionInfo? {
        // A release such as "8.1.0" splits into three parts, and only the first two are used.
        val parts = (Build.VERSION.RELEASE ?: return null).split('.')
        // A major part that is not a number, such as a code name or "15-beta", gives null instead
        // of a guessed version.
        val major = parts.getOrNull(0)?.toIntOrNull() ?: return null
        // A missing or non-numeric minor part counts as 0, so "10" gives 1000.
        val minor = parts.getOrNull(1)?.toIntOrNull() ?: 0
        return OsVersionInfo(major * 100 + minor)
    }
}
