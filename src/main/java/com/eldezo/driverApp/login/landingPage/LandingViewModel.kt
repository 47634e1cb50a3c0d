/*
 * Backs the sign-in/sign-up landing screen, turning one email-or-phone entry or a Google account
 * into a navigation event. A Continue click is classified by identifyAndValidateInput and either
 * shows an inline error or calls verifyAccount on the repository; each Loading, Success or Error
 * state toggles the Continue button and may set a LandingResult event or a toast. Google sign-in
 * first emits GoogleSignInEvent, and the account the screen obtains comes back through
 * onGoogleSignInResult to the login use case. Two state flows are shared by all of this: the UI
 * state, holding callbacks, button flags, the error and the toast, and a single event slot that
 * keeps its value until resetEvent clears it.
 */
package com.eldezo.driverApp.login.landingPage

import android.util.Patterns
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackInputClick
import com.eldezo.driverApp.baseapp.compose.components.ToastType
import com.eldezo.driverApp.baseapp.compose.utils.onTaCLinkClick
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.baseapp.interfaces.LegalLinks
import com.eldezo.driverApp.core.util.AnalyticsManager
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.data.usecase.LoginWithGoogleUseCase
import com.eldezo.driverApp.login.LoginToastUIState
import com.eldezo.driverApp.login.utils.UriGenerator
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every coroutine here runs on the injected dispatcher inside viewModelScope, so requests are
 * cancelled when the view model is cleared.
 */
