/*
 * Renders a start-session screen from one state model exposed by a view model contract, choosing
 * between a loading spinner, an error view and the full screen. The full screen is a single
 * scrolling column of header, rates, banners and optional account, verification, vehicle and
 * add-on sections, followed by the always-present promo code and payment sections and the start
 * button. A time selection dialog and an error dialog are drawn on top of it when their state asks
 * for them. Sections register BringIntoViewRequesters under string keys, and a change of
 * state.scrollTrigger scrolls to the section named by validationErrorSection. Every user action
 * goes out through callbacks carried in the state.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.components.AccountSection
import com.eldezo.driverApp.baseapp.compose.components.CriticalBadge
import com.eldezo.driverApp.baseapp.compose.components.CustomImageCenteredTopAppBar
import com.eldezo.driverApp.baseapp.compose.components.CustomThrottleButton
import com.eldezo.driverApp.baseapp.compose.components.DisplayErrorDialog
import com.eldezo.driverApp.baseapp.compose.components.ErrorLoadingTryAgain
import com.eldezo.driverApp.baseapp.compose.components.FullscreenCircularProgressIndicator
import com.eldezo.driverApp.baseapp.compose.components.HeaderInformationSection
import com.eldezo.driverApp.baseapp.compose.components.NeutralBadge
import com.eldezo.driverApp.baseapp.compose.components.OptionalAddOnsSection
import com.eldezo.driverApp.baseapp.compose.components.RatesSection
import com.eldezo.driverApp.baseapp.compose.components.SectionSeparator
import com.eldezo.driverApp.baseapp.compose.components.VehicleInformationSection
import com.eldezo.driverApp.baseapp.compose.components.VehicleSizeSection
import com.eldezo.driverApp.baseapp.compose.dialogs.TimeSelectionDialog
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.utils.getAbbreviatedPaymentMethodEndingIn
import com.eldezo.driverApp.baseapp.utils.getListItemImageRes
import com.eldezo.driverApp.frictionfree.osl.common.ui.OslBanner
import com.eldezo.driverApp.frictionfree.osl.startsessionV2.OSLCreditCardSectionUI
import com.eldezo.driverApp.frictionfree.osl.startsessionV2.OSLPromoCodeSectionUI
import com.eldezo.driverApp.frictionfree.osl.startsessionV2.OslStartSessionStateModelV2
import com.eldezo.driverApp.frictionfree.osl.startsessionV2.OslStartSessionViewModelContract

/**
 * Key shared by the requester map and the onSectionShow report, so validationErrorSection must
 * hold exactly this string for the screen to scroll to the promo code section.
 */
internal const val PROMO_CODE_SECTION = "PromoCode"

/**
 * Same contract as PROMO_CODE_SECTION, but for the payment section rendered by
 * OSLCreditCardSection.
 */
internal const val PURCHASE_SECTION = "Payment"

/**
 * Entry point that collects the view model state and picks what to show; the flow is collected
 * lifecycle-aware, so updates stop while the owner is below STARTED.
 */
@Composable
fun OSLStartSessionDisplay(viewModel: OslStartSessionViewModelContract) {
    val oslStartSessionUIState = viewModel.oslStartSessionDisplayState.collectAsStateWithLifecycle()
    // isLoading is tested before isError, so a state with both flags set shows the spinner, and
    // only a state with neither flag reaches the full screen.
    when {
        oslStartSessionUIState.value.isLoading -> {
            FullscreenCircularProgressIndicator(modifier = Modifier.background(AppTheme3.colors.onPrimary))
        }

        oslStartSessionUIState.value.isError -> {
            ErrorLoadingTryAgain()
        }

        else -> {
            // The current value is passed down whole, so each new emission recomposes the screen
            // from the top.
            OSLStartSessionScreen(oslStartSessionUIState.value)
        }
    }
}

@Composable
@Preview
fun OSLStartSessionPreview() {
    // Calling the state constructor with no arguments relies on every property of
    // OslStartSessionStateModelV2 having a default.
    OSLStartSessionScreen(OslStartSessionStateModelV2())
}

/**
 * Lays out the full screen for a loaded state; what appears depends on flags in the state, and the
 * scroll-to-section behaviour depends on the keys below.
 */
