package com.eldezo.driverApp.baseapp.utils.extensions

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

/**
 * Gets the value for a long from an intent if it exists, otherwise null
 */
fun Intent.getLongExtraOrNull(key: String): Long? {
    // The -1 default is never returned because the key is checked first; a stored -1 still comes
    // back as -1.
    return if (hasExtra(key)) getLongExtra(key, -1L) else null
}

/**
 * Gets the value for a long from a bundle if it exists, otherwise null
 */
fun Bundle.getLongOrNull(key: String): Long? {
    // Without the containsKey check getLong would turn a missing key into 0.
    return if (containsKey(key)) getLong(key) else null
}

/**
 * Throws an exception if the Boolean Intent's value is not present. Otherwise returns the value as a Boolean
 */
fun Intent.requireBooleanExtra(key: String): Boolean {
    if (!hasExtra(key)) {
        throw IllegalStateException("Intent does not contain value for $key")
    }
    // The false default is never used because a missing key throws above.
    return getBooleanExtra(key, false)
}

/**
 * Throws an exception if the long from the Bundle's value is not present. Otherwise returns the value as a long
 */
fun Bundle.requireLong(key: String): Long {
    if (!containsKey(key)) {
        throw IllegalStateException("Bundle does not contain value for $key")
    }
    // The key is checked first, so a stored 0 is returned rather than being mistaken for a missing
    // value.
    return getLong(key)
}

/**
 * Throws an exception if the long from the Intent's value is not present. Otherwise returns the value as a long
 */
fun Intent.requireLongExtra(key: String): Long {
    if (!hasExtra(key)) {
        throw IllegalStateException("Intent does not contain value for $key")
    }
    return getLongExtra(key, -1L)
}

/**
 * Throws an exception if the Parcelable from the Bundle's value is not present. Otherwise returns the Parcelable value
 */
fun <T : Parcelable> Bundle.requireParcelable(key: String): T {
    // A key that is present but holds null, or holds a value of another type, also throws here.
    return getParcelable<T>(key) ?: throw IllegalStateException("Bundle does not contain value for $key")
}

/**
 * Throws an exception if the Parcelable from the Intent's value is not present. Otherwise returns the Parcelable value
 */
fun <T : Parcelable> Intent.requireParcelableExtra(key: String): T {
    // Absent, null and wrongly typed values all throw, though the message names a Bundle.
    return getParcelableExtra<T>(key) ?: throw IllegalStateException("Bundle does not contain value for $key")
}

/**
 * Throws an exception if the String from the Bundle's value is not present. Otherwise returns the String from the value
 */
fun Bundle.requireString(key: String): String {
    // A key mapped to a null or non-String value throws the same way as a missing key.
    return getString(key) ?: throw IllegalStateException("Bundle does not contain value for $key")
}

/**
 * Throws an exception if the String from the Intent's value is not present. Otherwise returns the String from the value
 */
fun Intent.requireStringExtra(key: String): String {
    return getStringExtra(key) ?: throw IllegalStateException("Intent does not contain value for $key")
}
