/*
 * Shows a message asking for fine location access, with a grant action that works only while
 * parked and a cancel action. Granting goes through the car context's permission request. The
 * callback runs onPermissionGranted only when a permission was granted, and the screen finishes in
 * every outcome. Cancel also finishes the screen. Each tap is tracked under the same label that
 * trackScreenView reported as viewed.
 */
package com.ixlarix.android.auto.location

import android.content.pm.PackageManager

import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.CarColor
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.ParkedOnlyOnClickListener
import androidx.car.app.model.Template
import androidx.lifecycle.LifecycleOwner

import com.ixlarix.android.auto.AppStrings
import com.ixlarix.android.auto.BaseScreen
import com.ixlarix.android.baseapp.analytics.trackClick
import com.ixlarix.android.baseapp.analytics.trackScreen
import com.ixlarix.android.baseapp.analytics.trackView

import kotlinx.coroutines.Job

class RequestLocationPermissionScreen(
    carContext: CarContext,
    private val onPermissionGranted: () -> Unit
) : BaseScreen(carContext) {

    private var permissionJob: Job? = null

    override fun getScreenName(): String = "AndroidAutoLocationPermission"
    override fun getCategory(): String = "Error"

    /**
     * Reads the host device's automotive system feature, and the grant button picks its in-car or
     * on-phone wording from the result.
     */
    override fun isAutomotive(): Boolean {
        return carContext.packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)
    }

    override fun trackScreenView() {
        trackScreen()
        trackView("GrantOnPhone")
        trackView("Cancel")
        trackView("Back")
    }

    override fun onStop(owner: LifecycleOwner) {
        permissionJob?.cancel()
    }

    override fun onGetTemplate(): Template {
        val grantOnPhoneAction = Action.Builder()
            .setBackgroundColor(CarColor.f)
            .setOnClickListener(ParkedOnlyOnClickListener.create { requestLocationPermission() })
            .setTitle(getString(if (isAutomotive()) AppStrings.grantPermissionInCar else AppStrings.grantPermissionOnPhone))
            .build()

        val cancelAction = Action.Builder()
            .setOnClickListener { onCancelClicked() }
            .setTitle(getString(AppStrings.cancel))
            .build()

        return MessageTemplate.Builder(getString(AppStrings.locationPermissionMessage))
            .setHeaderAction(Action.BACK)
            .setTitle(getString(AppStrings.locationPermissionTitle))
            .addAction(grantOnPhoneAction)
            .addAction(cancelAction)
            .build()
    }

    private fun requestLocationPermission() {
        trackClick("GrantOnPhone")
        // Only ACCESS_FINE_LOCATION is requested, so the granted list is either empty or holds
        // just that permission.
        carContext.requestPermissions(listOf(android.Manifest.permission.ACCESS_FINE_LOCATION)) { grantedPermissions, deniedPermissions ->
            onPermissionsResult(grantedPermissions, deniedPermissions)
        }
    }

    private fun onCancelClicked() {
        trackClick("Cancel")
        finish()
    }

    /**
     * Any non-empty granted list counts as success, and the denied list is never inspected.
     * onPermissionGranted runs before finish, so the caller's callback fires while this screen is
     * still on the stack.
     */
    private fun onPermissionsResult(grantedPermissions: List<String>, deniedPermissions: List<String>) {
        if (grantedPermissions.isNotEmpty()) {
            onPermissionGranted()
            finish()
        } else {
            finish()
        }
    }
}