@Composable
@OptIn(ExperimentalLayoutApi::class, ExperimentalFoundationApi::class)
internal fun OSLStartSessionScreen(state: OslStartSessionStateModelV2) {
    // Horizontal padding used by every section; because it is a remembered state, changing its
    // value would recompose all the sections at once.
    val sectionSpacing = remember { mutableStateOf(16.dp) }
    // True when the account section is hidden; in that case the phone verification and license
    // plate sections become eligible instead. Example: showSection false gives noDMVCheckNeeded
    // true, so the account section is skipped.
    val noDMVCheckNeeded = !state.accountSectionUI.showSection

    val scrollState = rememberScrollState()
    // Remembered without keys so the same requester objects survive recomposition; a
    // validationErrorSection value that is not one of these keys finds no requester and causes no
    // scroll.
    val sectionRequesters = remember {
        mapOf(
            "account" to BringIntoViewRequester(),
            "phone_verification" to BringIntoViewRequester(),
            "vehicle_information" to BringIntoViewRequester(),
            "vehicle_selection" to BringIntoViewRequester(),
            PROMO_CODE_SECTION to BringIntoViewRequester(),
            PURCHASE_SECTION to BringIntoViewRequester()
        )
    }
    // Keyed on scrollTrigger rather than on the section name, so the effect runs on first
    // composition and again each time the trigger value changes, even if validationErrorSection
    // names the same section as before.
    LaunchedEffect(state.scrollTrigger) {
        state.validationErrorSection?.let { targetSection ->
            val requester = sectionRequesters[targetSection]
            requester?.bringIntoView()
        }
    }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = AppTheme3.colors.surface,
    ) {
        // The whole column scrolls as one, which is what lets bringIntoView move any section into
        // view; navigationBarsPadding keeps the bottom content above the system navigation bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When a location photo exists it is used as the bar image, and the icon colour
            // switches to onSecondary to sit over it; otherwise secondary is used.
            CustomImageCenteredTopAppBar(
                iconRes = R.drawable.ic_arrow_back_white_24dp,
                iconContentDescription = stringResource(R.string.content_desc_back_icon),
                imageUrl = state.headerUI.locationPhotos?.firstOrNull(),
                contentColor = if (state.headerUI.locationPhotos?.firstOrNull() != null) {
                    AppTheme3.colors.onSecondary
                } else {
                    AppTheme3.colors.secondary
                },
                onNavigationClick = state.headerUI.onMenuItemClick
            )
            // spacedBy puts 16 dp between every child, separators included, so each separator ends
            // up with 16 dp on both sides.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                HeaderInformationSection(
                    modifier = Modifier
                        .padding(horizontal = sectionSpacing.value)
                        .padding(top = 16.dp),
                    ui = state.headerUI.headerInformationUI
                )
                SectionSeparator()
                RatesSection(
                    ratesUI = state.ratesUI,
                    selectedTimes = state.selectedTimes,
                    modifier = Modifier.padding(horizontal = sectionSpacing.value)
                )
                // One banner per list entry in list order; an empty list adds nothing between the
                // rates and the following separator.
                state.banners.forEach { banner ->
                    OslBanner(
                        modifier = Modifier.padding(horizontal = sectionSpacing.value),
                        banner = banner
                    )
                }
                SectionSeparator()
                // The account section and its scroll target exist only while
                // accountSectionUI.showSection is true.
                if (!noDMVCheckNeeded) {
                    AccountSection(
                        state.accountSectionUI,
                        Modifier
                            .padding(horizontal = sectionSpacing.value)
                            .bringIntoViewRequester(sectionRequesters["account"]!!)
                    )
                    SectionSeparator()
                }
                // Phone verification shows only when the account section is hidden and the phone
                // is not yet verified; once verified it leaves the layout and its requester is no
                // longer attached.
                if (noDMVCheckNeeded && !state.phoneVerificationSectionUI.isPhoneVerified) {
                    PhoneVerificationSection(
                        Modifier
                            .padding(horizontal = sectionSpacing.value)
                            .bringIntoViewRequester(sectionRequesters["phone_verification"]!!),
                        state.phoneVerificationSectionUI,
                    )
                    SectionSeparator()
                }
                // The license plate section needs both conditions: a plate is required and the
                // account section is hidden.
                if (state.vehicleInformationUI.isLicensePlateRequired && noDMVCheckNeeded) {
                        VehicleInformationSection(
                            state.vehicleInformationUI,
                            Modifier
                                .padding(horizontal = sectionSpacing.value)
                                .bringIntoViewRequester(sectionRequesters["vehicle_information"]!!)
                        )
                        SectionSeparator()
                }

                // The vehicle size section is skipped when there are no options, so the
                // "vehicle_selection" key then has nothing to scroll to.
                if (state.vehicleSizeOptionsUI.vehicleSizeOptions.isNotEmpty()) {
                    VehicleSizeSection(
                        state.vehicleSizeOptionsUI,
                        Modifier
                            .padding(horizontal = sectionSpacing.value)
                            .bringIntoViewRequester(sectionRequesters["vehicle_selection"]!!),
                    )
                    SectionSeparator()
                }

                // Add-ons have no requester, so a validation error cannot scroll to this section.
                if(state.optionalAddOnsUI.optionalAddOnsList.isNotEmpty()) {
                    OptionalAddOnsSection(
                        optionalAddOns = state.optionalAddOnsUI,
                        modifier = Modifier.padding(horizontal = sectionSpacing.value),
                    )
                    SectionSeparator()
                }

                // The promo code and payment sections are composed unconditionally, so their
                // scroll targets are always present.
                OSLPromoCodeSection(
                    Modifier
                        .padding(horizontal = sectionSpacing.value)
                        .bringIntoViewRequester(sectionRequesters[PROMO_CODE_SECTION]!!),
                    state.oslPromoCodeSectionUI
                )
                SectionSeparator()

                OSLCreditCardSection(
                    Modifier
                        .padding(horizontal = sectionSpacing.value)
                        .bringIntoViewRequester(sectionRequesters[PURCHASE_SECTION]!!),
                    state.oslCreditCardSectionUI
                )

                // enabled comes straight from state; isEnabledClick receives a Boolean from the
                // button and passes it unchanged to onStartSessionEnabled. There is no separator
                // before the button.
                CustomThrottleButton(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = sectionSpacing.value)
                        .padding(vertical = 12.dp),
                    R.string.action_startASession,
                    onClick = state.onStartSessionClick,
                    enabled = state.isStartSessionEnabled,
                    isEnabledClick = {
                        state.onStartSessionEnabled.invoke(it)
                    }
                )
            }
        }
    }
    // Both dialogs are emitted after the Surface and outside the scrolling column, so they draw
    // over the screen rather than scroll with it.
    AnimatedVisibility(visible = state.selectedTimes.timeSelectionScreenUI.showTimeSelection) {
        TimeSelectionDialog(state.selectedTimes.timeSelectionScreenUI)
    }
    // Visibility follows whether errorDialogUI is set, and the content reads it again so the
    // dialog is built only from a non-null value, mapping its fields one to one.
    AnimatedVisibility(visible = state.errorDialogUI != null) {
        state.errorDialogUI?.let { errorDialogUI ->
            DisplayErrorDialog(
                iconRes = errorDialogUI.errorImageRes,
                titleRes = errorDialogUI.titleRes,
                messageRes = errorDialogUI.bodyRes,
                buttonRes = errorDialogUI.buttonText,
                caption = errorDialogUI.secondaryBody,
                onDismiss = errorDialogUI.onDismissErrorDialog,
                onButtonClick = errorDialogUI.onButtonClick
            )
        }
    }
}

