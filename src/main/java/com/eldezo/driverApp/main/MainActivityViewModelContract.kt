/*
 * Declares a view model that publishes the main screen state as a StateFlow, with a start call and
 * callbacks the screen makes once it has handled a deeplink, the force-upgrade dialog, onboarding
 * or the failed-payment dialog.
 */
package com.eldezo.driverApp.main

import kotlinx.coroutines.flow.StateFlow

interface MainActivityViewModelContract {
    fun start()

    fun deeplinkNavigationComplete()

    fun forceUpgradeDialogShown()

    fun onBoardingShown()

    fun failedPaymentDialogShown()

    val mainActivityDisplayState: StateFlow<MainActivityState>
}
