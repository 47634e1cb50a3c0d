/*
 * Parameters mirror the event payloads: onConfirmSuccess takes the customerId of OnSuccess, and
 * openSmsApp takes the phone number and code of OpenSmsApp.
 */
package com.eldezo.driverApp.flashmonthly.ui.confirmphone

/**
 * What the monthly-access activation screen does for its view model's events: leave, finish with
 * success, show the success dialog and hand the activation code to the SMS app.
 */
interface ActivateSelteNexMonthlyFragmentContract {

    fun navigateBack()

    fun navigateToHomeScreen()

    fun onConfirmSuccess(customerId: String)

    fun openSmsApp(phoneNumber: String, smsCode: String)
}