/**
 * Shows the payment method area in one of three forms: an existing method with its card image and
 * name, an add-method prompt for a logged-in user, or a warning for a signed-out user, each wired
 * to a different callback.
 */
@Composable
internal fun OSLCreditCardSection(modifier: Modifier = Modifier, oslCreditCardSectionUI: OSLCreditCardSectionUI) {
    // Keyed on Unit, so the section reports its key once each time it enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        oslCreditCardSectionUI.onSectionShow.invoke(PURCHASE_SECTION)
    }
    val context = LocalContext.current
    val paymentMethod = oslCreditCardSectionUI.paymentMethod
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(R.string.payment_method_label),
                style = AppTheme3.typography.title_m
            )
            // Both badges show the same "required" text; showRequiredError only decides whether it
            // is the critical style with an error icon or the neutral style.
            if (oslCreditCardSectionUI.showRequiredError) {
                // This local modifier shadows the function parameter only inside this branch; the
                // parameter itself is applied to the outer Column.
                val modifier =
                    Modifier.testTag(stringResource(R.string.vehicle_error_test_tag_required))
                CriticalBadge(
                    icon = R.drawable.ic_error_badge,
                    text = stringResource(R.string.section_required),
                    modifier = modifier
                )
            } else {
                val modifier =
                    Modifier.testTag(stringResource(R.string.vehicle_neutral_test_tag_required))
                NeutralBadge(
                    text = stringResource(R.string.section_required),
                    modifier = modifier,
                )
            }
        }
        // paymentMethod was read into a local val so it is smart-cast to non-null here and inside
        // the click lambda.
        if (paymentMethod != null) {
            Row(
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .fillMaxWidth().clickable {
                        // Tapping an existing method passes that method back, while the logged-in
                        // add prompt below passes null to the same callback.
                        oslCreditCardSectionUI.onPaymentMethodSelected.invoke(paymentMethod)
                    },
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(paymentMethod.getListItemImageRes()),
                    contentDescription = null,
                    modifier = Modifier.size(width = 35.dp, height = 24.dp)
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Both branches that show no nickname fall back to this abbreviated text built
                    // from the current context.
                    val text = paymentMethod.getAbbreviatedPaymentMethodEndingIn(context)
                    val ccNickname = paymentMethod.creditCard?.label
                    // Three cases: a null label shows one bold line, a non-empty label shows the
                    // label in bold with the abbreviated text in smaller type below, and an empty
                    // label is treated like null. Example: label "Work" gives two lines, "Work"
                    // then the abbreviated text.
                    when {
                        ccNickname == null -> Text(
                            text = text,
                            style = AppTheme3.typography.body_m_bold,
                            color = AppTheme3.colors.textPrimary
                        )

                        ccNickname.isNotEmpty() -> {
                            Text(
                                text = ccNickname,
                                modifier = Modifier.testTag(stringResource(R.string.test_tag_add_payment_method)), // for testing purposes
                                style = AppTheme3.typography.body_m_bold,
                                color = AppTheme3.colors.textPrimary
                            )
                            Text(
                                text = text,
                                style = AppTheme3.typography.body_s,
                                color = AppTheme3.colors.textPrimary
                            )
                        }

                        else -> Text(
                            text = text,
                            style = AppTheme3.typography.body_m_bold,
                            color = AppTheme3.colors.textPrimary
                        )
                    }
                }
            }
        } else {
            // With no payment method, the login flag picks the callback:
            // onPaymentMethodSelected(null) when logged in, onSignedOutClick otherwise.
            if (oslCreditCardSectionUI.isLoggedIn) {
                Column(
                    modifier = Modifier
                        .padding(vertical = 12.dp)
                        .fillMaxWidth().clickable{
                            oslCreditCardSectionUI.onPaymentMethodSelected.invoke(null)
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.action_addAPaymentMethod),
                        softWrap = true,
                        style = AppTheme3.typography.body_m
                    )
                }
            } else {
                Column(
                    modifier = Modifier
                        .padding(vertical = 12.dp)
                        .fillMaxWidth()
                        .clickable {
                            oslCreditCardSectionUI.onSignedOutClick.invoke()
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.title_addPaymentMethod_warning),
                        softWrap = true,
                        style = AppTheme3.typography.body_m
                    )
                }
            }
        }
    }
}

