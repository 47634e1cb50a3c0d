/*
 * Renders the checkout payment area from one PurchaseSectionUI model, choosing among a zero-price
 * booking section, a guest card-entry flow and a logged-in saved-card picker. Data flows one way:
 * the composables only read fields of the model and forward taps through its callback lambdas.
 * Nothing here keeps UI state of its own, so which card is shown, whether the form is open and
 * whether an error or spinner appears all change only when the caller supplies a new model. While
 * the model reports loading, a translucent overlay with a spinner is stacked over the whole
 * section. The functions after the helpers are previews, one per state.
 */
package com.eldezo.driverApp.checkout.checkout.common.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForwardIos
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.Center
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Alignment.Companion.Start
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.compose.components.AddEditCreditCardForm
import com.eldezo.driverApp.baseapp.compose.components.CriticalBadge
import com.eldezo.driverApp.baseapp.compose.components.CustomCard
import com.eldezo.driverApp.baseapp.compose.components.CustomHorizontalDivider
import com.eldezo.driverApp.baseapp.compose.components.CustomOutlinedButton
import com.eldezo.driverApp.baseapp.compose.components.CustomSecondaryButton
import com.eldezo.driverApp.baseapp.compose.components.GooglePayButton
import com.eldezo.driverApp.baseapp.compose.components.GuestEmailTextField
import com.eldezo.driverApp.baseapp.compose.components.PaymentForm
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.utils.getAbbreviatedPaymentMethodEndingIn
import com.eldezo.driverApp.baseapp.utils.getListItemImageRes
import com.eldezo.driverApp.checkout.R
import com.eldezo.driverApp.checkout.checkout.common.model.PurchaseSectionUI
import com.eldezo.driverApp.checkout.checkout.common.model.ZeroPriceSection
import com.eldezo.driverApp.core.model.CreditCardModel
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.util.PaymentType

/**
 * Name passed to onSectionShow when the section first appears. It is public, so other code can
 * match the reported value against this constant.
 */
const val PURCHASE_SECTION = "Payment"

/**
 * Picks a layout by isZeroPrice first and isUserLoggedIn second. For example, isZeroPrice false,
 * isUserLoggedIn false and showAddCreditCardForm true gives Google Pay, the divider, the card form
 * and the complete-purchase button.
 */
@Composable
fun PurchaseSection(
    modifier: Modifier = Modifier,
    purchaseSection: PurchaseSectionUI
) {
    // Keyed on Unit, so the show event fires once when the section enters composition and is not
    // repeated on recomposition, even if a new purchaseSection arrives.
    LaunchedEffect(Unit) {
        purchaseSection.onSectionShow.invoke(PURCHASE_SECTION)
    }
    // The Box exists so the loading overlay below can be drawn on top of the column in the same
    // space.
    Box(contentAlignment = Alignment.TopStart) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = CenterHorizontally) {
            if (!purchaseSection.isZeroPrice) {
                GooglePayButton(
                    modifier = modifier.fillMaxWidth(),
                    onClick = purchaseSection.onGooglePayClick,
                    enabled = true,
                ) {}
                OrDivider(modifier)
                // Guests choose between a card form and a pay-with-card button. Both
                // AnimatedVisibility blocks read the same flag with opposite values, so one
                // appears as the other animates out.
                if (!purchaseSection.isUserLoggedIn) {
                    AnimatedVisibility(purchaseSection.showAddCreditCardForm) {
                        Column(verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Start) {
                            AddEditCreditCardForm(
                                modifier,
                                form = purchaseSection.paymentForm
                            )
                            CompletePurchaseButton(
                                modifier, purchaseSection.orderTotal, purchaseSection.onCompletePurchaseClick
                            )
                        }
                    }
                    // The button only calls onAddGuestCardClick and does not flip
                    // showAddCreditCardForm itself. The form therefore opens only when the model
                    // is rebuilt with that flag set.
                    AnimatedVisibility(!purchaseSection.showAddCreditCardForm) {
                        // The string is resolved here because stringResource is composable and
                        // cannot be called inside the non-composable semantics lambda below.
                        val desc = stringResource(id = R.string.pay_with_card)
                        CustomOutlinedButton(
                            modifier = modifier.fillMaxWidth().defaultMinSize(minHeight = 48.dp).clearAndSetSemantics {
                                contentDescription = desc
                            },
                            textRes = R.string.pay_with_card,
                            textStyle = AppTheme3.typography.label_m,
                            onClick = purchaseSection.onAddGuestCardClick
                        )
                    }
                } else {
                    // Logged-in users see the chosen saved card, or the empty picker when none is
                    // set. The empty picker can also show the required-field error. Both variants
                    // open the selector through onSelectCCClick, and the complete-purchase button
                    // follows in either case.
                    purchaseSection.savedPaymentOption?.let {
                        SelectedSavedCreditCard(modifier, it, purchaseSection.onSelectCCClick)
                    } ?: EmptySavedCreditCard(modifier, purchaseSection.onSelectCCClick, purchaseSection.showEmptyPaymentError)
                    CompletePurchaseButton(
                        modifier, purchaseSection.orderTotal, purchaseSection.onCompletePurchaseClick
                    )
                }
            } else {
                // isUserLoggedIn is forwarded so the guest email field appears only for guests.
                ZeroPricingSection(modifier, purchaseSection.zeroPrice, purchaseSection.isUserLoggedIn)
            }
        }

        // Placed after the column so it draws above it. matchParentSize sizes the overlay to the
        // column without changing how the Box is measured.
        if (purchaseSection.isLoading) {
            // Swallows taps on the section while it is loading
            val overlay = Modifier.background(AppTheme3.colors.translucentOverlay.copy(alpha = 0.1f))
                .clickable(enabled = false, onClick = {})
            // The caller's modifier is applied here too, so any padding it carries also insets the
            // overlay and spinner.
            Box(modifier.fillMaxWidth().matchParentSize().then(overlay), contentAlignment = Center) {
                CircularProgressIndicator(color = AppTheme3.colors.secondary)
            }
        }
    }
}

