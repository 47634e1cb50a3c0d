/*
 * Lists the one-shot actions the account screen can ask for. Each is an object except
 * ShowEmailAction, which carries a user id.
 */
package com.eldezo.driverApp.home.account.ui

/**
 * One-shot actions the account screen emits; AccountFragment performs them and then resets the
 * event to EmptyEvent.
 */
sealed class AccountEvent {
    /**
     * The resting value, meaning nothing is pending; it is what resetEvent returns the event to.
     */
    data object EmptyEvent : AccountEvent()

    data object LaunchHelpActivity : AccountEvent()

    data object LaunchLegalActivity : AccountEvent()

    data object LaunchMyProfileActivity : AccountEvent()

    data object LaunchMyVehiclesActivity : AccountEvent()

    data object LaunchPaymentMethodsActivity : AccountEvent()

    data object LaunchPrivacyOptionsActivity : AccountEvent()

    data object LaunchQrValidationActivity : AccountEvent()

    data object LaunchSpgActivity : AccountEvent()

    data object NavigateToDevSettingsActivity : AccountEvent()

    data object NavigateToFlashMonthly : AccountEvent()

    data object NavigateToLogin : AccountEvent()

    data object NavigateToPlayStorePage : AccountEvent()

    data object OpenRefundPage : AccountEvent()

    /**
     * Unlike the other Launch and Navigate entries, this one asks for a dialog rather than a new
     * screen.
     */
    data object ShowFailedPaymentDialog : AccountEvent()

    /**
     * Carries the user id to include in the support email.
     */
    data class ShowEmailAction(val userId: String?) : AccountEvent()
}
