/*
 * Builds the car sign-in screen and reacts to sign-in results. When Play Services are enabled,
 * onGetTemplate shows a SignInTemplate with a Google provider button, a clickable disclosure text
 * and an email action; otherwise it shows a MessageTemplate with only the email action. The Google
 * button starts SignInWithGoogleAutoActivity with a binder callback that hands the returned
 * account to the view model, while the email action pushes UsernamePasswordScreen. onCreate
 * collects viewModel.uiState and, on Success, navigates away according to isRecent.
 */
package com.eldezo.driverApp.auto.login

import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.car.app.CarContext
import androidx.car.app.CarToast
import androidx.car.app.model.Action
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.ClickableSpan
import androidx.car.app.model.ForegroundCarColorSpan
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.ParkedOnlyOnClickListener
import androidx.car.app.model.Template
import androidx.car.app.model.signin.ProviderSignInMethod
import androidx.car.app.model.signin.SignInTemplate
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.eldezo.driverApp.auto.BaseScreen
import com.eldezo.driverApp.auto.R
import com.eldezo.driverApp.auto.home.HomeScreen
import com.eldezo.driverApp.auto.login.usernamepassword.UsernamePasswordScreen
import com.eldezo.driverApp.auto.webview.WebView
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import kotlinx.coroutines.launch

/**
 * isRecent is passed on to UsernamePasswordScreen and decides, on Success, whether the stack is
 * popped back or HomeScreen is pushed.
 */
