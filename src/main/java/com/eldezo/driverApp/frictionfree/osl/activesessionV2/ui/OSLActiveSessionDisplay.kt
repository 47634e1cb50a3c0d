/*
 * Shows the screen for a session that is already running, built from a single state object. The
 * outer composable collects the view model's state and passes the current value to a stateless
 * screen. The screen draws one vertically scrolling column: a top bar, header and timer, banners,
 * pricing, promo code, vehicle and optional disclaimers, with separators between them. User
 * actions arrive as callbacks carried on the state. The screen itself only chooses a top bar color
 * and decides whether the optional parts appear.
 */
package com.eldezo.driverApp.frictionfree.osl.activesessionV2.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.components.CustomImageCenteredTopAppBar
import com.eldezo.driverApp.baseapp.compose.components.DisplayErrorDialog
import com.eldezo.driverApp.baseapp.compose.components.EnablePermissionsBanner
import com.eldezo.driverApp.baseapp.compose.components.SectionSeparator
import com.eldezo.driverApp.baseapp.compose.components.WhatYouShouldKnowSection
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.frictionfree.osl.activesessionV2.OSLActiveSessionState
import com.eldezo.driverApp.frictionfree.osl.activesessionV2.OslActiveSessionViewModelContract
import com.eldezo.driverApp.frictionfree.osl.common.ui.OslBanner
import com.eldezo.driverApp.frictionfree.osl.startsessionV2.ui.OSLPromoCodeSection

@Composable
fun OSLActiveSessionDisplay(
    viewModel: OslActiveSessionViewModelContract
) {
    // collectAsState subscribes for as long as this composable is in the composition. Each new
    // value triggers a recomposition that redraws the whole screen from that value.
    OSLActiveSessionScreen(
        viewModel.oslActiveSessionState.collectAsState().value
    )
}

/**
 * Responsible for [OSLActiveSessionDisplay] composable view.
 * It is a screen that is shown, when the user has an on-going session.
 *
 * It includes:
 * - [CustomImageCenteredTopAppBar] having back icon, also support for locationPhotos
 * - [OSLHeaderAndTimerSection] with the session header and timer
 */
@Composable
internal fun OSLActiveSessionScreen(
    state: OSLActiveSessionState
) {

    // One remembered horizontal inset, 16.dp, shared by the banners and the padded sections, so
    // changing it moves all of them together.
    val padding = remember {
        mutableStateOf(16.dp)
    }

    // Remembered so the scroll position survives the recompositions caused by new state values.
    val scrollState = rememberScrollState()

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = AppTheme3.colors.surface
    ) {
        // navigationBarsPadding is applied before verticalScroll, which keeps the scrollable area
        // clear of the system navigation bar.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding()
                .verticalScroll(scrollState)
        ) {

            // Only the first location photo is shown. An empty list gives a null imageUrl.
            CustomImageCenteredTopAppBar(
                iconContentDescription = stringResource(id = R.string.content_desc_back_icon),
                iconRes = R.drawable.ic_arrow_back_white_24dp,
                onNavigationClick = state.onBackClick,
                imageUrl = state.locationPhotos.firstOrNull(),
                contentColor = when(state.locationPhotos.firstOrNull() != null) {
                    // A photo is present, so the lighter onSecondary color keeps the back icon
                    // readable over the image. With an empty photo list, firstOrNull is null and
                    // secondary is used instead.
                    true -> AppTheme3.colors.onSecondary
                    false -> AppTheme3.colors.secondary
                }
            )

            // spacedBy(16.dp) inserts 16dp between each pair of children, separators included, so
            // no child needs its own vertical margin.
            Column(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {

                OSLHeaderAndTimerSection(
                    oslHeaderAndTimerSectionUI = state.oslHeaderAndTimerSectionUI
                )

                // One banner is drawn per entry, and an empty list draws nothing.
                state.banners.forEach {
                    OslBanner(
                        modifier = Modifier
                            .padding(horizontal = padding.value),
                        banner = it
                    )
                }

                // Unlike the other banners, permission banners get no horizontal inset here.
                state.permissionBanners.forEach {
                    EnablePermissionsBanner(model = it)
                }

                // Separates the top area from the pricing summary.
                SectionSeparator()

                OSLPricingSummarySection(
                    modifier = Modifier
                        .padding(horizontal = padding.value),
                    pricingListItems = state.pricingListItems,
                    totalPricingListItem = state.total
                )

                SectionSeparator()

                OSLPromoCodeSection(
                    modifier = Modifier
                        .padding(horizontal = padding.value),
                    oslPromoCodeSectionUI = state.oslPromoCodeSectionUI
                )

                SectionSeparator()

                OSLVehicleSection(
                    modifier = Modifier
                        .padding(horizontal = padding.value),
                    oslVehicleSectionUI = state.oslVehicleSectionUI
                )

                // A null value skips both the separator and the section, so no separator is left
                // hanging at the bottom.
                state.disclaimers?.let { disclaimers ->
                    SectionSeparator()

                    WhatYouShouldKnowSection(
                        modifier = Modifier
                            .padding(horizontal = padding.value),
                        disclaimer = disclaimers,
                        titleRes = R.string.title_whatYouShouldKnow
                    )
                }

                // The inner null check is still needed. While the exit animation plays,
                // errorDialogUI is already null, and run then draws nothing. When the value is
                // present, run supplies the non-null model whose fields and callbacks fill the
                // dialog.
                AnimatedVisibility(visible = state.errorDialogUI != null) {
                    state.errorDialogUI?.run {
                        DisplayErrorDialog(
                            iconRes = errorImageRes,
                            titleRes = titleRes,
                            messageRes = bodyRes,
                            buttonRes = buttonText,
                            caption = secondaryBody,
                            onDismiss = onDismissErrorDialog,
                            onButtonClick = onButtonClick
                        )
                    }
                }

            }
        }
    }
}
