/*
 * Draws the extend checkout entirely from one ExtendCheckoutState: a full-screen spinner while
 * loading, a retry view on error, and otherwise a scrolling column of header, rates, account,
 * summary, purchase and legal sections. Every action is a callback carried inside the state, so
 * this composable only lays things out and forwards clicks; changing behaviour means changing how
 * the state is built. Three AnimatedVisibility overlays follow the column inside the same Surface:
 * the checkout error dialog, the card scanner and the time selection dialog. Each is driven by a
 * flag or nullable field in the state.
 */
package com.eldezo.driverApp.checkout.checkout.extend.ui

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.compose.components.CardScanner
import com.eldezo.driverApp.baseapp.compose.components.AccountSection
import com.eldezo.driverApp.baseapp.compose.components.SectionSeparator
import com.eldezo.driverApp.baseapp.compose.components.DisplayErrorDialog
import com.eldezo.driverApp.baseapp.compose.components.ReCaptchaDisclaimerSection
import com.eldezo.driverApp.baseapp.compose.components.ErrorLoadingTryAgain
import com.eldezo.driverApp.baseapp.compose.components.ExtendRatesSection
import com.eldezo.driverApp.baseapp.compose.components.FullscreenCircularProgressIndicator
import com.eldezo.driverApp.baseapp.compose.components.HeaderInformationSection
import com.eldezo.driverApp.baseapp.compose.components.CustomImageCenteredTopAppBar
import com.eldezo.driverApp.baseapp.compose.dialogs.TimeSelectionDialog
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.checkout.R
import com.eldezo.driverApp.checkout.checkout.common.ui.CheckoutBanner
import com.eldezo.driverApp.checkout.checkout.common.ui.SecureCheckout
import com.eldezo.driverApp.checkout.checkout.common.ui.CheckoutSummarySection
import com.eldezo.driverApp.checkout.checkout.common.ui.MarketingOptInSection
import com.eldezo.driverApp.checkout.checkout.common.ui.PurchaseSection
import com.eldezo.driverApp.checkout.checkout.extend.uiModel.ExtendCheckoutState

