/*
 * Drives the account overview screen: start() collects the user's account from the repository,
 * caches it and copies its fields into a state flow the screen observes, then shows a one-time
 * password-updated banner if the saved-state flag is set. User actions either emit a one-shot
 * event through a second state flow or set a status banner plus a navigation request in the state.
 * The screen lowers those flags by calling resetEvent, onNavigatedToAccountOverview and
 * onDismissSuccessMessage after handling them. The reset email, phone verification and display
 * refresh all do nothing until a successful load has set the cached account.
 */
package com.eldezo.driverApp.profile.accountoverview.accountoverview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.data.usecase.ForgotPasswordState
import com.eldezo.driverApp.data.usecase.ForgotPasswordUseCase
import com.eldezo.driverApp.data.usecase.LogoutUseCase
import com.eldezo.driverApp.profile.accountoverview.AccountOverviewViewModelContract
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AccountOverviewViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val dispatcher: CoroutineDispatcher,
    private val logoutUseCase: LogoutUseCase,
    private val forgotPasswordUseCase: ForgotPasswordUseCase,
    private val savedStateHandle: SavedStateHandle
) : AccountOverviewViewModelContract, BaseViewModel() {


    /**
     * Holds the account from the most recent successful load and stays null until one arrives.
     */
    var account: AccountModel? = null
    /**
     * Changed only through update, so each change is a copy of the previous state with a few
     * fields replaced.
     */
    val _accountOverviewState = MutableStateFlow(AccountOverviewState())
    override val accountOverviewState: StateFlow<AccountOverviewState> = _accountOverviewState.asStateFlow()
    /**
     * A StateFlow gives its current value to every new collector, so the screen calls resetEvent
     * after handling an event to avoid acting on it twice.
     */
    val _accountOverviewEvent = MutableStateFlow<AccountOverviewEvent>(AccountOverviewEvent.EmptyEvent)
    override val accountOverviewEvent: StateFlow<AccountOverviewEvent> = _accountOverviewEvent.asStateFlow()

    override var pageName: String = "AccountOverview"
    override var pageType: String = "Account"
    /**
     * Read once at construction, and a missing key counts as false.
     */
    var passwordUpdateSuccess = savedStateHandle.get<Boolean>("password_update_success") ?: false

    private fun dismissSentEmail() {
        _accountOverviewState.update{ state ->
            state.copy(passwordResetEmailStatus = null)
        }
    }

    private fun updateAccountOverviewDisplay() {
        // Does nothing when no account has been loaded, so the state keeps its previous fields and
        // loading flag.
        account?.let { account ->
            _accountOverviewState.update { state ->
                state.copy(
                    isLoading = false,
                    accountId = account.id.toString(),
                    firstName = account.firstName,
                    lastName = account.lastName,
                    email = account.email,
                    phoneNumber = account.phoneNumber,
                    isPhoneVerified = account.isPhoneVerified,
                )

            }
        }
    }

    // Shows the password-updated message once, then clears the flag.
    fun checkPasswordUpdateSuccess() {
        if (passwordUpdateSuccess) {
            _accountOverviewState.update { state ->
                state.copy(
                    passwordResetEmailStatus = PasswordResetEmailStatus(
                        title = R.string.title_password_success_update,
                        onClose = this::dismissSentEmail,
                    ),
                )
            }
            // Cleared after the banner is set because start calls this on every Success emission,
            // and a later refresh would otherwise show the banner again.
            passwordUpdateSuccess = false
        }
    }

    /**
     * With the default null, this also clears any previous navigation target while still raising
     * shouldNavigate.
     */
    fun navigateToOverview(resId: Int? = null) {
        _accountOverviewState.update { state ->
            state.copy(
                navigationResId = resId,
                shouldNavigate = true
            )
        }
    }

    override fun onDismissSuccessMessage() {
        _accountOverviewState.update { state ->
            state.copy(navigationResId = null)
        }
    }

    override fun onNavigatedToAccountOverview() {
        _accountOverviewState.update { state ->
            state.copy(shouldNavigate = false)
        }
    }

    fun onSendResetPasswordEmail() {
        account?.let { account ->
            viewModelScope.launch {
                // Each emitted state maps to one banner title and replaces the previous banner;
                // for example, InvalidEmail gives the invalid-email title.
                forgotPasswordUseCase.execute(ForgotPasswordUseCase.Params(account.email))
                    .collect { state ->
                        val messageRes = when (state) {
                            is ForgotPasswordState.Success -> R.string.title_password_reset_sent
                            is ForgotPasswordState.InvalidEmail -> R.string.title_password_reset_invalid_email
                            is ForgotPasswordState.NetworkError -> R.string.title_password_reset_not_sent
                        }
                        _accountOverviewState.update {
                            it.copy(
                                passwordResetEmailStatus = PasswordResetEmailStatus(
                                    title = messageRes,
                                    onClose = this@AccountOverviewViewModel::dismissSentEmail,
                                ),
                            )
                        }
                        // Each result also asks the screen to return to the overview, without a
                        // target id.
                        navigateToOverview()
                    }
            }
        }
    }

    override fun openPhoneVerification() {
        account?.let { account ->
            _accountOverviewEvent.update { AccountOverviewEvent.openVerifyPhoneEvent(account) }
            // The event and the navigation request are raised together, so the screen must reset
            // both after handling them.
            navigateToOverview()
        }
    }

    override fun resetEvent() {
        _accountOverviewEvent.update { AccountOverviewEvent.EmptyEvent }
    }

    override fun sendPageViewAnalytics() {
        super.sendPageViewAnalytics()
        // Runs in addition to the base page-view behaviour.
        trackPageView()
        // Logs one impression for each of the seven buttons named here, in this order.
        trackButtonImpression("Name")
        trackButtonImpression("Email")
        trackButtonImpression("PhoneNumber")
        trackButtonImpression("Password")
        trackButtonImpression("CommunicationsPreferences")
        trackButtonImpression("SignOut")
        trackButtonImpression("DeleteAccount")
    }

    override fun signOutUser() {
        // Runs on the injected dispatcher, and the home-screen event is emitted only after execute
        // returns.
        viewModelScope.launch(dispatcher) {
            logoutUseCase.execute()
            _accountOverviewEvent.update { AccountOverviewEvent.NavigateToHomeScreen }
        }
    }

    fun start() {
        viewModelScope.launch(dispatcher) {
            // Collects for as long as viewModelScope lives, so every later Success emission
            // refreshes the display.
            userRepository.loadUserAccountFlow(true).collect { accountRequest ->
                when (accountRequest) {
                    is RequestState.Error -> {
                        // Errors go to the base handler and leave the state as it was.
                        handleError(accountRequest.throwable)
                    }

                    is RequestState.Success -> {
                        // Must be assigned before the display update, which reads this field
                        // rather than the emitted data.
                        account = accountRequest.data
                        updateAccountOverviewDisplay()
                        checkPasswordUpdateSuccess()
                    }

                    is RequestState.Loading -> Unit
                }
            }
        }
    }
}
