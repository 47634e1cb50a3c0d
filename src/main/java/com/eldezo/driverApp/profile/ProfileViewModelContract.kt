/*
 * Declares what the profile screen calls on its view model: one state flow for one-off events and
 * one for the displayed fields, plus the input handlers it forwards. The fragment calls start once
 * the view exists and resetEvent after each handled event; onSaveClick receives all six field
 * values as typed, including both password fields.
 */
package com.eldezo.driverApp.profile

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.profile.ui.ProfileEvent
import com.eldezo.driverApp.profile.ui.ProfileUiModel
import kotlinx.coroutines.flow.StateFlow

/**
 * What the profile screen and fragment use of [ProfileViewModel].
 */
interface ProfileViewModelContract : BaseViewModelContract {
    val profileEvent: StateFlow<ProfileEvent>
    val profileDisplayState: StateFlow<ProfileUiModel>
    fun start()
    fun onSaveClick(
        firstName: String,
        lastName: String,
        email: String,
        phoneNumber: String,
        password: String,
        confirmPassword: String
    )
    fun onCancelClick()
    fun onBackPressed()
    fun isSaveLoading(isSaveLoading: Boolean?)
    fun updateShowPasswordButtonState(showChangePasswordButton: Boolean)
    fun resetEvent()
    fun clearErrors()
    fun clearPasswordErrors()
    fun onPhoneInputClick()
    fun onEmailInputClick()
    fun onFirstNameInputClick()
    fun onLastNameInputClick()
    fun onPasswordInputClick()
    fun onConfirmPasswordInputClick()
    fun onChangePasswordClick()
    fun onDeleteAccountClick()
}
