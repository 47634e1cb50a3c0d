/*
 * Provides two identifiers taken from the system and a private preferences file: a device id that
 * prefers the system's Android id, and an installation id made once and then read back. Both
 * fallbacks go through storedId under separate keys, so the two random ids differ.
 */
package com.aldabex.mobile.fortersdk.integrationkit

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.aldabex.mobile.common.SDKLogger
import java.util.UUID

/**
 * Ids that identify the device and this installation to the SDK.
 */
object AldabexIntegrationUtils {
    private const val PREFS = "aldabex_integration"
    private const val KEY_DEVICE_UID = "device_uid"
    private const val KEY_INSTALLATION_GUID = "installation_guid"

    /**
     * The device's Android id; where there is none, a random id kept for this installation.
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceUID(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // A null or empty Android id falls back to the stored random id.
        if (!androidId.isNullOrEmpty()) return androidId
        return storedId(context, KEY_DEVICE_UID)
    }

    /**
     * A random id made on first use and kept for the life of the installation; null when it
     * cannot be stored.
     */
    @JvmStatic
    fun getInstallationGUID(context: Context): String? = try {
        storedId(context, KEY_INSTALLATION_GUID)
    } catch (e: Exception) {
        SDKLogger.e("AldabexIntegrationUtils", "Failed reading installation GUID", e)
        null
    }

    private fun storedId(context: Context, key: String): String {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // An existing value is returned unchanged, so only the first call for a key writes
        // anything.
        prefs.getString(key, null)?.let { return it }
        val id = UUID.randomUUID().toString()
        // apply updates the in-memory preferences at once and writes to disk later, so later reads
        // in this process already see the id.
        prefs.edit().putString(key, id).apply()
        return id
    }
}