@HiltViewModel
class LandingViewModel @Inject constructor(
    private val userRepository: UserRepository,
    internal val loginWithGoogleUseCase: LoginWithGoogleUseCase,
    private val dispatcher: CoroutineDispatcher,
    private val uriGenerator: UriGenerator,
    override val googleSignInClient: GoogleSignInClient,
    override var analyticsManager: AnalyticsManager
): BaseViewModel(), LandingViewModelContract, LegalLinks {
    override var pageName: String = "SignInSignUpWelcome"
    override var pageType: String = "SignInSignUp"
    /**
     * Generated once per instance, so each new view model gets its own value.
     */
    override var uuid: String = UUID.randomUUID().toString()

    /**
     * The seed state carries callbacks bound to this view model, so the screen calls back through
     * the state; later updates use copy(), which keeps these lambdas. The terms and recaptcha
     * handlers pass this view model along with the clicked argument.
     */
    private val _landingUIState = MutableStateFlow(
        LandingUIState(
            onContinueClick = ::onContinueClick,
            onGoogleSignInClick = ::onGoogleSignInClick,
            onTaCClick = { onTaCLinkClick(this, it) },
            onRecaptchaLinkClick = {onRecaptchaLinkClick(it, this)},
            clearErrors = ::clearErrors,
            onInteractionClick = ::trackInput,
            onToastDismiss = { onToastDismiss(it) }
        )
    )
    override val landingUIState: StateFlow<LandingUIState> = _landingUIState

    /**
     * Being a StateFlow, the event holds its last value and replays it to any new collector until
     * resetEvent swaps in EmptyEvent.
     */
    internal val _landingPageEvent = MutableStateFlow<LandingPageEvent>(LandingPageEvent.EmptyEvent)
    override val landingPageEvent: StateFlow<LandingPageEvent> = _landingPageEvent

    /**
     * Branch order matters: email is tried before phone, and the fallback only splits failures.
     * For example "(555) 123-4567" matches the phone pattern, "555-1234" has no '@' and no letters
     * so it is an invalid phone, and "john@" or "abc" become an invalid email. The pattern is
     * compiled again on every call.
     */
    private fun identifyAndValidateInput(input: String): InputTypeValidation {
        // US phone number pattern allowed (XXX)-XXX-XXXX, XXX-XXX-XXXX, XXX.XXX.XXXX
        val pattern =
            Pattern.compile("^\\(?\\d{3}\\)?[\\s.-]?\\d{3}[\\s.-]?\\d{4}$")
        return when {
            input.isEmpty() -> InputTypeValidation.EmptyInput(input)

            Patterns.EMAIL_ADDRESS.matcher(input).matches() -> {
                InputTypeValidation.ValidEmail(input)
            }
            pattern.matcher(input).matches() -> {
                InputTypeValidation.ValidPhoneNumber(input)
            }
            // if it doesn't contain '@' or letters, assume it is a phone number
            !input.contains('@') && !input.hasLetters() -> {
                InputTypeValidation.InvalidPhoneNumberFormat(input)
            }
            else -> InputTypeValidation.InvalidEmailFormat(input)
        }
    }

    /**
     * Despite the name this is a setter that writes the Continue button's enabled flag into the UI
     * state.
     */
    internal fun isContinueEnabled(isEnabled: Boolean) {
        _landingUIState.update { currentUIState ->
            currentUIState.copy(isContinueEnabled = isEnabled)
        }
    }

    /**
     * Setter for the Google button's enabled flag, toggled by the login flow states.
     */
    internal fun isGoogleSignInEnabled(isEnabled: Boolean) {
        _landingUIState.update { currentUIState ->
            currentUIState.copy(isGoogleSignInEnabled = isEnabled)
        }
    }

    /**
     * The button is disabled while loading and re-enabled on either outcome. Success always
     * reports isNewUser = false and passes the account data on; any error shows the Google login
     * toast.
     */
    private fun loginWithGoogle(googleIdToken: String, email: String, firstName: String, lastName: String) {
        viewModelScope.launch(dispatcher) {
            loginWithGoogleUseCase.execute(LoginWithGoogleUseCase.Params(googleIdToken, email, firstName, lastName))
                .collect {
                    when (it) {
                        is RequestState.Loading -> {
                            isGoogleSignInEnabled(false)
                        }
                        is RequestState.Success -> {
                            isGoogleSignInEnabled(true)
                            _landingPageEvent.update { currentEvent ->
                                LandingPageEvent.LandingResult(
                                    isNewUser = false,
                                    account = it.data
                                )
                            }
                        }
                        is RequestState.Error -> {
                            isGoogleSignInEnabled(true)
                            showToast(toastState = LoginToastUIState(
                                    showToast = true,
                                    title = R.string.google_sign_in_login_error_title,
                                    body = R.string.google_sign_in_login_error_msg,
                                    toastType = ToastType.CriticalToast)
                            )
                        }
                    }
                }
        }
    }

    /**
     * Only the showToast flag changes; title, body and type stay as they were.
     */
    internal fun onToastDismiss(showToast: Boolean) {
        _landingUIState.update {
            it.copy(
                toastUIState = it.toastUIState.copy(showToast = showToast)
            )
        }
    }

    /**
     * The request uses the lowercased email, but the redirect URI and the emitted event keep the
     * input's casing. Continue is re-enabled on every final outcome.
     */
    private fun onValidEmail(email: String) {
        viewModelScope.launch(dispatcher) {
            userRepository.verifyAccount(
                email = email.lowercase(),
                redirectUri = uriGenerator.generateEmailVerificationUri(email),
                deliveryMethod = "email"
            ).collect {
                when (it) {
                    is RequestState.Error -> {
                        isContinueEnabled(true)
                        // A substring test on the error code: a null code becomes an empty string
                        // and falls to the generic toast, while any code containing the text, such
                        // as one ending in _identity, is treated as a new user.
                        if (it.apiError?.code.orEmpty()
                                .contains("account_verification_unknown")
                        ) {
                            _landingPageEvent.update { currentEvent ->
                                LandingPageEvent.LandingResult(
                                    isNewUser = true,
                                    email = email
                                )
                            }
                        } else showToast(toastState = LoginToastUIState(
                            showToast = true,
                            title = R.string.generic_api_error_title,
                            body = R.string.generic_api_error_msg,
                            toastType = ToastType.CriticalToast)
                        )
                    }
                    is RequestState.Loading -> {
                        isContinueEnabled(false)
                    }
                    is RequestState.Success -> {
                        isContinueEnabled(true)
                        _landingPageEvent.update { currentEvent ->
                            LandingPageEvent.LandingResult(
                                isNewUser = false,
                                email = email
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The country code is fixed at 1 and the number is sent exactly as typed, punctuation
     * included.
     */
    private fun onValidPhoneNumber(phoneNumber: String) {
        viewModelScope.launch(dispatcher) {
            userRepository.verifyAccount(
                countryCode = 1,
                phoneNumber = phoneNumber,
                redirectUri = uriGenerator.generateEmailVerificationUri(
                    phone = phoneNumber,
                ),
                deliveryMethod = "phone_number",
            )
                .collect {
                    when (it) {
                        is RequestState.Error -> {
                            // Unlike the email path this needs an exact code match.
                            // setInvalidInputError(null) both clears any message and re-enables
                            // Continue, standing in for isContinueEnabled(true) on this branch.
                            if (it.apiError?.code == "account_verification_unknown_identity") {
                                setInvalidInputError(null)
                                _landingPageEvent.update { currentEvent ->
                                    LandingPageEvent.LandingResult(
                                        isNewUser = true,
                                        phone = phoneNumber,
                                        startFromPhone = true
                                    )
                                }
                            } else {
                                isContinueEnabled(true)
                                showToast(
                                    LoginToastUIState(
                                        true,
                                        R.string.generic_api_error_title,
                                        R.string.generic_api_error_msg,
                                        toastType = ToastType.CriticalToast
                                    )
                                )
                            }

                        }
                        is RequestState.Loading -> {
                            isContinueEnabled(false)
                        }
                        is RequestState.Success -> {
                            isContinueEnabled(true)
                            _landingPageEvent.update { currentEvent ->
                                LandingPageEvent.LandingResult(
                                    isNewUser = false,
                                    phone = phoneNumber,
                                    startFromPhone = true
                                )
                            }
                        }
                    }
                }
        }
    }

    /**
     * Also re-enables Continue, because onContinueClick disabled it before validating; null clears
     * the message.
     */
    internal fun setInvalidInputError(errorResId: Int?) {
        _landingUIState.update {
            it.copy(
                invalidInputError = errorResId,
                isContinueEnabled = true
            )
        }
    }

    /**
     * Clears only the message; the Continue flag is left as it is.
     */
    override fun clearErrors() {
        _landingUIState.update {
            it.copy(
                invalidInputError = null
            )
        }
    }

    /**
     * Character.isLetter counts letters of any script, so an input like "é123" is routed to the
     * invalid email error rather than the phone error.
     */
    fun String.hasLetters(): Boolean {
        return any { Character.isLetter(it) }
    }

    /**
     * Continue is disabled before validation. The three invalid branches re-enable it at once
     * through setInvalidInputError, while the two valid branches leave that to the Loading,
     * Success and Error handling of the request.
     */
    override fun onContinueClick(input: String) {
        trackButtonClick("Continue")
        isContinueEnabled(false)
        when (val inputValidation = identifyAndValidateInput(input)) {
            is InputTypeValidation.ValidEmail -> {
                onValidEmail(input)
            }
            is InputTypeValidation.ValidPhoneNumber -> {
                onValidPhoneNumber(input)
            }
            is InputTypeValidation.InvalidEmailFormat -> {
                setInvalidInputError(R.string.error_invalidEmail)
            }
            is InputTypeValidation.InvalidPhoneNumberFormat -> {
                setInvalidInputError(R.string.error_invalidPhoneNumber)
            }
            is InputTypeValidation.EmptyInput -> {
                setInvalidInputError(R.string.error_empty_email_or_phone)
            }
        }
    }

    /**
     * Only signals the screen; it must launch the Google flow itself and report back through
     * onGoogleSignInResult.
     */
    override fun onGoogleSignInClick() {
        trackButtonClick("GoogleSignIn")
        _landingPageEvent.update {
            LandingPageEvent.GoogleSignInEvent
        }
    }

    /**
     * Missing account fields become empty strings and are passed to the use case unchecked.
     */
    override fun onGoogleSignInResult(account: GoogleSignInAccount) {
        val idToken = account.idToken ?: ""
        val email = account.email ?: ""
        val firstName =  account.givenName ?: ""
        val lastName = account.familyName ?: ""

        loginWithGoogle(idToken, email, firstName, lastName)
    }

    /**
     * Puts the event slot back to EmptyEvent so the event already handled is not replayed.
     */
    override fun resetEvent() {
        _landingPageEvent.update { LandingPageEvent.EmptyEvent }
    }

    /**
     * Runs the base page view first, then records the page view and impressions for both buttons
     * shown on this screen.
     */
    override fun sendPageViewAnalytics() {
        super.sendPageViewAnalytics()
        trackPageView()
        trackButtonImpression(objectName = "Continue")
        trackButtonImpression(objectName = "GoogleSignIn")
    }

    /**
     * Replaces the whole toast state, so a newer toast overwrites one still showing.
     */
    override fun showToast(toastState: LoginToastUIState) {
        _landingUIState.update {
            it.copy(
                toastUIState = toastState
            )
        }
    }

    /**
     * The input value is recorded as the object name of the input click.
     */
    override fun trackInput(input: String) {
        trackInputClick(objectName = input)
    }
}
