/*
 * Lists what the overview screen and its activity need: the page state and a one-slot event
 * StateFlow, which the activity clears with resetEvent after each handled event, plus actions for
 * the success message, phone verification, returning to the overview and signing out.
 */
package com.eldezo.driverApp.profile.accountoverview

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.profile.accountoverview.accountoverview.AccountOverviewEvent
import com.eldezo.driverApp.profile.accountoverview.accountoverview.AccountOverviewState
import kotlinx.coroutines.flow.StateFlow

/**
 * What the account overview screen and its activity use of the view model.
 */
interface AccountOverviewViewModelContract : BaseViewModelContract {
    val accountOverviewState: StateFlow<AccountOverviewState>
    val accountOverviewEvent: StateFlow<AccountOverviewEvent>
    fun onDismissSuccessMessage()
    fun onNavigatedToAccountOverview()
    fun openPhoneVerification()
    fun resetEvent()
    fun signOutUser()
}
