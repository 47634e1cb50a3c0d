/*
 * Shows two tappable rows, the terms of use and the privacy policy, under a top bar with a close
 * icon, all drawn in Compose. A tap goes to LegalViewModel, which emits a LegalDisplayEvents
 * value. The activity collects those values while it is started and turns each one into finish()
 * or a URL-opening extension, then resets the event. The view model gets the activity's analytics
 * manager and feature flags in onCreate, before any tap or page view can reach it.
 */
package com.eldezo.driverApp.home.legal

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.components.CustomCenteredTopAppBar
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.utils.extensions.openPrivacyUrl
import com.eldezo.driverApp.baseapp.utils.extensions.openTermsUrl
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Opened through Activities.Legal from the account tab: the terms of use and the privacy policy.
 */
@AndroidEntryPoint
class LegalActivity : Hilt_LegalActivity() {

    /**
     * viewModels() keeps one LegalViewModel across configuration changes, so a recreated activity
     * collects the same event flow and hands the same two fields over again.
     */
    private val viewModel: LegalViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both fields are inherited from the base activity and are handed over ahead of setContent
        // and onResume, the first points where the view model is called.
        viewModel.analyticsManager = analyticsManager
        viewModel.featureFlagsProvider = featureFlagsProvider
        setContent {
            AppTheme3(isEldeZo = resources.getBoolean(R.bool.isEldeZo)) {
                LegalDisplay(viewModel = viewModel)
            }
        }

        lifecycleScope.launch {
            // Collection stops when the activity stops, so no URL is opened and finish() is not
            // called while the activity is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.legalDisplayEvents.collect { event ->
                    when (event) {
                        LegalDisplayEvents.EmptyEvent -> Unit
                        LegalDisplayEvents.Close -> finish()
                        LegalDisplayEvents.OpenTermsOfUse -> openTermsUrl()
                        LegalDisplayEvents.OpenPrivacyPolicy -> openPrivacyUrl()
                    }
                    // Cleared after handling, so the event is not replayed when collection restarts.
                    if (event != LegalDisplayEvents.EmptyEvent) viewModel.resetEvent()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the browser that a row opened sends the page
        // view again.
        viewModel.sendPageViewAnalytics()
    }
}

@Composable
private fun LegalDisplay(viewModel: LegalViewModel) {
    Scaffold(
        topBar = {
            CustomCenteredTopAppBar(
                titleRes = R.string.action_legal,
                onNavigationClick = viewModel::onClose,
                icon = Icons.Filled.Close,
                iconContentDescription = stringResource(id = R.string.content_desc_back_icon)
            )
        },
        containerColor = AppTheme3.colors.primary
    ) {
        // padding(it) comes before background, so the Scaffold's insets keep its primary container
        // colour and only the area below the top bar gets the screen background; the 4.dp spacing
        // lets that background show as a gap between the rows.
        Column(
            modifier = Modifier
                .padding(it)
                .background(AppTheme3.colors.background)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            LegalOption(R.string.action_termsOfService, onClick = viewModel::onOpenTermsOfUse)
            LegalOption(R.string.action_privacyPolicy, onClick = viewModel::onOpenPrivacyPolicy)
        }
    }
}

@Composable
private fun LegalOption(@StringRes label: Int, onClick: () -> Unit) {
    // clickable sits before background and the paddings, so the whole row, padding included, takes
    // the tap; the two paddings give 24.dp above and below and 16.dp at the start only.
    Text(
        text = stringResource(id = label),
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .background(AppTheme3.colors.onPrimary)
            .padding(vertical = 24.dp)
            .padding(start = 16.dp),
        color = AppTheme3.colors.textPrimary,
        style = AppTheme3.typography.body_m,
    )
}
