/*
 * Exposes the Context location-permission check as an injectable class; each call checks again and
 * stores nothing.
 */
package com.eldezo.driverApp.core.data.usecase

import android.content.Context
import com.eldezo.driverApp.utils.extensions.isLocationPermissionGranted
import javax.inject.Inject

class ValidatePermissionsUseCase @Inject constructor(
    private val context: Context
) {
    fun isLocationPermissionGranted(): Boolean {
        return context.isLocationPermissionGranted()
    }
}
