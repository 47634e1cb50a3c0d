/*
 * Runs a combined sign-in and sign-up screen. It picks which form and optional controls the view
 * shows, checks the typed input, and starts email login, account creation, Google sign-in or a
 * password reset as reactive streams. Each stream subscribes on the IO scheduler, delivers its
 * RequestState values on the main thread, and is added to compositeDisposable. The isSignUp flag
 * is set by init and changed by the radio-button handlers, and it selects the form, page name,
 * analytics impressions and which loader is shown or hidden. After a successful login or account
 * creation, the account is registered with the Braze and AppsFlyer managers before the view is
 * told; init has to run before start for its flags to take effect.
 */
package com.eldezo.driverApp.login

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.eldezo.driverApp.core.mvp.PagePresenter
import com.eldezo.driverApp.data.manager.AppsFlyerManager
import com.eldezo.driverApp.data.manager.BrazeManager
import com.eldezo.driverApp.data.manager.ToggleManager
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.data.usecase.LoginUseCase
import com.eldezo.driverApp.network.model.AccountModel
import com.eldezo.driverApp.network.utils.RequestState
import com.eldezo.driverApp.utils.getAccount
import com.eldezo.driverApp.utils.isEmailValid
import com.eldezo.driverApp.utils.isPhoneValid
import com.eldezo.driverApp.utils.isValidPasswordSize
import com.eldezo.driverApp.utils.extensions.isMarketingOptional

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class LoginPresenter @Inject constructor(
    private val userRepository: UserRepository,
    private val loginUseCase: LoginUseCase,
    private val toggleManager: ToggleManager,
    private val appsFlyerManager: AppsFlyerManager,
    private val brazeManager: BrazeManager
) : PagePresenter<LoginContract.View>(), LoginContract.Presenter {

    /**
     * When true, sign-up checks the phone with isPhoneValid even if it is blank. When false, only
     * a non-blank phone is checked.
     */
    private var isPhoneRequired = false
    /**
     * Starts as true, so start shows the sign-up form if init was never called.
     */
    private var isSignUp = true

    /**
     * Stores the two flags that start, pageName, sendPageViewAnalytics, the loaders and the
     * sign-up checks read later.
     */
    override fun init(isSignUp: Boolean, isPhoneRequired: Boolean) {
        this.isSignUp = isSignUp
        this.isPhoneRequired = isPhoneRequired
    }


    override fun start() {
        // Passes false here, while the radio-button handlers call showSignUp and showSignIn with
        // the view's default argument.
        if (isSignUp) view?.showSignUp(false) else view?.showSignIn(false)
        if (toggleManager.isGoogleSignInEnabled()) {
            view?.showGoogleSignIn()
        } else {
            view?.hideGoogleSignIn()
        }
        // The same isMarketingOptional check in onSignUpClick decides whether the checkbox value
        // is used at all.
        if (isMarketingOptional()) {
            view?.showMarketingOptionalCheckBox()
        } else {
            view?.hideMarketingOptionalCheckBox()
        }
    }

    /**
     * The impressions depend on the mode. Sign-up reports eight elements and sign-in reports five,
     * plus the Google button when its toggle is on.
     */
    override fun sendPageViewAnalytics() {
        super.sendPageViewAnalytics()
        view?.trackPageView()
        if (toggleManager.isGoogleSignInEnabled()) {
            view?.trackButtonImpression(Analytics.GOOGLE_SIGN_IN_BUTTON)
        }
        if (isSignUp) {
            view?.trackButtonImpression(Analytics.BACK_BUTTON)
            view?.trackInputImpression(Analytics.FIRST_NAME_INPUT)
            view?.trackInputImpression(Analytics.LAST_NAME_INPUT)
            view?.trackInputImpression(Analytics.EMAIL_INPUT)
            view?.trackInputImpression(Analytics.PASSWORD_INPUT)
            view?.trackInputImpression(Analytics.MOBILE_NUMBER_INPUT)
            view?.trackButtonImpression(Analytics.SIGN_UP_BUTTON)
            view?.trackButtonImpression(Analytics.TERMS_AND_PRIVACY_BUTTON)
        } else {
            view?.trackButtonImpression(Analytics.BACK_BUTTON)
            view?.trackInputImpression(Analytics.EMAIL_INPUT)
            view?.trackInputImpression(Analytics.PASSWORD_INPUT)
            view?.trackButtonImpression(Analytics.SIGN_IN_BUTTON)
            view?.trackButtonImpression(Analytics.FORGOT_PASSWORD_BUTTON)
        }
    }

    override fun onToolbarCloseButtonClick() {
        view?.trackButtonClick(Analytics.BACK_BUTTON)
    }

    /**
     * Reads isSignUp on every access, so the name changes as soon as a radio handler flips the
     * flag.
     */
    override val pageName: String
        get() = if (isSignUp) "SignUp" else "SignIn"

    /**
     * The flag is set before generateNewPageView, so the new page view reports "SignIn" as its
     * page name.
     */
    override fun onSignInRadioButtonSelected() {
        isSignUp = false
        view?.showSignIn()
        view?.generateNewPageView()
    }

    override fun onSignUpRadioButtonSelected() {
        isSignUp = true
        view?.showSignUp()
        view?.generateNewPageView()
    }

    override fun onGoogleSignInClick() {
        view?.trackButtonClick(Analytics.GOOGLE_SIGN_IN_BUTTON)
        view?.launchGoogleAccountSelectActivity()
    }

    /**
     * If getAccount yields null, nothing happens and no error is shown. A missing token, email or
     * name is sent as an empty string.
     */
    override fun onGoogleSignInResult(completedTask: Task<GoogleSignInAccount?>) {
        completedTask.getAccount()?.apply {
            val googleIdToken = idToken.orEmpty()
            val email = email.orEmpty()
            val givenName = givenName.orEmpty()
            val familyName = familyName.orEmpty()
            loginWithGoogle(googleIdToken, email, givenName, familyName)
        }
    }

    override fun onForgotPasswordClick() {
        view?.trackButtonClick(Analytics.FORGOT_PASSWORD_BUTTON)
        view?.showForgotPasswordDialog()
    }

    override fun onPrivacyAndTermsClick() {
        view?.trackButtonClick(Analytics.TERMS_AND_PRIVACY_BUTTON)
        view?.openPrivacyAndTerms()
    }

    override fun onSignInEmailInputClick() {
        view?.trackInputClick(Analytics.EMAIL_INPUT)
    }

    override fun onSignInPasswordInputClick() {
        view?.trackInputClick(Analytics.PASSWORD_INPUT)
    }

    override fun onSignUpFirstNameInputClick() {
        view?.trackInputClick(Analytics.FIRST_NAME_INPUT)
    }

    override fun onSignUpLastNameInputClick() {
        view?.trackInputClick(Analytics.LAST_NAME_INPUT)
    }

    override fun onSignUpEmailInputClick() {
        view?.trackInputClick(Analytics.EMAIL_INPUT)
    }

    override fun onSignUpPasswordInputClick() {
        view?.trackInputClick(Analytics.PASSWORD_INPUT)
    }

    override fun onSignUpPhoneInputClick() {
        view?.trackInputClick(Analytics.MOBILE_NUMBER_INPUT)
    }

    /**
     * Errors are cleared first, and the when stops at the first failed check, so at most one error
     * shows. For example, a blank email shows the email error and the password is never checked.
     */
    override fun onSignInClick(email: String, password: String) {
        view?.trackButtonClick(Analytics.SIGN_IN_BUTTON)
        view?.clearErrors()
        when {
            email.isBlank() || !email.isEmailValid() -> view?.showInvalidEmailError(false)
            password.isBlank() -> view?.showPasswordCantBeEmptyError(false)
            else -> loginUser(email, password)
        }
    }

    override fun onSignUpClick(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        phone: String,
        optInToEmails: Boolean
    ) {
        view?.trackButtonClick(Analytics.SIGN_UP_BUTTON)
        // When the checkbox is not optional, the user is opted in whatever optInToEmails holds.
        val isOptInToMarketing = if (isMarketingOptional()) optInToEmails else true
        view?.clearErrors()
        // Checks run in order and only the first failure is reported, so a blank first name hides
        // a bad email. Take a blank phone with isPhoneRequired false: the phone check is skipped,
        // and createAccount receives an empty phone string.
        when {
            firstName.isBlank() -> view?.showFirstNameCantBeEmptyError()
            lastName.isBlank() -> view?.showLastNameCantBeEmptyError()
            email.isBlank() || !email.isEmailValid() -> view?.showInvalidEmailError(true)
            password.isBlank() -> view?.showPasswordCantBeEmptyError(true)
            !password.isValidPasswordSize() -> view?.showPasswordSizeError()
            (isPhoneRequired || !phone.isBlank()) && !phone.isPhoneValid() -> view?.showPhoneError()
            else -> createAccount(email, firstName, lastName, phone, password, isOptInToMarketing)
        }
    }

    /**
     * No loader is shown for a reset because Loading is ignored. Failures go to handleError from
     * the base presenter.
     */
    override fun onResetPassword(email: String) {
        val disposable = userRepository.forgotPassword(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it) {
                    is RequestState.Loading -> Unit // Nothing to do here.
                    is RequestState.Error -> handleError(it.throwable)
                    is RequestState.Success -> view?.showPasswordResetEmailSentMessage()
                }
            }
        disposable.addTo(compositeDisposable)
    }

    private fun createAccount(
        email: String,
        firstName: String,
        lastName: String,
        phoneNumber: String,
        password: String,
        isOptInToMarketing: Boolean
    ) {
        val disposable = loginUseCase.createAccountAndLogin(
            email,
            firstName,
            lastName,
            phoneNumber,
            password,
            isOptInToMarketing
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The email is passed along so that an existing-account error can open the
                // welcome-back screen for the same address.
                if (it is RequestState.Error) {
                    onCreateAccountError(it, email)
                } else if (it is RequestState.Loading) {
                    showLoader()
                } else if (it is RequestState.Success) {
                    userLoggedIn(true, it.data)
                }
            }
        disposable.addTo(compositeDisposable)
    }

    private fun loginUser(email: String, password: String) {
        val disposable = loginUseCase.login(email, password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Any error, whatever its cause, ends in the same generic login-failed message.
                if (it is RequestState.Error) {
                    onLoginError()
                } else if (it is RequestState.Loading) {
                    showLoader()
                } else if (it is RequestState.Success) {
                    userLoggedIn(false, it.data)
                }
            }
        disposable.addTo(compositeDisposable)
    }

    private fun loginWithGoogle(googleIdToken: String, email: String, firstName: String, lastName: String) {
        // Google sign-in uses the same state handling as email login, and a success is reported
        // with isNewAccount false.
        val disposable = loginUseCase.loginWithGoogle(googleIdToken, email, firstName, lastName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it is RequestState.Error) {
                    onLoginError()
                } else if (it is RequestState.Loading) {
                    showLoader()
                } else if (it is RequestState.Success) {
                    userLoggedIn(false, it.data)
                }
            }
        disposable.addTo(compositeDisposable)
    }

    /**
     * The loader is hidden first. If the error carries a server error object, code
     * "account_exists" with the toggle on leads to welcome-back, and any other code shows that
     * error's message. Without an error object, the throwable goes to handleError.
     */
    private fun onCreateAccountError(errorState: RequestState.Error<AccountModel>, email: String) {
        hideLoader()
        if (errorState.error != null) {
            if (toggleManager.isCreateAccountPasswordResetEnabled() && errorState.error!!.code == "account_exists") {
                view?.navigateToWelcomeBack(email)
            } else {
                view?.showError(errorState.error!!.message!!)
            }
        } else {
            handleError(errorState.throwable)
        }
    }

    /**
     * Used by both email and Google login. It records a LOGIN_FAILED content impression before
     * showing the error.
     */
    private fun onLoginError() {
        hideLoader()
        view?.trackContentImpression(Analytics.LOGIN_FAILED)
        view?.showLoginFailedError()
    }

    /**
     * Which loader appears depends on isSignUp at the moment Loading arrives. A Google sign-in
     * started from the sign-up form therefore shows the sign-up loader.
     */
    private fun showLoader() {
        if (isSignUp) {
            view?.showSignUpLoading()
        } else {
            view?.showSignInLoading()
        }
    }

    /**
     * This has to mirror showLoader. If isSignUp changed while a request was running, the other
     * form's loader is the one hidden.
     */
    private fun hideLoader() {
        if (isSignUp) {
            view?.hideSignUpLoading()
        } else {
            view?.hideSignInLoading()
        }
    }

    /**
     * The account is registered with both managers before onLoginSuccessful, so that happens
     * before the view acts on the login.
     */
    private fun userLoggedIn(isNewAccount: Boolean, account: AccountModel) {
        brazeManager.registerUser(account)
        appsFlyerManager.registerUser(account)
        view?.onLoginSuccessful(isNewAccount, account)
    }

    /**
     * These labels are passed to the view's track calls. EMAIL_INPUT, PASSWORD_INPUT and
     * BACK_BUTTON are shared by both forms, so only the page name tells them apart.
     */
    object Analytics {
        const val GOOGLE_SIGN_IN_BUTTON = "GoogleSignIn"
        const val BACK_BUTTON = "Close"
        const val FIRST_NAME_INPUT = "FirstName"
        const val LAST_NAME_INPUT = "LastName"
        const val EMAIL_INPUT = "Email"
        const val PASSWORD_INPUT = "Password"
        const val MOBILE_NUMBER_INPUT = "MobileNumber"
        const val SIGN_UP_BUTTON = "SignUp"
        const val TERMS_AND_PRIVACY_BUTTON = "TermsAndPrivacy"
        const val SIGN_IN_BUTTON = "SignIn"
        const val FORGOT_PASSWORD_BUTTON = "ForgotPassword"
        const val LOGIN_FAILED = "LogInFailed"
    }
}
