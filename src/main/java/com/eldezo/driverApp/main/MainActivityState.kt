/*
 * Immutable snapshot of the main screen state, where a null or false field means that item is not
 * pending.
 */
package com.eldezo.driverApp.main

data class MainActivityState(
    val badgeCount: Int = 0,
    val showForceUpgradeDialog: ForceUpgradeDialog? = null,
    val showOnboardingActivity: Boolean = false,
    val showFailedPaymentDialog: Boolean = false,
    val navigateToDeeplink: NavigateToDeeplink? = null,
)
