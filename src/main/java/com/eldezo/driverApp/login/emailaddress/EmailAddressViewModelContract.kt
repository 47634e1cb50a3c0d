/*
 * Screens observe two read-only StateFlows and send back the raw input text. start accepts a null
 * phone number, and an event stays current until it is replaced.
 */
package com.eldezo.driverApp.login.emailaddress

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import kotlinx.coroutines.flow.StateFlow

/**
 * What the screens use of [EmailAddressViewModel]; previews and tests can stand in for it.
 */
interface EmailAddressViewModelContract : BaseViewModelContract {
    val emailAddressUIState: StateFlow<EmailAddressUIState>
    val emailAddressPageEvent: StateFlow<EmailAddressEvent>
    fun clearErrors()
    fun onContinueClick(input: String)
    fun resetEvent()
    fun start(phoneNumber: String?)
    fun trackInput(input: String)
}
