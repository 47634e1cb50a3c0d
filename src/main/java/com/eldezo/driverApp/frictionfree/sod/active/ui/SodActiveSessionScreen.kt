/*
 * Renders the active session screen. A wrapper collects the view model's session state and banner
 * state and passes them to a stateless composable. That composable lays out the image app bar,
 * location info, active-session block, payment card, promo entry and optional arrival steps. User
 * actions go back through callbacks held on the UI model, so the screen keeps no state of its own
 * beyond scroll position.
 */
package com.eldezo.driverApp.frictionfree.sod.active.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.eldezo.driverApp.baseapp.compose.components.CustomImageCenteredTopAppBar
import com.eldezo.driverApp.baseapp.compose.components.InfoHeaderSection
import com.eldezo.driverApp.baseapp.compose.components.WhatYouShouldKnowSection
import com.eldezo.driverApp.baseapp.compose.components.WhenYouArriveSection
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.utils.getAbbreviatedPaymentMethod
import com.eldezo.driverApp.baseapp.utils.getAbbreviatedPaymentMethodEndingIn
import com.eldezo.driverApp.baseapp.utils.getListItemImageRes
import com.eldezo.driverApp.core.model.BannerState
import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.sod.active.SodActiveSessionViewModelContract
import com.eldezo.driverApp.frictionfree.sod.active.uimodel.SodActiveSessionDisplayState
import com.eldezo.driverApp.frictionfree.ui.compose.CreditCardSection

/**
 * Subscribes to both view model flows, and each emission recomposes the screen with the latest
 * pair of values.
 */
@Composable
fun SodActiveSessionDisplay(
    viewModel: SodActiveSessionViewModelContract,
) {
    val sessionState by viewModel.sodActiveSessionDisplayState.collectAsState()
    // Unlike the session state above, this flow is collected only while the lifecycle is at least
    // STARTED, so banner updates pause while the screen is in the background.
    val bannerState by viewModel.bannerStateFlow.collectAsStateWithLifecycle()
    SodActiveSessionScreen(sessionState, bannerState)

}

/**
 * Takes plain values rather than the view model, which lets the preview below render it with fixed
 * data.
 */
@Composable
fun SodActiveSessionScreen(state: SodActiveSessionDisplayState, bannerState: BannerState) {
    val sodActiveSessionUIModel = state.sodActiveSessionUIModel
    Surface(modifier = Modifier.fillMaxSize(), color = AppTheme3.colors.surface) {
        // The whole column scrolls as one unit, and the test tag lets UI tests find this
        // container.
        Column(modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .testTag("main scroll")
            .verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start
        ) {

            val navigationContentDescription = stringResource(R.string.accessibility_back)
            val navigationIcon = Icons.AutoMirrored.Filled.ArrowBack
            // Wrapped in a lambda so onBackButtonClick runs on tap rather than during composition.
            val navigationButtonAction = { state.sodActiveSessionUIModel.onBackButtonClick() }
            // Null when the location has no image list or the list is empty, and the bar receives
            // that null as is.
            val headerImageUrl = sodActiveSessionUIModel.activeSessionLocation.imageUrls?.firstOrNull()
            CustomImageCenteredTopAppBar(
                icon = navigationIcon,
                title = navigationContentDescription,
                onNavigationClick = navigationButtonAction,
                imageUrl = headerImageUrl
            )

            sodActiveSessionUIModel.activeSessionLocation.let {
                InfoHeaderSection(it.locationName, it.operatedBy, it.address)
            }
            // Banner state goes to this section alone; nothing else on the screen reads it.
            ActiveSessionSection(sodActiveSessionUIModel.activeSessionSection, bannerState)

            // Card and add button are always requested visible, whether or not a payment method is
            // set.
            CreditCardSection(
                showCard = true,
                model = sodActiveSessionUIModel.paymentMethod,
                showAddButton = true,
                title = sodActiveSessionUIModel.paymentMethod?.let {
                    it.getAbbreviatedPaymentMethod(LocalContext.current)
                },
                subtitle = sodActiveSessionUIModel.paymentMethod?.let {
                    it.getAbbreviatedPaymentMethodEndingIn(LocalContext.current)
                },
                iconRes = sodActiveSessionUIModel.paymentMethod?.let { it.getListItemImageRes() },
                onSelectPaymentMethod = sodActiveSessionUIModel.onAddPaymentMethodClick
            )

            PromoCodeSection(
                onPromoCode = sodActiveSessionUIModel.onPromoCodeClick,
                promoTextValue = sodActiveSessionUIModel.promoCode,
            )

            sodActiveSessionUIModel.steps?.let {
                WhenYouArriveSection(titleRes = R.string.title_whenYouArrive, steps = it)

                // Disclaimers are only shown together with the arrival steps
                sodActiveSessionUIModel.disclaimers?.let {disclaimers ->
                    WhatYouShouldKnowSection(
                        disclaimer = disclaimers,
                        titleRes = R.string.title_whatYouShouldKnow
                    )
                }
            }
        }
    }
}

/**
 * Needs no view model: it feeds preview session data and a default-constructed BannerState.
 */
@Preview(showBackground = true)
@Composable
private fun SodActiveSessionScreenPreview() {
    AppTheme3 {
        SodActiveSessionScreen(sodActiveSessionStatePreview, BannerState())
    }
}
