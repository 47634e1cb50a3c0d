/*
 * Links the code-entry step with its ViewModel. It is seeded through init with phone, email and
 * account, exposes UI state and page events, and takes the entered code on continue. It also takes
 * resend and try-again actions and calls that drop handled events and errors.
 */
package com.eldezo.driverApp.verifyphone.verifyphonenumber

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.core.model.AccountModel
import kotlinx.coroutines.flow.StateFlow

/**
 * What the screens use of [VerifyPhoneNumberViewModel]; previews and tests can stand in for it.
 */
interface VerifyPhoneNumberViewModelContract : BaseViewModelContract {
    val verifyPhoneNumberUIState: StateFlow<VerifyPhoneNumberUIState>
    val verifyPhoneNumberPageEvent: StateFlow<VerifyPhoneNumberPageEvent>
    fun init(
        phoneNumber: String?,
        email: String?,
        accountModel: AccountModel?,
    )
    fun onContinueClick(code: String?)
    fun onResendClick()
    fun onTryAgainClick()
    fun resetEvent()
    fun onInteractionClicked(input: String)
    fun clearErrors()
}
