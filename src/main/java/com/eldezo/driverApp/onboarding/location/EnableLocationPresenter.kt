/*
 * Maps enable-location events to view actions: continue asks for location permission, and
 * declining does not.
 */
package com.eldezo.driverApp.onboarding.location

import com.eldezo.driverApp.core.mvp.PagePresenter
import javax.inject.Inject

class EnableLocationPresenter @Inject constructor() :
        PagePresenter<EnableLocationContract.View>(), EnableLocationContract.Presenter {

    override fun onContinueButtonClick() {
        view?.requestLocationPermission()
    }

    override fun onNoThanksButtonClick() {
        view?.closeActivity()
    }

    /**
     * Closes the screen whatever the dialog outcome; the permission result is not checked here.
     */
    override fun onLocationPermissionDialogClosed() {
        view?.closeActivity()
    }
}
