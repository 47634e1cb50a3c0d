/*
 * Builds the help screen. HelpDisplay wraps HelpScreen in a Scaffold with a centered top bar, and
 * sends the back arrow and each of the four option taps to the matching HelpViewModelContract
 * method. HelpScreen holds no state: it only takes callbacks, and each one defaults to a no-op, so
 * the preview can draw it without a view model. It lays out two titled groups of two ListOption
 * rows each, then the formatted app version at the bottom right.
 */
package com.eldezo.driverApp.home.more.help.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.components.CustomCard
import com.eldezo.driverApp.baseapp.compose.components.CustomCenteredTopAppBar
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.core.util.getFormattedAppVersion
import com.eldezo.driverApp.home.more.help.HelpViewModelContract

@Composable
fun HelpDisplay(viewModel: HelpViewModelContract) {
    Scaffold(
        topBar = {
            CustomCenteredTopAppBar(
                titleRes = R.string.title_getAnswers,
                onNavigationClick = viewModel::onBackPressed,
                icon = Icons.AutoMirrored.Filled.ArrowBack,
                iconContentDescription = stringResource(id = R.string.content_desc_back_icon)
            )
        },
        containerColor = AppTheme3.colors.primary
    ) {
        // The Scaffold's inner padding is applied before the background, so the background only
        // fills the area below the top bar. The strip behind the bar keeps the primary container
        // color.
        Box(
            modifier = Modifier
                .padding(it)
                .background(AppTheme3.colors.background)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            HelpScreen(
                onEmailSupportClick = viewModel::onEmailSupportClick,
                onVisitSupportPageClick = viewModel::onVisitSupportPageClick,
                onPrivacyPolicyClick = viewModel::onPrivacyPolicyClick,
                onTermsOfUseClick = viewModel::onTermsOfUseClick
            )
        }
    }
}

/**
 * Every callback defaults to an empty lambda, so calling HelpScreen() with no arguments draws the
 * full layout with rows that do nothing when tapped.
 */
@Composable
fun HelpScreen(
    onEmailSupportClick: () -> Unit = {},
    onVisitSupportPageClick: () -> Unit = {},
    onPrivacyPolicyClick: () -> Unit = {},
    onTermsOfUseClick: () -> Unit = {}
) {
    // The version text is read from the current Context each time this composes. Its exact format
    // comes from getFormattedAppVersion.
    val appVersion = LocalContext.current.getFormattedAppVersion()
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The section title padding matches the 16dp start inset that ListOption gives its labels,
        // so the titles line up with the rows below them.
        Text(
            text = stringResource(id = R.string.title_help),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 8.dp),
            color = AppTheme3.colors.textPrimary,
            style = AppTheme3.typography.title_m
        )
        ListOption(R.string.action_emailSupport, onClick = onEmailSupportClick)
        ListOption(R.string.action_visitSupportPage, onClick = onVisitSupportPageClick)

        Text(
            text = stringResource(id = R.string.title_aboutApp),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 8.dp),
            color = AppTheme3.colors.textPrimary,
            style = AppTheme3.typography.title_m
        )
        ListOption(R.string.action_privacyPolicy, onClick = onPrivacyPolicyClick)
        ListOption(R.string.action_termsOfService, onClick = onTermsOfUseClick)
        // The test tag is taken from a string resource, so UI tests can find the version label
        // with the same value. fillMaxWidth is needed for TextAlign.Right to move the text to the
        // right edge.
        Text(
            text = appVersion,
            modifier = Modifier
                .testTag(stringResource(R.string.version_test_tag))
                .fillMaxWidth()
                .padding(top = 8.dp, end = 16.dp),
            color = AppTheme3.colors.textPrimary,
            style = AppTheme3.typography.label_s,
            textAlign = TextAlign.Right
        )
    }
}

@Preview
@Composable
private fun HelpScreenPreview() {
    AppTheme3 {
        HelpScreen()
    }
}

/**
 * Each option is a full-width card with square corners, so stacked rows with 4dp gaps read as a
 * list.
 */
@Composable
private fun ListOption(@StringRes label: Int, onClick: () -> Unit = {}) {
    CustomCard(
        modifier = Modifier.fillMaxWidth(),
        shape = RectangleShape
    ) {
        // The click handler sits on the full-width Row and not on the Text, so a tap anywhere
        // across the row fires onClick.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The background is set before the padding modifiers, so the onPrimary color also
            // fills the 24dp vertical and 16dp start padding.
            Text(
                text = stringResource(id = label),
                modifier = Modifier
                    .background(AppTheme3.colors.onPrimary)
                    .fillMaxWidth()
                    .padding(vertical = 24.dp)
                    .padding(start = 16.dp),
                color = AppTheme3.colors.textPrimary,
                style = AppTheme3.typography.body_m,
            )
        }
    }
}
