/*
 * Drives an edit-email screen. On creation it collects the user's account from the repository and
 * publishes the email into one state flow. That state's callbacks send save clicks and input taps
 * back into this view model. A save first clears any error, then rejects empty or invalid input
 * with a string resource; otherwise it collects an update flow that sets the saving flag, stores
 * the returned account and raises a navigation flag. The flag stays true until
 * onNavigatedToAccountOverview resets it, so the screen calls that after acting on it.
 */
package com.eldezo.driverApp.profile.accountoverview.editemail

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackInputClick
import com.eldezo.driverApp.baseapp.analytics.trackInputImpression
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.util.AnalyticsManager
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.extensions.isEmailValidator
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.profile.R
import com.eldezo.driverApp.baseapp.R as PWCommonR
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EditEmailViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val dispatcher: CoroutineDispatcher,
    override var analyticsManager: AnalyticsManager
) :
    BaseViewModel() {
    override var pageName: String = "AccountUpdateEmail"
    override var pageType: String = "Account"

    /**
     * The state starts with isLoading true, and its callbacks are bound to this instance, so the
     * UI can wire up input before any account arrives. isLoading is cleared only when
     * updateDisplay finds a non-null account.
     */
    val editEmailState = MutableStateFlow(
        EditEmailState(
            onUpdateEmail = ::onUpdateEmail,
            onInteractionClick = ::onInteractionClick,
            isLoading = true
        )
    )
    /**
     * Holds the last account from either the initial load or an update. It stays null until the
     * first Success, and while it is null updateDisplay changes nothing.
     */
    var account: AccountModel? = null

    init {
        viewModelScope.launch(dispatcher) {
            // Loading emissions are ignored. An Error goes to the inherited handleError and leaves
            // isLoading true, because updateDisplay is never reached.
            userRepository.loadUserAccountFlow(false).collect{ state ->
                when (state) {
                    is RequestState.Loading -> {}
                    is RequestState.Error -> {
                        handleError(state.throwable)
                    }
                    is RequestState.Success -> {
                        account = state.data
                        updateDisplay()
                    }
                }
            }
        }
    }

    @VisibleForTesting
    internal fun navigateToAccountOverview(){
        editEmailState.update {
            it.copy(
                navigateToAccountOverview = true
            )
        }
    }

    @VisibleForTesting
    internal fun onInteractionClick(element: String){
        // Only the "email" element is tracked, and any other element name does nothing.
        when(element){
            "email" -> this.trackInputClick("Email")
        }
    }

    @VisibleForTesting
    internal fun onUpdateEmail(newEmail: String?){
        this.trackButtonClick("SaveChanges")
        // Clearing the error first means a save that passes both checks removes a message left
        // from an earlier attempt.
        editEmailState.update {
            it.copy(
                emailError = null
            )
        }
        // Null and empty input use the shared base resource. A non-empty string that fails
        // isEmailValidator uses this module's own resource.
        if (newEmail.isNullOrEmpty()){
            editEmailState.update {
                it.copy(
                    emailError = PWCommonR.string.error_invalidEmail
                )
            }
            return
        }
        if (!newEmail.isEmailValidator()){
            editEmailState.update {
                it.copy(
                    emailError = R.string.error_invalidEmail
                )
            }
            return
        }
        updateAccountInfo(newEmail)
    }

    private fun updateAccountInfo(newEmail: String){
        viewModelScope.launch(dispatcher) {
            editEmailState.update {
                it.copy(
                    isSaving = true
                )
            }
            // On Error only isSaving is reset here. On Success, isSaving is reset inside
            // updateDisplay together with the new email.
            userRepository.updateUserAccountFlow(newEmail).collect{ state ->
                when (state) {
                    is RequestState.Loading -> {}
                    is RequestState.Error -> {
                        editEmailState.update {
                            it.copy(
                                isSaving = false
                            )
                        }
                        handleError(state.throwable)
                    }
                    is RequestState.Success -> {
                        account = state.data
                        editEmailState.update {
                            it.copy()
                        }
                        updateDisplay()
                        // The flag is raised after the display update, so the stored email already
                        // matches the saved one when the screen navigates.
                        navigateToAccountOverview()
                    }
                }
            }
        }
    }

    @VisibleForTesting
    internal fun updateDisplay(){
        // With no account yet, the call leaves the state unchanged, including isLoading and
        // isSaving.
        account?.let { account ->
            editEmailState.update {
                it.copy(
                    isLoading = false,
                    isSaving = false,
                    email = account.email
                )
            }
        }
    }

    /**
     * Adds page, email input and save button impressions after the base class's own page-view
     * handling.
     */
    override fun sendPageViewAnalytics() {
        super.sendPageViewAnalytics()
        this.trackPageView()
        this.trackInputImpression("Email")
        this.trackButtonImpression("SaveChanges")
    }

    /**
     * Resets the flag so the next collection of the state does not trigger navigation again.
     */
    fun onNavigatedToAccountOverview(){
        editEmailState.update {
            it.copy(
                navigateToAccountOverview = false
            )
        }
    }
}
