/*
 * Loads the user's account and exposes its email and a send-email flag through one state flow for
 * the reset-password screen. Collection starts when the view model is created and runs on the
 * injected dispatcher. Each success stores the account and copies its email into the state, while
 * errors go to handleError. The state holds a reference to the private send handler, so the screen
 * can trigger it. That handler logs a click and raises sendEmail, which stays raised until
 * resetSendResetPasswordEmail clears it.
 */
package com.eldezo.driverApp.profile.accountoverview.requestresetpassword

import androidx.lifecycle.viewModelScope
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.util.AnalyticsManager
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RequestResetPasswordViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val dispatcher: CoroutineDispatcher,
    override var analyticsManager: AnalyticsManager
): BaseViewModel() {
    override var pageName = "AccountRequestPasswordReset"
    override var pageType = "Account"

    var account: AccountModel? = null
    /**
     * Bound as a function reference at construction, so every copy made by update keeps the same
     * callback.
     */
    val resetPaaswordState = MutableStateFlow(ResetPasswordState(onSendResetPasswordEmail = ::onSendResetPasswordEmail))


    init {
        viewModelScope.launch(dispatcher) {
            userRepository.loadUserAccountFlow(false).collect {
                // Runs for every emission, so a later success replaces the stored account and the
                // shown email.
                when (it) {
                    is RequestState.Error -> {
                        handleError(it.throwable)
                    }
                    is RequestState.Success -> {
                        account = it.data
                        updateDisplay()
                    }
                    else -> {}
                }
            }
        }
    }

    protected fun updateDisplay() {
        // Does nothing while no account has loaded yet.
        account?.let { loadedAccount ->
            resetPaaswordState.update { it.copy(isLoading = false, email = loadedAccount.email) }
        }
    }

    private fun onSendResetPasswordEmail() {
        trackButtonClick("EmailPasswordReset")
        resetPaaswordState.update { it.copy(sendEmail = true) }
    }

    fun resetSendResetPasswordEmail() {
        resetPaaswordState.update { it.copy(sendEmail = false) }
    }

    override fun sendPageViewAnalytics() {
        super.sendPageViewAnalytics()
        trackPageView()
        trackButtonImpression("EmailPasswordReset")
    }
}
