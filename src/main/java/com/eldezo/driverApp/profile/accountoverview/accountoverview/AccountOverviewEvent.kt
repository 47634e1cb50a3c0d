/*
 * EmptyEvent is the idle StateFlow value the activity ignores; the verify phone event carries the
 * account passed to the next screen.
 */
package com.eldezo.driverApp.profile.accountoverview.accountoverview

import com.eldezo.driverApp.core.model.AccountModel

/**
 * One-off actions of the account overview that leave the screen.
 */
sealed class AccountOverviewEvent {
    object EmptyEvent : AccountOverviewEvent()
    data class openVerifyPhoneEvent(val account: AccountModel) : AccountOverviewEvent()
    object NavigateToHomeScreen : AccountOverviewEvent()
}
