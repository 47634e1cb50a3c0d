/*
 * Backs a reset-password screen: the two password fields are Compose snapshot state, and their
 * validation results are derived from them automatically. The reset token and email are read from
 * SavedStateHandle once, at construction. onSaveClick reads both derived states and either starts
 * the reset-and-login use case or shows the errors. One-shot outcomes (back, keyboard close, login
 * success) go out through createPasswordEvent. Save-button enablement goes out through a
 * StateFlow, and analytics calls are made alongside user actions.
 */
package com.eldezo.driverApp.profile.accountoverview.resetpassword

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.aldabex.mobile.fortersdk.models.TrackType
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackInputClick
import com.eldezo.driverApp.baseapp.analytics.trackInputImpression
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.utils.isValidPasswordSize
import com.eldezo.driverApp.data.manager.AldabexManager
import com.eldezo.driverApp.data.usecase.ResetPasswordAndLoginUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    private val resetPasswordAndLoginUseCase: ResetPasswordAndLoginUseCase,
    internal val aldabexManager: AldabexManager,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(), ResetPasswordViewModelContract {

    override var pageName: String = "AccountResetPassword"

    override var pageType: String = "Account"

    /**
     * Both values are read once when the view model is built, so later changes to the handle are
     * not seen. Each falls back to an empty string when its key is absent.
     */
    private val resetToken : String = savedStateHandle["password_reset_token"] ?: ""
    var email: String = savedStateHandle["user_email"] ?: ""

    private var _password by mutableStateOf("")

    override val password: String
        get() = _password

    private var _confirmPassword by mutableStateOf("")

    override val confirmPassword: String
        get() = _confirmPassword



    /**
     * Recomputed whenever _password or _confirmPassword changes. An empty confirmation stays
     * InitialState so no error shows before typing. For example, password "abc12345" with
     * confirmation "abc1234" gives the mismatch state, and once the two are equal it gives
     * ValidState.
     */
    private val _confirmPasswordHasError: State<ConfirmPasswordErrorState> = derivedStateOf {
        when {
            _confirmPassword.isEmpty() -> ConfirmPasswordErrorState.InitialState
            _confirmPassword.isBlank() -> ConfirmPasswordErrorState.ShowConfirmPasswordMismatchErrorState
            _password != _confirmPassword -> ConfirmPasswordErrorState.ShowConfirmPasswordMismatchErrorState
            else -> ConfirmPasswordErrorState.ValidState
        }
    }
    override val confirmPasswordHasError: State<ConfirmPasswordErrorState>
        get() = _confirmPasswordHasError

    /**
     * Same pattern as the confirmation check, with the size rule delegated to isValidPasswordSize.
     * An empty field is InitialState rather than an error.
     */
    private val _passwordHasError: State<PasswordErrorState> = derivedStateOf {
        when {
            _password.isEmpty() -> PasswordErrorState.InitialState
            _password.isBlank() -> PasswordErrorState.ShowEmptyPasswordErrorState
            !isValidPasswordSize(_password) -> PasswordErrorState.ShowInvalidPasswordSizeErrorState
            else -> PasswordErrorState.ValidState
        }
    }
    override val passwordHasError: State<PasswordErrorState>
        get() = _passwordHasError

    private val _isSaveButtonEnabled = MutableStateFlow(true)
    override val isSaveButtonEnabled: StateFlow<Boolean>
        get() = _isSaveButtonEnabled

    private var _displayError by mutableStateOf(false)
    override val displayError: Boolean
        get() = _displayError

    /**
     * The flow has no replay, so an event emitted while nothing is collecting is dropped rather
     * than delivered later.
     */
    internal val _createPasswordEvent = MutableSharedFlow<CreatePasswordEvent>()
    override val createPasswordEvent: SharedFlow<CreatePasswordEvent>
        get() = _createPasswordEvent

    override fun sendPageViewAnalytics() {
        trackPageView()
        trackInputImpression("NewPassword")
        trackInputImpression("ConfirmPassword")
        trackButtonImpression("ResetPassword")
    }

    override fun enableSaveButton(enabled: Boolean) {
        // This sets the value outright, whatever the previous state was.
        _isSaveButtonEnabled.update { enabled }
    }


    override fun updatePassword(input: String) {
        // Surrounding whitespace is stripped before storage, so both validation checks and the
        // request see the trimmed text.
        _password = input.trim()
    }

    override fun updateConfirmPassword(input: String) {
        // Editing the confirmation hides any error shown by a failed save until the next save
        // attempt.
        if (_displayError) {
            _displayError = false
        }
        _confirmPassword = input.trim()
    }

    private fun resetPassword(password: String) {

        // This runs in its own coroutine on the IO dispatcher. Button updates and event emissions
        // from the collector therefore happen off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val resetPasswordParams = ResetPasswordAndLoginUseCase.Params(resetToken, email, password)

            // Loading disables the save button. Both Success and Error re-enable it, so a finished
            // request, whether it succeeded or failed, leaves the button usable.
            resetPasswordAndLoginUseCase.execute(resetPasswordParams).collect { requestState ->
                when(requestState) {
                    is RequestState.Loading -> {
                        enableSaveButton(false)
                    }
                    is RequestState.Success -> {
                        enableSaveButton(true)
                        aldabexManager.trackAction(TrackType.OTHER.ordinal)
                        // The use case's result data is passed on to the screen inside the
                        // login-success event.
                        _createPasswordEvent.emit(CreatePasswordEvent.OnLoginSuccessfulEvent(requestState.data))
                    }
                    is RequestState.Error -> {
                        enableSaveButton(true)
                        handleError(requestState.throwable)
                    }
                }
            }
        }
    }



    override fun onBackClick() {
        viewModelScope.launch {
            _createPasswordEvent.emit(CreatePasswordEvent.OnBackClick)
        }
    }

    override fun onPasswordInputClick() {
        trackInputClick("NewPassword")
    }

    override fun onConfirmPasswordInputClick() {
        trackInputClick("ConfirmPassword", 1)
    }


    /**
     * The order of steps is: track the click, ask the screen to close the keyboard, clear the
     * previous error, then validate. Only when both fields are ValidState is the request started.
     * Otherwise the button is re-enabled and the errors are shown.
     */
    override fun onSaveClick() {
        viewModelScope.launch {
            trackButtonClick("ResetPassword")
            _createPasswordEvent.emit(CreatePasswordEvent.CloseKeyboardEvent)
            _displayError = false

            if (confirmPasswordHasError.value == ConfirmPasswordErrorState.ValidState && passwordHasError.value == PasswordErrorState.ValidState) {
                resetPassword(password)
            } else {
                // This suspends briefly between clearing and setting displayError, before the
                // button is re-enabled.
                delay(1)
                enableSaveButton(true)
                _displayError = true
            }
        }
    }

}
