/*
 * Runs the change-password screen. It loads the account from the repository and publishes one
 * EditPasswordState flow whose callbacks point back into this view model. On submit it checks the
 * fields locally, then asks the server to verify the current password, and on success updates the
 * account and raises a navigation flag. Navigation and forgot-password requests are boolean flags
 * that the UI must clear through the matching onNavigate calls. passwordAttempt counts rejected
 * current passwords, and once it reaches three the banner shows and submits are ignored.
 */
package com.eldezo.driverApp.profile.accountoverview.editpassword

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
import com.eldezo.driverApp.utils.isValidPasswordSize
import com.eldezo.driverApp.data.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class EditPasswordViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val dispatcher: CoroutineDispatcher,
    override var analyticsManager: AnalyticsManager
) : BaseViewModel() {
    /**
     * Stays null until the first successful load; while it is null, updateDisplay and
     * onUpdatePassword do nothing, so the screen stays in its loading state.
     */
    var account: AccountModel? = null
    /**
     * Held only in this view model instance; it is raised only by client-error answers to the
     * current-password check and is compared against 3 in onUpdatePassword and updateDisplay.
     */
    var passwordAttempt = 0
    override var pageName: String = "AccountChangePassword"
    override var pageType: String = "Account"

    /**
     * Starts with isLoading true so the UI shows loading until updateDisplay runs; the callbacks
     * are function references, so UI events land directly in this instance.
     */
    val editPasswordState =
        MutableStateFlow(
            EditPasswordState(
                isLoading = true,
                isSaving = false,
                onUpdatePassword = ::onUpdatePassword,
                onInteractionClick = ::onInteractionClick,
                onForgotPasswordClick = ::onForgotPasswordClick
            )
        )

    /**
     * Loads the cached account (forceRefresh = false); until Success arrives, account is null and
     * onUpdatePassword ignores taps.
     */
    init {
        viewModelScope.launch(dispatcher) {
            userRepository.loadUserAccountFlow(forceRefresh = false).collect { state ->
                when (state) {
                    is RequestState.Error -> {
                        handleError(state.throwable)
                    }

                    is RequestState.Success -> {
                        account = state.data
                        updateDisplay()
                    }

                    else -> {
                        // no-op
                    }
                }
            }
        }
    }

    /**
     * Maps the UI's field keys to analytics labels, for example "confirmPassword" becomes
     * "ConfirmNewPassword"; any other key is ignored without tracking.
     */
    internal fun onInteractionClick(element: String) {
        when (element) {
            "currentPassword" -> {
                trackInputClick("CurrentPassword")
            }

            "newPassword" -> {
                trackInputClick("NewPassword")
            }

            "confirmPassword" -> {
                trackInputClick("ConfirmNewPassword")
            }
        }
    }

    internal fun onUpdatePassword(
        currentPassword: String?,
        newPassword: String?,
        confirmNewPassword: String?
    ) {
        // Tracked before any guard, so the click is recorded even when the tap is then ignored
        // because the account is missing or the attempt limit is reached.
        trackButtonClick("Continue")
        account?.run {
            // further attempts are blocked after three wrong current passwords
            if (passwordAttempt < 3) {
                // Launched on viewModelScope's default dispatcher rather than the injected one
                // used by the other coroutines here.
                viewModelScope.launch {
                    // Clears the old field errors first so that only errors from this attempt
                    // remain visible.
                    editPasswordState.update { state ->
                        state.copy(
                            isSaving = true,
                            currentPasswordError = null,
                            newPasswordError = null,
                            confirmPasswordError = null
                        )
                    }
                    if (verifyPassword(currentPassword, newPassword, confirmNewPassword)) {
                        // email comes from the AccountModel receiver of the surrounding run block.
                        userRepository.verifyPasswordFlow(
                            email = email,
                            password = currentPassword
                        ).collect { state ->
                            when (state) {
                                is RequestState.Error -> {
                                    // Only a rejected current password (a client error answer)
                                    // counts toward the limit of three; local validation failures,
                                    // account update failures, network and server errors do not.
                                    if ((state.throwable as? HttpException)?.code() in 400..499) {
                                        // Example: the third rejected answer moves the count from
                                        // 2 to 3, and the updateDisplay call below then sets
                                        // showLimitedAttemptBanner.
                                        passwordAttempt++
                                        editPasswordState.update { state ->
                                            state.copy(
                                                currentPasswordError = R.string.error_incorrectPassword
                                            )
                                        }
                                    } else {
                                        handleError(state.throwable)
                                    }
                                    // Runs after both error branches, clearing isSaving and
                                    // refreshing the banner from the new count.
                                    updateDisplay()
                                }

                                is RequestState.Success -> {
                                    // password matches account
                                    updateAccountInfo(newPassword)
                                }

                                is RequestState.Loading -> {
                                    // no-op
                                }
                            }
                        }
                    } else {
                        // verifyPassword has already written the field errors, so only the saving
                        // flag needs resetting.
                        editPasswordState.update { state ->
                            state.copy(isSaving = false)
                        }
                    }
                }
            }
        }
    }

    /**
     * A null password is forwarded to the repository as is.
     */
    internal fun updateAccountInfo(password: String? = null) {
        viewModelScope.launch(dispatcher) {
            editPasswordState.update { state ->
                state.copy(isSaving = true)
            }
            userRepository.updateUserAccountFlow(
                password = password
            ).collect { state ->
                when (state) {
                    is RequestState.Error -> {
                        editPasswordState.update { state ->
                            state.copy(isSaving = false)
                        }
                        handleError(state.throwable)
                    }

                    is RequestState.Success -> {
                        // The account returned by the update replaces the cached one;
                        // updateDisplay clears isSaving before the navigation flag is raised.
                        account = state.data
                        updateDisplay()
                        navigateToAccountOverview()
                    }

                    is RequestState.Loading -> {
                        // no-op
                    }
                }
            }
        }
    }

    /**
     * Does nothing while account is null; otherwise it leaves the loading and saving states and
     * derives the banner from passwordAttempt.
     */
    internal fun updateDisplay() {
        account?.run {
            editPasswordState.update { state ->
                state.copy(
                    isLoading = false,
                    isSaving = false,
                    showLimitedAttemptBanner = (passwordAttempt >= 3)
                )
            }
        }
    }

    /**
     * The empty current-password check does not return early, so its error can appear together
     * with one new-password error; the new-password checks stop at the first failure. Example:
     * current "" and new "" set both errors and return false.
     */
    private fun verifyPassword(
        currentPassword: String?,
        newPassword: String?,
        confirmNewPassword: String?
    ): Boolean {
        val verified = if (currentPassword.isNullOrEmpty()) {
            editPasswordState.update { state ->
                state.copy(currentPasswordError = R.string.error_emptyPassword)
            }
            false
        } else {
            true
        }

        if (newPassword.isNullOrEmpty()) {
            editPasswordState.update { state ->
                state.copy(newPasswordError = R.string.error_new_emptyPassword)
            }
            return false
        }

        // Reached only with a non-empty newPassword, because the check above returns for null or
        // empty values.
        if (!isValidPasswordSize(newPassword)) {
            editPasswordState.update { state ->
                state.copy(newPasswordError = R.string.msg_passwordMustBeAtLeast)
            }
            return false
        }

        // A null confirmNewPassword never equals the non-empty newPassword, so it sets the
        // mismatch error.
        if (newPassword != confirmNewPassword) {
            editPasswordState.update { state ->
                state.copy(confirmPasswordError = R.string.error_passwordsDoNotMatch)
            }
            return false
        }

        // False here only when the current password was empty, since every other failure has
        // already returned.
        return verified
    }

    /**
     * Sets a one-shot flag for the UI to act on; onNavigateToSentEmail clears it.
     */
    fun onForgotPasswordClick() {
        editPasswordState.update { state ->
            state.copy(
                sendForgotPasswordEmail = true
            )
        }
    }

    fun onNavigateToSentEmail() {
        editPasswordState.update { state ->
            state.copy(
                sendForgotPasswordEmail = false
            )
        }
    }

    internal fun navigateToAccountOverview() {
        editPasswordState.update { state ->
            state.copy(
                navigateToAccountOverview = true
            )
        }
    }
    /**
     * Clears the flag after the UI has navigated so that the same request is not handled again.
     */
    fun onNavigatedToAccountOverview() {
        editPasswordState.update { state ->
            state.copy(
                navigateToAccountOverview = false
            )
        }
    }

    /**
     * Reports an impression for each input and button label that this view model tracks clicks
     * for.
     */
    override fun sendPageViewAnalytics() {
        super.sendPageViewAnalytics()

        trackPageView()
        trackInputImpression("CurrentPassword")
        trackInputImpression("NewPassword")
        trackInputImpression("ConfirmNewPassword")
        trackButtonImpression("Continue")
        trackButtonImpression("ForgotPassword")
    }
}
