/*
 * Runs the Google sign-in use case on the injected dispatcher and turns its request states into
 * login screen states, which a screen collects from uiState.
 */
package com.eldezo.driverApp.auto.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.usecase.LoginWithGoogleUseCaseUpdated
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Signs the driver in with the Google account picked in [SignInWithGoogleAutoActivity];
 * [LoginScreen] follows [uiState].
 */
class LoginViewModel @Inject constructor(
    private val googleUseCaseUpdated: LoginWithGoogleUseCaseUpdated,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Starts at Init and only ever moves to Success or Error; nothing here sets it back.
     */
    private val _uiState = MutableStateFlow<LoginScreenState>(LoginScreenState.Init)
    val uiState: StateFlow<LoginScreenState> = _uiState.asStateFlow()

    fun loginWithGoogle(idToken: String, userEmail: String, userFirstName: String, userLastName: String) {
        // Each call launches its own collection in viewModelScope, so it stops when the view model
        // is cleared, and two calls run side by side with whichever emits last setting the state.
        viewModelScope.launch(dispatcher) {
            val params = LoginWithGoogleUseCaseUpdated.Params(
                googleIdToken = idToken,
                email = userEmail,
                firstName = userFirstName,
                lastName = userLastName
            )
            googleUseCaseUpdated(params).collect {
                // Loading is ignored, so the state keeps its previous value while the request
                // runs.
                when (it) {
                    is RequestState.Success -> _uiState.value = LoginScreenState.Success
                    is RequestState.Error -> _uiState.value = LoginScreenState.Error(it.throwable)
                    is RequestState.Loading -> {}
                }
            }
        }
    }
}
