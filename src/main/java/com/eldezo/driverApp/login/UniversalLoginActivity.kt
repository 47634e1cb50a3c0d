/*
 * Hosts the Compose login screen and passes deep-link URIs, taken from the DEEP_LINK_URI extra or
 * the intent data, to the view model on creation and on each new intent. It collects login events
 * from the view model and, on success, chooses a navigation path by whether it is the task root.
 * Every resume starts a fresh analytics session with a new UUID and sends a page view.
 */
package com.eldezo.driverApp.login

import android.app.ComponentCaller
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme
import com.eldezo.driverApp.baseapp.utils.ToolbarConfig
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.login.universallogin.UniversalLoginEvent
import com.eldezo.driverApp.login.universallogin.UniversalLoginScreen
import com.eldezo.driverApp.login.universallogin.UniversalLoginViewModel
import com.eldezo.driverApp.login.utils.LoginNavigator
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint
class UniversalLoginActivity : Hilt_UniversalLoginActivity() {

    private val viewModel: UniversalLoginViewModel by viewModels()
    private lateinit var uuid: String
    private val pendingExtras = mutableMapOf<String, String>()

    @Inject
    lateinit var loginNavigator: LoginNavigator

    private fun handleDeepLink(intent: Intent?) {
        // The forwarded string extra wins over the intent's own data URI; a URI that arrives as a
        // string is parsed back into a Uri first.
        val deepLinkUri = intent?.getStringExtra("DEEP_LINK_URI")?.let { Uri.parse(it) } ?: intent?.data
        deepLinkUri?.let {
            viewModel.processDeepLinkData(it)

            // Clear the extra once it has been handled
            intent?.removeExtra("DEEP_LINK_URI")
            // Storing the stripped intent stops the extra from being processed again when the
            // intent is read later.
            setIntent(intent)
        }
    }

    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig().apply {
            type = ToolbarConfig.Type.NONE
            showDarkSystemIcons = true
            isComposeManaged = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActivity()
        handleDeepLink(intent)
        setContent {
            AppTheme(darkTheme = resources.getBoolean(LoginResources.useDarkTheme)) {
                // A constant key starts the collector once when the content enters composition, so
                // recomposition does not restart it.
                LaunchedEffect(true) {
                    viewModel.universalLoginEvent
                        .collect { event ->
                            when (event) {
                                is UniversalLoginEvent.LoginSuccessfulEvent -> {
                                    viewModel.resetEvent()
                                    navigateAfterLogin(event.account)
                                }
                                UniversalLoginEvent.EmptyEvent -> {}
                            }
                        }
                }
                UniversalLoginScreen(viewModel)
            }
        }
    }

    override fun onNewIntent(intent: Intent, caller: ComponentCaller) {
        super.onNewIntent(intent, caller)

        // Update our local "intent" property for future reference in this Activity
        setIntent(intent)
        handleDeepLink(intent)
    }

    private fun navigateAfterLogin(account: AccountModel) {
        // A root activity has nothing behind it to return to, so it goes home and clears the task;
        // otherwise the account goes back to the caller. Either way the activity is then finished.
        if (isTaskRoot) {
            loginNavigator.goHomeClearingTask(this)
        } else {
            loginNavigator.finishWithAccount(this, account)
        }
        loginNavigator.finishCurrentActivity(this)
    }

    override fun onResume() {
        super.onResume()
        // Running this on each resume means every return to the screen counts as a new session and
        // a new page view.
        resetSession()
    }

    /**
     * The UUID and page name are set on the view model before the page view is sent, so that event
     * carries the new session values.
     */
    fun resetSession() {
        uuid = UUID.randomUUID().toString()
        pendingExtras.clear()
        viewModel.impressionHashMap.clear()
        viewModel.uuid = uuid
        viewModel.pageName = screenName()
        viewModel.sendPageViewAnalytics()
    }

}
