/*
 * Drives the phone-verification screens from navigation extras read out of SavedStateHandle.
 * verifyPhoneState tells the UI which page to show through currentDisplay, and verifyPhoneEvent
 * carries outcomes such as success, failure or a restart request. onRouteConsumed and resetEvent
 * put these flows back to their idle values, a null page and EmptyEvent.
 */
package com.eldezo.driverApp.verifyphone

import androidx.lifecycle.SavedStateHandle
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.core.model.AccountModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class VerifyPhoneViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle
) : BaseViewModel(), VerifyPhoneViewModelContract {
    var currentPage: String? = null
    /**
     * The value is null if the extra is absent; the other extras fall back to null or false in the
     * same way.
     */
    val account: AccountModel? = savedStateHandle.get<AccountModel>(key = "extra_account")
    val startFromPhone: Boolean? =
        savedStateHandle.get<Boolean>(key = "extra_start_from_phone")
    var phone: String? = null
    var email: String? = null

    val useAccountPhoneNumber: Boolean = savedStateHandle.get<Boolean>(
        key = "extra_use_account_phone_number"
    ) ?: false

    val openPhoneVerification =
        savedStateHandle.get<Boolean>(key = "extra_open_phone_verification") ?: false

    private val _verifyPhoneEvent = MutableStateFlow<VerifyPhoneEvent>(VerifyPhoneEvent.EmptyEvent)
    override val verifyPhoneEvent: StateFlow<VerifyPhoneEvent> = _verifyPhoneEvent.asStateFlow()

    /**
     * Keep this block above _verifyPhoneState, because initializers run in declaration order;
     * below it, the state would be seeded with a null phone and email.
     */
    init {
        phone = savedStateHandle.get<String>(key = "extra_phone")
        email = savedStateHandle.get<String>(key = "extra_email")
    }

    private val _verifyPhoneState = MutableStateFlow<VerifyPhoneState>(
        VerifyPhoneState(
            phone = phone,
            email = email,
            account = account,
            useAccountPhoneNumber = useAccountPhoneNumber
        )
    )

    override val verifyPhoneState: StateFlow<VerifyPhoneState> = _verifyPhoneState.asStateFlow()

    /**
     * Runs after _verifyPhoneState exists and picks the first page: extra_open_phone_verification
     * true gives verify_phone_page, while false or absent gives phone_input_page.
     */
    init {
        _verifyPhoneState.update { current ->
            val page = if (openPhoneVerification) "verify_phone_page" else "phone_input_page"
            current.copy(currentDisplay = page)
        }
    }

    override fun navigateToVerification(phone: String?) {
        this.phone = phone
        _verifyPhoneState.update { current ->
            current.copy(currentDisplay = "verify_phone_page", phone = phone)
        }
    }

    override fun onRouteChanged(route: String) {
        currentPage = route
    }

    override fun onRouteConsumed() {
        _verifyPhoneState.update { current ->
            current.copy(currentDisplay = null)
        }
    }

    /**
     * Sends the stored phone and email, which navigateToVerification may have replaced, together
     * with the account from the extras.
     */
    override fun onVerificationFailure() {
        _verifyPhoneEvent.update {
            VerifyPhoneEvent.VerificationFailureEvent(
                phone,
                email,
                account
            )
        }
    }

    override fun onVerificationSuccess(phone: String?, email: String?, account: AccountModel?) {
        // The event types are plain classes, not data classes, so each new instance is unequal to
        // the last one and is emitted even when its fields match.
        _verifyPhoneEvent.update {
            VerifyPhoneEvent.VerificationSuccessfulEvent(
                phone,
                email,
                account
            )
        }
    }

    override fun resetEvent() {
        _verifyPhoneEvent.update { VerifyPhoneEvent.EmptyEvent }
    }

    /**
     * When startFromPhone is null or false, the screen only moves back to phone input; when it is
     * true, the restart goes to the collector as an event.
     */
    override fun restartFlow() {
        if (startFromPhone == true) {
            _verifyPhoneEvent.update { VerifyPhoneEvent.RestartFlow }
        } else {
            _verifyPhoneState.update { current ->
                current.copy(currentDisplay = "phone_input_page")
            }
        }
    }
}
