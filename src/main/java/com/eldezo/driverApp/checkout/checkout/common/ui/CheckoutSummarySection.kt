/*
 * Renders the checkout payment summary from one CheckoutSummaryUI model: a title, then optional
 * blocks for reservation fees, parking option, vehicle size, add-ons, fee concepts, credits and
 * promo code, then the order total, an optional refresh row, warnings and terms. Each block
 * appears only when its data is present. User actions are not handled here but passed back through
 * callbacks held in the model, so the screen changes only when the caller supplies a new model.
 * SummaryFeeConceptRow, CheckoutConcepts and AddOnRow draw the repeated rows. A loading overlay is
 * stacked in the same Box to cover the whole section.
 */
package com.eldezo.driverApp.checkout.checkout.common.ui

import com.eldezo.driverApp.core.util.Money
import com.eldezo.driverApp.core.model.ParentFeeModel
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.compose.components.ClickableText
import com.eldezo.driverApp.baseapp.compose.components.NewTermsAndConditionsSection
import com.eldezo.driverApp.baseapp.compose.components.SectionSeparator
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.checkout.R
import com.eldezo.driverApp.checkout.checkout.common.model.CheckoutSummaryUI
import com.eldezo.driverApp.checkout.checkout.common.model.FeeConcept
import com.eldezo.driverApp.checkout.checkout.common.model.PromoCodeUI
import com.eldezo.driverApp.checkout.checkout.common.model.SummaryConceptFee
import com.eldezo.driverApp.checkout.checkout.common.model.SummaryConcepts
import com.eldezo.driverApp.checkout.checkout.common.model.SummaryFees
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutBannerUIModel

/**
 * Key passed to onSectionShow so the caller can tell which section was shown.
 */
const val CHECKOUT_SUMMARY_SECTION = "checkout_summary"

