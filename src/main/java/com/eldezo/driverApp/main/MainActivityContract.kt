/*
 * Declares the screen actions that the main activity performs when the view model's display state
 * asks for them.
 */
package com.eldezo.driverApp.main

import com.eldezo.driverApp.data.deeplink.DeepLink

interface MainActivityContract {
    fun updateParkingBadge(count: Int)
    fun showFailedPaymentDialog(onGoToMyParkingClickListener: () -> Unit)
    fun showForcedUpgradeDialog(title: String?, message: String?)
    fun launchOnboardingActivity()
    fun navigateToDeepLinkLoading(deepLink: DeepLink)
    fun navigateToMyParkingFragment()
}