/**
 * Shown instead of payment options when nothing is owed. Guests must give an email, and focusing
 * that field reports "email_field" through onInteractionClicked. onDone is a no-op, so the Done
 * key does nothing beyond what GuestEmailTextField does with the focus manager it receives.
 */
@Composable
fun ZeroPricingSection(modifier: Modifier, zeroPriceSection: ZeroPriceSection, isUserLoggedIn: Boolean = false) {
    val manager = LocalFocusManager.current
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Start
    ) {
        if (!isUserLoggedIn) {
            GuestEmailTextField(
                guestEmail = zeroPriceSection.guestEmail,
                emailError = zeroPriceSection.emailError,
                onEmailInput = zeroPriceSection.onEmailInput,
                onDone = {},
                manager = manager,
                singleLine = true,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Done
                ),
                onEmailFocused = {
                    zeroPriceSection.onInteractionClicked.invoke("email_field")
                }
            )
        }
        // Uses a fresh Modifier because the Column already carries the caller's modifier, and
        // fillMaxWidth then fills the width of that column.
        CustomSecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            textRes = R.string.action_completeBooking,
            onClick = zeroPriceSection.onCompleteBooking
        )
    }
}

/**
 * A null orderTotal is formatted as an empty string, so the label still renders, just without an
 * amount. A value such as "$10.00" is substituted into the format string unchanged.
 */
@Composable
fun CompletePurchaseButton(modifier: Modifier = Modifier, orderTotal: String?, onCompletePurchaseClick: () -> Unit) {
    CustomSecondaryButton(
        modifier = modifier.fillMaxWidth(),
        text = stringResource(id = R.string.action_complete_payment_with_cost, orderTotal ?: ""),
        onClick = onCompletePurchaseClick
    )
}

/**
 * The card image comes from getListItemImageRes. The second line shows the commuter-benefits title
 * when the model has a non-null address. Otherwise it shows the abbreviated "ending in" text built
 * from the current context.
 */
@Composable
private fun SelectedSavedCreditCard(modifier: Modifier, model: PaymentMethodModel, onSelectCCClick: () -> Unit) {
    CreditCardContainer(modifier = modifier, onClick = onSelectCCClick) {
        Image(painterResource(model.getListItemImageRes()), null, modifier = Modifier.size(52.dp, 32.dp))
        Spacer(Modifier.size(8.dp))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Start) {
            Text(stringResource(R.string.payment_method_label),
                modifier = Modifier.testTag(stringResource(R.string.test_tag_add_payment_method)),
                style = AppTheme3.typography.label_xs)
            Text(if (model.address != null) stringResource(R.string.title_commuter_benefits_card) else
                model.getAbbreviatedPaymentMethodEndingIn(LocalContext.current), style = AppTheme3.typography.label_m)
        }
    }
}

