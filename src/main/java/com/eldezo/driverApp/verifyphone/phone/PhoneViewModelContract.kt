/*
 * Links the phone-entry step with its ViewModel. The screen observes UI state and page events and
 * seeds the step through init with the known phone, email and account. It submits input on
 * continue and uses resetEvent and clearErrors to drop handled events and errors.
 */
package com.eldezo.driverApp.verifyphone.phone

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.core.model.AccountModel
import kotlinx.coroutines.flow.StateFlow

/**
 * What the screens use of [PhoneViewModel]; previews and tests can stand in for it.
 */
interface PhoneViewModelContract : BaseViewModelContract {
    val phoneUIState: StateFlow<PhoneUIState>
    val phonePageEvent: StateFlow<PhoneEvent>
    fun clearErrors()
    fun init(
        phoneNumber: String?,
        email: String?,
        account: AccountModel?,
        useAccountPhoneNumber: Boolean
    )
    fun onContinueClick(input: String?)
    fun onInteractionClicked(input: String)
    fun resetEvent()
}
