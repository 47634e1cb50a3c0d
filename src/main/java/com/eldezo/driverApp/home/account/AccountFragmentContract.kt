/*
 * Lists the callbacks a host implements so that account logic can request navigation, open pages
 * and report login outcomes without depending on the host's type.
 */
package com.eldezo.driverApp.home.account

import com.eldezo.driverApp.core.model.AccountModel

interface AccountFragmentContract {
    fun launchSpgActivity()
    fun launchQrValidationActivity()
    fun launchMyProfileActivity()
    fun launchPaymentMethodsActivity()
    fun launchMyVehiclesActivity()
    fun openHelpPage()
    fun openRefundPage()
    fun openDoNotSellMyInfoPage()
    fun onLoginSuccessful(accountModel: AccountModel)
    fun showLoginFailedError()
    fun navigateToLogin()
    /**
     * userId may be null, so implementations must handle a missing id.
     */
    fun showEmailAction(userId: String?)
    fun navigateToMyParkingFragment()
    fun showFailedPaymentDialog(onGoToMyParkingClickListener: () -> Unit)
    fun navigateToFlashMonthly()
    fun navigateToHomeScreen()
    fun openPlayStorePage()
    fun launchLegalActivity()
}
