/*
 * Defines the MVP contract for the verification-code screen. The presenter gets the phone number
 * through init, reacts to input, resend and back-button events, and drives the view through
 * loading, error, clearing and result callbacks.
 */
package com.eldezo.driverApp.verifyphone.verificationcode

import com.eldezo.driverApp.core.mvp.BasePresenter
import com.eldezo.driverApp.core.mvp.BaseView
import com.eldezo.driverApp.network.model.AccountModel

class VerificationCodeContract {

    interface View : BaseView {

        fun updatePhoneNumber(phoneNumber: String)

        fun showLoading()

        fun hideLoading()

        fun showResendCodeLoading()

        fun hideResendCodeLoading()

        fun showInvalidCodeError()

        fun clearVerificationCode()

        fun clearErrors()

        fun returnPhoneVerifiedResult(account: AccountModel)

        fun disableResendCode()

    }

    interface Presenter : BasePresenter<View> {

        /**
         * Must be called before start so the presenter knows which number to show and verify.
         */
        fun init(phoneNumber: String)

        fun start()

        fun onVerificationCodeInputClick()

        fun onResendCodeClick()

        fun onTextChanged(text: String)

        fun onToolbarBackButtonClick(): Boolean
    }
}
