/*
 * Runs a two-step car sign-in, asking first for a username and then for a password. Each step is a
 * SignInTemplate built from the screen's private fields. The view model drives the flow:
 * onGetTemplate chooses the template from entryState, and authEvents, collected from onCreate,
 * update the loading flag, prefilled values and navigation. Input callbacks copy typed text into
 * the fields and into the view model, then submit and call refreshState. The companion's accessors
 * let the collectors in this package read and write the private state.
 */
package com.ixlarix.android.auto.login.usernamepassword

import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.InputCallback
import androidx.car.app.model.ParkedOnlyOnClickListener
import androidx.car.app.model.Template
import androidx.car.app.model.signin.InputSignInMethod
import androidx.car.app.model.signin.SignInTemplate
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.ixlarix.android.auto.AppStrings
import com.ixlarix.android.auto.BaseScreen
import com.ixlarix.android.auto.ScreenOwnerProvider
import com.ixlarix.android.auto.StoreOwnerGetter
import com.ixlarix.android.auto.ViewModelFactoryProvider
import com.ixlarix.android.baseapp.analytics.Analytics
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UsernamePasswordScreen(
    carContext: CarContext,
    val isRecent: Boolean
) : BaseScreen(carContext),
    SignInTemplate.b {

    /**
     * Created on first access from a store owner and a factory that are both built from this
     * screen.
     */
    private val viewModel: UsernamePasswordViewModel by ViewModelLazy(
        UsernamePasswordViewModel::class,
        StoreOwnerGetter(ScreenOwnerProvider(this)),
        ViewModelFactoryProvider(this)
    )
    /**
     * This flag is read only when a template is built, so a change appears on screen only after
     * the next build.
     */
    private var isLoading = false

    /**
     * Filled from UsernameChanged events and cleared by the username callback b, so a value the
     * user typed is not overwritten by the prefilled one.
     */
    private var prefilledUsername = ""
    private var typedUsername = ""
    private var typedPassword = ""
    /**
     * Filled from PasswordChanged events. It is cleared by the password callback b and by going
     * back to username entry.
     */
    private var password = ""
    private lateinit var usernameInputBuilder: InputSignInMethod.Builder
    private lateinit var passwordInputBuilder: InputSignInMethod.Builder
    /**
     * Until a collector sets this, getPageName and onBackPressed throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var _pageName: String

    /**
     * Holds the running analytics collection so the next onSendPageAnalytics call can cancel it.
     */
    private var pageAnalyticsJob: Job? = null

    companion object {
        internal fun getPasswordTemplate(screen: UsernamePasswordScreen): SignInTemplate {
            return screen.buildPasswordTemplate()
        }
        internal fun getUsernameTemplate(screen: UsernamePasswordScreen): SignInTemplate {
            return screen.buildUsernameTemplate()
        }
        private fun getScreenViewModel(screen: UsernamePasswordScreen): UsernamePasswordViewModel {
            return screen.viewModel
        }
        private fun getTypedPassword(screen: UsernamePasswordScreen): String {
            return screen.typedPassword
        }
        private fun getTypedUsername(screen: UsernamePasswordScreen): String {
            return screen.typedUsername
        }
        /**
         * The listener's onClick is invoked right away, so submitPassword runs in this same call.
         */
        private fun onPasswordActionClick(screen: UsernamePasswordScreen) {
            ParkedOnlyOnClickListener.create {
                this.submitPassword(screen)
            }.onClick()
        }
        /**
         * Submits whatever password the view model already holds. Unlike submitUsername, it makes
         * no S1 call.
         */
        private fun submitPassword(screen: UsernamePasswordScreen) {
            Analytics.trackClick(screen, "Next")
            screen.viewModel.submitPassword()
            screen.viewModel.refreshState()
        }
        private fun onUsernameActionClick(screen: UsernamePasswordScreen) {
            ParkedOnlyOnClickListener.create {
                this.submitUsername(screen)
            }.onClick()
        }
        private fun submitUsername(screen: UsernamePasswordScreen) {
            Analytics.trackClick(screen, "Next")
            screen.viewModel.submitUsername()
            screen.viewModel.refreshState()
            screen.S1()
        }
        /**
         * Called by the collectors; the value takes effect only when the next template is built.
         */
        internal fun setLoading(screen: UsernamePasswordScreen, isLoading: Boolean) {
            screen.isLoading = isLoading
        }
        internal fun setPageName(screen: UsernamePasswordScreen, string: String) {
            screen._pageName = string
        }
        internal fun setPassword(screen: UsernamePasswordScreen, string: String) {
            screen.password = string
        }
        private fun setTypedPassword(screen: UsernamePasswordScreen, string: String) {
            screen.typedPassword = string
        }
        internal fun setPrefilledUsername(screen: UsernamePasswordScreen, string: String) {
            screen.prefilledUsername = string
        }
        private fun setTypedUsername(screen: UsernamePasswordScreen, string: String) {
            screen.typedUsername = string
        }
    }

    /**
     * Each build replaces usernameInputBuilder and creates a fresh callback.
     */
    private fun buildUsernameTemplate(): SignInTemplate {
        val usernameCallback = object : InputCallback {
            // Stores the text, hands it to the view model, submits, refreshes the state, and then
            // calls S1.
            override fun a(text: String) {
                Analytics.trackClick(this@UsernamePasswordScreen, "UsernameSubmit")
                setTypedUsername(this@UsernamePasswordScreen, text)
                getScreenViewModel(this@UsernamePasswordScreen).onUsernameChanged(getTypedUsername(this@UsernamePasswordScreen))
                getScreenViewModel(this@UsernamePasswordScreen).submitUsername()
                getScreenViewModel(this@UsernamePasswordScreen).refreshState()
                this@UsernamePasswordScreen.S1()
            }
            // Records the text without submitting and clears prefilledUsername so it is not
            // applied over what the user typed.
            override fun b(text: String) {
                setTypedUsername(this@UsernamePasswordScreen,  text)
                getScreenViewModel(this@UsernamePasswordScreen).onUsernameChanged(getTypedUsername(this@UsernamePasswordScreen))
                setPrefilledUsername(this@UsernamePasswordScreen, "")
                getScreenViewModel(this@UsernamePasswordScreen).refreshState()
            }
        }
        usernameInputBuilder = InputSignInMethod
            .Builder(usernameCallback)
            .d(this.getString(AppStrings.usernameHint)).setKeyboardType(2)
        // isNotBlank skips empty and whitespace-only values. For example, with typed "ab" and
        // prefilled "", only b("ab") is applied.
        if (typedUsername.isNotBlank()) {
            usernameInputBuilder.b(typedUsername)
        }
        if (prefilledUsername.isNotBlank()) {
            usernameInputBuilder.c(prefilledUsername)
        }
        val inputSignInMethod = usernameInputBuilder.build()

        return SignInTemplate.Builder(inputSignInMethod).e(Action.b).g(this.getString(AppStrings.signInTitle))
            .setActionStrip(
                ActionStrip.Builder()
                    .addAction(
                        Action.Builder()
                            .setTitle(this.getString(AppStrings.nextAction))
                            .setOnClickListener {
                                // Submits the username the view model already holds; the field's
                                // text is not read here.
                                onUsernameActionClick(this)
                            }
                            .build()
                    )
                    .build()
            )
            .setLoading(isLoading)
            .build()
    }

    private fun buildPasswordTemplate(): SignInTemplate {
        val passwordCallback = object : InputCallback {
            // Unlike the username callback, this one refreshes the state before it submits and
            // makes no S1 call.
            override fun a(text: String) {
                Analytics.trackClick(this@UsernamePasswordScreen, "PasswordSubmit")
                setTypedPassword(this@UsernamePasswordScreen, text)
                getScreenViewModel(this@UsernamePasswordScreen).onPasswordChanged(getTypedPassword(this@UsernamePasswordScreen))
                getScreenViewModel(this@UsernamePasswordScreen).refreshState()
                getScreenViewModel(this@UsernamePasswordScreen).submitPassword()
            }
            // The password field is cleared before refreshState, and the view model receives the
            // new text only after the refresh.
            override fun b(text: String) {
                setTypedPassword(this@UsernamePasswordScreen, text)
                setPassword(this@UsernamePasswordScreen, "")
                getScreenViewModel(this@UsernamePasswordScreen).refreshState()
                getScreenViewModel(this@UsernamePasswordScreen).onPasswordChanged(getTypedPassword(this@UsernamePasswordScreen))
            }
        }
        passwordInputBuilder = InputSignInMethod.Builder(passwordCallback)
            .d(this.getString(AppStrings.passwordHint)).setKeyboardType(1).setInputType(2)

        // A blank stored password, including an empty one, is not applied to the builder.
        if (password.isNotBlank()) {
            passwordInputBuilder.c(password)
        }
        if (typedPassword.isNotBlank()) {
            passwordInputBuilder.c(password)
        }
        val inputSignInMethod = passwordInputBuilder.build()

        return SignInTemplate.Builder(inputSignInMethod).e(Action.b).g(this.getString(AppStrings.signInTitle))
            .setActionStrip(
                ActionStrip.Builder()
                    .addAction(
                        Action.Builder()
                            .setTitle(this.getString(AppStrings.nextAction))
                            .setOnClickListener {
                                onPasswordActionClick(this)
                            }
                            .build()
                    )
                    .build()
            )
            .setLoading(isLoading)
            .build()
    }

    override fun getPageId(): String {
        return "SignInSignUp"
    }

    /**
     * This throws until the page name has been set by EntryStateCollector or SubmitEventCollector.
     */
    override fun getPageName(): String {
        return _pageName
    }

    /**
     * Replaces the previous collector on the entry state with a new one, and every emission logs
     * page actions and a page view again.
     */
    override fun onSendPageAnalytics() {
        // Cancelling first keeps a single analytics collection running. Without it, each Ready
        // event would add another collector, and every emission would be logged once per
        // collector.
        pageAnalyticsJob?.cancel()
        pageAnalyticsJob = lifecycleScope.launch {
            viewModel.entryState.collect(
                SubmitEventCollector(this@UsernamePasswordScreen)
            )
        }
    }

    override fun onGetTemplate(): Template {
        // Starts with the username template; the collector swaps in the template for the current entry state
        val template = Ref.ObjectRef<Template>()
        // Built before collection starts, so the Ref already holds a template even if no entry
        // state has been emitted yet.
        template.element = buildUsernameTemplate()
        lifecycleScope.b {
            viewModel.entryState.collect(
                EntryStateCollector(template, this@UsernamePasswordScreen)
            )
        }

        return template.element
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Started once per onCreate, so authEvents has one AuthEventCollector for each creation of
        // the screen.
        lifecycleScope.launch {
            launch{viewModel.authEvents.collect(AuthEventCollector(this@UsernamePasswordScreen))}
        }
    }

    /**
     * From password entry, this moves the view model back to username entry and drops the stored
     * password. From username entry it calls j. S1 runs in every case, and getPageName throws if
     * no page name has been set.
     */
    override fun onBackPressed() {
        Analytics.trackClick(this, "Back")
        if (getPageName() == "AndroidAutoPasswordEntry") {
            this.viewModel.backToUsernameEntry()
            password = ""
        } else if(getPageName() == "AndroidAutoUsernameEntry") {
            screenManager.j()
        }
        S1()
    }
}
