/*
 * Links the verify-phone host with its ViewModel. The UI and the activity read verifyPhoneState
 * and verifyPhoneEvent, while the calls report route changes and the verification outcome, which
 * the activity turns into a result.
 */
package com.eldezo.driverApp.verifyphone

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.core.model.AccountModel
import kotlinx.coroutines.flow.StateFlow

/**
 * What the screens use of [VerifyPhoneViewModel]; previews and tests can stand in for it.
 */
interface VerifyPhoneViewModelContract : BaseViewModelContract {
    val verifyPhoneEvent: StateFlow<VerifyPhoneEvent>
    val verifyPhoneState: StateFlow<VerifyPhoneState>
    fun navigateToVerification(phone: String?)
    fun onRouteChanged(route: String)
    fun onRouteConsumed()
    fun onVerificationFailure()
    fun onVerificationSuccess(phone: String?, email: String?, account: AccountModel?)
    fun resetEvent()
    fun restartFlow()
}
