/*
 * Declares the contract for the create-new-password screen. The presenter receives the reset token
 * and email through start, then input clicks and the save attempt. It answers the view with field
 * errors, loading state and, on success, the logged-in account.
 */
package com.eldezo.driverApp.login.createpassword

import com.eldezo.driverApp.core.mvp.BasePresenter
import com.eldezo.driverApp.core.mvp.BaseView
import com.eldezo.driverApp.network.model.AccountModel

class CreateNewPasswordContract {

    interface View : BaseView {
        fun showEmptyPasswordError()
        fun showInvalidPasswordError()
        fun showConfirmPasswordMismatchError()
        fun clearErrors()
        fun onLoginSuccessful(account: AccountModel)
        fun showSaveLoading()
        fun hideSaveLoading()
    }

    interface Presenter: BasePresenter<View> {
        fun start(resetToken: String, email: String)
        fun onPasswordInputClick()
        fun onConfirmPasswordInputClick()
        fun onSaveClick(password: String, confirmPassword: String)
    }
}
