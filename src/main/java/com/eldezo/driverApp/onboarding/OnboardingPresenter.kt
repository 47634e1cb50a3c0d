/*
 * Handles the onboarding screen's two buttons. Each click is logged to analytics through the view,
 * then the screen either closes or, when location permission is missing, opens the location
 * screen.
 */
package com.eldezo.driverApp.onboarding

import com.eldezo.driverApp.analytics.AnalyticsPage
import com.eldezo.driverApp.core.mvp.PagePresenter
import javax.inject.Inject

class OnboardingPresenter @Inject constructor() : OnboardingContract.Presenter,
    PagePresenter<OnboardingContract.View>() {

    override fun sendPageViewAnalytics() {
        view?.trackPageView()
        view?.trackButtonImpression(Analytics.CLOSE_BUTTON)
        view?.trackButtonImpression(Analytics.FIND_PARKING_BUTTON)
    }

    override fun onCloseButtonClick() {
        view?.trackButtonClick(Analytics.CLOSE_BUTTON)
        view?.closeActivity()
    }

    override fun onLetGetStartedButtonClick() {
        view?.trackButtonClick(Analytics.FIND_PARKING_BUTTON)
        // Comparing with true treats a detached (null) view as lacking permission, so the else
        // branch runs, though it does nothing without a view.
        if (view?.hasLocationPermission == true) {
            view?.closeActivity()
        } else {
            view?.launchEnableLocationActivity()
        }
    }

    object Analytics {
        const val CLOSE_BUTTON = "Close"
        const val FIND_PARKING_BUTTON = "FindParkingNow"
    }

}
