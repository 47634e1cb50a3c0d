/*
 * Lists every permission the app's manifest requests and checks each one against the running
 * process, storing the results as one JSON object that maps names to booleans.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import android.content.pm.PackageManager
import org.json.JSONObject

/**
 * The permissions the app asks for and whether each is granted.
 */
internal class PermissionsEvent : AldabexEvent(EventType.PERMISSIONS) {

    override suspend fun collect(context: Context) {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
        val granted = JSONObject()
        // requestedPermissions is null when the manifest asks for none, which leaves an empty
        // object; a repeated name overwrites its earlier entry.
        packageInfo.requestedPermissions?.forEach { permission ->
            granted.put(permission, context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
        }
        properties.put("permissions", granted)
    }
}
