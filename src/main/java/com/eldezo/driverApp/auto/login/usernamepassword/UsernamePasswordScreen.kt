/*
 * Runs a two-step sign-in for a car screen: first an email entry, then a password entry, each
 * shown as a SignInTemplate with one input method. Input callbacks write the text into private
 * fields and the view model, then ask the view model to validate and advance. Two view-model flows
 * drive the screen. The UI-state flow sets the loading flag and error strings and triggers
 * navigation, and the screen-state flow decides which step, and so which page name and template,
 * is current. Each change ends in invalidate(), so the host calls onGetTemplate again, and the
 * fields carry text and errors into the rebuilt template.
 */
package com.eldezo.driverApp.auto.login.usernamepassword

import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.InputCallback
import androidx.car.app.model.ParkedOnlyOnClickListener
import androidx.car.app.model.Template
import androidx.car.app.model.signin.InputSignInMethod
import androidx.car.app.model.signin.SignInTemplate
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.eldezo.driverApp.auto.BaseScreen
import com.eldezo.driverApp.auto.R
import com.eldezo.driverApp.auto.home.HomeScreen
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackInputImpression

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * isRecent decides where a successful password step leads: back below the screen marked
 * DetailScreen, or forward to HomeScreen.
 */
class UsernamePasswordScreen(carContext: CarContext, val isRecent: Boolean = false) :
    BaseScreen(carContext), SignInTemplate.SignInMethod {

    /**
     * Page names and element identifiers passed to the tracking helpers; DETAILS_SCREEN also
     * serves as the marker for popTo.
     */
    object Analytics {
        const val USERNAME_PAGE_NAME = "AndroidAutoUsernameEntry"
        const val PASSWORD_PAGE_NAME = "AndroidAutoPasswordEntry"
        const val USERNAME_SUBMIT = "UsernameSubmit"
        const val USERNAME_ENTRY = "UsernameEntry"
        const val PASSWORD_SUBMIT = "PasswordSubmit"
        const val PASSWORD_ENTRY = "PasswordEntry"
        const val NEXT = "Next"
        const val DETAILS_SCREEN = "DetailScreen"
    }

    private val viewModel: UsernamePasswordViewModel by viewModels()
    /**
     * Read each time a template is built; every UI-state emission resets it to false before the
     * when, so only the two Loading states leave it true.
     */
    private var isLoading = false
    /**
     * Kept so a rebuilt username template can show the last typed or submitted text as its default
     * value.
     */
    private var userName = ""
    private var password = ""
    /**
     * Set from an Error state and cleared on each keystroke; a non-blank value is shown under the
     * input when the template is rebuilt.
     */
    private var usernameErrorMessage: String = ""
    private var passwordErrorMessage: String = ""
    /**
     * Assigned only by the screen-state collectors; reading pageName before the first emission
     * throws UninitializedPropertyAccessException, which onGetTemplate avoids by checking
     * isInitialized first.
     */
    private lateinit var _pageName: String
    /**
     * Holds the current analytics collector so the next onSendPageAnalytics call can cancel it.
     */
    private var pageAnalyticsJob: Job? = null
    override val pageName: String
        get() = _pageName
    override val pageType: String
        get() = "SignInSignUp"

    private lateinit var usernameInputBuilder: InputSignInMethod.Builder
    private lateinit var passwordInputBuilder: InputSignInMethod.Builder
    /**
     * Starts a single collector of UI state in the lifecycle scope that runs for the life of the
     * screen.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        lifecycleScope.launch {
            launch {
                // The mapping works like this: the top-level Init does nothing, each step's Init
                // resends that step's impressions, Loading turns the spinner on, Error stores the
                // message for its own step, and username Success only redraws.
                viewModel.usernamePasswordUiState.collect { state ->
                    isLoading = false
                    when (state) {
                        UsernamePasswordUIState.Init -> {}
                        UsernamePasswordUIState.UsernameState.Init -> onSendPageAnalytics()
                        UsernamePasswordUIState.UsernameState.Loading -> {
                            isLoading = true
                            invalidate()
                        }
                        UsernamePasswordUIState.UsernameState.Success -> {
                            invalidate()
                        }
                        is UsernamePasswordUIState.UsernameState.Error -> {
                            isLoading = false
                            usernameErrorMessage = state.error
                            invalidate()
                        }
                        UsernamePasswordUIState.PasswordState.Init -> onSendPageAnalytics()

                        UsernamePasswordUIState.PasswordState.Loading -> {
                            isLoading = true
                            invalidate()
                        }

                        UsernamePasswordUIState.PasswordState.Success -> {
                            isLoading = false
                            // With isRecent, popTo stops at the screen marked DetailScreen and pop
                            // then removes that screen as well.
                            if (isRecent) {
                                screenManager.popTo(Analytics.DETAILS_SCREEN)
                                screenManager.pop()
                            } else {
                                // Otherwise HomeScreen is pushed, and on Android Automotive this
                                // screen is also removed from the stack.
                                screenManager.push(HomeScreen(carContext))
                                if (isAAOS()) screenManager.remove(this@UsernamePasswordScreen)
                            }
                            invalidate()
                        }
                        is UsernamePasswordUIState.PasswordState.Error -> {
                            isLoading = false
                            passwordErrorMessage = state.error
                            invalidate()
                        }

                    }
                }
            }
        }
    }

    /**
     * Returns a template picked from the current _pageName. The value returned is whatever
     * template holds at the return, and later emissions to this collector only change _pageName,
     * which the next call reads. Each call launches one more collector.
     */
    override fun onGetTemplate(): Template {
        // Picks the template from the page name last set by the screen-state collectors.
        var template: Template =
            if (::_pageName.isInitialized && _pageName == Analytics.PASSWORD_PAGE_NAME) getPasswordTemplate()
            else getUsernameTemplate()
        lifecycleScope.launchWhenCreated {
            viewModel.usernamePasswordScreenState.collect { state ->
                template = when (state) {
                    is UsernamePasswordScreenState.UsernameScreenState -> {
                        _pageName = Analytics.USERNAME_PAGE_NAME
                        getUsernameTemplate()
                    }
                    UsernamePasswordScreenState.PasswordScreenState -> {
                        _pageName = Analytics.PASSWORD_PAGE_NAME
                        getPasswordTemplate()
                    }
                }
            }
        }
        return template
    }

    /**
     * Called from the two step Init states. Besides setting _pageName, each screen state sends two
     * button impressions and one input impression; PasswordScreenState, for example, sends
     * PasswordSubmit, PasswordEntry and Next.
     */
    override fun onSendPageAnalytics() {
        // Each call replaces the previous collector, so a screen-state change sends the
        // impressions once.
        pageAnalyticsJob?.cancel()
        pageAnalyticsJob = lifecycleScope.launchWhenCreated {
            viewModel.usernamePasswordScreenState.collect { state ->
                when (state) {
                    UsernamePasswordScreenState.UsernameScreenState -> {
                        _pageName = Analytics.USERNAME_PAGE_NAME
                        this@UsernamePasswordScreen.trackButtonImpression(Analytics.USERNAME_SUBMIT)
                        this@UsernamePasswordScreen.trackInputImpression(Analytics.USERNAME_ENTRY)
                        this@UsernamePasswordScreen.trackButtonImpression(Analytics.NEXT)
                    }
                    UsernamePasswordScreenState.PasswordScreenState -> {
                        _pageName = Analytics.PASSWORD_PAGE_NAME
                        this@UsernamePasswordScreen.trackButtonImpression(Analytics.PASSWORD_SUBMIT)
                        this@UsernamePasswordScreen.trackInputImpression(Analytics.PASSWORD_ENTRY)
                        this@UsernamePasswordScreen.trackButtonImpression(Analytics.NEXT)
                    }
                }
            }
        }
    }

    /**
     * Builds the email step, whose callbacks feed text into the fields and the view model.
     */
    private fun getUsernameTemplate(): SignInTemplate {
        val inputCallback = object : InputCallback {
            // On submit, the text is stored, validated, and the view model is asked to advance;
            // invalidate then redraws so an error or spinner can appear.
            override fun onInputSubmitted(text: String) {
                this@UsernamePasswordScreen.trackButtonClick(Analytics.USERNAME_SUBMIT)
                userName = text;
                viewModel.updateUsername(userName)
                viewModel.validateUsername()
                viewModel.updateScreenUiState()
                invalidate()
            }

            // Each keystroke keeps the view model in sync and clears the stored error, but since
            // there is no invalidate, an error already on screen stays until the next rebuild.
            override fun onInputTextChanged(text: String) {
                userName = text
                viewModel.updateUsername(userName)
                usernameErrorMessage = ""
                viewModel.updateScreenUiState()
            }

        }
        usernameInputBuilder = InputSignInMethod.Builder(inputCallback)
            .setHint(getString(R.string.msg_enter_email))
            .setKeyboardType(InputSignInMethod.KEYBOARD_EMAIL)
        // The default is set only for non-blank text, so whitespace-only input is not restored.
        if (userName.isNotBlank())
            usernameInputBuilder.setDefaultValue(userName)
        if (usernameErrorMessage.isNotBlank()) {
            usernameInputBuilder.setErrorMessage(usernameErrorMessage)
        }
        return SignInTemplate.Builder(usernameInputBuilder.build())
            .setHeaderAction(Action.BACK)
            .setTitle(getString(R.string.title_sign_in_to_park_whiz))
            .setActionStrip(
                ActionStrip.Builder()
                    .addAction(
                        Action.Builder()
                            .setTitle(getString(R.string.title_next))
                            .setOnClickListener {
                                ParkedOnlyOnClickListener.create {
                                    this@UsernamePasswordScreen.trackButtonClick(Analytics.NEXT)
                                    // Next validates whatever updateUsername last received,
                                    // without a submit event.
                                    viewModel.validateUsername()
                                    viewModel.updateScreenUiState()
                                    invalidate()
                                }.onClick()
                            }
                            .build()
                    )
                    .build()
            ).setLoading(isLoading)
            .build()
    }

    /**
     * Mirrors the username step, but submit calls updateScreenUiState before validatePassword, and
     * neither submit nor Next calls invalidate; a redraw comes from the UI-state emissions
     * instead.
     */
    private fun getPasswordTemplate(): SignInTemplate {
        val inputCallback = object : InputCallback {
            override fun onInputSubmitted(text: String) {
                this@UsernamePasswordScreen.trackButtonClick(Analytics.PASSWORD_SUBMIT)
                password = text
                viewModel.updatePassword(password)
                viewModel.updateScreenUiState()
                viewModel.validatePassword()
            }

            override fun onInputTextChanged(text: String) {
                password = text
                passwordErrorMessage = ""
                viewModel.updateScreenUiState()
                viewModel.updatePassword(password)
            }

        }
        // INPUT_TYPE_PASSWORD masks the text, and no default value is set, so a rebuilt password
        // template starts empty.
        passwordInputBuilder = InputSignInMethod.Builder(inputCallback)
            .setHint(getString(R.string.msg_enter_password))
            .setKeyboardType(InputSignInMethod.KEYBOARD_DEFAULT)
            .setInputType(InputSignInMethod.INPUT_TYPE_PASSWORD)
        if (passwordErrorMessage.isNotBlank()) {
            passwordInputBuilder.setErrorMessage(passwordErrorMessage)
        }
        if (password.isNotBlank()) {
            passwordInputBuilder.setErrorMessage(passwordErrorMessage)
        }
        return SignInTemplate.Builder(passwordInputBuilder.build())
            .setHeaderAction(Action.BACK)
            .setTitle(getString(R.string.title_sign_in_to_park_whiz))
            .setActionStrip(
                ActionStrip.Builder()
                    .addAction(
                        Action.Builder()
                            .setTitle(getString(R.string.title_next))
                            .setOnClickListener {
                                ParkedOnlyOnClickListener.create {
                                    this@UsernamePasswordScreen.trackButtonClick(Analytics.NEXT)
                                    viewModel.validatePassword()
                                    viewModel.updateScreenUiState()
                                }.onClick()
                            }
                            .build()
                    )
                    .build()
            ).setLoading(isLoading)
            .build()
    }

    /**
     * On the password step, back asks the view model to update the screen state and clears the
     * password error; on the username step it pops this screen; for any other page name it only
     * redraws.
     */
    override fun onBackPressed() {
        this@UsernamePasswordScreen.trackButtonClick("Back")
        when (pageName) {
            Analytics.PASSWORD_PAGE_NAME -> {
                viewModel.updateScreenState()
                passwordErrorMessage = ""
            }
            Analytics.USERNAME_PAGE_NAME -> screenManager.pop()
        }
        invalidate()
    }
}