@Composable
fun ExtendCheckoutScreen(
    state: ExtendCheckoutState
) {
    // Nothing here writes this value, so every section gets the same 16.dp horizontal inset, and
    // the header also gets it on top.
    val padding = remember { mutableStateOf(16.dp) }
    val scrollState = rememberScrollState()
    // Loading is checked before error, so if both flags are true the spinner shows and the retry
    // view stays hidden.
    if (state.isLoading) {
        FullscreenCircularProgressIndicator()
    } else if (state.isError) {
        ErrorLoadingTryAgain(onTryAgain = state.onTryAgainClick)
    } else {
        // The overlays declared after the Column are later children of the Surface, so they draw
        // over the checkout content rather than below it in the scroll.
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = AppTheme3.colors.surface
        ) {
            // navigationBarsPadding keeps the last sections clear of the system navigation bar,
            // and the whole column, app bar included, scrolls as one.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .navigationBarsPadding()
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The image is the first location photo, or null when the photo list is null or
                // empty.
                CustomImageCenteredTopAppBar(
                    iconRes = R.drawable.ic_arrow_back_white_24dp,
                    iconContentDescription = stringResource(R.string.content_desc_back_icon),
                    onNavigationClick = state.headerUI.onMenuItemClick,
                    imageUrl = state.headerUI.locationPhotos?.firstOrNull()
                )
                // spacedBy puts 16.dp between every child, separators and banners included, so the
                // sections need no vertical padding of their own.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    HeaderInformationSection(
                        modifier = Modifier
                            .padding(horizontal = padding.value)
                            .padding(top = padding.value),
                        ui = state.headerUI.headerInformationUI
                    )
                    SectionSeparator()
                    // With no extend options, everything from the warnings down to the reCAPTCHA
                    // disclaimer is skipped, and the screen shows only the app bar, header and one
                    // separator.
                    if (state.extendOptionsUI.extendOptions.isNotEmpty()) {
                        // One banner is drawn per warning, in list order; an empty list draws
                        // none.
                        state.extendWarning.forEach { extendWarningUI ->
                            CheckoutBanner(
                                modifier = Modifier.padding(horizontal = padding.value),
                                checkoutBannerUIModel = extendWarningUI
                            )
                        }
                        // The same selectedTimes object also drives the time selection overlay
                        // further down, so a selection changed there shows up here on the next
                        // recomposition.
                        ExtendRatesSection(
                            state.extendOptionsUI,
                            state.selectedTimes,
                            modifier = Modifier.padding(horizontal = padding.value)
                        )
                        SectionSeparator()
                        // The separator is inside this branch so a hidden account section does not
                        // leave two separators in a row.
                        if (state.accountSectionUI.showSection) {
                            AccountSection(
                                state.accountSectionUI,
                                Modifier.padding(horizontal = padding.value)
                            )
                            SectionSeparator()
                        }
                        // A null summary hides the summary, its warnings and its separator
                        // together; summary warnings are never shown on their own.
                        if (state.checkoutSummaryUI != null) {
                            CheckoutSummarySection(
                                checkoutSummaryUI = state.checkoutSummaryUI,
                                modifier = Modifier.padding(horizontal = padding.value),
                            )
                            // Like the extend warnings, one banner per entry, placed directly
                            // under the summary.
                            state.summaryWarnings.forEach {
                                CheckoutBanner(
                                    modifier = Modifier.padding(horizontal = padding.value),
                                    checkoutBannerUIModel = it
                                )
                            }
                            SectionSeparator()
                        }
                        PurchaseSection(
                            modifier = Modifier.padding(horizontal = padding.value),
                            purchaseSection = state.purchaseSectionUI
                        )
                        // The opt-in section comes once, before SecureCheckout, as on the booking
                        // checkout.
                        if (state.marketingOptInUI != null) {
                            MarketingOptInSection(marketingOptIn = state.marketingOptInUI)
                        }
                        // SecureCheckout and the disclaimer are drawn whenever any extend options
                        // exist, whatever the account, summary or opt-in state.
                        SecureCheckout(modifier = Modifier.padding(horizontal = padding.value))
                        ReCaptchaDisclaimerSection(
                            modifier = Modifier.padding(horizontal = padding.value),
                            onLinkClick = state.onRecaptchaLinkClick
                        )
                    }
                }
            }
            // The let below is still needed because checkoutErrorUI is nullable. The caption is
            // built from the uuid, so a uuid of 42 gives "ID: 42", and a null uuid gives no
            // caption.
            AnimatedVisibility(
                visible = state.checkoutErrorUI != null
            ) {
                state.checkoutErrorUI?.let { error ->
                    DisplayErrorDialog(
                        iconRes = error.errorImageRes,
                        titleRes = error.titleRes,
                        messageRes = error.bodyRes,
                        buttonRes = error.buttonText,
                        caption = error.uuid?.let { "ID: $it" },
                        onDismiss = error.onDismissErrorDialog,
                        onButtonClick = error.onButtonClick
                    )
                }
            }
            // overlay for card scanner
            AnimatedVisibility(
                visible = state.purchaseSectionUI.showCardScanner,
                modifier = Modifier.fillMaxSize()
            ) {
                // The onPrimary background fills the whole screen, so the checkout underneath is
                // hidden while the scanner is open.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppTheme3.colors.onPrimary)
                ) {
                    // The scan result and the close action both go back through the purchase
                    // section callbacks, which decide when showCardScanner turns false.
                    CardScanner(
                        onCardScanned = state.purchaseSectionUI.onCardScanned,
                        onBackClick = state.purchaseSectionUI.onCloseCardScanner
                    )
                }
            }
            // As the last child, the time dialog draws above the error dialog and the scanner if
            // more than one is visible at once.
            AnimatedVisibility(
                visible = state.selectedTimes.timeSelectionScreenUI.showTimeSelection
            ) {
                TimeSelectionDialog(timeSelectionScreenUI = state.selectedTimes.timeSelectionScreenUI)
            }
        }
    }
}

@Preview(
    showBackground = true
)
@Composable
fun ExtendCheckoutScreenPreview() {
    AppTheme3 {
        // AppTheme3 wraps the preview because the screen reads AppTheme3.colors, and
        // createPreviewState supplies a ready-made state so no view model is needed.
        ExtendCheckoutScreen(
            state = ExtendCheckoutState.createPreviewState()
        )
    }
}