/**
 * Shared clickable card frame for both saved-card states. showError switches the 1 dp border from
 * the neutral color to the error color. content is placed inside a Row, so callers should supply
 * horizontally arranged items, and a trailing arrow marks the card as tappable.
 */
@Composable
private fun CreditCardContainer(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    showError: Boolean = false,
    content: @Composable () -> Unit
) {

    val stroke = BorderStroke(1.dp, if (showError) AppTheme3.colors.error else AppTheme3.colors.neutralBorder)
    val shape = RoundedCornerShape(CornerSize(8.dp))
    // clickable sits on the card's own modifier, so the whole full-width card is the tap target,
    // not just the row of content.
    CustomCard(modifier.fillMaxWidth()
        .clickable { onClick.invoke() }
        .testTag(stringResource(R.string.test_tag_credit_card_container)), border = stroke, shape = shape) {
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1F) gives the content all width left after the arrow, so long text wraps
            // instead of pushing the arrow off the edge.
            Row(modifier = Modifier.weight(1F), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                content.invoke()
            }

            Icon(
                Icons.AutoMirrored.Filled.ArrowForwardIos,
                contentDescription = null,
                modifier = Modifier.padding(4.dp)
            )
        }
    }
}

/**
 * Prompt shown to logged-in users with no saved card selected. A true showError marks the problem
 * twice: the container border turns to the error color and a "section required" badge appears
 * below it.
 */
@Composable
private fun EmptySavedCreditCard(modifier: Modifier, onSelectCCClick: () -> Unit, showError: Boolean) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Start) {
        // The caller's modifier goes on the wrapping Column rather than the container, so the
        // badge shares the same inset as the card.
        CreditCardContainer(onClick = onSelectCCClick, showError = showError, content = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(R.drawable.ic_card), null, Modifier.size(16.dp))
                Text(
                    stringResource(R.string.select_payment_method),
                    modifier = Modifier.padding(start = 8.dp).testTag(stringResource(R.string.test_tag_add_payment_method)),
                    style = AppTheme3.typography.label_m,
                    color = AppTheme3.colors.textSecondary
                )
            }
        })
        if (showError)
            CriticalBadge(
                R.drawable.ic_error_badge,
                stringResource(R.string.section_required)
            )
    }
}

/**
 * Weights of 0.45, 0.1 and 0.45 add up to 1. The "or" text therefore takes a tenth of the row
 * width, centred between two equal rules.
 */
@Composable
fun OrDivider(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CustomHorizontalDivider(modifier = Modifier.weight(0.45f))
        Text(
            stringResource(id = com.eldezo.driverApp.baseapp.R.string.msg_or),
            modifier = Modifier.weight(0.1f),
            color = AppTheme3.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = AppTheme3.typography.label_s
        )
        CustomHorizontalDivider(modifier = Modifier.weight(0.45f))
    }
}

/**
 * Renders the section with every PurchaseSectionUI default, inset by 16 dp horizontally.
 */
@Preview(showBackground = true)
@Composable
fun PaymentSectionPreview() {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Start) {
        PurchaseSection(modifier = Modifier.padding(horizontal = 16.dp), purchaseSection = PurchaseSectionUI())
    }
}

/**
 * Repeats the empty-card content from EmptySavedCreditCard, without its test tag or error badge,
 * directly inside CreditCardContainer.
 */
@Preview(showBackground = true)
@Composable
fun PaymentSectionShowEmptyCCPreview() {
    AppTheme3 {
        CreditCardContainer(onClick = {},
            content = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(painterResource(R.drawable.ic_card), null, Modifier.size(16.dp))
                    Text(
                        stringResource(R.string.select_payment_method),
                        modifier = Modifier.padding(start = 8.dp),
                        style = AppTheme3.typography.label_m,
                        color = AppTheme3.colors.textSecondary
                    )
                }
            })
    }
}

/**
 * Guest state with the card form expanded and a fixed total shown on the complete-purchase button.
 */
@Preview(showBackground = true)
@Composable
fun PaymentSectionShowEmptyFormPreview() {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Start) {
        PurchaseSection(modifier = Modifier.padding(horizontal = 16.dp),
            purchaseSection = PurchaseSectionUI(
                savedPaymentOption = null,
                orderTotal = "$10.00",
                isUserLoggedIn = false,
                showAddCreditCardForm = true
            ))
    }
}

/**
 * Each remembered variable is written by a lambda handed to PaymentForm, so typing recomposes the
 * preview with the new text. isUserLoggedIn is true, so PurchaseSection takes the logged-in branch
 * and reads neither paymentForm nor showAddCreditCardForm. It shows the saved-card area under the
 * loading overlay.
 */