class LoginScreen(
    carContext: CarContext,
    val isRecent: Boolean = false // True for DetailScreen flow

) : BaseScreen(carContext) {

    /**
     * Rebuilt and reassigned on every onGetTemplate call, and read only right after being set
     * there.
     */
    private lateinit var template: Template

    /**
     * Used by the Play Services template through getSignInTemplate; onGetTemplate's other branch
     * builds a local listener that does the same. It runs only when parked and pushes the email
     * sign-in screen with the same isRecent value.
     */
    private val signInFlow: ParkedOnlyOnClickListener = ParkedOnlyOnClickListener.create {

        trackButtonClick(Analytics.USE_EMAIL)
        screenManager.push(UsernamePasswordScreen(carContext = carContext, isRecent = isRecent))

    }

    override val pageName: String
        get() = Analytics.ANDROID_AUTO_SIGN_IN_PAGE_NAME

    override val pageType: String
        get() = "Account"

    internal val viewModel: LoginViewModel by viewModels<LoginViewModel>()

    /**
     * Back from this screen closes the whole car app instead of popping to a previous screen.
     */
    override fun onBackPressed() {
        carContext.finishCarApp()
    }

    override fun onCreate(owner: LifecycleOwner) {

        super.onCreate(owner)

        // The collector is tied to this screen's lifecycle scope, so each state the view model
        // emits is handled while the screen exists.
        lifecycleScope.launch {

            launch {
                viewModel.uiState.collect {

                    when (it) {

                        is LoginScreenState.Init -> {}

                        is LoginScreenState.Error -> {
                            // An error whose throwable has no message shows nothing to the user.
                            it.throwable.message?.let { message ->
                                CarToast.makeText(carContext, message, CarToast.LENGTH_SHORT).show()
                            }
                        }

                        is LoginScreenState.Success -> {

                            if (isRecent) { // Recent flow: go back past DetailScreen.
                                // popTo leaves DetailScreen on top, and the extra pop removes it
                                // too, so the user lands on the screen beneath DetailScreen.
                                screenManager.popTo("DetailScreen")
                                screenManager.pop()
                            } else { // Otherwise push home.
                                screenManager.push(HomeScreen(carContext))
                                if (isAAOS()) screenManager.remove(this@LoginScreen) // Remove this screen from the stack on AAOS
                            }
                            invalidate()
                        }
                    }
                }
            }
        }
    }

    override fun onGetTemplate(): Template {

        val signInFlow = ParkedOnlyOnClickListener.create {

            trackButtonClick(Analytics.USE_EMAIL)
            screenManager.push(UsernamePasswordScreen(carContext = carContext, isRecent = isRecent))

        }

        // The Google provider button needs Play Services, so this flag picks between the two
        // template kinds.
        if (session.state.isPlayServicesEnabled) {

            template = getSignInTemplate()

        } else { // Without Play Services only the email sign-in is offered

            // Plain text resource with no spans, so nothing in the message is clickable.
            val termsAndCondition = SpannableString(getString(R.string.msg_privacy_and_terms_aaos))

            template =
                MessageTemplate.Builder(
                    termsAndCondition
                ).setTitle(getString(R.string.title_sign_in))
                    .setHeaderAction(Action.APP_ICON)
                    .addAction(
                        Action.Builder()
                            .setTitle(getString(R.string.sign_in_with_email_title))
                            .setOnClickListener(signInFlow)
                            .build()
                    ).build()
        }

        return template
    }

    /**
     * Records one impression each for the four tracked buttons, independent of which branch
     * onGetTemplate took.
     */
    override fun onSendPageAnalytics() {
        trackButtonImpression(Analytics.PRIVACY_POLICY)
        trackButtonImpression(Analytics.TERMS_AND_CONDITIONS)
        trackButtonImpression(Analytics.GOOGLE_SIGN_IN)
        trackButtonImpression(Analytics.USE_EMAIL)
    }

    private fun getSignInTemplate(): Template {

        // Pushes TermsAndConditionsScreen when parked; both clickable ranges of the disclosure
        // text share this listener.
        val termsAndConditionScreen = ParkedOnlyOnClickListener.create {

            trackButtonClick(Analytics.USE_EMAIL)
            screenManager.push(TermsAndConditionsScreen(carContext = carContext))

        }

        val disclosureMessage = getDisclosureMessage(termsAndConditionScreen)

        // Tracks the click, then starts the separate Google sign-in activity.
        val googleSignInFilter = ParkedOnlyOnClickListener.create {

            trackButtonClick(Analytics.GOOGLE_SIGN_IN)
            performSignInWithGoogleFlow()

        }

        val providerSignInMethod: ProviderSignInMethod = getProviderSignInMethod(googleSignInFilter)

        // The email action here uses the signInFlow field, since this method declares no local of
        // that name.
        return SignInTemplate.Builder(providerSignInMethod)
            .setTitle(getString(R.string.title_sign_in))
            .setHeaderAction(Action.APP_ICON)
            .setAdditionalText(disclosureMessage)
            .addAction(
                Action.Builder()
                    .setTitle(getString(R.string.sign_in_with_email_title))
                    .setOnClickListener(signInFlow)
                    .build()
            )
            .build()
    }

    private fun getDisclosureMessage(termsAndConditionsScreen: ParkedOnlyOnClickListener):
            SpannableString {

        // The resource must be at least 61 characters long, or the setSpan that starts at 61
        // throws IndexOutOfBoundsException.
        val text = getString(R.string.msg_privacy_and_terms_aap)

        // With SPAN_INCLUSIVE_EXCLUSIVE the end index is exclusive, so the first range covers
        // characters 38 through 55 (18 characters) and the second runs from 61 to the last
        // character, for an 80-character message 61 through 79.
        val spannableText = SpannableString(text)

        // Fixed character ranges of the terms and privacy parts of the message
        spannableText.setSpan(
            ForegroundColorSpan(Color.BLACK),
            38,
            56,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Characters 56 through 60, between the two ranges, keep the default colour and are not
        // clickable.
        spannableText.setSpan(
            ForegroundColorSpan(Color.BLACK),
            61,
            spannableText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Both clickable ranges call the same listener, so tapping either part opens
        // TermsAndConditionsScreen.
        spannableText.setSpan(
            ClickableSpan.create {
                termsAndConditionsScreen.onClick()
            },
            38,
            56,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannableText.setSpan(
            ClickableSpan.create {

                termsAndConditionsScreen.onClick()

            },
            61,
            spannableText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return spannableText
    }

    /**
     * Event names passed to trackButtonClick and trackButtonImpression; the sign-in page name also
     * supplies pageName.
     */
    object Analytics {
        const val PRIVACY_POLICY = "PrivacyPolicy"
        const val TERMS_AND_CONDITIONS = "TermsAndConditions"
        const val USE_EMAIL = "UseEmail"
        const val GOOGLE_SIGN_IN = "GoogleSignIn"
        const val ANDROID_AUTO_SIGN_IN_PAGE_NAME = "AndroidAutoSignIn"
    }

    private fun goToWebView(isTermsAndConditions: Boolean) {

        if (isTermsAndConditions) {
            trackButtonClick(Analytics.TERMS_AND_CONDITIONS)
        } else {
            trackButtonClick(Analytics.PRIVACY_POLICY)
        }
        carContext.startActivity(
            Intent().setClass(
                carContext,
                WebView::class.java
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(
                    "disclosure_url",
                    getString(
                        R.string.disclosure_url
                    )
                )
        )
    }

    private fun performSignInWithGoogleFlow() {

        // Sized for the single binder entry it carries.
        val bundle = Bundle(1)


        // Passed through putBinder, so this callback object is itself a binder; it runs when the
        // sign-in activity reports a result, which may carry no account.
        val signInCompleteCallback: SignInWithGoogleAutoActivity.OnSignInComplete =

            object : SignInWithGoogleAutoActivity.OnSignInComplete() {
                override fun onSignInComplete(account: GoogleSignInAccount?) {

                    // A null account means no sign-in took place: a long toast is shown and the
                    // view model is not called.
                    if (account == null) {

                        CarToast.makeText(
                            carContext,
                            getString(R.string.google_sign_in_error_msg),
                            CarToast.LENGTH_LONG
                        ).show()
                        return

                    }

                    // A missing idToken, email, givenName or familyName becomes an empty string, as
                    // in the phone app's Google sign-in.
                    viewModel.loginWithGoogle(
                        idToken = account.idToken ?: "",
                        userEmail = account.email ?: "",
                        userFirstName = account.givenName ?: "",
                        userLastName = account.familyName ?: ""
                    )
                }
            }

        // The callback reaches the started activity only through this "binder" extra.
        bundle.putBinder(
            "binder",
            signInCompleteCallback
        )

        val callIntent = Intent(
            carContext, SignInWithGoogleAutoActivity::class.java
        )

        // Needed because the activity is started from the car context, which is not an Activity.
        callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        callIntent.putExtras(bundle)

        // These options travel as the second argument of startActivity and fix the display the
        // activity opens on.
        val displayOptions = ActivityOptions.makeBasic()

        displayOptions.launchDisplayId = 0

        carContext.startActivity(callIntent, displayOptions.toBundle())

    }

    private fun getProviderSignInMethod(gmailSignIn: ParkedOnlyOnClickListener):
            ProviderSignInMethod {

        // The title is built from spans so the Google button text is drawn in white.
        val spanText = SpannableStringBuilder()
        val foregroundCarColorSpan: ForegroundCarColorSpan =
            ForegroundCarColorSpan.create(CarColor.createCustom(Color.WHITE, Color.WHITE))
        spanText.setSpan(foregroundCarColorSpan, 0, 0, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // The span given to append covers the whole appended title, with inclusive bounds on both
        // ends.
        spanText.append(
            getString(R.string.sign_in_with_gmail_title),
            ForegroundCarColorSpan.create(CarColor.createCustom(Color.WHITE, Color.WHITE)),
            SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE
        )

        // Copies the builder into an immutable Spanned used as the action title.
        val finalSpanText =
            SpannedString(spanText)

        // One Action holds the icon, title, listener and background; ProviderSignInMethod wraps it
        // as the template's provider button.
        var title = Action.Builder()

            .setIcon(
                CarIcon.Builder(
                    IconCompat.createWithResource(
                        carContext,
                        com.eldezo.driverApp.baseapp.R.drawable.ic_google_icon
                    )
                ).setTint(CarColor.createCustom(Color.WHITE, Color.WHITE)).build()
            )

            .setTitle(finalSpanText)
            .setOnClickListener(gmailSignIn)
            .setBackgroundColor(CarColor.createCustom(0xFF3674E0.toInt(), 0xFF3674E0.toInt()))
            .build()

        return ProviderSignInMethod(title)
    }

    companion object {
        const val PAGE_NAME = "AndroidAutoLogin"
    }

}
