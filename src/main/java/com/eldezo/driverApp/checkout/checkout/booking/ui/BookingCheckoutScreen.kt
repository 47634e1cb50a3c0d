/*
 * Renders a booking checkout screen entirely from one BookingCheckoutState, whose fields supply
 * both the data and the callbacks, so the composable holds no business state of its own. A `when`
 * chooses between a full-screen spinner, an error view and a scrolling column of sections, each
 * shown or hidden by flags or list sizes in the state. Some sections are tied to
 * BringIntoViewRequesters stored in a string-keyed map. When `scrollTrigger` changes, the section
 * named by `validationErrorSection` is scrolled into view. Overlays for time selection, coupon
 * scanning, card scanning, errors and facility details are emitted after the `when`, so they are
 * composed in every branch, including loading and error.
 */
package com.eldezo.driverApp.checkout.checkout.booking.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.compose.components.CardScanner
import com.eldezo.driverApp.baseapp.compose.components.AccountSection
import com.eldezo.driverApp.baseapp.compose.components.CodeScanner
import com.eldezo.driverApp.baseapp.compose.components.CustomImageCenteredTopAppBar
import com.eldezo.driverApp.baseapp.compose.components.DisplayErrorDialog
import com.eldezo.driverApp.baseapp.compose.components.ErrorLoadingTryAgain
import com.eldezo.driverApp.baseapp.compose.components.FullscreenCircularProgressIndicator
import com.eldezo.driverApp.baseapp.compose.components.HeaderInformationSection
import com.eldezo.driverApp.baseapp.compose.components.OptionalAddOnsSection
import com.eldezo.driverApp.baseapp.compose.components.RatesSection
import com.eldezo.driverApp.baseapp.compose.components.ReCaptchaDisclaimerSection
import com.eldezo.driverApp.baseapp.compose.components.SectionSeparator
import com.eldezo.driverApp.baseapp.compose.components.VehicleInformationSection
import com.eldezo.driverApp.baseapp.compose.components.VehicleSizeSection
import com.eldezo.driverApp.baseapp.compose.dialogs.TimeSelectionDialog
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.checkout.R
import com.eldezo.driverApp.checkout.checkout.booking.uiModel.BookingCheckoutState
import com.eldezo.driverApp.checkout.checkout.common.ui.CheckoutBanner
import com.eldezo.driverApp.checkout.checkout.common.ui.CheckoutDisclaimerSection
import com.eldezo.driverApp.checkout.checkout.common.ui.CheckoutSummarySection
import com.eldezo.driverApp.checkout.checkout.common.ui.FacilityDetailsDialogScreen
import com.eldezo.driverApp.checkout.checkout.common.ui.MarketingOptInSection
import com.eldezo.driverApp.checkout.checkout.common.ui.ParkingOptionsSection
import com.eldezo.driverApp.checkout.checkout.common.ui.PurchaseSection
import com.eldezo.driverApp.checkout.checkout.common.ui.SpaceNumberSection
import com.eldezo.driverApp.checkout.checkout.common.ui.SecureCheckout

@Composable
@Preview(showBackground = true, showSystemUi = true, heightDp = 2000)
fun BookingCheckoutPreview() {
    AppTheme3 {
    }
}

