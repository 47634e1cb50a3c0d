/*
 * Actions the More tab's host fragment carries out when the view model's events ask for them:
 * activity launches, tab navigation, store and refund pages, and dialogs.
 */
package com.eldezo.driverApp.home.more

/**
 * Navigation and dialog actions the More tab asks its host fragment to perform; the view model
 * only decides when to call them, through its events.
 */
interface MoreFragmentContract {
    fun launchHelpActivity()
    fun launchQrValidationActivity()
    fun launchSpgActivity()
    fun navigateToMyParkingFragment()
    fun navigateToFlashMonthly()
    fun openPlayStorePage()
    fun openRefundPage()
    /**
     * userId may be null, and the implementer must accept that.
     */
    fun showEmailAction(userId: String?)
    /**
     * The listener is passed in so the dialog can route to the parking tab without knowing the
     * host.
     */
    fun showFailedPaymentDialog(onGoToMyParkingClickListener: () -> Unit)
}
