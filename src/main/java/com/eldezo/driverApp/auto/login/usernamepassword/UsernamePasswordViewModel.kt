/*
 * Drives a two-step email-then-password login form through two state flows: one holds the current
 * field's validation or login result, the other holds which screen is shown. The UI pushes raw
 * input through updateUsername and updatePassword, then calls validateUsername. On a well-formed
 * email, validateUsername moves to the password screen, and validatePassword starts the login once
 * the password is long enough. The login use case's request states are mapped onto password states
 * for the UI to observe. updateScreenUiState clears a shown error, and updateScreenState steps
 * back from the password screen.
 */
package com.eldezo.driverApp.auto.login.usernamepassword

import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eldezo.driverApp.auto.session.SessionState
import com.eldezo.driverApp.core.util.CoroutineContextProvider
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.usecase.LoginUseCaseAuto
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Contracts between the UI and the side effects in the [ViewModel] layer.
 */
class UsernamePasswordViewModel @Inject constructor (
    private val contextProvider: CoroutineContextProvider,
    private val loginUseCaseAuto: LoginUseCaseAuto,
    private val sessionState: SessionState
    ) : ViewModel() {

    /**
     * Both username and password results share this one flow, so each write replaces whatever
     * state the other field last set.
     */
    private val _usernameAndPasswordUiState: MutableStateFlow<UsernamePasswordUIState> = MutableStateFlow(UsernamePasswordUIState.Init)
    val usernamePasswordUiState: StateFlow<UsernamePasswordUIState> get() = _usernameAndPasswordUiState

    /**
     * Starts on the username screen; validateUsername is the only place that moves forward and
     * updateScreenState the only place that moves back.
     */
    private val _usernameAndPasswordScreenState: MutableStateFlow<UsernamePasswordScreenState> = MutableStateFlow(UsernamePasswordScreenState.UsernameScreenState)
    val usernamePasswordScreenState: StateFlow<UsernamePasswordScreenState> get() = _usernameAndPasswordScreenState

    private var _username: String = ""
    private var _password: String = ""

    object ErrorMessages {
        const val EMAIL_ERROR = "Please enter a valid email address."
        const val PASSWORD_ERROR = "Password must be at least 8 characters"
        const val ERROR_LOGGING_IN = "Error Logging In"
    }

    private fun submitUsernameAndPassword() {
        viewModelScope.launch {
            // Checks presence only, since the length rule lives in validatePassword; a blank
            // username or empty password here reports the password message.
            if(_username.isNotBlank() && _password.isNotEmpty()) {
                loginUserAccount(_username.trim(), _password.trim())
            } else {
                _usernameAndPasswordUiState.value = UsernamePasswordUIState.PasswordState.Error(ErrorMessages.PASSWORD_ERROR)
            }
        }
    }

    private fun loginUserAccount(email :String, password: String) {
        // Collection runs on the IO dispatcher, and each emitted request state overwrites the UI
        // state in the order the use case emits them.
        viewModelScope.launch(Dispatchers.IO) {
            val params = LoginUseCaseAuto.Params(email, password)
            loginUseCaseAuto.execute(params).collect {
                when (it) {
                    is RequestState.Success -> {
                        _usernameAndPasswordUiState.value =
                            UsernamePasswordUIState.PasswordState.Success
                    }
                    is RequestState.Loading -> {
                        _usernameAndPasswordUiState.value =
                            UsernamePasswordUIState.PasswordState.Loading
                    }

                    is RequestState.Error -> {
                        _usernameAndPasswordUiState.value =
                            UsernamePasswordUIState.PasswordState.Error(ErrorMessages.ERROR_LOGGING_IN)
                    }
                }
            }
        }
    }

    fun updateScreenUiState() {
        viewModelScope.launch {
            // Only error states are reset, each to the Init of its own field, so Success and
            // Loading stay visible.
            if(_usernameAndPasswordUiState.value is UsernamePasswordUIState.PasswordState.Error) {
                _usernameAndPasswordUiState.value = UsernamePasswordUIState.PasswordState.Init
                //shouldnt be changing screen state here, only uistate of password/username text field
            } else if (_usernameAndPasswordUiState.value is UsernamePasswordUIState.UsernameState.Error) {
                _usernameAndPasswordUiState.value = UsernamePasswordUIState.UsernameState.Init
                //shouldnt be changing screen state here, only uistate of password/username text field
            }
        }
    }
    fun validateUsername() {
        viewModelScope.launch {
            if(_username.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(_username).matches()) {
                _usernameAndPasswordUiState.value = UsernamePasswordUIState.UsernameState.Success
                _usernameAndPasswordScreenState.value = UsernamePasswordScreenState.PasswordScreenState
            } else {
                _usernameAndPasswordUiState.value = UsernamePasswordUIState.UsernameState.Error(ErrorMessages.EMAIL_ERROR)
            }
        }
    }

    fun validatePassword() {
        viewModelScope.launch {
            // Length counts the already trimmed value, so " abc1234 " is 7 characters and fails,
            // while abcd1234 passes.
            if(_password.isNotEmpty() && _password.length >= 8) {
                submitUsernameAndPassword()
            } else {
                _usernameAndPasswordUiState.value = UsernamePasswordUIState.PasswordState.Error(ErrorMessages.PASSWORD_ERROR)
            }
        }
    }

    fun updateUsername(username: String) {
        viewModelScope.launch {
            // Stored trimmed, so the email pattern and the login both see input without
            // surrounding spaces.
            _username = username.trim()
        }
    }

    fun updatePassword(password: String) {
        viewModelScope.launch {
            _password = password.trim()
        }
    }

    fun updateScreenState() {
        viewModelScope.launch {
            // Acts only on the password screen; on the username screen the call does nothing.
            if(_usernameAndPasswordScreenState.value == UsernamePasswordScreenState.PasswordScreenState) {
                _usernameAndPasswordScreenState.value = UsernamePasswordScreenState.UsernameScreenState
            }
        }
    }
}
