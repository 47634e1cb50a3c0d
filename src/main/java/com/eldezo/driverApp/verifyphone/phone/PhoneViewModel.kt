/*
 * Runs the enter-phone step of sign-in and sign-up. The screen reads one immutable UI state whose
 * callbacks lead back into this view model, and it reads one-time results from a second state
 * flow. A Continue click updates the phone number of the known account, or creates an account with
 * a session when none is known. On success, both paths store the returned account and send a
 * verification code to the entered number. Sending the code then publishes a PhoneResult event,
 * while any error shows a critical toast and re-enables Continue. The account, email and number
 * fields are shared state, filled by init and by successful requests.
 */
package com.eldezo.driverApp.verifyphone.phone

import androidx.lifecycle.viewModelScope
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackInputClick
import com.eldezo.driverApp.baseapp.compose.components.ToastType
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.util.AnalyticsManager
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.data.usecase.CreateAccountAndLoginUseCase
import com.eldezo.driverApp.verifyphone.VerifyPhoneToastUIState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PhoneViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val dispatcher: CoroutineDispatcher,
    private val createAccountAndLoginUseCase: CreateAccountAndLoginUseCase,
    override var analyticsManager: AnalyticsManager,
    @Named("buildEnvironment") private val buildEnvironment: String,
) : BaseViewModel(), PhoneViewModelContract {

    /**
     * Skip verification is offered only when the injected build environment is exactly "sandbox".
     * The screen reaches the private handlers through the lambdas stored in the state.
     */
    private val _phoneUIState = MutableStateFlow(
        PhoneUIState(
            showSkipVerification = buildEnvironment == "sandbox",
            onContinueClick = { onContinueClick(it) },
            onInteractionClick = { onInteractionClicked(it) },
            clearErrors = { clearErrors() },
            onToastDismiss = { onToastDismiss() },
            onSkipClick = { onSkipClick() }
        )
    )
    override val phoneUIState: StateFlow<PhoneUIState> = _phoneUIState

    /**
     * A StateFlow keeps its last value for every new collector and ignores an update that equals
     * that value, so a handled event stays visible until resetEvent replaces it.
     */
    private val _phonePageEvent: MutableStateFlow<PhoneEvent> = MutableStateFlow(PhoneEvent.EmptyEvent)
    override val phonePageEvent: StateFlow<PhoneEvent> = _phonePageEvent

    /**
     * Null until init passes an account or a create or update call returns one; onContinueClick
     * reads it to choose update over create.
     */
    private var account: AccountModel? = null
    private var email: String? = null
    private var phoneNumber: String? = null
    /**
     * Also serves as the "code already sent" flag that init reads before overwriting it.
     */
    private var useAccountPhoneNumber = false

    override var pageName: String = "EnterPhone"
    override var pageType: String = "SignInSignUp"
    override var uuid: String = UUID.randomUUID().toString()

    /**
     * Loading states are ignored. On success the account is kept, so a later Continue click takes
     * the update path, and a code is then sent to the same input.
     */
    private fun createAccountAndVerify(input: String?) {
        viewModelScope.launch(dispatcher) {
            createAccountAndLoginUseCase.createAccountWithSession(
                CreateAccountAndLoginUseCase.Params(
                    email,
                    null,
                    null,
                    input,
                    null,
                    true,
                    null,
                    true
                )
            ).collect { state ->
                when (state) {
                    is RequestState.Success -> {
                        account = state.data
                        sendVerificationCode(input)
                    }
                    is RequestState.Error -> {
                        isContinueEnabled(true)
                        showToast(
                            VerifyPhoneToastUIState(
                                showToast = true,
                                title = R.string.generic_api_error_title,
                                body = R.string.generic_api_error_msg,
                                toastType = ToastType.CriticalToast
                            )
                        )
                    }
                    else -> Unit
                }
            }
        }
    }
    /**
     * Copies the current state, so the toast and other fields are kept.
     */
    private fun isContinueEnabled(isEnabled: Boolean) {
        _phoneUIState.update { currentState ->
            currentState.copy(
                isContinueEnabled = isEnabled
            )
        }
    }

    /**
     * Replaces whatever event is pending.
     */
    private fun onSkipClick() {
        _phonePageEvent.update {
            PhoneEvent.skipVerification
        }
    }

    private fun onToastDismiss() {
        _phoneUIState.update { currentState ->
            currentState.copy(
                toastUIState = null
            )
        }
    }
    /**
     * The parameter hides the phoneNumber field, so the event carries the number just sent. For
     * example, init gets "555" and the user types "777": the code goes to "777", and PhoneResult
     * carries "777".
     */
    private fun sendVerificationCode(phoneNumber: String?){
        viewModelScope.launch(dispatcher) {
            if (phoneNumber != null) {
                userRepository.sendPhoneVerification(phoneNumber).collect { state ->
                    when (state) {
                        is RequestState.Success -> {
                            isContinueEnabled(true)
                            _phonePageEvent.update {
                                PhoneEvent.PhoneResult(
                                    phoneNumber,
                                    email,
                                    account,
                                )
                            }
                        }
                        is RequestState.Error -> {
                            // The error code is matched by substring, so any code containing
                            // "phone_already_in_use" gets the phone-in-use toast. A null apiError
                            // or code gets the generic toast.
                            if(state.apiError?.code?.contains("phone_already_in_use") == true){
                                showToast(
                                    VerifyPhoneToastUIState(
                                        showToast = true,
                                        title = R.string.phone_in_use_api_error_title,
                                        body = R.string.phone_in_use_api_error_msg,
                                        toastType = ToastType.CriticalToast
                                    )
                                )
                            } else{
                                showToast(
                                    VerifyPhoneToastUIState(
                                        showToast = true,
                                        title = R.string.generic_api_error_title,
                                        body = R.string.generic_api_error_msg,
                                        toastType = ToastType.CriticalToast
                                    )
                                )
                            }

                        }

                        is RequestState.Loading -> {}
                    }
                }
            }
            else{
                // A null number skips the request and shows the generic error, which also
                // re-enables Continue.
                showToast(
                    VerifyPhoneToastUIState(
                        showToast = true,
                        title = R.string.generic_api_error_title,
                        body = R.string.generic_api_error_msg,
                        toastType = ToastType.CriticalToast
                    )
                )
            }
        }
    }
    /**
     * Sets the toast and re-enables Continue in one update, so every error path leaves the button
     * usable.
     */
    private fun showToast(toastState: VerifyPhoneToastUIState){
        _phoneUIState.update { currentState ->
            currentState.copy(
                isContinueEnabled = true,
                toastUIState = toastState
            )
        }
    }
    /**
     * Sends only the phone number. On success the returned account replaces the stored one before
     * the code is sent to input.
     */
    private fun updateAccountAndVerify(input: String?) {
        viewModelScope.launch(dispatcher) {
            userRepository.updateUserAccountFlow(
                phoneNumber = input
            ).collect { state ->
                when (state) {
                    is RequestState.Success -> {
                        account = state.data
                        sendVerificationCode(phoneNumber = input)

                    }
                    is RequestState.Error -> {
                        showToast(
                            VerifyPhoneToastUIState(
                                showToast = true,
                                title = R.string.generic_api_error_title,
                                body = R.string.generic_api_error_msg,
                                toastType = ToastType.CriticalToast
                            )
                        )
                    }

                    is RequestState.Loading -> {}
                }
            }
        }

    }

    /**
     * Clears only the input error; an open toast stays until onToastDismiss.
     */
    override fun clearErrors() {
        _phoneUIState.update { currentState ->
            currentState.copy(
                invalidInputError = null,
            )
        }
    }

    override fun init(
        phoneNumber: String?,
        email: String?,
        account: AccountModel?,
        useAccountPhoneNumber: Boolean
    ) {
        // PhoneDisplay calls this on every recomposition: the account's number gets one code, on the first call.
        val codeSent = this.useAccountPhoneNumber
        this.phoneNumber = phoneNumber
        this.email = email
        // A null argument keeps an account obtained earlier from a create or update, so a repeated
        // call with the original null does not lose it.
        this.account = account ?: this.account
        this.useAccountPhoneNumber = useAccountPhoneNumber

        // The account's own number only has to exist; the request uses the phoneNumber argument.
        // For example, a first call with the flag true and an account number sees codeSent false
        // and sends. Later calls see true and skip. If the first call passes false and a later one
        // passes true, the request goes out on that later call.
        if (useAccountPhoneNumber && account?.phoneNumber != null && !codeSent) {
            updateAccountAndVerify(phoneNumber)
        }
    }

    /**
     * Continue stays disabled until a code is sent or an error toast turns it back on. Which path
     * runs depends on whether an account is held at the moment of the click.
     */
    override fun onContinueClick(input: String?) {
        trackButtonClick(
            objectName = "Continue"
        )

        isContinueEnabled(false)

        if (account != null) {
            updateAccountAndVerify(input)
        } else {
            createAccountAndVerify(input)
        }
    }
    override fun onInteractionClicked(input: String){
        trackInputClick(objectName = input)
    }
    /**
     * Puts back EmptyEvent, so the same event is not acted on twice.
     */
    override fun resetEvent() {
        _phonePageEvent.update {
            PhoneEvent.EmptyEvent
        }
    }
    /**
     * Runs the base page-view logic first, then records the page view and the Continue button
     * impression.
     */
    override fun sendPageViewAnalytics() {
        super.sendPageViewAnalytics()
        trackPageView()
        trackButtonImpression(
            objectName = "Continue"
        )
    }
}
