/*
 * Drives the email verification screen of sign-in and sign-up by holding two StateFlows, one for
 * UI state and one for one-off page events. init stores the email, phone number and new-user flag
 * that later calls read. Continue runs LoginUseCase with the entered code. If a phone number was
 * stored, it then sends a phone verification before emitting the result event. Resend asks the
 * repository to send a new email and keeps its button disabled until 30 seconds after that request
 * finishes, and each event stays in its flow until resetEvent clears it.
 */
package com.eldezo.driverApp.login.verifyemailaddress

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
import com.eldezo.driverApp.login.LoginToastUIState
import com.eldezo.driverApp.login.utils.UriGenerator
import dagger.hilt.android.lifecycle.HiltViewModel
import jakarta.inject.Inject
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class VerifyEmailViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val loginUseCase: LoginUseCase,
    private val dispatcher: CoroutineDispatcher,
    private val uriGenerator: UriGenerator,
    override var analyticsManager: AnalyticsManager,
) : BaseViewModel(), VerifyEmailViewModelContract {

    /**
     * These three fields are only written by init and are read each time continue or the phone
     * step builds its params or result event, so values set later are the ones used.
     */
    private var phoneNumber: String? = null
    private var isNewUser = false
    private var email: String? = null

    /**
     * A random value is generated once per ViewModel instance, when it is constructed.
     */
    override var uuid: String = UUID.randomUUID().toString()

    override var pageName = "EmailVerification"
    override var pageType: String = "SignInSignUp"

    /**
     * The UI state carries function references bound to this instance, so the screen calls back
     * into this ViewModel through the state it collects.
     */
    private val _verifyEmailUIState: MutableStateFlow<VerifyEmailUIState> = MutableStateFlow(
        VerifyEmailUIState(
            onContinueClick = ::onContinueClick,
            onContinueWithPasswordClick = ::onContinueWithPasswordClick,
            onResendEmailClick = ::onResendEmailClick,
            clearErrors = ::clearErrors,
            onInteractionClick = ::onInteractionClick,
            onToastDismiss = ::onToastDismiss
        )
    )

    override val verifyEmailUIState: StateFlow<VerifyEmailUIState> = _verifyEmailUIState

    /**
     * Being a StateFlow, this replays its current value to new collectors and skips equal values.
     * For example, two NavigateToPasswordEvent updates without resetEvent between them reach the
     * collector only once.
     */
    private val _verifyEmailPageEvent: MutableStateFlow<VerifyEmailEvent> = MutableStateFlow(VerifyEmailEvent.EmptyEvent)

    override val verifyEmailPageEvent: StateFlow<VerifyEmailEvent> = _verifyEmailPageEvent

    /**
     * This must be called before onContinueClick; otherwise email and phone stay null and
     * isNewUser stays false in the params and the result event.
     */
    override fun init(phoneNumber: String?, email: String?, isNewuser: Boolean) {
        this.phoneNumber = phoneNumber
        this.email = email
        this.isNewUser = isNewuser
    }

    /**
     * The button is disabled before the coroutine starts so a second tap is blocked at once. Error
     * re-enables it and the phone path re-enables it on its own outcome.
     */
    override fun onContinueClick(input: String?, isFromVerification: Boolean) {
        trackInputClick("Continue")
        isContinueEnabled(false)
        viewModelScope.launch(dispatcher) {
            if (isFromVerification) {
                // This event is set before login starts, and a later result event replaces it, so
                // a collector that is slow to run may only see the newer value.
                _verifyEmailPageEvent.update { VerifyEmailEvent.VerificationCodeUsed }
            }
            // The entered code is passed as the fourth argument, next to the email and phone
            // number stored by init; the second argument is always null here.
            val params = LoginUseCase.Params(email, null, phoneNumber, input)
            loginUseCase.execute(params).collect { state ->
                when (state) {
                    is RequestState.Loading -> {
                        isContinueEnabled(false)
                    }

                    is RequestState.Success -> {
                        // The phone field is read when login succeeds, so the success event is
                        // only emitted here when no phone number was stored.
                        if (phoneNumber != null) {
                            // a phone number is present, so verify it as well
                            addPhoneAndVerify(state.data)
                        } else {
                            _verifyEmailPageEvent.update {
                                VerifyEmailEvent.VerifyEmailResult(
                                    email,
                                    phoneNumber,
                                    isNewUser,
                                    state.data
                                )
                            }
                        }
                    }
                    is RequestState.Error -> {
                        // On error the button is re-enabled so the user can retry, and a critical
                        // toast uses the generic error strings.
                        isContinueEnabled(true)
                        showToast(
                            LoginToastUIState(
                                true,
                                R.string.generic_api_error_title,
                                R.string.generic_api_error_msg,
                                ToastType.CriticalToast
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The account from the login result is passed through unchanged and reaches the result event
     * only if the phone verification request succeeds. Loading states are ignored.
     */
    private suspend fun addPhoneAndVerify(account: AccountModel?) {
        // With a null phone number, nothing is sent and no event or UI change happens.
        phoneNumber?.let {
            userRepository.sendPhoneVerification(it).collect { state ->
                when (state) {
                    is RequestState.Loading -> {
                    }

                    is RequestState.Success -> {
                        isContinueEnabled(true)
                        _verifyEmailPageEvent.update { VerifyEmailEvent.VerifyEmailResult(email, phoneNumber, isNewUser, account) }
                    }
                    is RequestState.Error -> {
                        isContinueEnabled(true)
                        showToast(
                            LoginToastUIState(
                                true, R.string.generic_api_error_title,
                                R.string.generic_api_error_msg, ToastType.CriticalToast
                            )
                        )
                    }
                }
            }
        }
    }

    private fun isContinueEnabled(isEnabled: Boolean) {
        // update applies the copy atomically against the current value, so a toast or resend
        // change made at the same time from another coroutine is not lost.
        _verifyEmailUIState.update { it.copy(isContinueEnabled = isEnabled) }
    }

    private fun onToastDismiss(showToast: Boolean) {
        // Only the visibility flag changes; the title, message and type of the last toast are
        // kept.
        _verifyEmailUIState.update { it.copy(toastUIState = it.toastUIState.copy(showToast = showToast)) }
    }

    override fun onContinueWithPasswordClick() {
        trackInputClick("PasswordSignIn")
        _verifyEmailPageEvent.update { VerifyEmailEvent.NavigateToPasswordEvent }
    }

    override fun onInteractionClick(input: String) {
        trackInputClick(input)
    }

    override fun onResendEmailClick(email: String?) {
        // The current enabled flag guards the whole flow, so taps during the lockout neither track
        // analytics nor send another request.
        if (verifyEmailUIState.value.isResendButtonEnabled) {
            trackInputClick("ResendEmail")
            viewModelScope.launch(dispatcher) {
                setResendButtonEnabled(false)
                userRepository.verifyAccount(
                    email = email,
                    redirectUri = uriGenerator.generateEmailVerificationUri(email),
                    deliveryMethod = "email"
                ).collect { state ->
                    when (state) {
                        is RequestState.Loading -> {
                        }

                        is RequestState.Success -> {
                            showToast(
                                LoginToastUIState(
                                    true,
                                    R.string.code_sent_title,
                                    R.string.code_sent_to_email_msg,
                                    ToastType.InformationalToast
                                )
                            )
                        }

                        is RequestState.Error -> {
                            val code = state.apiError?.code ?: ""
                            // Error codes are matched by substring, and the mismatch check comes
                            // first, so it wins over the generic toast branch below.
                            when {
                                code.contains("verification_code_mismatch") -> {
                                    showToast(
                                        LoginToastUIState(
                                            true, R.string.wrong_verification_code_error_title,
                                            R.string.wrong_verification_code_error_msg, ToastType.CriticalToast
                                        )
                                    )
                                }
                                code.contains("") -> {
                                    showToast(
                                        LoginToastUIState(
                                            true, R.string.generic_api_error_title,
                                            R.string.generic_api_error_msg, ToastType.CriticalToast
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                // keep the resend button disabled for 30 seconds
                delay(30000)
                // The delay starts only after the request flow completes. If the request takes 2
                // seconds, the button comes back about 32 seconds after the tap.
                setResendButtonEnabled(true)
            }
        }
    }

    private fun setResendButtonEnabled(isEnabled: Boolean) {
        _verifyEmailUIState.update { it.copy(isResendButtonEnabled = isEnabled) }
    }

    override fun clearErrors() {
        _verifyEmailUIState.update { it.copy(invalidInputError = null) }
    }

    private fun showToast(toastState: LoginToastUIState) {
        // The whole toast state is replaced, so a new toast overwrites any toast already showing.
        _verifyEmailUIState.update { it.copy(toastUIState = toastState) }
    }

    override fun resetEvent() {
        // The screen should call this after handling an event. Otherwise a new collector receives
        // the same event again, and an identical later event would not be delivered.
        _verifyEmailPageEvent.update { VerifyEmailEvent.EmptyEvent }
    }

    override fun sendPageViewAnalytics() {
        // The base page view runs first, then this screen's page view and one impression for each
        // of the three buttons the screen exposes.
        super.sendPageViewAnalytics()
        trackPageView()
        trackButtonImpression("Continue")
        trackButtonImpression("PasswordSignIn")
        trackButtonImpression("ResendEmail")
    }
}
