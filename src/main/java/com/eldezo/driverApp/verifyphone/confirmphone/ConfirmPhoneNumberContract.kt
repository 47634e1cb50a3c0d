/*
 * Pairs the presenter and view interfaces for the phone confirmation screen. The view forwards
 * user events such as the Next click to the presenter. The presenter answers through View calls
 * that update the phone field, show errors or loading states, or navigate. BasePresenter and
 * BaseView supply the shared plumbing.
 */
package com.eldezo.driverApp.verifyphone.confirmphone

import com.eldezo.driverApp.core.mvp.BasePresenter
import com.eldezo.driverApp.core.mvp.BaseView
import com.eldezo.driverApp.network.model.AccountModel

class ConfirmPhoneNumberContract {

    interface Presenter : BasePresenter<View> {
        /**
         * Must be called before start, which reads the stored account and flag.
         */
        fun init(account: AccountModel?, skipToValidation: Boolean)
        fun start()
        fun onToolbarBackButtonClick(): Boolean
        fun onPhoneInputClick()
        fun onPrivacyAndTermsClick()
        fun onNextClick(phoneNumber: String)
    }

    interface View : BaseView {
        fun updatePhoneNumber(phone: String)
        fun showInvalidPhoneNumberError()
        fun showNumberAlreadyLinkedToAccountError()
        fun showCouldntSendYourCodeError()
        /**
         * ConfirmPhoneNumberPresenter passes its current skipToValidation flag as popFragment.
         */
        fun navigateToCodeVerification(phoneNumber: String, popFragment: Boolean)
        fun launchPrivacyAndTerms()
        fun clearErrors()
        fun showNextButtonLoading()
        fun hideNextButtonLoading()
        fun showFullPageLoading()
        fun hideFullPageLoading()

    }
}
