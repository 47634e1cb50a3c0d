/*
 * Declares the contract between the enable-location screen, which can request permission and
 * close, and its presenter, which receives button and dialog events.
 */
package com.eldezo.driverApp.onboarding.location

import com.eldezo.driverApp.core.mvp.BasePresenter
import com.eldezo.driverApp.core.mvp.BaseView

class EnableLocationContract {

    interface View : BaseView {
        fun closeActivity()
        fun requestLocationPermission()
    }

    interface Presenter : BasePresenter<EnableLocationContract.View> {
        fun onContinueButtonClick()
        fun onNoThanksButtonClick()
        fun onLocationPermissionDialogClosed()
    }
}