@Composable
fun CheckoutSummarySection(
    modifier: Modifier = Modifier,
    checkoutSummaryUI: CheckoutSummaryUI,
    list: List<CheckoutBannerUIModel>? = emptyList(),
) {
    // Keyed on Unit, so onSectionShow runs once when the section enters composition and is not
    // repeated on recomposition, even if a new checkoutSummaryUI is passed in.
    LaunchedEffect(Unit) {
        checkoutSummaryUI.onSectionShow(CHECKOUT_SUMMARY_SECTION)
    }

    // The Box exists so the loading overlay can be layered over the Column and take its size from
    // it.
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                modifier = Modifier.padding(bottom = 6.dp),
                text = stringResource(id = R.string.title_payment_summary),
                style = AppTheme3.typography.title_l,
            )

            // Blocks are drawn in a fixed order, and most non-empty blocks are followed by a 1dp
            // separator; the credits block further down has none.
            if (checkoutSummaryUI.reservationFees.isNotEmpty()) {
                SummaryFeeConceptRow(summaryFeeConcepts = checkoutSummaryUI.reservationFees)
                SectionSeparator(height = 1.dp)
            }

            // Description and price sit at opposite ends through SpaceBetween with no weights, so
            // a long description can take width from the price.
            checkoutSummaryUI.summaryConcepts.selectedParkingOption?.let { parkingOption ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 0.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = parkingOption.description,
                        style = AppTheme3.typography.body_m_bold,
                    )
                    Text(
                        text = parkingOption.price,
                        style = AppTheme3.typography.body_m_bold,
                    )
                }
                SectionSeparator(height = 1.dp)
            }
            checkoutSummaryUI.summaryConcepts.vehicleSizeOption?.let { vehicleOption ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 0.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Weights 8f and 2f split the row 80/20; on a 360dp-wide row the title gets
                    // 288dp and the price 72dp, right-aligned by TextAlign.End.
                    Text(
                        text = vehicleOption.title,
                        style = AppTheme3.typography.body_m_bold,
                        modifier = Modifier.weight(8f)
                    )
                    Text(
                        text = vehicleOption.price,
                        textAlign = TextAlign.End,
                        style = AppTheme3.typography.body_m_bold,
                        modifier = Modifier.weight(2f)
                    )
                }
                SectionSeparator(height = 1.dp)
            }
            if (checkoutSummaryUI.summaryConcepts.selectedAddOns.isNotEmpty()) {
                // A Spacer with padding(4.dp) on all sides takes 8dp of height; added to the
                // Column's 6dp spacing before and after it, the gap comes to 20dp.
                Spacer(modifier = Modifier.padding(4.dp))
                // Each add-on row always shows the remove link, and its onRemove hands that same
                // add-on back to onRemoveAddOn.
                checkoutSummaryUI.summaryConcepts.selectedAddOns.forEach { addOn ->
                    AddOnRow(
                        title = addOn.name,
                        price = addOn.price,
                        showRemove = true,
                        onRemove = {
                            checkoutSummaryUI.summaryConcepts.onRemoveAddOn(addOn)
                        },
                    )
                }
                Spacer(modifier = Modifier.padding(4.dp))
                SectionSeparator(height = 1.dp)
            }

            // Fee concepts and their click callback both come from summaryFees, so the info icon's
            // taps reach the model that supplied the list.
            if (checkoutSummaryUI.summaryFees.feeConcepts.isNotEmpty()) {
                CheckoutConcepts(
                    feeConcepts = checkoutSummaryUI.summaryFees.feeConcepts,
                    onFeeClick = checkoutSummaryUI.summaryFees.onFeeClick
                )
                SectionSeparator(height = 1.dp)
            }

            if (checkoutSummaryUI.credits.isNotEmpty()) {
                SummaryFeeConceptRow(summaryFeeConcepts = checkoutSummaryUI.credits)
            }

            // The applied promo row appears only when both the code and its amount are non-null
            // and non-empty; a code with no amount shows nothing.
            if (!checkoutSummaryUI.promoCodeUI.currentPromoCode.isNullOrEmpty() &&
                !checkoutSummaryUI.promoCodeUI.amount.isNullOrEmpty()
            ) {
                Spacer(modifier = Modifier.padding(4.dp))
                // stringResource is composable, so the description is resolved here and not inside
                // the semantics lambda, which is not a composable scope.
                val couponDescription = stringResource(
                    R.string.coupon_code_scan_content_descriptor,
                    checkoutSummaryUI.promoCodeUI.currentPromoCode,
                )
                // showRemoveCode decides whether the promo code can be removed from the summary.
                AddOnRow(
                    title = checkoutSummaryUI.promoCodeUI.currentPromoCode,
                    price = checkoutSummaryUI.promoCodeUI.amount,
                    showRemove = checkoutSummaryUI.showRemoveCode,
                    onRemove = checkoutSummaryUI.promoCodeUI.onRemovePromoCode,
                    modifier = Modifier.clearAndSetSemantics {
                        // AddOnRow applies this modifier to its title Text only, so the screen
                        // reader hears the coupon description in place of the raw code, while the
                        // price and remove link keep their own semantics.
                        this.text = AnnotatedString(couponDescription)
                    }
                )
            }
            Spacer(modifier = Modifier.padding(4.dp))
            // The field for entering a new code is shown only when showPromoCodeField is true,
            // independently of whether a code is already applied.
            if (checkoutSummaryUI.promoCodeUI.showPromoCodeField) {
                ApplyDiscountSection(promoCodeUI = checkoutSummaryUI.promoCodeUI)
            }

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The label and amount are joined here so that clearAndSetSemantics on the Row
                // below makes the screen reader announce one phrase, not two separate texts.
                val orderTotalDescription =
                    "${stringResource(R.string.msg_order_total)} ${checkoutSummaryUI.orderTotal}"
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clearAndSetSemantics {
                            contentDescription = orderTotalDescription
                        }
                        .padding(horizontal = 0.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(R.string.msg_order_total),
                        style = AppTheme3.typography.title_l,
                    )
                    Text(
                        text = checkoutSummaryUI.orderTotal,
                        style = AppTheme3.typography.title_l,
                    )
                }


                // The whole row, not just the refresh label, is clickable and calls
                // onRefreshTicket.
                if (checkoutSummaryUI.showRefresh) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { checkoutSummaryUI.onRefreshTicket() }
                            .padding(vertical = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // priceTime is formatted into msg_as_of_price, so the caller decides what
                        // time text is shown.
                        Text(
                            text = stringResource(R.string.msg_as_of_price, checkoutSummaryUI.priceTime),
                            style = AppTheme3.typography.title_s,
                        )
                        // contentDescription is null because the icon is decorative; the refresh
                        // text next to it carries the meaning.
                        Image(
                            modifier = Modifier
                                .padding(start = 16.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
                            painter = painterResource(R.drawable.ic_refresh_v2),
                            contentDescription = null
                        )
                        // Resolved outside the semantics lambda for the same reason as
                        // couponDescription, since stringResource can only be called in a
                        // composable scope.
                        val refreshDescription = stringResource(R.string.action_refresh_content_description)
                        Text(
                            modifier = Modifier.semantics {
                                this.text = AnnotatedString(refreshDescription)
                            },
                            text = stringResource(R.string.action_refresh),
                            color = AppTheme3.colors.textLink,
                            style = AppTheme3.typography.body_m_bold,
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.padding(2.dp))
            // Each warning becomes its own CheckoutBanner, and the trailing spacer is added only
            // when at least one warning exists.
            if (checkoutSummaryUI.summaryWarnings.isNotEmpty()) {
                checkoutSummaryUI.summaryWarnings.forEach {
                    CheckoutBanner(modifier = Modifier, checkoutBannerUIModel = it)
                }
                Spacer(modifier = Modifier.padding(2.dp))
            }
            // The terms section is always drawn last, whatever the other blocks show.
            NewTermsAndConditionsSection(onLinkClick = checkoutSummaryUI.onTaCClick)
        }

        // Loading overlay covering the whole section
        AnimatedVisibility(
            visible = checkoutSummaryUI.isLoading,
            modifier = Modifier.matchParentSize()
        ) {
            // Drawn after the Column inside the same Box, so it sits on top. matchParentSize on the
            // animation container makes it as big as the Box, which the Column's content sizes, so
            // the whole summary is covered while isLoading is true.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxSize()
                    .clearAndSetSemantics {
                    }
                    .clickable(enabled = false) {

                    },
                contentAlignment = Alignment.Center
            ) {
                // The empty clearAndSetSemantics on the enclosing Box removes the overlay and this
                // indicator from the accessibility tree.
                CircularProgressIndicator(color = AppTheme3.colors.secondary)
            }
        }
    }
}

