/*
 * Hosts the sign-in and sign-up forms and an optional Google sign-in button, and acts as a passive
 * view for a presenter that makes every decision. newInstance stores the two flags in the
 * arguments, onInitDagger injects the presenter and hands it those flags, and the base class hooks
 * bind and unbind it. onViewCreated starts the presenter and wires every click and submit to a
 * presenter call, and the presenter answers through the show, hide and navigate methods here. For
 * Google sign-in, the client is built in showGoogleSignIn, launched from
 * launchGoogleAccountSelectActivity, and its result comes back through onActivityResult to the
 * presenter. A successful login ends the hosting activity with a result intent.
 */
package com.eldezo.driverApp.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.view.isVisible
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.eldezo.driverApp.core.BaseFragment
import com.eldezo.driverApp.login.di.DaggerLoginFeatureComponent
import com.eldezo.driverApp.login.foundaccount.FoundYourAccountFragment
import com.eldezo.driverApp.login.ui.ForgotPasswordDialog
import com.eldezo.driverApp.network.model.AccountModel
import com.eldezo.driverApp.utils.ToolbarConfig
import com.eldezo.driverApp.utils.extensions.style
import com.eldezo.driverApp.utils.openPrivacyAndTermsUrl
import kotlinx.android.synthetic.main.fragment_login.*
import javax.inject.Inject

class LoginFragment(): BaseFragment(), LoginContract.View {

    companion object {
        private const val IS_SIGN_UP_EXTRA = "is_sign_up"
        private const val IS_PHONE_REQUIRED_EXTRA = "is_phone_required"
        private const val GOOGLE_SIGN_IN_REQUEST_CODE = 100

        /**
         * Defaults open the sign-up form with no phone required, and onInitDagger reads the flags
         * back with the same defaults. For example, newInstance(false) gives init(false, false).
         */
        fun newInstance(isSignUp: Boolean = true, isPhoneRequired: Boolean = false) = LoginFragment().apply {
            arguments = Bundle().apply {
                putBoolean(IS_SIGN_UP_EXTRA, isSignUp)
                putBoolean(IS_PHONE_REQUIRED_EXTRA, isPhoneRequired)
            }
        }

    }

    /**
     * This is assigned in onInitDagger. Any earlier read, including through pageName, throws
     * because the property is lateinit.
     */
    @Inject
    lateinit var presenter : LoginContract.Presenter

    /**
     * This stays null until showGoogleSignIn runs while an activity is attached. While it is null,
     * launchGoogleAccountSelectActivity does nothing.
     */
    private var googleSignInClient: GoogleSignInClient? = null

    /**
     * The getter ignores the backing field and asks the presenter on every read, so the empty
     * initial value is never returned.
     */
    override var pageName: String = ""
        get() = presenter.getPageName()

    override var pageType: String = "SignInSignUp"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // start runs after the layout is inflated, so any view methods it calls can already reach
        // the form views.
        presenter.start()

        setSignInForm()
        setSignUpForm()

        googleSignInButton.setOnClickListener { presenter.onGoogleSignInClick() }

