/*
 * Loads the user account when created and mirrors its feedback-reminder flag into commPrefsState,
 * which starts out loading with its toggle callback bound to onFeedbackReminderUpdate. A toggle
 * sends the new value through the repository and marks the state as loading. On success it stores
 * the returned account and redraws through updateDisplay. Errors go to handleError. The navigation
 * flag stays set until onNavigatedToAccountOverview clears it.
 */
package com.eldezo.driverApp.profile.accountoverview.commprefs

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
class CommPrefsViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val dispatcher: CoroutineDispatcher,
    override var analyticsManager: AnalyticsManager,
) : BaseViewModel() {
    /**
     * Latest account from either flow; it is null until the first success, and updateDisplay does
     * nothing while it is null.
     */
    var account: AccountModel? = null
    override var pageName: String = "CommunicationsPreferences"
    override var pageType: String = "Account"

    /**
     * Declared before the init block, so the loading state and the bound toggle callback exist
     * before any account arrives.
     */
    val commPrefsState = MutableStateFlow(
        CommunicationPreferencesState(
            isLoading = true,
            onFeedbackReminderToggle = ::onFeedbackReminderUpdate,
        )
    )

    init {
        viewModelScope.launch(dispatcher) {
            userRepository.loadUserAccountFlow(false).collect {
                // Only Success and Error act here; Loading and any other emission leave the
                // loading state unchanged.
                when (it) {
                    is RequestState.Error -> handleError(it.throwable)
                    is RequestState.Success -> {
                        account = it.data
                        updateDisplay()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun navigateToAccountOverview() {
        commPrefsState.update { it.copy(navigateToAccountOverview = true) }
    }

    fun onFeedbackReminderUpdate(isEnabled: Boolean) {
        trackButtonClick("FeedbackReminder")
        updateAccountInfo(isFeedbackReminderOn = isEnabled)
    }

    private fun updateAccountInfo(
        isFeedbackReminderOn: Boolean? = null,
    ) {
        viewModelScope.launch(dispatcher) {
            // Set before the request so the toggle shows loading until Success or Error ends it.
            commPrefsState.update { it.copy(isLoading = true) }

            userRepository.updateUserAccountFlow(
                isFeedbackReminderOn = isFeedbackReminderOn
            ).collect {
                when (it) {
                    is RequestState.Error -> {
                        commPrefsState.update { it.copy(isLoading = false) }
                        handleError(it.throwable)
                    }
                    is RequestState.Loading -> {}
                    is RequestState.Success -> {
                        account = it.data
                        commPrefsState.update { it.copy() }
                        updateDisplay()
                    }
                }
            }
        }
    }

    fun updateDisplay() {
        // Clears loading and copies the account's feedbackReminder into the state; for example,
        // false turns the switch off.
        account?.let { currentAccount ->
            with(commPrefsState) {
                update {
                    it.copy(
                        isLoading = false,
                        isFeedbackReminderEnabled = currentAccount.feedbackReminder,
                    )
                }
            }
        }
    }

    fun onNavigatedToAccountOverview() {
        commPrefsState.update { it.copy(navigateToAccountOverview = false) }
    }

    /**
     * Runs the base page view first, then records this page view and the FeedbackReminder button
     * impression.
     */
    override fun sendPageViewAnalytics() {
        super.sendPageViewAnalytics()
        trackPageView()
        trackButtonImpression("FeedbackReminder")
    }
}