/**
 * Preview with isLoading false: no reservation fees or add-ons, three fee concepts of which the
 * first and third show the info icon, an applied promo code with its remove link, and the refresh
 * row.
 */
@Preview(showBackground = true)
@Composable
private fun PaymentSummarySectionPreview() {
    val feeConcepts = listOf(
        FeeConcept(
            label = "Label 1",
            price = "$10.00",
            feeModel = ParentFeeModel(total = Money.from("USD", "10.00"), category = "Label 1"),
            requiresInfo = true,
            description = "Hello label 1",
        ),
        FeeConcept(
            label = "Label 2",
            price = "$100.00",
            feeModel = ParentFeeModel(total = Money.from("USD", "100.00"), category = "Label 2"),
            requiresInfo = false,
            description = "Hello label 1",
        ),
        FeeConcept(
            label = "Label 3",
            price = "$5.00",
            feeModel = ParentFeeModel(total = Money.from("USD", "5.00"), category = "Label 3"),
            requiresInfo = true,
            description = "Hello label 3",
        ),
    )
    val receiptListModel = CheckoutSummaryUI(
        orderTotal = "$34343.00",
        priceTime = "1",
        isLoading = false,
        showRefresh = true,
        reservationFees = emptyList(),
        summaryConcepts = SummaryConcepts(),
        showRemoveCode = true,
        promoCodeUI = PromoCodeUI(
            currentPromoCode = "COUPON CODE",
            amount = "$1234.00",
            showPromoCodeField = false,
            newPromoCode = "",
            onPromoCodeUpdate = {},
            onRemovePromoCode = {},
            onApplyPromoCode = {},
        ),
        onTaCClick = {},
        summaryFees = SummaryFees(
            feeConcepts = feeConcepts,
            onFeeClick = {},
        ),
        summaryWarnings = emptyList(),
        onRefreshTicket = {},
    )

    AppTheme3 {
        CheckoutSummarySection(checkoutSummaryUI = receiptListModel)
    }
}


