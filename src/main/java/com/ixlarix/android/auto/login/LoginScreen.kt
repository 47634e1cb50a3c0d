/*
 * Presents sign-in options for the car app, choosing between a sign-in template with a Google
 * provider button and a plain message template based on a feature flag. Both templates offer an
 * email route that pushes the username/password screen. The sign-in template's terms text carries
 * clickable ranges that open the terms screen. Google sign-in hands a callback binder to a
 * separate activity started in a new task, and its result either shows a toast or feeds the
 * account fields to the view model. The view model's auth state is collected over the screen's
 * lifecycle by LoginStateCollector, which handles navigation once sign-in succeeds.
 */
package com.ixlarix.android.auto.login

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

import com.ixlarix.android.auto.AppStrings
import com.ixlarix.android.auto.BaseScreen
import com.ixlarix.android.auto.login.usernamepassword.UsernamePasswordScreen
import com.ixlarix.android.baseapp.AppIcons
import com.ixlarix.android.baseapp.analytics.trackClick
import com.ixlarix.android.baseapp.analytics.trackView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

import kotlinx.coroutines.launch

class LoginScreen(
    carContext: CarContext,
    val isRecent: Boolean = false,
) : BaseScreen(carContext) {

    companion object

    /**
     * Its authState flow is collected in onCreate, and its signInWithGoogle receives the Google
     * account fields.
     */
    private val viewModel: LoginViewModel by viewModelOf()

    /**
     * This is assigned on every onGetTemplate call before it is returned. Because it is lateinit,
     * reading it before the first call would throw.
     */
    private lateinit var template: Template

    /**
     * Created once per screen and used only by the sign-in template's email action. The message
     * template builds its own listener in onGetTemplate instead.
     */
    private val onUseEmail = ParkedOnlyOnClickListener.create { onUseEmail() }

    override fun getScreenName(): String = "AndroidAutoSignIn"
    override fun getCategory(): String = "Account"

    override fun trackScreenView() {
        trackView("PrivacyPolicy")
        trackView("TermsAndConditions")
        trackView("GoogleSignIn")
        trackView("UseEmail")
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The collection is tied to lifecycleScope, so it stops when the screen's lifecycle is
        // destroyed. Each emitted state is handed to LoginStateCollector.
        lifecycleScope.launch {
            launch {
                viewModel.authState.collect(LoginStateCollector(this@LoginScreen))
            }
        }
    }

    override fun onGetTemplate(): Template {
        val useEmailListener = ParkedOnlyOnClickListener.create { onUseEmailWithCredentials() }
        // The flag is read on every template request, so a change shows up the next time the host
        // asks for the template.
        if (getAppConfig().getFeatureFlags().isGoogleSignInEnabled()) {
            template = createSignInTemplate()
        } else {
            val message = SpannableString(getString(AppStrings.signInMessage))
            template = MessageTemplate.Builder(message)
                .setTitle(getString(AppStrings.signInTitle))
                .setHeaderAction(Action.APP_ICON)
                .addAction(
                    Action.Builder()
                        .setTitle(getString(AppStrings.useEmail))
                        .setOnClickListener(useEmailListener)
                        .build()
                )
                .build()
        }

        return template
    }

    override fun onBackPressed() {
        carContext.m()
    }

    private fun createSignInTemplate(): SignInTemplate {
        val termsAndConditionsScreen = ParkedOnlyOnClickListener.create { onTermsAndConditionsClicked() }
        // Colours both link ranges of the text; each opens the terms screen when tapped
        val tncSpannable = SpannableString(getString(AppStrings.termsAndPrivacyText)).apply {
            // These spans use fixed character offsets, covering 38 up to 56 and 61 up to the end.
            // The string resource must therefore be at least 61 characters long, or setSpan
            // throws.
            setSpan(
                ForegroundColorSpan(Color.BLACK),
                38,
                56,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(Color.BLACK),
                61,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Both clickable ranges call onClick on the same listener, which runs
            // onTermsAndConditionsClicked.
            setSpan(
                ClickableSpan.create { termsAndConditionsScreen.onClick() },
                38,
                56,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ClickableSpan.create { termsAndConditionsScreen.onClick() },
                61,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        val googleSignInMethodSpannableBuilder = SpannableStringBuilder().apply {
            val space = ForegroundCarColorSpan.create(CarColor.createCustom(Color.WHITE, Color.WHITE))
            setSpan(space, 0, 0, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // The label is appended with a white span that is inclusive at both ends, so the whole
            // label text carries the white colour.
            append(
                getString(AppStrings.googleSignInButton),
                ForegroundCarColorSpan.create(CarColor.createCustom(Color.WHITE, Color.WHITE)),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        // The icon tint, label colour and button background are custom colours. Each is given the
        // same value for both its normal and dark variants.
        val googleSignInMethod = ProviderSignInMethod(
            Action.Builder()
                .setIcon(
                    CarIcon.Builder(IconCompat.createWithResource(carContext, AppIcons.googleLogo))
                        .setTint(CarColor.createCustom(Color.WHITE, Color.WHITE))
                        .build()
                )
                .setTitle(SpannedString(googleSignInMethodSpannableBuilder))
                .setOnClickListener(ParkedOnlyOnClickListener.create { onGoogleSignInClicked() })
                .setBackgroundColor(CarColor.createCustom(-13208352, -13208352))
                .build()
        )

        // The Google button is the template's provider method. The terms text appears as
        // additional text, and email sign-in is added as an extra action.
        return SignInTemplate.Builder(googleSignInMethod)
            .setTitle(getString(AppStrings.signInTitle))
            .setHeaderAction(Action.APP_ICON)
            .setAdditionalText(tncSpannable)
            .addAction(
                Action.Builder()
                    .setTitle(getString(AppStrings.useEmail))
                    .setOnClickListener(onUseEmail)
                    .build()
            )
            .build()
    }

    private fun onGoogleSignInClicked() {
        trackClick("GoogleSignIn")
        startGoogleSignIn()
    }

    private fun onUseEmail() {
        trackClick("UseEmail")
        screenManager.push(UsernamePasswordScreen(carContext, isRecent))
    }

    private fun onUseEmailWithCredentials() {
        trackClick("UseEmail")
        screenManager.push(UsernamePasswordScreen(carContext, isRecent))
    }

    private fun onTermsAndConditionsClicked() {
        trackClick("UseEmail")
        screenManager.push(TermsAndConditionsScreen(carContext))
    }

    private fun startGoogleSignIn() {
        // The callback travels in the extras as a binder under the key "binder". This lets the
        // started activity report its result back to this screen.
        val extras = Bundle(1).apply {
            putBinder("binder", object : SignInWithGoogleAutoActivity.SignInCallback() {
                override fun onSignInResult(account: GoogleSignInAccount?) {
                    // A null account counts as failure and only shows a long toast. Otherwise the
                    // four account values are non-null asserted, so if any of them is null the
                    // call throws here and nothing reaches the view model.
                    if (account == null) {
                        CarToast.makeText(carContext, getString(AppStrings.googleSignInFailed), CarToast.LENGTH_LONG).show()
                    } else {
                        viewModel.signInWithGoogle(
                            account.J()!!,
                            account.p()!!,
                            account.v()!!,
                            account.t()!!
                        )
                    }
                }
            })
        }

        // FLAG_ACTIVITY_NEW_TASK is required because an activity is being started from the car
        // context, which is not an activity context.
        val intent = Intent()
            .setClass(carContext, SignInWithGoogleAutoActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtras(extras)

        carContext.startActivity(intent)
    }
}
