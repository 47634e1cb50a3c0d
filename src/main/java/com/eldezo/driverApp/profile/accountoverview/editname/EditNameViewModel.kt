/*
 * Holds the state for a screen that edits the account's first and last name. On creation it
 * collects the user account from the repository and copies both names into a single
 * MutableStateFlow, which the screen reads and calls back through the two function references
 * stored in it. Saving checks both names, sets an error string resource for each blank one, and
 * sends the update only when both are present. On success it raises a navigation flag that the
 * screen must clear through onNavigatedToAccountOverview. Analytics calls report the page, input
 * and button events.
 */
package com.eldezo.driverApp.profile.accountoverview.editname

import androidx.lifecycle.viewModelScope

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackInputClick
import com.eldezo.driverApp.baseapp.analytics.trackInputImpression
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.util.AnalyticsManager
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.UserRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * ViewModel for updating name fields of the user account
 */
@HiltViewModel
class EditNameViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val dispatcher: CoroutineDispatcher,
    override var analyticsManager: AnalyticsManager,
): BaseViewModel() {
    /**
     * Last account received from either the load or the update; it stays null until the first
     * Success arrives, and updateDisplay does nothing while it is null.
     */
    var account: AccountModel? = null
    override var pageName = "AccountUpdateName"
    override var pageType = "Account"
    /**
     * The callbacks are bound once here, so every later copy() of the state keeps pointing at this
     * ViewModel's handlers.
     */
    val editNameState = MutableStateFlow(
        EditNameState(
            onUpdateName = ::onUpdateName,
            onInteractionClick = ::onInteractionClick
        )
    )

    init {
        viewModelScope.launch(dispatcher) {
            // With forceRefresh = false the repository may answer from what it already holds;
            // emissions other than Error and Success, such as loading, are ignored.
            userRepository.loadUserAccountFlow(forceRefresh = false).collect {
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

    //Update display with account model data
    private fun updateDisplay() {
        account?.let { account ->
            editNameState.update {
                // Clears isSaving and isLoading together, so any successful load or save ends the
                // progress display; fields not listed, such as the errors, keep their values.
                it.copy(
                    isSaving = false,
                    firstName = account.firstName,
                    lastName = account.lastName,
                    isLoading = false
                )
            }
        }
    }

    //Navigate to account overview
    private fun navigateToAccountOverview() = editNameState.update {
        // navigateToAccountOverview stays true until onNavigatedToAccountOverview resets it, so the screen must
        // call that after navigating or the flag stays set.
        it.copy(navigateToAccountOverview = true)
    }

    //Navigation handled, update state
    fun onNavigatedToAccountOverview() = editNameState.update {
        it.copy(navigateToAccountOverview = false)
    }

    /**
     * Launch network call to update account name
     * Set loading state
     */
    private fun updateAccountInfo(firstName: String, lastName: String) {
        viewModelScope.launch(dispatcher) {
            // isSaving is cleared on Error, or through updateDisplay on Success; any other
            // emission leaves it set.
            editNameState.update { it.copy(isSaving = true) }

            userRepository.updateUserAccountFlow(
                firstName = firstName,
                lastName = lastName
            ).collect {
                when (it) {
                    is RequestState.Error -> {
                        editNameState.update { it.copy(isSaving = false) }
                        handleError(it.throwable)
                    }
                    is RequestState.Success -> {
                        // The account is stored and shown before navigation, so the state already
                        // holds the saved names when the flag is raised.
                        account = it.data
                        updateDisplay()
                        navigateToAccountOverview()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Called when the update button is pressed
     * Clear all errors, track analytics
     * Updates the form error/valid states and performs api request
     */
    private fun onUpdateName(firstName: String?, lastName: String?) {
        trackButtonClick("SaveChanges")
        // Errors are reset first, so a field corrected since the last attempt loses its old
        // message.
        editNameState.update { it.copy(firstNameError = null, lastNameError = null) }

        var formInputsValid = true

        // isNullOrEmpty treats only null and "" as missing, so a name made of spaces passes. For
        // example, ("Ann", "") sets only lastNameError and sends nothing.
        if (firstName.isNullOrEmpty()) {
            formInputsValid = false
            editNameState.update { it.copy(firstNameError = R.string.error_emptyFirstName) }
        }

        if (lastName.isNullOrEmpty()) {
            formInputsValid = false
            editNameState.update { it.copy(lastNameError = R.string.error_emptyLastName) }
        }

        if (formInputsValid)
            // orEmpty only satisfies the non-null parameter type, since both values are known to
            // be non-empty here.
            updateAccountInfo(firstName.orEmpty(), lastName.orEmpty())
    }

    /**
     * Responsible for analytics tracking when a field is clicked
     *
     * @param element desired field to be tracked
     */
    private fun onInteractionClick(element: String) = when(element) {
        "firstName" -> trackInputClick("FirstName")
        "lastName" -> trackInputClick("LastName")
        else -> {}
    }

    /**
     * Send analytics upon page entry
     */
    override fun sendPageViewAnalytics() {
        // The base class's page-view work runs before the screen-specific impressions.
        super.sendPageViewAnalytics()
        trackPageView()
        trackInputImpression("FirstName")
        trackInputImpression("LastName")
        trackButtonImpression("SaveChanges")
    }
}
