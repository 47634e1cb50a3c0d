/*
 * init takes a nullable phone number, a nullable email and a new-user flag. onContinueClick says
 * whether it comes from verification, onResendEmailClick takes a nullable address, and state and
 * events are read-only StateFlows.
 */
package com.eldezo.driverApp.login.verifyemailaddress

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import kotlinx.coroutines.flow.StateFlow

/**
 * What the screens use of [VerifyEmailViewModel]; previews and tests can stand in for it.
 */
interface VerifyEmailViewModelContract : BaseViewModelContract {
    val verifyEmailUIState: StateFlow<VerifyEmailUIState>
    val verifyEmailPageEvent: StateFlow<VerifyEmailEvent>
    fun init(phoneNumber: String?, email: String?, isNewuser: Boolean)
    fun onContinueClick(input: String?, isFromVerification: Boolean)
    fun onContinueWithPasswordClick()
    fun onInteractionClick(input: String)
    fun onResendEmailClick(email: String?)
    fun clearErrors()
    fun resetEvent()
}
