/*
 * Declares what the account screen observes (two state flows) and calls: start, sign-out and event
 * reset.
 */
package com.eldezo.driverApp.auto.account

import kotlinx.coroutines.flow.StateFlow

interface AccountScreenViewModelContract {
    val accountDisplayState: StateFlow<AccountScreenDisplayState>
    val accountEvent: StateFlow<AccountScreenEvent>
    fun onSignOutClick()
    fun resetEvent()
    fun start()
}
