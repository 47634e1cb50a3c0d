/*
 * Drives the password step of sign-in: it holds a UI state flow for the screen and a separate
 * event flow that tells the screen where to go next. Callers pass the phone number, email and
 * new-user flag to init before Continue is pressed. onContinueClick then runs the login use case
 * with the stored email and the typed password, keeping Continue disabled while it waits. On
 * success it either emits a PasswordResult straight away or, when a phone number was given, first
 * sends a phone verification and emits after that succeeds. Any error from either step shows a
 * critical toast and re-enables Continue.
 */
package com.eldezo.driverApp.login.password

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
import dagger.hilt.android.lifecycle.HiltViewModel
import jakarta.inject.Inject
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PasswordViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val loginUseCase: LoginUseCase,
    private val dispatcher: CoroutineDispatcher,
    override var analyticsManager: AnalyticsManager
): BaseViewModel(), PasswordViewModelContract {

    override var pageName: String = "EnterPassword"
    override var pageType: String = "SignInSignUp"
    /**
     * Generated once per view model instance, so every analytics call from this screen shares the
     * same id.
     */
    override var uuid: String = UUID.randomUUID().toString()
    /**
     * The screen's callbacks are method references to this view model, so each user action in the
     * UI goes back through the methods below.
     */
    private val _passwordUIState: MutableStateFlow<PasswordUIState> =
        MutableStateFlow(
            PasswordUIState(
                onContinueClick = ::onContinueClick,
                onContinueWithMagiLinkClick = ::onContinueWithMagicLink,
                clearErrors = ::clearErrors,
                onInteractionClick = ::trackInput,
                onToastDismiss = ::onToastDismiss
            )
        )
    override val passwordUIState: StateFlow<PasswordUIState> = _passwordUIState

    private var phoneNumber: String? = null
    private var email: String? = null
    private var isNewUser: Boolean = false
    /**
     * Starts as EmptyEvent, and resetEvent puts it back there. A StateFlow does not re-deliver a
     * value equal to its current one, so the consumer must reset after handling an event for the
     * same event to fire again.
     */
    private val _verifyEmailPageEvent: MutableStateFlow<PasswordEvent> = MutableStateFlow(PasswordEvent.EmptyEvent)
    override val passwordPageEvent: StateFlow<PasswordEvent> = _verifyEmailPageEvent

    override fun resetEvent() {
        _verifyEmailPageEvent.update { PasswordEvent.EmptyEvent }
    }

    /**
     * Only stores the values; a later call overwrites them. The stored email goes into the login
     * request, and the phone number decides which success path runs.
     */
    override fun init(phoneNumber: String?, email: String?, isNewUser: Boolean) {
        this.phoneNumber = phoneNumber
        this.email = email
        this.isNewUser = isNewUser
    }

    internal fun isContinueEnabled(isEnabled: Boolean) {
        _passwordUIState.update { it.copy(isContinueEnabled = isEnabled) }
    }

    internal fun onToastDismiss(showToast: Boolean) {
        _passwordUIState.update { currentState: PasswordUIState ->
            currentState.copy(
                toastUIState = currentState.toastUIState.copy(showToast = showToast)
            )
        }
    }

    /**
     * Re-enables Continue along with the toast, so the user can retry after a failed call.
     */
    private fun showToast(toastState: LoginToastUIState) {
        _passwordUIState.update { currentState: PasswordUIState ->
            currentState.copy(
                isContinueEnabled = true,
                toastUIState = toastState
            )
        }
    }

    override fun onContinueClick(input: String?) {
        trackInputClick("Continue")
        // Continue is disabled before the flow is collected, so the screen cannot start a second
        // request while this one runs.
        viewModelScope.launch(dispatcher) {
            val request = LoginUseCase.Params(email, input)
            isContinueEnabled(isEnabled = false)
            loginUseCase.execute(request).collect {
                when (it) {
                    is RequestState.Error -> {
                        showToast(
                            LoginToastUIState(
                                showToast = true,
                                title = R.string.generic_api_error_title,
                                body = R.string.generic_api_error_msg,
                                toastType = ToastType.CriticalToast
                            )
                        )
                    }

                    is RequestState.Loading -> {

                        // Loading may arrive after the first disable, and it keeps Continue off
                        // until a final state is reached.
                        isContinueEnabled(isEnabled = false)
                    }

                    is RequestState.Success -> {
                        val response = it.data
                        // A phone number entered earlier is verified before the result is delivered
                        phoneNumber?.let { phoneNumber -> addPhoneAndVerify(response) }
                        // With no phone number, this re-enables Continue and emits the result at
                        // once, with the phone field null.
                        phoneNumber ?: run {
                            isContinueEnabled(isEnabled = true)
                            _verifyEmailPageEvent.update {
                                PasswordEvent.PasswordResult(
                                    phoneNumber = phoneNumber,
                                    emailAddress = email,
                                    isNewUser = isNewUser,
                                    account = response
                                )
                            }
                        }

                    }
                }
            }
        }
    }
    /**
     * Suspends the login collection until the verification flow completes. Loading does nothing
     * here, so Continue stays disabled from the login step until this succeeds or fails. On
     * success, the account from login is passed along in the result.
     */
    private suspend fun addPhoneAndVerify(account: AccountModel?){

        // phoneNumber is a mutable property, so it is read again here rather than taken from the
        // caller's check.
        phoneNumber?.let {
            userRepository
                .sendPhoneVerification(it)
                .collect { state ->
                    when (state) {
                        is RequestState.Error -> {
                            showToast(
                                LoginToastUIState(
                                    showToast = true,
                                    title = R.string.generic_api_error_title,
                                    body = R.string.generic_api_error_msg,
                                    toastType = ToastType.CriticalToast
                                )
                            )
                        }

                        is RequestState.Loading -> {
                        }

                        is RequestState.Success -> {
                            isContinueEnabled(isEnabled = true)

                            _verifyEmailPageEvent.update {
                                PasswordEvent.PasswordResult(
                                    phoneNumber = phoneNumber,
                                    emailAddress = email,
                                    isNewUser = isNewUser,
                                    account = account
                                )
                            }
                        }
                    }
                }
        }
    }

    /**
     * Only clears invalidInputError and leaves the toast state unchanged.
     */
    override fun clearErrors() {
        _passwordUIState.update { it.copy(invalidInputError = null) }
    }

    /**
     * Emits navigation straight away with no request; the analytics label is "OTPSignIn", not the
     * function name.
     */
    override fun onContinueWithMagicLink() {
        trackInputClick("OTPSignIn")
        _verifyEmailPageEvent.update { PasswordEvent.NavigateToMagiLink }
    }

    /**
     * The base page view is sent first, then impressions for the two buttons this screen shows.
     */
    override fun sendPageViewAnalytics() {
        super.sendPageViewAnalytics()
        trackButtonImpression("Continue")
        trackButtonImpression("OTPSignIn")
    }

    /**
     * Forwards the label supplied by the UI unchanged as an input-click event.
     */
    override fun trackInput(input: String) {
        trackInputClick(input)
    }
}
