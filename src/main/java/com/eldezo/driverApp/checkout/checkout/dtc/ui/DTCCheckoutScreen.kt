/*
 * Renders the DTC checkout screen entirely from one DTCCheckoutState. While isLoading is true,
 * only a full-screen progress indicator is drawn. Otherwise a scrollable column of sections is
 * drawn, followed by three overlays: coupon scanner, card scanner and error dialog. Each overlay
 * is driven by flags or nullable fields in the state, so opening or closing one means producing a
 * new state rather than calling anything here. Every user action leaves through callbacks carried
 * in the state.
 */
package com.eldezo.driverApp.checkout.checkout.dtc.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.compose.components.CardScanner
import com.eldezo.driverApp.baseapp.compose.components.AccountSection
import com.eldezo.driverApp.baseapp.compose.components.CodeScanner
import com.eldezo.driverApp.baseapp.compose.components.DisplayErrorDialog
import com.eldezo.driverApp.baseapp.compose.components.ReCaptchaDisclaimerSection
import com.eldezo.driverApp.baseapp.compose.components.FullscreenCircularProgressIndicator
import com.eldezo.driverApp.baseapp.compose.components.CustomImageCenteredTopAppBar
import com.eldezo.driverApp.baseapp.compose.components.HeaderInformationSection
import com.eldezo.driverApp.baseapp.compose.components.SectionSeparator
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.checkout.R
import com.eldezo.driverApp.checkout.checkout.common.ui.CheckoutBanner
import com.eldezo.driverApp.checkout.checkout.common.ui.SecureCheckout
import com.eldezo.driverApp.checkout.checkout.common.ui.CheckoutSummarySection
import com.eldezo.driverApp.checkout.checkout.common.ui.ParkingDetailsSection
import com.eldezo.driverApp.checkout.checkout.common.ui.PurchaseSection
import com.eldezo.driverApp.checkout.checkout.dtc.uiModel.DTCCheckoutState

import kotlin.collections.firstOrNull

/**
 * Holds no data of its own apart from padding and scroll position, and recomposes whenever a new
 * state is passed in.
 */
