/*
 * Defines the login and sign-up contract as an MVP pair. The View only renders forms, loading
 * states, errors and navigation. The Presenter takes the user's clicks and the raw form input.
 * BasePresenter ties the Presenter to this View type.
 */
package com.eldezo.driverApp.login

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.eldezo.driverApp.core.mvp.BasePresenter
import com.eldezo.driverApp.core.mvp.BaseView
import com.eldezo.driverApp.network.model.AccountModel

class LoginContract{
    interface View : BaseView{
        /**
         * Callers that use this interface may leave out animate, which then defaults to true;
         * Kotlin does not let implementations redeclare that default.
         */
        fun showSignIn(animate: Boolean = true)
        fun showSignUp(animate: Boolean = true)
        fun showSignInLoading()
        fun showSignUpLoading()
        fun hideSignInLoading()
        fun hideSignUpLoading()
        /**
         * isSignUp chooses which of the two forms shows the error, and the password error below
         * follows the same rule.
         */
        fun showInvalidEmailError(isSignUp: Boolean)
        fun showPasswordCantBeEmptyError(isSignUp: Boolean)
        fun showFirstNameCantBeEmptyError()
        fun showLastNameCantBeEmptyError()
        fun showGoogleLoginFailedError()
        fun showLoginFailedError()
        fun generateNewPageView()
        fun showMarketingOptionalCheckBox()
        fun hideMarketingOptionalCheckBox()
        fun openPrivacyAndTerms()
        fun showForgotPasswordDialog()
        fun showGuestModeDialog()
        fun showPasswordSizeError()
        fun showPasswordResetEmailSentMessage()
        fun navigateToWelcomeBack(email: String)
        fun showError(message: String)
        fun clearErrors()
        fun launchGoogleAccountSelectActivity()
        fun hideGoogleSignIn()
        fun showGoogleSignIn()
        fun onLoginSuccessful(isNewAccount: Boolean, account: AccountModel)
        fun showPhoneError()
    }

    interface Presenter : BasePresenter<View>{
        fun start()
        /**
         * The contract only declares the two flags; it does not enforce any order between init and
         * start.
         */
        fun init(isSignUp: Boolean, isPhoneRequired: Boolean)
        fun getPageName(): String
        fun onSignUpRadioButtonSelected()
        fun onSignInRadioButtonSelected()
        /**
         * Takes the Play Services Task for the chosen Google account; View's
         * showGoogleLoginFailedError is available for reporting a failed task.
         */
        fun onGoogleSignInResult(completedTask: Task<GoogleSignInAccount>)
        fun onPrivacyAndTermsClick()
        fun onSignUpEmailInputClick()
        fun onSignUpFirstNameInputClick()
        fun onSignUpLastNameInputClick()
        fun onSignUpPhoneInputClick()
        fun onSignUpPasswordInputClick()
        fun onSignInEmailInputClick()
        fun onSignInPasswordInputClick()
        fun onForgotPasswordClick()
        fun onToolbarCloseButtonClick()
        fun onSignInClick(email: String, password: String)
        /**
         * Takes the form strings as entered; the View's empty-name, email, password-size and phone
         * error callbacks are the means of rejecting them.
         */
        fun onSignUpClick(firstName: String, lastName: String, email: String, password: String, phone: String, optInToEmails: Boolean)
        fun onGoogleSignInClick()
        fun onResetPassword(email: String)
    }
}