@Preview(showBackground = true)
@Composable
fun PaymentSectionShowFormOverlayPreview() {
    var number by remember { mutableStateOf("") }
    var expirationYear by remember { mutableStateOf("") }
    var expirationMonth by remember { mutableStateOf("") }
    var securityNumber by remember { mutableStateOf("") }
    var postalCode by remember { mutableStateOf("") }
    var nickName by remember { mutableStateOf("") }

    val form = PaymentForm(number, expirationMonth, expirationYear, securityNumber, postalCode, nickName,
        onPostalCodeInput = { newValue -> postalCode = newValue },
        onCreditCardInput = { newValue -> number = newValue },
        onExpirationDateInput = { newValue -> expirationMonth = newValue },
        onEmailInput = { newValue -> nickName = newValue },
        onCVVInput = { newValue -> securityNumber = newValue },
        onPhoneNumberInput = { newValue -> expirationYear = newValue },
        onInteractionClicked = {})
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Start) {
        PurchaseSection(modifier = Modifier.padding(horizontal = 16.dp),
            purchaseSection = PurchaseSectionUI(
                isLoading = true,
                paymentForm = form,
                orderTotal = "$10.00",
                isUserLoggedIn = true,
                showAddCreditCardForm = true
            ))
    }
}

/**
 * isUserLoggedIn is false, so the guest branch renders the card form under the loading overlay.
 * savedPaymentOption is read only in the logged-in branch.
 */
@Preview(showBackground = true)
@Composable
fun PaymentSectionShowSavedCCOverlayPreview() {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Start) {
        // Positional arguments follow the PaymentMethodModel and CreditCardModel constructors; the
        // nulls leave the optional fields, including address, unset.
        val ccData =
            PaymentMethodModel("diam", false, PaymentType.CREDIT_CARD, null,null,
                CreditCardModel("1579", "visa", 10, 2050, "02020", "my visa"),null,
                null,null,null)
        PurchaseSection(modifier = Modifier.padding(horizontal = 16.dp),
            purchaseSection = PurchaseSectionUI(
                isLoading = true,
                savedPaymentOption = ccData,
                orderTotal = "$10.00",
                isUserLoggedIn = false,
                showAddCreditCardForm = true
            ))
    }
}

/**
 * Repeats SelectedSavedCreditCard's content for an inline model. Its address argument is null, so
 * the text line comes from getAbbreviatedPaymentMethodEndingIn.
 */
@Preview(showBackground = true)
@Composable
fun PaymentSectionShowSavedCCPreview() {
    AppTheme3 {
        CreditCardContainer(onClick = {},
            content = {
                Image(
                    painterResource(PaymentMethodModel("our_card",
                        false, PaymentType.CREDIT_CARD,
                        null,  null, CreditCardModel("1579", "visa", 10, 2050, "02020", "my visa")
                        ,null, null, null, null).getListItemImageRes()), null, modifier = Modifier.size(52.dp, 32.dp)
                )
                Spacer(Modifier.size(8.dp))
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Start) {
                    Text(stringResource(R.string.payment_method_label),
                        modifier = Modifier.testTag(stringResource(R.string.test_tag_add_payment_method)),
                        style = AppTheme3.typography.label_xs)
                    Text(PaymentMethodModel( "our_card",
                        false, PaymentType.CREDIT_CARD,
                        null,null, CreditCardModel("1579", "visa", 10, 2050, "02020",
                            "my visa"),null, null, null, null).getAbbreviatedPaymentMethodEndingIn(LocalContext.current), style = AppTheme3.typography.label_m)
                }
            })
    }
}

/**
 * Zero price and logged in: only the complete-booking button renders, with no email field.
 */
@Preview(showBackground = true)
@Composable
fun PaymentSectionZeroPriceLoggedInPreview() {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Start) {
        PurchaseSection(modifier = Modifier.padding(horizontal = 16.dp),
            purchaseSection = PurchaseSectionUI(
                isZeroPrice = true,
                isUserLoggedIn = true
            ))
    }
}

/**
 * Zero price as a guest: the email field appears above the complete-booking button.
 */
@Preview(showBackground = true)
@Composable
fun PaymentSectionZeroPriceLoggedOutPreview() {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Start) {
        PurchaseSection(modifier = Modifier.padding(horizontal = 16.dp),
            purchaseSection = PurchaseSectionUI(
                isZeroPrice = true,
                isUserLoggedIn = false
            ))
    }
}
