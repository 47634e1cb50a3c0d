/*
 * Reports how many packages the app can see and which installer installed it, as JSON.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import android.os.Build
import com.aldabex.mobile.common.SDKLogger
import org.json.JSONObject

internal object ApplicationsInfo {
    /**
     * How many packages are visible to the app and who installed it; null when the package
     * manager fails.
     */
    fun collect(context: Context): JSONObject? = try {
        val packageManager = context.packageManager
        // API 30 and later use the install source info, and older levels fall back to the
        // deprecated call.
        val installer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            packageManager.getInstallSourceInfo(context.packageName).installingPackageName
        } else {
            @Suppress("DEPRECATION")
            packageManager.getInstallerPackageName(context.packageName)
        }
        // The package count covers only packages visible to this app under package visibility
        // rules.
        JSONObject()
            .put("visiblePackages", packageManager.getInstalledPackages(0).size)
            .put("installer", installer ?: JSONObject.NULL)
    } catch (e: Exception) {
        // Any failure, including an unknown package name, is logged and yields null.
        SDKLogger.e("ApplicationsInfo", "Failed reading applications info", e)
        null
    }
}
