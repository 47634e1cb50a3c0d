/*
 * Exposes the account tab's view model to its screen. It provides a StateFlow of what to draw, a
 * StateFlow holding the pending one-shot event, two feature flags and the sign-in actions.
 */
package com.eldezo.driverApp.home.account

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.home.account.ui.AccountEvent
import com.eldezo.driverApp.home.account.ui.AccountUIState
import kotlinx.coroutines.flow.StateFlow

/**
 * What AccountFragment and AccountDisplayV2 use of the account tab's view model: the display
 * state, the one-shot events and the sign-in actions.
 */
interface AccountViewModelContract : BaseViewModelContract {
    val accountUIState: StateFlow<AccountUIState>
    /**
     * A StateFlow keeps its last event, so the collector must call resetEvent after acting on it,
     * or the event repeats when collected again.
     */
    val accountEvent: StateFlow<AccountEvent>

    val canActivateFlashMonthly: Boolean
    val canValidateQRCode: Boolean

    fun onSignInOrCreateAccountClick()
    fun onUserLoggedIn(account: AccountModel)
    fun resetEvent()
}
