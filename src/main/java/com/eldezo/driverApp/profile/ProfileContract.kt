/*
 * Defines the two-way contract for the profile editing screen: the presenter receives input
 * clicks, change-password, cancel and save events from the view, and drives it back through
 * filling the fields, per-field validation errors, a saving loader and a success callback.
 */
package com.eldezo.driverApp.profile

import com.eldezo.driverApp.core.mvp.BasePresenter
import com.eldezo.driverApp.core.mvp.BaseView

class ProfileContract {
    interface View : BaseView {
        fun hideChangePassword()
        fun showChangePassword()
        fun updateUserProfile(firstName: String, lastName: String, email: String, phoneNumber: String)
        fun showFirstNameCannotBeEmptyError()
        fun showLastNameCannotBeEmptyError()
        fun showInvalidEmailError()
        fun showPasswordMismatchError()
        fun showPasswordCannotBeEmptyError()
        fun showInvalidPasswordError()
        fun showSavingLoader()
        fun hideSavingLoader()
        fun onProfileUpdateSuccessful()
        fun clearErrors()
    }

    interface Presenter : BasePresenter<View> {
        fun start()
        fun onFirstNameInputClick()
        fun onLastNameInputClick()
        fun onEmailInputClick()
        fun onPhoneInputClick()
        fun onPasswordInputClick()
        fun onConfirmPasswordInputClick()
        fun onSaveClick(firstName: String, lastName: String, email: String, phoneNumber: String)
        /**
         * Unlike the four-argument form, this one also carries a new password and its
         * confirmation, which the presenter checks before saving.
         */
        fun onSaveClick(firstName: String, lastName: String, email: String, phoneNumber: String, password: String, confirmPassword: String)
        fun onChangePasswordClick()
        fun onCancelClick()
    }
}