/**
 * Shows the applied promo code when one is set, or a tappable prompt to enter one; both forms call
 * onPromoCodeClick.
 */
@Composable
internal fun OSLPromoCodeSection(modifier: Modifier = Modifier, oslPromoCodeSectionUI: OSLPromoCodeSectionUI) {
    // Reports PROMO_CODE_SECTION once per entry into composition, like the payment section does.
    LaunchedEffect(Unit) {
        oslPromoCodeSectionUI.onSectionShow.invoke(PROMO_CODE_SECTION)
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.title_applyDiscount),
            modifier = Modifier.padding(bottom = 6.dp),
            style = AppTheme3.typography.title_m
        )
        val codeText = oslPromoCodeSectionUI.promoCode
        // isNullOrEmpty treats a null code and an empty string the same, so either one shows the
        // entry prompt.
        if (!codeText.isNullOrEmpty()) {
            // An empty spacer with 4 dp padding on each side adds an 8 dp gap above the code.
            Spacer(Modifier.padding(4.dp))
            // The formatted description replaces the row's semantics, so accessibility services
            // announce this sentence instead of the raw code text.
            val content: String = stringResource(R.string.coupon_code_scan_content_descriptor, codeText)
            AddOnRow(
                Modifier.clearAndSetSemantics { text = AnnotatedString(content) },
                codeText,
                onClick = oslPromoCodeSectionUI.onPromoCodeClick
            )
        } else {
            // Here the click covers the whole full-width row, applied before the padding so the
            // touch area includes the 12 dp vertical padding.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { oslPromoCodeSectionUI.onPromoCodeClick.invoke() }
                    .padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.action_enterPromoCodeOrValidate),
                    style = AppTheme3.typography.body_m,
                    color = AppTheme3.colors.textSecondary
                )
            }
        }
    }
}

/**
 * Shows a single text line; the caller's modifier goes onto the Text rather than the Row, so
 * semantics and clicks passed in apply only to the text.
 */
@Composable
private fun AddOnRow(
    modifier: Modifier = Modifier,
    text: String,
    onClick: (() -> Unit)? = null,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // With weight 8f as the only weighted child, the column takes all the row width left after
        // unweighted children, which here is the full width.
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(8f),
        ) {
            Text(
                text = text,
                style = AppTheme3.typography.label_s,
                // Only clickable when a click handler is supplied
                modifier = modifier.then(if (onClick != null) Modifier.clickable { onClick() } else Modifier),
            )
        }
    }
}
