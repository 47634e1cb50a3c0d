/*
 * Asks the driver for fine location permission and reports success through the onPermissionGranted
 * callback. The grant button only responds while parked, and its label switches between two
 * strings depending on isAAOS. Its listener requests ACCESS_FINE_LOCATION through the car context,
 * and once the result arrives the screen runs the callback if anything was approved and closes
 * itself either way. Cancel logs its click and closes, while onSendPageAnalytics logs a page view
 * plus impressions for grant, cancel and back.
 */
package com.eldezo.driverApp.auto.location

import android.Manifest
import android.content.pm.PackageManager
import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.CarColor
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.ParkedOnlyOnClickListener
import androidx.car.app.model.Template
import androidx.lifecycle.LifecycleOwner
import com.eldezo.driverApp.auto.BaseScreen
import com.eldezo.driverApp.auto.R
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import kotlinx.coroutines.Job

class RequestLocationPermissionScreen(
    carContext: CarContext,
    private val onPermissionGranted: () -> Unit
) : BaseScreen(carContext) {

    /**
     * Cancelled in onStop; the ?. call skips cancellation when it is still null.
     */
    private var pollerJob: Job? = null

    override fun onGetTemplate(): Template {

        // ParkedOnlyOnClickListener runs onGrantClicked only while the vehicle is parked, so the
        // permission request cannot start while driving.
        val grantOrShowMeListener = ParkedOnlyOnClickListener.create {
            onGrantClicked()
        }

        val grantTitle = getString(
            if (isAAOS()) R.string.action_grant
            else R.string.action_grant_on_phone
        )

        return MessageTemplate.Builder(getString(R.string.msg_allow_location))
            .setHeaderAction(Action.BACK)
            .setTitle(getString(R.string.title_search))
            .addAction(
                Action.Builder()
                    .setBackgroundColor(CarColor.BLUE)
                    .setOnClickListener(grantOrShowMeListener)
                    .setTitle(grantTitle)
                    .build()
            )
            .addAction(
                Action.Builder()
                    .setOnClickListener {
                        trackButtonClick(Analytics.CANCEL_BUTTON)
                        finish()
                    }
                    .setTitle(getString(R.string.action_cancel))
                    .build()
            )
            .build()
    }

    override fun onSendPageAnalytics() {
        trackPageView()
        trackButtonImpression(Analytics.GRANT_BUTTON)
        trackButtonImpression(Analytics.CANCEL_BUTTON)
        trackButtonImpression(Analytics.BACK_BUTTON)
    }

    private fun onGrantClicked() {
        trackButtonClick(Analytics.GRANT_BUTTON)
        // The callback's first argument lists the approved permissions, so with one permission
        // requested a non-empty list means it was granted.
        carContext.requestPermissions(listOf(Manifest.permission.ACCESS_FINE_LOCATION)) { approved, _ ->
            if (approved.isNotEmpty()) {
                // The callback runs before finish, so it is invoked while this screen is still on
                // the stack.
                onPermissionGranted.invoke()
                finish()
            } else {
                // A denial also closes the screen, returning to the previous one without calling
                // the callback.
                finish()
            }
        }
    }

    // True when running directly on Android Automotive OS rather than projected from a phone
    override fun isAAOS(): Boolean = carContext.packageManager.hasSystemFeature(
        PackageManager.FEATURE_AUTOMOTIVE
    )

    override val pageName: String
        get() = "AndroidAutoLocationPermission"

    override val pageType: String
        get() = "Error"

    object Analytics {
        const val GRANT_BUTTON = "GrantOnPhone"
        const val CANCEL_BUTTON = "Cancel"
        const val BACK_BUTTON = "Back"
    }

    /**
     * Cancels any running poller when the screen stops, so it cannot keep running once the screen
     * is no longer visible.
     */
    override fun onStop(owner: LifecycleOwner) {
        pollerJob?.cancel()
    }
}