/**
 * Same model with isLoading true and no fee concepts, so the overlay and spinner are drawn over a
 * summary without the fee block.
 */
@Preview(showBackground = true)
@Composable
private fun PaymentSummarySectionOverlayPreview() {
    val receiptListModel = CheckoutSummaryUI(
        orderTotal = "$34343.00",
        priceTime = "1",
        isLoading = true,
        showRefresh = true,
        reservationFees = emptyList(),
        summaryConcepts = SummaryConcepts(),
        showRemoveCode = true,
        promoCodeUI = PromoCodeUI(
            currentPromoCode = "COUPON CODE",
            amount = "$1234.00",
            showPromoCodeField = false,
            newPromoCode = "",
            onPromoCodeUpdate = {},
            onRemovePromoCode = {},
            onApplyPromoCode = {},
        ),
        onTaCClick = {},
        summaryFees = SummaryFees(
            feeConcepts = emptyList(),
        ),
        onRefreshTicket = {},
        summaryWarnings = emptyList(),
    )

    AppTheme3 {
        CheckoutSummarySection(checkoutSummaryUI = receiptListModel)
    }
}


/**
 * Draws one row per SummaryConceptFee with the label on the left and the total on the right. Each
 * row's semantics are replaced by "label total" so it is read as one item, and every row gets the
 * same test tag, so tests find them as a group, not by index. An empty list yields an empty
 * Column.
 */
@Composable
fun SummaryFeeConceptRow(
    summaryFeeConcepts: List<SummaryConceptFee>,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        summaryFeeConcepts.forEach { fee ->
            Row(
                modifier = Modifier
                    .clearAndSetSemantics {
                        contentDescription = "${fee.label} ${fee.total}"
                    }
                    .padding(horizontal = 0.dp, vertical = 4.dp)
                    .fillMaxWidth()
                    .testTag(stringResource(id = R.string.test_tag_fee_concept_row)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = fee.label,
                    style = AppTheme3.typography.label_s,
                )
                Spacer(modifier = Modifier.weight(1f))

                Text(
                    text = fee.total,
                    style = AppTheme3.typography.label_s,
                )
            }
        }
    }
}

/**
 * Draws one row per FeeConcept: the label, an optional 12dp info icon right after it, and the
 * price pushed to the end by a weighted Spacer. The icon is drawn only when requiresInfo is true,
 * and tapping it passes that FeeConcept to onFeeClick; without the icon the row has no click
 * handling.
 */
@Composable
fun CheckoutConcepts(
    feeConcepts: List<FeeConcept>,
    onFeeClick: (FeeConcept) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        feeConcepts.forEach { feeConcept ->
            Row(
                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = 4.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = feeConcept.label,
                    style = AppTheme3.typography.label_s
                )

                if (feeConcept.requiresInfo) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_rec_info),
                        contentDescription = stringResource(R.string.accesibility_whats_this),
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .size(12.dp)
                            .clickable {
                                onFeeClick(feeConcept)
                            }
                    )
                }

                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = feeConcept.price,
                    style = AppTheme3.typography.label_s,
                )
            }
        }
    }
}

/**
 * Draws a title with an optional remove link under it and the price on the right. The title column
 * takes 8 of 10 weight units and the price 2, right-aligned. The modifier parameter is applied
 * only to the title Text, not to the Row. The link text is title_removeDiscount whether the row is
 * an add-on or a promo code, and tapping it calls onRemove.
 */
@Composable
fun AddOnRow(
    modifier: Modifier = Modifier,
    title: String,
    price: String,
    showRemove: Boolean = true,
    onRemove: () -> Unit = {},
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier
                .weight(8f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                style = AppTheme3.typography.label_s,
                modifier = modifier
            )
            // With showRemove false the column holds only the title, and onRemove is never
            // reachable.
            if (showRemove) {
                ClickableText(
                    content = stringResource(R.string.title_removeDiscount),
                    style = AppTheme3.typography.body_m_link,
                    onClick = onRemove
                )
            }
        }
        Text(
            text = price,
            textAlign = TextAlign.End,
            style = AppTheme3.typography.label_s,
            modifier = Modifier
                .weight(2f)
        )
    }
}
