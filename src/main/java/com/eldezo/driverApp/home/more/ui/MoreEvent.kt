/*
 * Sealed set of actions the More screen can request; every case is a singleton object except
 * ShowEmailAction.
 */
package com.eldezo.driverApp.home.more.ui

sealed class MoreEvent {
    data object LaunchSpgActivity : MoreEvent()

    data object EmptyEvent : MoreEvent()

    data object LaunchQrValidationActivity : MoreEvent()

    data object ShowFailedPaymentDialog : MoreEvent()

    data object OpenRefundPage : MoreEvent()

    data object LaunchHelpActivity : MoreEvent()

    data object NavigateToFlashMonthly : MoreEvent()

    data object NavigateToPlayStorePage : MoreEvent()

    data object NavigateToDevSettingsActivity : MoreEvent()

    /**
     * The only event with a payload; equality compares userId.
     */
    data class ShowEmailAction(val userId: String) : MoreEvent()
}