@Composable
internal fun DTCCheckoutScreen(state: DTCCheckoutState) {

    // The value is remembered as mutable state but never changed here, so every section gets 16.dp
    // of side padding. Changing this single value would re-pad all sections together.
    val horizontalPadding = remember { mutableStateOf(16.dp) }
    // This is created before the loading branch, so it is remembered on every recomposition,
    // including while loading is shown.
    val scrollState = rememberScrollState()

    // Handles the loading state of the screen
    if (state.isLoading) {
        // The overlays sit inside the else branch, so no scanner or error dialog can appear while
        // loading.
        FullscreenCircularProgressIndicator()
    } else {

        // Handles the main screen content
        Surface(
                modifier = Modifier.fillMaxSize(),
                color = AppTheme3.colors.surface
        ) {
            // verticalScroll is on this outer column, so the top app bar scrolls with the sections
            // instead of staying pinned. navigationBarsPadding keeps the last items above the
            // system navigation bar. The first location photo becomes the header image, and it
            // also picks the icon colour: onSecondary over a photo, secondary when the list is
            // null or empty.
            Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .navigationBarsPadding()
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
            ) {
                //header
                CustomImageCenteredTopAppBar(
                    iconRes = R.drawable.ic_arrow_back_white_24dp,
                    iconContentDescription = stringResource(R.string.content_desc_back_icon),
                    onNavigationClick = state.headerUI.onMenuItemClick,
                    imageUrl = state.headerUI.locationPhotos?.firstOrNull(),
                    contentColor = if (state.headerUI.locationPhotos?.firstOrNull() != null)
                        AppTheme3.colors.onSecondary else
                        AppTheme3.colors.secondary
                )

                // spacedBy puts 16.dp between every child, separators included. The header section
                // adds another 16.dp of top padding on top of that.
                Column(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.Start
                ) {

                    // Header information section
                    HeaderInformationSection(
                            modifier = Modifier
                                .padding(horizontal = horizontalPadding.value)
                                .padding(top = 16.dp),
                            ui = state.headerUI.headerInformationUI,
                    )

                    // The header is always shown, so this separator is unconditional.
                    SectionSeparator()

                    // The parking section is skipped when the data is null. Its separator is
                    // inside the let, so a missing section leaves no doubled separator.
                    state.parkingDetails?.let { parkingDetails ->
                        ParkingDetailsSection(
                                modifier = Modifier.padding(horizontal = horizontalPadding.value),
                                parkingDetailsUI = parkingDetails,
                        )

                        SectionSeparator()
                    }

                    // Unlike the other optional sections, this one is controlled by a showSection
                    // flag rather than by a null value.
                    if (state.accountSectionUI.showSection) {
                        AccountSection(
                                ui = state.accountSectionUI,
                                modifier = Modifier.padding(horizontal = horizontalPadding.value)
                        )

                        SectionSeparator()
                    }

                    // Checkout summary section
                    state.checkoutSummaryUI?.let {
                        // When checkoutSummaryUI is null, both this section and the coupon scanner
                        // overlay below stay hidden, because the overlay reads its scanner data
                        // from here.
                        CheckoutSummarySection(
                                modifier = Modifier.padding(horizontal = horizontalPadding.value),
                                checkoutSummaryUI = it
                        )

                        SectionSeparator()
                    }

                    // Purchase section
                    PurchaseSection(
                            modifier = Modifier.padding(horizontal = horizontalPadding.value),
                            purchaseSection = state.purchaseSectionUI
                    )

                    // Bottom Page warnings
                    state.bottomPageWarnings.forEach {
                        // One banner is drawn per warning, in list order. An empty list draws
                        // nothing.
                        CheckoutBanner(
                                modifier = Modifier.padding(horizontal = horizontalPadding.value),
                                it
                        )
                    }

                    // The secure-checkout notice and the reCAPTCHA disclaimer are drawn whatever
                    // the state holds.
                    SecureCheckout(
                            modifier = Modifier.padding(
                                    horizontal = horizontalPadding.value
                            )
                    )

                    // Link taps are forwarded to the state's callback, with no handling here.
                    ReCaptchaDisclaimerSection(
                        modifier = Modifier.padding(horizontal = horizontalPadding.value),
                        onLinkClick = state.onRecaptchaLinkClick
                    )
                }
            }
        }

        // Coupon scanner overlay
        AnimatedVisibility(
                visible = state.checkoutSummaryUI?.couponScanner?.showScanner == true,
                modifier = Modifier.fillMaxSize()
        ) {

            // The visibility test above compares with true, so a null summary or scanner counts as
            // hidden. This let repeats the null check so that nothing is composed if the scanner
            // data is null while the overlay is still animating out.
            state.checkoutSummaryUI?.couponScanner?.let {
                // The filled onPrimary background fills the whole size, so the scanner is drawn
                // over an opaque area rather than over the checkout sections.
                Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(color = AppTheme3.colors.onPrimary),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                ) {
                    // Scanned codes, back presses, the loading spinner and any error message all
                    // pass straight through to and from the scanner state.
                    CodeScanner(
                            onCodeScanned = it.onCodeScanned,
                            showProgress = it.isLoading,
                            onBackClick = it.onBackButton,
                            error = it.scannerError
                    )
                }
            }
        }

        // Display Card Scanner
        AnimatedVisibility(
                visible = state.purchaseSectionUI.showCardScanner,
                modifier = Modifier.fillMaxSize()
        ) {
            // The overlay remains visible until the state's showCardScanner becomes false. Closing
            // the scanner therefore depends on the owner of the state clearing that flag.
            Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = AppTheme3.colors.onPrimary),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
            ) {

                // Scanned card data goes to onCardScanned, and the scanner's back button goes to
                // onCloseCardScanner.
                CardScanner(
                        onCardScanned = state.purchaseSectionUI.onCardScanned,
                        onBackClick = state.purchaseSectionUI.onCloseCardScanner
                )
            }
        }

        // The dialog is shown whenever checkoutErrorUI is non-null. A uuid becomes the caption, so
        // a uuid of x shows "ID: x", and a null uuid shows no caption.
        AnimatedVisibility(visible = state.checkoutErrorUI != null) {
            // The null check is repeated because the content lambda can still run during the exit
            // animation, after the error has already been cleared.
            state.checkoutErrorUI?.let { checkoutErrorUI ->
                DisplayErrorDialog(
                        iconRes = checkoutErrorUI.errorImageRes,
                        titleRes = checkoutErrorUI.titleRes,
                        messageRes = checkoutErrorUI.bodyRes,
                        buttonRes = checkoutErrorUI.buttonText,
                        caption = checkoutErrorUI.uuid?.let {
                            "ID: $it"
                        },
                        onDismiss = checkoutErrorUI.onDismissErrorDialog,
                        onButtonClick = checkoutErrorUI.onButtonClick
                )
            }
        }
    }
}