        // Only the two known radio ids are forwarded, and any other checked id is ignored.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.signUpRadioButton) {
                presenter.onSignUpRadioButtonSelected()
            } else if (checkedId == R.id.signInRadioButton) {
                presenter.onSignInRadioButtonSelected()
            }
        }
    }

    override fun onInitDagger() {
        super.onInitDagger()
        DaggerLoginFeatureComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this)

        // The arguments must have been set, as newInstance does. Without them, the !! throws a
        // NullPointerException.
        val isSignUp = arguments!!.getBoolean(IS_SIGN_UP_EXTRA, true)
        val isPhoneRequired = arguments!!.getBoolean(IS_PHONE_REQUIRED_EXTRA, false)

        presenter.init(isSignUp, isPhoneRequired)
    }

    override fun onBindPresenter() {
        super.onBindPresenter()
        presenter.bind(this)
    }

    override fun onUnBindPresenter() {
        super.onUnBindPresenter()
        presenter.unbind()
    }

    override fun getToolbarConfig(): ToolbarConfig {
        val toolbarConfig = ToolbarConfig()
        toolbarConfig.type = ToolbarConfig.Type.LARGE
        toolbarConfig.title = getString(R.string.title_myAccount)
        toolbarConfig.headerIconRes = R.drawable.ic_account_header
        toolbarConfig.backIconRes = R.drawable.ic_close_15dp
        return toolbarConfig
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        presenter.sendPageViewAnalytics()
    }

    /**
     * The presenter is told about the close before the base class handles navigation, and the base
     * class's return value is passed on unchanged.
     */
    override fun onToolbarNavigationPressed(): Boolean {
        presenter.onToolbarCloseButtonClick()
        return super.onToolbarNavigationPressed()
    }

    private fun setSignInForm() {
        signInForm
                .setForgotPasswordClickListener { presenter.onForgotPasswordClick() }
                .setEmailClickListener { presenter.onSignInEmailInputClick() }
                .setPasswordClickListener { presenter.onSignInPasswordInputClick() }
                .setSubmitListener { email, password -> presenter.onSignInClick(email, password)}
    }

    private fun setSignUpForm() {
        signUpForm
                .setFistNameClickListener { presenter.onSignUpFirstNameInputClick() }
                .setLastNameClickListener { presenter.onSignUpLastNameInputClick() }
                .setEmailClickListener { presenter.onSignUpEmailInputClick() }
                .setPasswordClickListener { presenter.onSignUpPasswordInputClick() }
                .setPhoneClickListener { presenter.onSignUpPhoneInputClick() }
                .setPrivacyAndTermsClickListener { presenter.onPrivacyAndTermsClick() }
                .setSubmitListener { firstName, lastName, email, password, phone, marketingOptIn ->
                    presenter.onSignUpClick(firstName, lastName, email, password, phone, marketingOptIn)
                }
    }

    override fun generateNewPageView() {
        generatePageViewUUID()
    }

    override fun showMarketingOptionalCheckBox() {
        signUpForm.showMarketingOptInCheckBox()
    }

    override fun hideMarketingOptionalCheckBox() {
        signUpForm.hideMarketingOptInCheckBox()
    }

    /**
     * isChecked is set only when the button is still unchecked, so a switch the user has already
     * made by tapping does not set the same state again.
     */
    override fun showSignUp(animate : Boolean) {
        if (!signUpRadioButton.isChecked) {
            signUpRadioButton.isChecked = true
        }

        // The fade animations are attached to both forms before visibility flips, so the incoming
        // form fades in while the outgoing one fades out. When animate is false, the swap is
        // immediate.
        if (animate) {
            val fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in_from_center)
            val fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_into_center)

            signUpForm.animation = fadeInAnimation
            signInForm.animation = fadeOutAnimation
        }
        signUpForm.isVisible = true
        signInForm.isVisible = false
    }

    override fun showSignIn(animate : Boolean) {
        if (!signInRadioButton.isChecked) {
            signInRadioButton.isChecked = true
        }

        if (animate) {
            val fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in_from_center)
            val fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_into_center)

            signInForm.animation = fadeInAnimation
            signUpForm.animation = fadeOutAnimation
        }

        signInForm.isVisible = true
        signUpForm.isVisible = false
    }

    override fun showGoogleSignIn() {
        // style google signIn button
        googleSignInButton.style()
        googleSignInGroup.isVisible = true


        // The client is built at most once. If no activity is attached, it stays null and the next
        // call tries again.
        if (googleSignInClient == null){
            activity?.let { activity ->
                // Configure sign-in to request the user's ID, email address, and basic
                // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(activity.getString(com.eldezo.driverApp.R.string.googleSignInToken))
                        .requestEmail()
                        .build()

                // Build a GoogleSignInClient with the options specified by gso.
                googleSignInClient = GoogleSignIn.getClient(activity, gso)
                // Signing out straight after building clears any cached Google session, so the
                // later sign-in intent asks the user to choose an account.
                googleSignInClient?.signOut()
            }
        }
    }

    override fun hideGoogleSignIn() {
        googleSignInGroup.isVisible = false
    }

    override fun showSignUpLoading() {
        signUpForm.setLoading(true)
    }

    override fun hideSignUpLoading() {
        signUpForm.setLoading(false)
    }

    override fun showSignInLoading() {
        signInForm.setLoading(true)
    }

    override fun hideSignInLoading() {
        signInForm.setLoading(false)
    }

    /**
     * Nothing is shown if the fragment is detached from its context.
     */
    override fun showGuestModeDialog() {
        context?.let {
            MaterialDialog(it)
                    .title(com.eldezo.driverApp.R.string.title_yourInGuestMode)
                    .message(com.eldezo.driverApp.R.string.msg_guestModeSignInWithGoogle)
                    .positiveButton(com.eldezo.driverApp.R.string.action_gotIt)
                    .show()
        }
    }

    /**
     * The email typed in the dialog goes directly to the presenter, and the dialog itself does no
     * validation.
     */
    override fun showForgotPasswordDialog() {
        context?.let {
            ForgotPasswordDialog(it) {email ->
                presenter.onResetPassword(email)
            }.show()
        }
    }

    override fun launchGoogleAccountSelectActivity() {
        googleSignInClient?.let {
            val signInIntent = it.signInIntent
            startActivityForResult(signInIntent, GOOGLE_SIGN_IN_REQUEST_CODE)
        }
    }

    override fun openPrivacyAndTerms() {
        context?.let {
            openPrivacyAndTermsUrl(it)
        }
    }

    override fun navigateToWelcomeBack(email: String) {
        navigateTo(FoundYourAccountFragment.newInstance(email))
    }

    /**
     * The caller reads the extras "is_new_account" and "account" from its result intent with
     * RESULT_OK. When no activity is attached, the login result is dropped.
     */
    override fun onLoginSuccessful(isNewAccount : Boolean, account : AccountModel) {
        activity?.let { activity ->
            val resultIntent = Intent()
            resultIntent.putExtra("is_new_account", isNewAccount)
            resultIntent.putExtra("account", account)
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()
        }
    }

    /**
     * isSignUp picks which form shows the error, because both forms have an email field.
     */
    override fun showInvalidEmailError(isSignUp : Boolean) {
        val message = getString(R.string.error_invalidEmail)
        if (isSignUp) {
            signUpForm.setEmailError(message)
        } else {
            signInForm.setEmailError(message)
        }
    }

    /**
     * This uses the same message as showPasswordSizeError. The presenter decides which case
     * applies, and only this method can target the sign-in form.
     */
    override fun showPasswordCantBeEmptyError(isSignUp: Boolean) {
        val message = getString(R.string.error_invalidPassword)
        if (isSignUp) {
            signUpForm.setPasswordError(message)
        } else {
            signInForm.setPasswordError(message)
        }
    }

    override fun showFirstNameCantBeEmptyError() {
        signUpForm.setFirstNameError(getString(R.string.error_emptyFirstName))
    }

    override fun showLastNameCantBeEmptyError() {
        signUpForm.setLastNameError(getString(R.string.error_emptyLastName))
    }

    override fun showPasswordSizeError() {
        signUpForm.setPasswordError(getString(R.string.error_invalidPassword))
    }

    /**
     * Phone errors exist only on the sign-up form, so no form flag is needed.
     */
    override fun showPhoneError() {
        signUpForm.setPhoneError(getString(R.string.error_invalidPhoneNumber))
    }

    /**
     * Failures go through the base class showMessage, while the reset confirmation below uses a
     * long Toast.
     */
    override fun showLoginFailedError() {
        val message = getString(R.string.error_loggingIn)
        showMessage(message)
    }

    override fun showGoogleLoginFailedError() {
        val message = getString(R.string.error_loggingInWithGoogle)
        showMessage(message)
    }

    override fun showError(message: String) {
        showMessage(message)
    }

    override fun showPasswordResetEmailSentMessage() {
        val message = getString(R.string.msg_passwordReset)
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Both forms are cleared, whichever one is visible, so errors do not linger on a hidden form
     * and reappear after a switch.
     */
    override fun clearErrors() {
        signUpForm.clearErrorMessages()
        signInForm.clearErrorMessages()
    }

    /**
     * Only the Google request code is handled here. A cancelled picker returns early, so the
     * presenter is not notified and no sign-out happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        if (requestCode == GOOGLE_SIGN_IN_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_CANCELED) return

            // The returned task holds either the chosen account or the sign-in failure, and the
            // presenter unpacks it.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)

            presenter.onGoogleSignInResult(task)

            // Signing out after the presenter has the result means the next Google attempt shows
            // the account picker again.
            googleSignInClient?.signOut()
        }
    }

}
