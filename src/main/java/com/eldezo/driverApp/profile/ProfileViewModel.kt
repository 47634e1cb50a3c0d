/*
 * Backs the edit-profile screen: it loads the user account from UserRepository into a
 * ProfileUiModel state flow, checks the edited fields on save and sends the update back through
 * the repository. Screen state and one-time events travel on two separate StateFlows that the UI
 * observes. After an event is handled, resetEvent must clear it so the same event can fire again.
 * Field errors are stored as string resource ids in the UI model, and clearErrors runs before each
 * check because updateErrors only overwrites the fields it is given.
 */
package com.eldezo.driverApp.profile

import androidx.lifecycle.viewModelScope
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackInputClick
import com.eldezo.driverApp.baseapp.analytics.trackInputImpression
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.extensions.isEmailValidator
import com.eldezo.driverApp.utils.isValidPasswordSize
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.profile.ui.ProfileEvent
import com.eldezo.driverApp.profile.ui.ProfileUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val repository: UserRepository,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel(), ProfileViewModelContract {

    /**
     * Set from the loaded account's id in start and passed on with the delete-account event; it
     * stays null until a successful load returns data.
     */
    private var accountId: String? = null

    override var pageType: String = "Account"

    override var pageName: String = "EditProfile"

    /**
     * The indices passed here for the first five fields match the ones their input-click handlers
     * send.
     */
    override fun sendPageViewAnalytics() {
        trackPageView()
        trackInputImpression("FirstName")
        trackInputImpression("LastName", 1)
        trackInputImpression("UserEmail", 2)
        trackInputImpression("PhoneNumber", 3)
        trackInputImpression("NewPassword", 4)
        trackInputImpression("ConfirmPassword")
        trackButtonImpression("ChangePassword")
        trackButtonImpression("Save")
        trackButtonImpression("DeleteAccount")
    }

    /**
     * A StateFlow keeps only the latest event and ignores a value equal to the current one, so an
     * event stays here until resetEvent replaces it with Empty.
     */
    private val _profileEvent: MutableStateFlow<ProfileEvent> =
        MutableStateFlow(ProfileEvent.Empty)
    override val profileEvent: StateFlow<ProfileEvent>
        get() = _profileEvent

    private val _profileDisplayState: MutableStateFlow<ProfileUiModel> =
        MutableStateFlow(ProfileUiModel())
    override val profileDisplayState: StateFlow<ProfileUiModel>
        get() = _profileDisplayState

    override fun start() {
        // Each Success with non-null data replaces the whole display state, which resets
        // showChangePasswordButton and any errors to the ProfileUiModel defaults. A Success with
        // null data is ignored, as is Loading, and Error goes to the base class handler.
        viewModelScope.launch(dispatcher) {
            repository.loadUserAccountFlow(false).collect { result ->
                when (result) {
                    is RequestState.Success -> {
                        result.data?.let {
                            accountId = it.id.toString()
                            _profileDisplayState.emit(
                                ProfileUiModel(
                                    firstName = it.firstName,
                                    lastName = it.lastName,
                                    email = it.email,
                                    phoneNumber = it.phoneNumber
                                )
                            )
                        }
                    }

                    is RequestState.Error -> {
                        handleError(result.throwable)
                    }

                    else -> Unit
                }
            }
        }
    }

    @Suppress("ElseCaseInsteadOfExhaustiveWhen")
    override fun onSaveClick(
        firstName: String,
        lastName: String,
        email: String,
        phoneNumber: String,
        password: String,
        confirmPassword: String
    ) {
        trackButtonClick("Save")
        // tryEmit on a MutableStateFlow always sets the value, so the keyboard-close event is
        // never dropped here.
        _profileEvent.tryEmit(ProfileEvent.CloseKeyboardEvent)
        // Errors are cleared first because updateErrors keeps any existing error whose new value
        // is null. Without this step, an error from an earlier save would remain after the field
        // was fixed.
        clearErrors()
        if (validate(firstName, lastName, email, password, confirmPassword)) {
            // The password is passed even when the password fields are hidden; confirmPassword is
            // used only by validate.
            saveProfile(firstName, lastName, email, phoneNumber, password)
        }
    }

    override fun onCancelClick() {
        clearErrors()
    }

    override fun onBackPressed() {
        _profileEvent.tryEmit(ProfileEvent.CloseEvent)
    }

    private fun saveProfile(
        firstName: String,
        lastName: String,
        email: String,
        phoneNumber: String,
        password: String? = null
    ) {
        viewModelScope.launch(dispatcher) {
            //phone number should never have symbols
            val US_PHONE_REGEX = Regex("[^A-Za-z0-9]")
            // Removes every character that is not an ASCII letter or digit, so "(555) 123-4567"
            // becomes "5551234567", while letters are kept.
            val phone = phoneNumber.replace(US_PHONE_REGEX, "")

            repository.updateUserAccountFlow(
                email = email,
                firstName = firstName,
                lastName = lastName,
                phoneNumber = phone,
                password = password
            ).collect {
                // The save spinner turns on for Loading and off for both Success and Error, so a
                // failed save does not leave it running.
                when (it) {
                    is RequestState.Loading -> {
                        isSaveLoading(true)
                    }

                    is RequestState.Success -> {
                        isSaveLoading(false)
                        _profileEvent.tryEmit(ProfileEvent.ProfileUpdateSuccessful)
                        // When called from onSaveClick, password is always a non-null string, so
                        // this runs on every successful save: it clears the entered passwords and
                        // shows the change password button again.
                        if(password != null){
                            onSuccessPasswordChange(true)
                        }
                        clearErrors()
                    }

                    is RequestState.Error -> {
                        isSaveLoading(false)
                        handleError(it.throwable)
                    }
                }
            }
        }
    }

    /**
     * A null argument leaves the current loading flag unchanged.
     */
    override fun isSaveLoading(isSaveLoading: Boolean?) {
        _profileDisplayState.update {
            it.copy(isSaveLoading = isSaveLoading ?: it.isSaveLoading)
        }
    }

    /**
     * Clears both entered passwords and sets the button flag, so true hides the password fields
     * again.
     */
    private fun onSuccessPasswordChange(showChangePassword: Boolean) {
        _profileDisplayState.update {
            it.copy(
                newPassword = null,
                confirmPassword = null,
                showChangePasswordButton = showChangePassword
            )
        }
    }

    /**
     * @param showChangePasswordButton true will show the Change Password Button and hide the NewPassword and
     * Confirm Password Fields. False will do the opposite of that.
     */
    override fun updateShowPasswordButtonState(showChangePasswordButton: Boolean) {
        _profileDisplayState.update {
            it.copy(showChangePasswordButton = showChangePasswordButton)
        }
    }

    override fun resetEvent() {
        _profileEvent.value = ProfileEvent.Empty
    }

    override fun clearErrors() {
        _profileDisplayState.update {
            it.copy(
                firstNameError = null,
                lastNameError = null,
                emailError = null,
                newPasswordError = null,
                confirmPasswordError = null
            )
        }
    }

    override fun clearPasswordErrors() {
        _profileDisplayState.update {
            it.copy(newPasswordError = null, confirmPasswordError = null)
        }
    }

    /**
     * Each null argument keeps the existing error, so this can only add or replace errors, never
     * remove them. Removing errors goes through clearErrors or clearPasswordErrors.
     */
    private fun updateErrors(
        firstNameError: Int? = null,
        lastNameError: Int? = null,
        emailError: Int? = null,
        passwordError: Int? = null,
        confirmPasswordError: Int? = null
    ) {
        _profileDisplayState.update {
            it.copy(
                firstNameError = firstNameError ?: it.firstNameError,
                lastNameError = lastNameError ?: it.lastNameError,
                emailError = emailError ?: it.emailError,
                newPasswordError = passwordError ?: it.newPasswordError,
                confirmPasswordError = confirmPasswordError ?: it.confirmPasswordError
            )
        }
    }

    /**
     * Returns true when the form may be saved. Within each group, only the first failing check
     * sets an error: for example, a blank first name and a blank last name together show only the
     * first-name error.
     */
    private fun validate(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        confirmPassword: String
    ): Boolean {
        // True means the change password button is visible and the password fields are hidden, so
        // the password checks are skipped and invalidPasswordData is never read.
        val hidePasswordData = _profileDisplayState.value.showChangePasswordButton
        var invalidPasswordData = true
        if(!hidePasswordData){
            if(password.isBlank()){
                updateErrors(passwordError = R.string.error_emptyPassword)
                invalidPasswordData = true
            } else if(!isValidPasswordSize(password)){
                updateErrors(passwordError = R.string.msg_passwordMustBeAtLeast)
                invalidPasswordData = true
            } else if(password != confirmPassword){
                updateErrors(confirmPasswordError = R.string.error_passwordsDoNotMatch)
                invalidPasswordData = true
            } else {
                invalidPasswordData = false
            }
        }
        // The checks run in order: first name, then last name, then email. The email must be
        // non-blank and pass isEmailValidator.
        var invalidEmptyTextFields = true
        if(firstName.isBlank()) {
            updateErrors(firstNameError = R.string.error_emptyFirstName)
            invalidEmptyTextFields = true
        } else if (lastName.isBlank()) {
            updateErrors(lastNameError = R.string.error_emptyLastName)
            invalidEmptyTextFields = true
        } else if (email.isBlank() || !isEmailValidator(email)) {
            updateErrors(emailError = R.string.error_invalidEmail)
            invalidEmptyTextFields = true
        } else {
            invalidEmptyTextFields = false
        }
        // Password fields only count while the change password button is hidden
        return (hidePasswordData && !invalidEmptyTextFields) ||
                (!hidePasswordData && !invalidEmptyTextFields && !invalidPasswordData)
    }

    override fun onPhoneInputClick() {
        trackInputClick("PhoneNumber", 3)
    }

    override fun onEmailInputClick() {
        trackInputClick("UserEmail", 2)
    }

    override fun onFirstNameInputClick() {
        trackInputClick("FirstName")
    }

    override fun onLastNameInputClick() {
        trackInputClick("LastName", 1)
    }

    override fun onPasswordInputClick() {
        trackInputClick("NewPassword", 4)
    }

    override fun onConfirmPasswordInputClick() {
        // Unlike its impression, this click sends an explicit index of 0.
        trackInputClick("ConfirmPassword", 0)
    }

    /**
     * Only logs the click and clears errors; showing the password fields is done through
     * updateShowPasswordButtonState.
     */
    override fun onChangePasswordClick() {
        trackButtonClick("ChangePassword")
        clearErrors()
    }

    override fun onDeleteAccountClick() {
        trackButtonClick("DeleteAccount")
        // accountId is still null here if the account has not loaded yet.
        _profileEvent.tryEmit(ProfileEvent.NavigateToDeleteAccountActivityEvent(accountId))
    }
}
