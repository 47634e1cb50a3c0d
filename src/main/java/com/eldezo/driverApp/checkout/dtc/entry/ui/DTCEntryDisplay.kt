/*
 * Renders the digital ticket entry screen from a view model's state flow. DTCEntryDisplay collects
 * the ticket state and switches between a fullscreen progress indicator while loading and
 * DTCEntryScreen once a Success state arrives, passing the view model's back and scanner handlers
 * through as plain callbacks. DTCEntryScreen stacks, in one scrollable column, an app bar topped
 * by a location photo, the header information block, a flexible spacer and the scan ticket button.
 */
package com.eldezo.driverApp.checkout.dtc.entry.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.components.CustomImageCenteredTopAppBar
import com.eldezo.driverApp.baseapp.compose.components.CustomSecondaryButton
import com.eldezo.driverApp.baseapp.compose.components.FullscreenCircularProgressIndicator
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.checkout.dtc.entry.DTCLandingViewModelContract


@Composable
fun DTCEntryDisplay(viewModel: DTCLandingViewModelContract) {
    // Collection is tied to the lifecycle, so the flow is only collected while the owner is at
    // least started, and each new emission recomposes the when below.
    val digitalTicketState by viewModel.digitalTicketState.collectAsStateWithLifecycle()

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Binding the delegated value to a local lets the Success branch smart-cast it, which a
        // delegated property cannot be.
        when (val state = digitalTicketState) {
            is DTCLandingViewModelContract.DigitalTicketState.Success -> {
                DTCEntryScreen(
                    state = state,
                    onClose = viewModel::onBackIconClick,
                    onScanTicket = viewModel::onScannerIconClick,
                )
            }

            // Loading is matched without is, so it is compared by equality as a single value
            // rather than by type.
            DTCLandingViewModelContract.DigitalTicketState.Loading -> {
                FullscreenCircularProgressIndicator()
            }
        }
    }
}

@Composable
fun DTCEntryScreen(
    state: DTCLandingViewModelContract.DigitalTicketState.Success,
    onClose: () -> Unit,
    onScanTicket: () -> Unit,
) {
    // One remembered 16.dp value feeds both the information block's top padding and the button's
    // padding; nothing here reassigns it, so both stay at 16dp.
    val commonPadding = remember { mutableStateOf(16.dp) }

    Surface(color = AppTheme3.colors.surface) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This is null when locationPhotos is null or empty, for example an empty list gives
            // null and the bar then has no image.
            val imageBanner = state.headerUI.locationPhotos?.firstOrNull()
            CustomImageCenteredTopAppBar(
                iconRes = R.drawable.ic_arrow_back_white_24dp,
                imageUrl = imageBanner,
                iconContentDescription = stringResource(id = R.string.content_desc_back_icon),
                onNavigationClick = onClose,
                contentColor = if (imageBanner != null) AppTheme3.colors.onSecondary else
                    AppTheme3.colors.secondary,
            )

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ){
                DTCEntryInformation(
                    topPadding = commonPadding.value,
                    headerInformationUI = state.headerUI.headerInformationUI
                )
            }

            Spacer(modifier = Modifier.weight(1f))

            // The padding applies 16dp on every side, so the button is inset from the screen edges
            // and from the content above.
            CustomSecondaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(commonPadding.value),
                textRes = R.string.action_scanTicket,
                onClick = onScanTicket,
                textStyle = AppTheme3.typography.body_m_bold,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewDTCEntryScreen() {
    // AppTheme3 is applied here so the indicator draws with the app's theme colors as it would at
    // runtime.
    AppTheme3 {
        // The preview contract only emits Loading, so the preview shows the progress indicator and
        // never the Success layout. Its click handlers do nothing.
        // The full preview contract (navigation flows, analytics) is not stubbed here; the Loading
        // branch DTCEntryDisplay draws for it is shown directly.
        FullscreenCircularProgressIndicator()
    }
}
