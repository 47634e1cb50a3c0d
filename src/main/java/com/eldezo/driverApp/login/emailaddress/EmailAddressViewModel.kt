/*
 * Runs the email step of sign-in and sign-up. A trimmed address is checked against a regex, and
 * the repository is then asked to verify an account for that address. When the backend reports the
 * email as unknown, a passwordless account is created and a verification code is sent to the phone
 * number given to start. Screen state (input error, toast, continue button) lives in one
 * MutableStateFlow whose callbacks point back into this view model. Outcomes go out on a separate
 * event flow that the screen clears with resetEvent. The continue button is disabled on tap and
 * re-enabled when validation fails or a request finishes.
 */
package com.eldezo.driverApp.login.emailaddress

import androidx.lifecycle.viewModelScope
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackInputClick
import com.eldezo.driverApp.baseapp.compose.components.ToastType
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.baseapp.interfaces.LegalLinks
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.util.AnalyticsManager
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.data.usecase.CreateAccountAndLoginUseCase
import com.eldezo.driverApp.login.LoginToastUIState
import com.eldezo.driverApp.login.utils.UriGenerator
import dagger.hilt.android.lifecycle.HiltViewModel
import jakarta.inject.Inject
import java.util.UUID
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EmailAddressViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val dispatcher: CoroutineDispatcher,
    private val uriGenerator: UriGenerator,
    private val createAccountAndLoginUseCase: CreateAccountAndLoginUseCase,
    override var analyticsManager: AnalyticsManager
) : BaseViewModel(), EmailAddressViewModelContract, LegalLinks {
    /**
     * Analytics identifiers for this screen; the uuid is generated once per view model instance.
     */
    override var pageName = "EnterEmail"
    override var pageType = "SignInSignUp"
    override var uuid = UUID.randomUUID().toString()

    /**
     * The initial state binds its callbacks to this instance, so the screen reaches these methods
     * only through the state it collects; the recaptcha callback also passes this view model
     * along.
     */
    private val _emailAddressUIState =
        MutableStateFlow(
            EmailAddressUIState(
                invalidInputError = null,
                onContinueClick = ::onContinueClick,
                onRecaptchaLinkClick = { onRecaptchaLinkClick(it, this) },
                clearErrors = ::clearErrors,
                onInteractionClick = ::trackInput,
                onToastDismiss = ::onToastDismiss,
            )
        )
    override val emailAddressUIState: StateFlow<EmailAddressUIState>
        get() = _emailAddressUIState

    /**
     * The current value of a StateFlow is handed to every new collector, so an event stays pending
     * until resetEvent puts EmptyEvent back.
     */
    private val _emailAddressPageEvent = MutableStateFlow<EmailAddressEvent>(EmailAddressEvent.EmptyEvent)
    override val emailAddressPageEvent: StateFlow<EmailAddressEvent>
        get() = _emailAddressPageEvent

    private val emailPattern = Pattern.compile(
        "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                "\\@" +
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                "(" +
                "\\." +
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                ")+"
    )

    /**
     * phoneNumber comes from start; email and account are filled only after account creation
     * succeeds and are read when sendVerificationCode builds its result event.
     */
    private var phoneNumber: String? = null
    private var email: String? = null
    private var account: AccountModel? = null

    override fun clearErrors() {
        _emailAddressUIState.update {
            it.copy(invalidInputError = null)
        }
    }

    override fun onContinueClick(input: String) {
        // Disabled first so repeated taps cannot start a second request; the invalid branch
        // re-enables it through setInvalidInputError.
        isContinueEnabled(false)
        trackButtonClick("Continue")
        if (validateEmail(input)) {
            onValidEmail(input)
        } else {
            setInvalidInputError(R.string.error_invalidEmail)
        }
    }

    override fun resetEvent() {
        _emailAddressPageEvent.update {
            EmailAddressEvent.EmptyEvent
        }
    }

    override fun sendPageViewAnalytics() {
        super.sendPageViewAnalytics()
        trackPageView()
        trackButtonImpression("Continue")
    }

    override fun start(phoneNumber: String?) {
        this.phoneNumber = phoneNumber
    }

    override fun trackInput(input: String) {
        trackInputClick(input)
    }

    fun validateEmail(input: String): Boolean {
        // matches() requires the whole trimmed string to fit the pattern, not just a substring.
        return emailPattern.matcher(input.trim()).matches()
    }

    private fun onValidEmail(input: String) {
        // Runs on the injected dispatcher and follows the verification flow; Loading states are
        // ignored, so the button stays disabled until an Error or Success arrives.
        viewModelScope.launch(dispatcher) {
            userRepository.verifyAccount(
                email = input,
                deliveryMethod = "email",
                redirectUri = uriGenerator.generateEmailVerificationUri(input)
            ).collect { requestState ->
                when (requestState) {
                    is RequestState.Error -> {
                        // This error code means no account has this email, which moves the flow to
                        // creating one; any other error re-enables the button and shows the
                        // generic error toast.
                        if (requestState.apiError?.code == "account_verification_unknown_identity_email") {
                            createAccountAndVerify(input)
                        } else {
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
                    is RequestState.Loading -> {
                        //no-op
                    }

                    is RequestState.Success -> {
                        // A successful verification means the account exists, so the result event
                        // carries false and no account model.
                        isContinueEnabled(true)
                        _emailAddressPageEvent.update {
                            EmailAddressEvent.EmailAddressResult(input, false)
                        }
                    }
                }
            }
        }
    }

    /**
     * The new account has no name or password, is marked passwordless with marketing opt-in, and
     * uses the phone number from start, which may be null.
     */
    private suspend fun createAccountAndVerify(input: String) {
        val params = CreateAccountAndLoginUseCase.Params(
            email = input,
            firstName = null,
            lastName = null,
            phoneNumber = phoneNumber,
            password = null,
            isMarketingOptIn = true,
            captchaToken = null,
            isPasswordless = true
        )
        // Only one branch continues the chain; errors end it with the generic toast and a
        // re-enabled button.
        createAccountAndLoginUseCase.createAccountWithSession(params).collect { requestState ->
            when (requestState) {
                is RequestState.Loading -> {
                    //no-op
                }

                is RequestState.Error -> {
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

                is RequestState.Success -> {
                    // Stored before sendVerificationCode runs because that method reads these
                    // fields rather than taking parameters.
                    account = requestState.data
                    email = input
                    sendVerificationCode()
                }
            }
        }
    }

    private suspend fun sendVerificationCode() {
        // A phone verification request is sent only when start supplied a number; with null, the
        // run branch shows the generic error toast instead.
        phoneNumber?.let {
            userRepository.sendPhoneVerification(it).collect { requestState ->
                when (requestState) {
                    is RequestState.Loading -> {
                        //no-op
                    }

                    is RequestState.Error -> {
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

                    is RequestState.Success -> {
                        isContinueEnabled(true)
                        _emailAddressPageEvent.update {
                            // The event carries the stored email, true for a newly created
                            // account, and the account model returned by creation.
                            EmailAddressEvent.EmailAddressResult(
                                email,
                                true,
                                account
                            )
                        }
                    }
                }
            }
        } ?: run {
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

    /**
     * Setting the error and re-enabling continue in one update lets the user correct the input and
     * try again right away.
     */
    private fun setInvalidInputError(errorResId: Int?) {
        _emailAddressUIState.update {
            it.copy(invalidInputError = errorResId, isContinueEnabled = true)
        }
    }

    private fun showToast(toastUIState: LoginToastUIState) {
        // Replaces the whole toast state, including its visibility flag, title, message and type.
        _emailAddressUIState.update { it.copy(toastUIState = toastUIState) }
    }

    private fun isContinueEnabled(isEnabled: Boolean) {
        _emailAddressUIState.update { it.copy(isContinueEnabled = isEnabled) }
    }

    /**
     * Changes only the visibility flag and keeps the title, message and type of the current toast.
     */
    private fun onToastDismiss(showToast: Boolean) {
        _emailAddressUIState.update {
            it.copy(
                toastUIState = it.toastUIState.copy(showToast = showToast)
            )
        }
    }
}
