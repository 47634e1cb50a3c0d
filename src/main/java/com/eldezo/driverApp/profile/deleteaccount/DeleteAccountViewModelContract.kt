/*
 * Exposes the delete screen's state as a StateFlow and its one-off events as a SharedFlow, and
 * takes the screen's actions: enabling the delete button, the delete click, the top bar icon,
 * showing the delete dialog and going back home.
 */
package com.eldezo.driverApp.profile.deleteaccount

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.profile.deleteaccount.ui.DeleteAccountEvent
import com.eldezo.driverApp.profile.deleteaccount.ui.DeleteAccountState
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the delete account screen and fragment use of [DeleteAccountViewModel].
 */
interface DeleteAccountViewModelContract : BaseViewModelContract {
    val deleteAccountEvent: SharedFlow<DeleteAccountEvent>
    val deleteAccountState: StateFlow<DeleteAccountState>
    fun navigateToHomeFragment()
    fun onDeleteButtonEnabled(isEnabled: Boolean)
    fun onDeleteClick()
    fun onTopBarIconClick()
    fun showDeleteAccountDialog()
}
