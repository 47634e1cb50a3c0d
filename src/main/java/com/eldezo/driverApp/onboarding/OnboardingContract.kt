/*
 * Declares the view and presenter interfaces the onboarding screen and its presenter use to talk
 * to each other.
 */
package com.eldezo.driverApp.onboarding

import com.eldezo.driverApp.core.mvp.BasePresenter
import com.eldezo.driverApp.core.mvp.BaseView

@Suppress("unused")
class OnboardingContract {

    interface View : BaseView {
        /**
         * The presenter reads this to choose between closing the screen and opening the location
         * screen.
         */
        val hasLocationPermission: Boolean
        fun launchEnableLocationActivity()
        fun closeActivity()
    }

    interface Presenter : BasePresenter<OnboardingContract.View> {
        fun onCloseButtonClick()
        fun onLetGetStartedButtonClick()
    }
}
