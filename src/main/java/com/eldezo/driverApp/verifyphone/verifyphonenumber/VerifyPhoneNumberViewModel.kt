/*
 * Drives the phone-code verification screen: it keeps the phone, email and account passed to init
 * and exposes two flows. The UI state flow carries the screen data and callbacks that point back
 * into this view model. The page-event flow carries one-shot navigation events. Continue either
 * submits the code against a known account or logs in with it, and Resend asks for a new code and
 * then locks itself. Each repository or use-case result arrives as a RequestState flow collected
 * on the injected dispatcher. It becomes a toast, a Continue-button toggle, or a result event
 * carrying the returned account. init should run before any click, because every path reads the
 * stored fields.
 */
package com.eldezo.driverApp.verifyphone.verifyphonenumber

import androidx.lifecycle.viewModelScope
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackInputClick
import com.eldezo.driverApp.baseapp.compose.components.ToastType
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.util.AnalyticsManager
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.data.usecase.LoginUseCase
import com.eldezo.driverApp.verifyphone.VerifyPhoneToastUIState
import dagger.hilt.android.lifecycle.HiltViewModel
import jakarta.inject.Inject
import java.util.UUID
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class VerifyPhoneNumberViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val userRepository: UserRepository,
    private val dispatcher: CoroutineDispatcher,
    override var analyticsManager: AnalyticsManager,
    @Named("buildEnvironment") private val buildEnvironment: String,
) : BaseViewModel(), VerifyPhoneNumberViewModelContract {
    override var pageName: String = "PhoneVerification"
    override var pageType: String = "SignInSignUp"
    override var uuid: String = UUID.randomUUID().toString()
    /**
     * Set by init. account is also replaced with the data from every successful verify or login,
     * so the next Continue takes the verify path.
     */
    private var phoneNumber: String? = null
    private var email: String? = null
    private var account: AccountModel? = null
    /**
     * The callbacks are method references bound while the object is built. The skip option shows
     * only when buildEnvironment equals "sandbox" exactly.
     */
    private val _verifyPhoneNumberUIState: MutableStateFlow<VerifyPhoneNumberUIState> = MutableStateFlow(
        VerifyPhoneNumberUIState(
            showSkipVerification = buildEnvironment == "sandbox",
            onContinueClick = ::onContinueClick,
            onResendClick = ::onResendClick,
            onTryAgainClick = ::onTryAgainClick,
            clearErrors = ::clearErrors,
            onInteractionClick = ::onInteractionClicked,
            onSkipClick = ::onSkipClick,
            onToastDismiss = ::onToastDismiss
        )
    )
    override val verifyPhoneNumberUIState: StateFlow<VerifyPhoneNumberUIState>
        get() = _verifyPhoneNumberUIState
    /**
     * Being a StateFlow, setting an event equal to the current one emits nothing. A second
     * TryAgainEvent reaches the screen only after resetEvent has put back EmptyEvent.
     */
    private val _verifyPhoneNumberPageEvent = MutableStateFlow<VerifyPhoneNumberPageEvent>(VerifyPhoneNumberPageEvent.EmptyEvent)
    override val verifyPhoneNumberPageEvent: StateFlow<VerifyPhoneNumberPageEvent>
        get() = _verifyPhoneNumberPageEvent
    /**
     * Values are stored as given, nulls included, and a second call overwrites the first.
     */
    override fun init(
        phoneNumber: String?,
        email: String?,
        accountModel: AccountModel?,
    ) {
        this.phoneNumber = phoneNumber
        this.email = email
        this.account = accountModel
    }

    /**
     * On user clicks to continue
     */
    override fun onContinueClick(code: String?) {
        trackInputClick("VerifyPhone")
        // Continue is turned off before the request starts. The result branches turn it back on.
        isContinueEnabled(false)
        // A known account means the user is confirming a phone on an existing profile, so the code
        // is submitted for verification. With no account the code is used as the login
        // verification code instead.
        account?.let {
            verifyPhoneNumberCode(code)
        } ?: run {
            login(code)
        }
    }

    /**
     * When user clicks on ResendButton
     */
    override fun onResendClick() {
        // Reads the current state, so taps during the lock period are ignored, including
        // analytics.
        if (!verifyPhoneNumberUIState.value.isResendButtonEnabled) return
        trackInputClick("ResendCode")
        setResendButtonEnabled(false)
        // With an account but no phone number, the if yields null and the safe call skips
        // collecting. The 30-second lock still runs and then re-enables Resend.
        viewModelScope.launch(dispatcher) {
            (if (account != null) {
                phoneNumber?.let { phoneNumber ->
                    userRepository.sendPhoneVerification(phoneNumber)
                }
            } else {
                userRepository.verifyAccount(phoneNumber = phoneNumber, deliveryMethod = "phone_number")
            })?.collect { verifyAccountRequestState ->
                when (verifyAccountRequestState) {
                    is RequestState.Error -> {
                        // showToast below also re-enables Continue, so this call repeats that
                        // effect.
                        isContinueEnabled(true)
                        showToast(
                            VerifyPhoneToastUIState(
                                title = R.string.generic_api_error_title,
                                body = R.string.generic_api_error_msg,
                                toastType = ToastType.CriticalToast,
                                showToast = true
                            )
                        )
                    }

                    is RequestState.Loading -> {}
                    is RequestState.Success -> {
                        showToast(
                            VerifyPhoneToastUIState(
                                title = R.string.code_sent_title,
                                body = R.string.code_sent_to_phone_msg,
                                toastType = ToastType.InformationalToast,
                                showToast = true
                            )
                        )
                    }
                }
            }
            // The delay starts only after the flow completes. The button is off for the request
            // time plus 30 seconds, for example 2 s + 30 s = 32 s.
            delay(30_000) //allow resend of sms after 30 seconds
            setResendButtonEnabled(true)
        }
    }

    override fun onTryAgainClick() {
        trackInputClick("Try Again")
        // The screen decides what Try Again does; this only records the click and raises the
        // event.
        _verifyPhoneNumberPageEvent.update { VerifyPhoneNumberPageEvent.TryAgainEvent }
    }

    private fun setResendButtonEnabled(isEnabled: Boolean) {
        _verifyPhoneNumberUIState.update { currentState ->
            currentState.copy(isResendButtonEnabled = isEnabled)
        }
    }

    /**
     * Called by the screen after it has handled an event, so that later events, including repeats,
     * are emitted again.
     */
    override fun resetEvent() {
        _verifyPhoneNumberPageEvent.update {
            VerifyPhoneNumberPageEvent.EmptyEvent
        }
    }

    /**
     * Adds impressions for the three tracked buttons after the base page-view call.
     */
    override fun sendPageViewAnalytics() {
        super.sendPageViewAnalytics()
        trackButtonImpression("VerifyPhone")
        trackButtonImpression("ResendCode")
        trackButtonImpression("Try Again")
    }

    override fun onInteractionClicked(input: String) {
        trackInputClick(input)
    }

    /**
     * Only the input error is cleared; any toast stays until dismissed.
     */
    override fun clearErrors() {
        _verifyPhoneNumberUIState.update { currentState ->
            currentState.copy(invalidInputError = null)
        }
    }

    /**
     * Private, but reachable from the screen through the onSkipClick callback in the UI state.
     */
    private fun onSkipClick() {
        _verifyPhoneNumberPageEvent.update { VerifyPhoneNumberPageEvent.SkipVerification }
    }
    /**
     * Clearing toastUIState hides the toast without touching Continue.
     */
    private fun onToastDismiss() {
        _verifyPhoneNumberUIState.update { currentState ->
            currentState.copy(toastUIState = null)
        }
    }

    private fun verifyPhoneNumberCode(code: String?) {
        viewModelScope.launch(dispatcher) {
            // Local copy so the null check smart-casts and the same number is used for the whole
            // request and the result event. If the number or code is null, nothing is sent.
            val phoneNumber = phoneNumber
            if (phoneNumber != null && code != null) {
                userRepository.submitPhoneVerificationCode(phoneNumber, code).collect {
                    when (it) {
                        is RequestState.Error -> {
                            // An error with no apiError or no code matches none of the checks
                            // below, so it gets the generic toast.
                            val errorCode = it.apiError?.code ?: ""
                            // Matched by substring in this order, and the first hit wins. A code
                            // containing both "phone_already_in_use" and
                            // "verification_code_mismatch" shows the phone-in-use toast.
                            when {
                                errorCode.contains("phone_already_in_use") -> {
                                    showToast(
                                        VerifyPhoneToastUIState(
                                            title = R.string.phone_in_use_api_error_title,
                                            body = R.string.phone_in_use_api_error_msg,
                                            toastType = ToastType.CriticalToast,
                                            showToast = true
                                        )
                                    )
                                }

                                errorCode.contains("verification_code_mismatch") -> {
                                    showToast(
                                        VerifyPhoneToastUIState(
                                            title = R.string.wrong_verification_code_error_title,
                                            body = R.string.wrong_verification_code_error_msg,
                                            toastType = ToastType.CriticalToast,
                                            showToast = true
                                        )
                                    )
                                }

                                errorCode.contains("verification_timeframe_expired") -> {
                                    showToast(
                                        VerifyPhoneToastUIState(
                                            title = R.string.code_expired_error_title,
                                            body = R.string.code_expired_error_msg,
                                            toastType = ToastType.CriticalToast,
                                            showToast = true
                                        )
                                    )
                                }

                                else -> {
                                    showToast(
                                        VerifyPhoneToastUIState(
                                            title = R.string.generic_api_error_title,
                                            body = R.string.generic_api_error_msg,
                                            toastType = ToastType.CriticalToast,
                                            showToast = true
                                        )
                                    )
                                }
                            }
                            // showToast already set Continue on; this keeps the state consistent
                            // for every branch.
                            isContinueEnabled(true)
                        }
                        is RequestState.Loading -> {
                            // Disables Continue while the server call is pending.
                            isContinueEnabled(false)
                        }
                        is RequestState.Success -> {
                            isContinueEnabled(true)
                            // The returned account replaces the stored one before the event is
                            // built. The event therefore carries the server copy, together with
                            // the email and number from init.
                            account = it.data
                            _verifyPhoneNumberPageEvent.update {
                                VerifyPhoneNumberPageEvent.VerifyPhoneNumberResult(
                                    email = email,
                                    phone = phoneNumber,
                                    account = account
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Besides showing the toast, this always re-enables Continue. Every error path that shows a
     * toast leaves the button usable.
     */
    private fun showToast(verifyPhoneToastUIState: VerifyPhoneToastUIState) {
        _verifyPhoneNumberUIState.update {
            it.copy(toastUIState = verifyPhoneToastUIState, isContinueEnabled = true)
        }
    }

    /**
     * Pure state update. Callers pair it with requests to block double submission.
     */
    private fun isContinueEnabled(isEnabled: Boolean) {
        _verifyPhoneNumberUIState.update {
            it.copy(isContinueEnabled = isEnabled)
        }
    }

    /**
     * Used when no account is known. It signs in with the email and phone from init, no password,
     * and the entered code as the verification code.
     */
    private fun login(code: String?) {
        viewModelScope.launch(dispatcher) {
            loginUseCase.execute(
                LoginUseCase.Params(
                    email = email,
                    password = null,
                    phoneNumber = phoneNumber,
                    verificationCode = code
                )
            ).collect {
                when (it) {
                    is RequestState.Error -> {
                        // Every login error gets the generic toast, with no branching on the error
                        // code. showToast re-enables Continue.
                        showToast(
                            VerifyPhoneToastUIState(
                                title = R.string.generic_api_error_title,
                                body = R.string.generic_api_error_msg,
                                toastType = ToastType.CriticalToast,
                                showToast = true
                            )
                        )
                    }
                    is RequestState.Loading -> {
                        isContinueEnabled(false)
                    }
                    is RequestState.Success -> {
                        isContinueEnabled(true)
                        // The logged-in account is stored, so later Continue taps go through
                        // verifyPhoneNumberCode instead of logging in again.
                        account = it.data
                        _verifyPhoneNumberPageEvent.update {
                            VerifyPhoneNumberPageEvent.VerifyPhoneNumberResult(
                                email, phoneNumber, account
                            )
                        }
                    }
                }
            }
        }
    }
}