/**
 * Stateless entry point: every visible change comes from a new `state` and a recomposition, and
 * every user action goes out through a lambda held in `state`.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BookingCheckoutScreen(
    state: BookingCheckoutState
) {
    // Shared horizontal inset of 16.dp for almost every section, read through `.value`. Because it
    // is held in remembered state, writing it would recompose every section that reads it.
    val standardSidePadding = remember {
        mutableStateOf(16.dp)
    }

    // Remembered so the scroll offset survives recomposition. The requesters below can only move
    // content because the column that holds the sections scrolls with this state.
    val scrollState = rememberScrollState()

    // Create requesters once
    val requesters = remember {
        // Remembered so the same requester instances stay attached across recompositions. The keys
        // must match the strings in `state.validationErrorSection` exactly, mixed casing included.
        // The section call sites below read them with `!!`, so renaming a key here without
        // updating those lookups throws during composition.
        mapOf(
            "SpaceIdentifier" to BringIntoViewRequester(),
            "vehicle_information" to BringIntoViewRequester(),
            "parking_options" to BringIntoViewRequester(),
            "vehicle_selection" to BringIntoViewRequester(),
            "checkout_summary" to BringIntoViewRequester()
        )
    }

    // Trigger scrolling when scrollTrigger changes
    LaunchedEffect(state.scrollTrigger) {
        // Keyed on `scrollTrigger` rather than on the section name, so requesting the same section
        // twice still scrolls if the trigger changes. A null section name, or a name missing from
        // the map, does nothing. A requester only has a position once its section is composed, so
        // a hidden section (for example, one whose `isSpaceIdentifierRequired` is false) cannot be
        // reached.
        state.validationErrorSection?.let { targetName ->
            requesters[targetName]?.bringIntoView()
        }
    }
    when {
        // The branch order decides precedence: when `isLoading` and `isError` are both true, the
        // spinner is shown.
        state.isLoading -> FullscreenCircularProgressIndicator(
            modifier = Modifier.background(
                AppTheme3.colors.onPrimary
            )
        )

        state.isError -> ErrorLoadingTryAgain()
        else ->
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = AppTheme3.colors.surface
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .navigationBarsPadding()
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The first location photo, if any, becomes the header image. The bar colour
                    // follows the same check: a list whose first entry is a URL gives
                    // `onSecondary` behind the image, while a null or empty list gives
                    // `secondary`.
                    CustomImageCenteredTopAppBar(
                        iconRes = R.drawable.ic_arrow_back_white_24dp,
                        iconContentDescription = stringResource(id = R.string.content_desc_back_icon),
                        imageUrl = state.headerUI.locationPhotos?.firstOrNull(),
                        containerColor = if (state.headerUI.locationPhotos?.firstOrNull() != null) AppTheme3.colors.onSecondary else AppTheme3.colors.secondary,
                        onNavigationClick = state.headerUI.onMenuItemClick
                    )
                    // `spacedBy(16.dp)` puts a 16.dp gap between every child, separators and
                    // banners included, so each conditional block below adds gaps only when it is
                    // present.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        HeaderInformationSection(
                            modifier = Modifier.padding(
                                start = standardSidePadding.value,
                                end = standardSidePadding.value,
                                top = 16.dp
                            ),
                            ui = state.headerUI.headerInformationUI,
                            onFacilityDetailsClick = state.headerUI.onFacilityDetailsClick,
                            onSectionShow = state.headerUI.onSectionShow,
                        )
                        SectionSeparator()
                        // The STP warnings above the rates and the rate warnings below them are
                        // rendered only inside this check. With an empty rate list, those warning
                        // banners are hidden even when their lists are non-empty.
                        if (state.ratesUI.rates.isNotEmpty()) {
                            state.stpWarnings.forEach { warn ->
                                CheckoutBanner(
                                    modifier = Modifier.padding(horizontal = standardSidePadding.value),
                                    checkoutBannerUIModel = warn
                                )
                            }
                            RatesSection(
                                modifier = Modifier.padding(horizontal = standardSidePadding.value),
                                ratesUI = state.ratesUI,
                                selectedTimes = state.selectedTimes
                            )
                            state.rateWarnings.forEach { warn ->
                                CheckoutBanner(
                                    modifier = Modifier.padding(horizontal = standardSidePadding.value),
                                    checkoutBannerUIModel = warn
                                )
                            }
                            SectionSeparator()
                        }
                        if (state.accountSectionUI.showSection) {
                            AccountSection(
                                modifier = Modifier.padding(horizontal = standardSidePadding.value),
                                ui = state.accountSectionUI
                            )
                            SectionSeparator()
                        }
                        // Carries the "SpaceIdentifier" requester, so a validation error on this
                        // section can scroll to it, but only while a space identifier is required.
                        if (state.spaceIdentifierUI.isSpaceIdentifierRequired) {
                            SpaceNumberSection(
                                modifier = Modifier
                                    .padding(horizontal = standardSidePadding.value)
                                    .bringIntoViewRequester(requesters["SpaceIdentifier"]!!),
                                spaceIdentifier = state.spaceIdentifierUI
                            )
                            SectionSeparator()
                        }
                        // Attached to the "vehicle_information" requester and shown only when a
                        // licence plate is required.
                        if (state.vehicleInformationUI.isLicensePlateRequired) {
                            VehicleInformationSection(
                                modifier = Modifier
                                    .padding(horizontal = standardSidePadding.value)
                                    .bringIntoViewRequester(requesters["vehicle_information"]!!),
                                vehicleInformation = state.vehicleInformationUI
                            )
                            SectionSeparator()
                        }
                        // Shown only when there is a real choice: a list of 2 options renders the
                        // section, while a list of 1 or 0 skips it along with its separator.
                        if (state.parkingOptionsUI.parkingOptionsList.size > 1) {
                            ParkingOptionsSection(
                                modifier = Modifier
                                    .padding(horizontal = standardSidePadding.value)
                                    .bringIntoViewRequester(requesters["parking_options"]!!),
                                parkingOptions = state.parkingOptionsUI
                            )
                            SectionSeparator()
                        }
                        // Shown when at least one size option exists and tied to the
                        // "vehicle_selection" key, which differs from the section's own name.
                        if (state.vehicleSizeOptionsUI.vehicleSizeOptions.isNotEmpty()) {
                            VehicleSizeSection(
                                modifier = Modifier
                                    .padding(horizontal = standardSidePadding.value)
                                    .bringIntoViewRequester(requesters["vehicle_selection"]!!),
                                vehicleSize = state.vehicleSizeOptionsUI
                            )
                            SectionSeparator()
                        }
                        if (state.optionalAddOnsUI.optionalAddOnsList.isNotEmpty()) {
                            OptionalAddOnsSection(
                                modifier = Modifier.padding(horizontal = standardSidePadding.value),
                                optionalAddOns = state.optionalAddOnsUI
                            )
                            SectionSeparator()
                        }
                        // The summary, its requester target and its warning banners all depend on
                        // a non-null `checkoutSummaryUI`. The summary warnings never appear
                        // without a summary.
                        state.checkoutSummaryUI?.let {
                            CheckoutSummarySection(
                                modifier = Modifier
                                    .padding(horizontal = standardSidePadding.value)
                                    .bringIntoViewRequester(requesters["checkout_summary"]!!),
                                checkoutSummaryUI = it
                            )
                            state.summaryWarnings.forEach { warn ->
                                CheckoutBanner(
                                    modifier = Modifier.padding(horizontal = standardSidePadding.value),
                                    checkoutBannerUIModel = warn
                                )
                            }
                            SectionSeparator()
                        }
                        // Always composed in the content branch, unlike the conditional sections
                        // above it.
                        PurchaseSection(
                            modifier = Modifier
                                .padding(horizontal = standardSidePadding.value),
                            purchaseSection = state.purchaseSectionUI
                        )
                        // The only section here given no side padding modifier.
                        state.marketingOptInUI?.let { data ->
                            MarketingOptInSection(
                                marketingOptIn = data
                            )
                        }
                        SecureCheckout(modifier = Modifier.padding(horizontal = standardSidePadding.value))
                        // A null `checkoutWarnings` omits the disclaimer entirely.
                        state.checkoutWarnings?.let {
                            CheckoutDisclaimerSection(
                                modifier = Modifier.padding(horizontal = standardSidePadding.value),
                                checkoutWarnings = it
                            )
                        }
                        ReCaptchaDisclaimerSection(
                            modifier = Modifier.padding(horizontal = standardSidePadding.value),
                            onLinkClick = state.onRecaptchaLinkClick
                        )
                    }
                }
            }
    }
    // The coupon scanner lives inside the summary model, so its overlay needs a non-null summary,
    // a non-null scanner and `showScanner` equal to true. Comparing with `== true` treats a null
    // flag as hidden.
    val summary = state.checkoutSummaryUI
    val couponScanner = summary?.couponScanner
    val couponVisible =
        summary != null && couponScanner != null && couponScanner.showScanner == true
    // Driven only by the flag inside `selectedTimes`. The dialog reads its whole model from the
    // same object.
    AnimatedVisibility(
        visible = state.selectedTimes.timeSelectionScreenUI.showTimeSelection
    ) {
        TimeSelectionDialog(
            timeSelectionScreenUI = state.selectedTimes.timeSelectionScreenUI
        )
    }
    // `visible` is computed from the flag, while the content repeats the null check. If
    // `couponScanner` becomes null while the exit animation runs, the content renders nothing
    // instead of failing.
    AnimatedVisibility(
        visible = couponVisible,
        modifier = Modifier.fillMaxSize()
    ) {
        couponScanner?.let {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppTheme3.colors.onPrimary),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Scanned codes, back navigation, the progress spinner and the error text all come
                // from the scanner model, so the caller controls closing it through `showScanner`.
                CodeScanner(
                    onCodeScanned = it.onCodeScanned,
                    showProgress = it.isLoading,
                    onBackClick = it.onBackButton,
                    error = it.scannerError
                )
            }
        }
    }
    // Opened and closed through `purchaseSectionUI`: `showCardScanner` controls visibility, and
    // `onCloseCardScanner` is the back action the caller uses to clear that flag.
    AnimatedVisibility(
        visible = state.purchaseSectionUI.showCardScanner,
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme3.colors.onPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CardScanner(
                onCardScanned = state.purchaseSectionUI.onCardScanned,
                onBackClick = state.purchaseSectionUI.onCloseCardScanner
            )
        }
    }
    // Visibility and content both depend on `checkoutErrorUI`. Once it becomes null, the content
    // block renders nothing during the exit animation, so the dialog disappears at once rather
    // than fading with its content.
    AnimatedVisibility(
        visible = state.checkoutErrorUI != null
    ) {
        state.checkoutErrorUI?.let {
            // The caption appears only when a uuid exists. A uuid of abc123 produces the caption
            // "ID: abc123", and a null uuid passes null.
            DisplayErrorDialog(
                iconRes = it.errorImageRes,
                titleRes = it.titleRes,
                messageRes = it.bodyRes,
                buttonRes = it.buttonText,
                caption = it.uuid?.let { uuid -> "ID: $uuid" },
                onDismiss = it.onDismissErrorDialog,
                onButtonClick = it.onButtonClick
            )
        }
    }
    // Fades in and out on `showFacilityDetailsDialog`. With the flag true but `facilityDetailsUI`
    // null, the dialog area stays empty.
    AnimatedVisibility(
        visible = state.headerUI.showFacilityDetailsDialog,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // Reuses the header's `onFacilityDetailsClick` lambda, so the same callback both opens the
        // dialog from the header and serves as its click action.
        state.headerUI.facilityDetailsUI?.let { data ->
            FacilityDetailsDialogScreen(
                data = data,
                onClick = state.headerUI.onFacilityDetailsClick
            )
        }
    }
}
