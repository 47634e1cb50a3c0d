/*
 * init takes a phone number and an email, either of which may be null, plus whether the user is
 * new. onContinueClick accepts null input, and state and events are read-only StateFlows that
 * screens only observe.
 */
package com.eldezo.driverApp.login.password

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import kotlinx.coroutines.flow.StateFlow

/**
 * What the screens use of [PasswordViewModel]; previews and tests can stand in for it.
 */
interface PasswordViewModelContract : BaseViewModelContract {
    val passwordUIState: StateFlow<PasswordUIState>
    val passwordPageEvent: StateFlow<PasswordEvent>
    fun resetEvent()
    fun init(phoneNumber: String?, email: String?, isNewUser: Boolean)
    fun onContinueClick(input: String?)
    fun clearErrors()
    fun onContinueWithMagicLink()
    fun trackInput(input: String)
}
