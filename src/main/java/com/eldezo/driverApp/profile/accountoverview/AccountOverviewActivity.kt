/*
 * Shows the account overview in Compose, starts its view model and, while started, turns its
 * events into navigation: phone verification opens a new screen for the event's account, and going
 * home clears the task. Each handled event is then reset.
 */
package com.eldezo.driverApp.profile.accountoverview

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.eldezo.driverApp.profile.R
import com.eldezo.driverApp.profile.accountoverview.accountoverview.AccountOverviewEvent
import com.eldezo.driverApp.profile.accountoverview.accountoverview.AccountOverviewScreen
import com.eldezo.driverApp.profile.accountoverview.accountoverview.AccountOverviewViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Opened through Activities.AccountOverview: the Compose account overview with its pages (name,
 * email, password, communication preferences, delete account). The intent's extras reach the view
 * model's saved state (password_update_success).
 */
@AndroidEntryPoint
class AccountOverviewActivity : Hilt_AccountOverviewActivity() {

    private val viewModel: AccountOverviewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned on every onCreate, so a view model kept across recreation gets this activity's
        // objects, and before start() runs.
        viewModel.analyticsManager = analyticsManager
        viewModel.featureFlagsProvider = featureFlagsProvider
        setContent {
            AppTheme3(isEldeZo = resources.getBoolean(R.bool.isEldeZo)) {
                AccountOverviewScreen(viewModel = viewModel)
            }
        }
        viewModel.start()

        lifecycleScope.launch {
            // A StateFlow gives each new collector its current value, so an event set while
            // stopped is handled once the activity starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.accountOverviewEvent.collect { event ->
                    when (event) {
                        AccountOverviewEvent.EmptyEvent -> Unit
                        is AccountOverviewEvent.openVerifyPhoneEvent -> startActivity(
                            Activities.VerifyPhone.createIntent(
                                this@AccountOverviewActivity,
                                phone = event.account.phoneNumber,
                                account = event.account,
                                useAccountPhoneNumber = true
                            )
                        )
                        AccountOverviewEvent.NavigateToHomeScreen -> {
                            startActivity(Activities.Main.createIntent(this@AccountOverviewActivity).apply {
                                // NEW_TASK with CLEAR_TASK empties the task first, so back from
                                // the main screen cannot return to the account pages.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            })
                            finish()
                        }
                    }
                    // Unreset, the event would stay the flow's value and be handled again on the
                    // next restart of collection.
                    if (event != AccountOverviewEvent.EmptyEvent) viewModel.resetEvent()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on each resume, so coming back from the verify phone screen counts as another page
        // view.
        viewModel.sendPageViewAnalytics()
    }
}
