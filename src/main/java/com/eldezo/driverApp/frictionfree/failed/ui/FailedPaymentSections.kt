/*
 * Builds the Compose pieces of a failed-payment screen: an expandable list of add-on prices under
 * a total, and a card that reports the failed payment, shows the current payment method and shows
 * a parking id. AddOnsListSection keeps its own expanded flag in remembered state. Tapping the
 * view/hide link flips that flag, which drives the AnimatedVisibility wrapping the AddOnsListItem
 * rows. FailedPaymentSection holds no state and reads everything from PaymentFailedSection:
 * isError picks the error colors and turns on the shimmerBrush background behind the
 * payment-method row, and onClickPaymentMethod runs when that row is tapped. The previews render
 * the failed card for all four combinations of error and card presence, and the add-ons section
 * with and without items.
 */
package com.eldezo.driverApp.frictionfree.failed.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.compose.components.CustomCard
import com.eldezo.driverApp.baseapp.compose.components.CustomHorizontalDivider
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.model.PricingListItemModel
import com.eldezo.driverApp.baseapp.utils.extensions.getTitle
import com.eldezo.driverApp.baseapp.utils.extensions.isPriceVisible
import com.eldezo.driverApp.baseapp.utils.extensions.pricePrefix
import com.eldezo.driverApp.baseapp.utils.getAbbreviatedPaymentMethod
import com.eldezo.driverApp.baseapp.utils.toSpacedString
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.util.Money
import com.eldezo.driverApp.core.util.PaymentType
import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.failed.uimodel.AddOnsSection
import com.eldezo.driverApp.frictionfree.failed.uimodel.PaymentFailedSection
import java.util.Locale

@Composable
fun AddOnsListSection(
    initiallyExpanded: Boolean = false,
    section: AddOnsSection
) {
    // Because the flag is remembered, initiallyExpanded is read only on first composition, and a
    // later change to that argument does not reset it.
    var expanded by remember { mutableStateOf(initiallyExpanded) }

    Column(
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The enter lambda returns the full content height as the starting offset, so rows slide
        // up from one height below their place. No exit transition is passed, so collapsing uses
        // the AnimatedVisibility default exit.
        AnimatedVisibility(
            visible = expanded,
            enter = slideInVertically(
                animationSpec = tween(500, easing = LinearOutSlowInEasing)
            ) { it } // slides in from the bottom
        ) {
            // The test tag comes from a string resource, so UI tests must resolve the same
            // resource to find this column.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(stringResource(R.string.test_tag_loc_details_rates)),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // A null addOnList draws no rows here. The index feeds each row's test tags so
                // rows can be told apart.
                section.addOnList?.forEachIndexed { index, item ->
                    AddOnsListItem(
                        item,
                        index
                    )
                }
            }
        }
        // The leading text is shared by the visible label and the spoken description so both stay
        // in step.
        val leadingText = stringResource(R.string.title_total)
        // The escaped \$ gives a literal dollar sign before total.value, so a total of "17.50"
        // yields the title, a space, then "$17.50". The currency field of total is not read.
        val totalText = "$leadingText \$${section.total?.value}"

        // clearAndSetSemantics makes the row speak as the single totalText label instead of its
        // child texts.
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .clearAndSetSemantics {
                    contentDescription = totalText
                }
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = leadingText,
                style = AppTheme3.typography.title_s,
            )
            Column(
                horizontalAlignment = Alignment.End
            ) {
                Text(
                    text = "\$${section.total?.value}",
                    textAlign = TextAlign.Right,
                    style = AppTheme3.typography.title_m,
                )
                // The view/hide link appears whenever addOnList is non-null, including an empty
                // list. With a null list only the total is shown and the section cannot be
                // expanded.
                section.addOnList?.let {
                    Row(
                        modifier = Modifier
                            .clickable { expanded = !expanded },
                        horizontalArrangement = Arrangement.spacedBy(1.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The label reflects the current state, offering "view" while collapsed
                        // and "hide" while expanded.
                        Text(
                            text = if (!expanded) stringResource(id = R.string.action_viewDetails) else stringResource(
                                id = R.string.action_hideDetails
                            ),
                            modifier = Modifier.semantics { role = Role.Button },
                            color = AppTheme3.colors.secondary,
                            style = AppTheme3.typography.title_s
                        )
                        // The expand-less icon is drawn only while expanded. The collapsed state
                        // shows the text alone.
                        if (expanded) {
                            Icon(
                                painter = painterResource(R.drawable.ic_round_expand_less),
                                contentDescription = null,
                                tint = AppTheme3.colors.secondary
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Lays out one add-on row with the title on the left and, when visible, the price on the right.
 * The index is used only to build test tags.
 */
@Composable
fun AddOnsListItem(model: PricingListItemModel, index: Int) {
    val context = LocalContext.current
    val title = model.getTitle(context)
    // When the price is visible it is pricePrefix followed by the formatted money. Otherwise it is
    // empty, so the spoken label carries only the title.
    val price = if (model.isPriceVisible()) "${model.pricePrefix()}${model.price.format()}" else ""

    // The title Text announces this combined label, so a screen reader hears title and price
    // together at the title.
    val a11yLabel = " $title $price"

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Tags join the resource prefix with "title" and the index for titles (the first row gets
        // prefix + "title0"), and with the bare index for prices (prefix + "0").
        Text(
            text = title,
            modifier = Modifier
                .testTag("${stringResource(R.string.test_tag_addOnsColumn)}title${index}")
                .clearAndSetSemantics { contentDescription = a11yLabel },
            style = AppTheme3.typography.body_m
        )
        // A hidden price removes the price Text entirely rather than drawing an empty one.
        if (model.isPriceVisible()) {
            Text(
                text = price,
                modifier = Modifier.testTag("${stringResource(id = R.string.test_tag_addOnsColumn)}${index}"),
                style = AppTheme3.typography.body_m
            )
        }
    }
}

/**
 * Draws the failed-payment card from the given section. isError switches the payment-method row to
 * error colors with a shimmer, paymentMethod picks between an add prompt and the method's
 * abbreviation, and parkingId fills the bottom row when present.
 */
@Composable
fun FailedPaymentSection(section: PaymentFailedSection) {
    // In error state, the title text uses the error color; otherwise it uses the normal text
    // color.
    val textColor =
        if (section.isError) AppTheme3.colors.error else AppTheme3.colors.textPrimary
    // This color is applied to the abbreviated payment-method text, not to a border.
    val borderColor =
        if (section.isError) AppTheme3.colors.error else AppTheme3.colors.primaryVariant

    // With no payment method, the row invites adding one; with a method, it is labelled as the
    // payment method.
    val titleText = if (section.paymentMethod == null) {
        stringResource(id = R.string.action_addPaymentMethod)
    } else {
        stringResource(R.string.title_paymentMethod)
    }

    CustomCard(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // The test tag is the visible title string itself, so tests locate it by the same
            // resource.
            Text(
                text = stringResource(R.string.title_paymentFailed),
                modifier = Modifier
                    .padding(top = 32.dp, bottom = 16.dp)
                    .testTag(stringResource(R.string.title_paymentFailed)),
                color = AppTheme3.colors.error,
                style = AppTheme3.typography.title_m
            )
            Text(
                stringResource(R.string.msg_yourRecentTransactionDidntGoThrough),
                modifier = Modifier.padding(top = 12.dp, bottom = 16.dp),
                style = AppTheme3.typography.body_m,
            )
            Text(
                stringResource(R.string.msg_updateYourCreditCardToSettleYourBalance),
                modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
                style = AppTheme3.typography.body_m,
            )
            CustomHorizontalDivider(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
            )
            // shimmerBrush runs its sweep only when isError is true, toward 1300 px. Otherwise it
            // returns a transparent brush, so the row background stays plain. The whole row is the
            // tap target for onClickPaymentMethod.
            Row(
                modifier = Modifier
                    .background(
                        brush = shimmerBrush(targetValue = 1300f, enabled = section.isError)
                    )
                    .wrapContentHeight()
                    .clickable {
                        section.onClickPaymentMethod()
                    }
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Locale.ROOT keeps uppercasing independent of the device language, so letters
                // such as "i" map the same everywhere.
                Text(
                    titleText.uppercase(Locale.ROOT),
                    modifier = Modifier
                        .padding(vertical = 24.dp)
                        .padding(start = 16.dp),
                    color = textColor,
                    style = AppTheme3.typography.title_s
                )
                // The abbreviation shows only when a method exists and getAbbreviatedPaymentMethod
                // returns non-null. Otherwise the row holds just the title.
                section.paymentMethod?.getAbbreviatedPaymentMethod(LocalContext.current)
                    ?.let { it ->
                        Text(
                            it,
                            modifier = Modifier
                                .padding(vertical = 24.dp)
                                .padding(end = 16.dp)
                                .testTag(stringResource(R.string.test_tag_add_payment_method)),
                            color = borderColor,
                            style = AppTheme3.typography.title_s
                        )
                    }
            }
            CustomHorizontalDivider(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
            )
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 32.dp)
                    .wrapContentHeight()
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The parking label is always shown, even when parkingId is null.
                Text(
                    stringResource(
                        R.string.parking_details_title,
                    ),
                    style = AppTheme3.typography.title_s,
                )
                // A null parkingId leaves only the label. When present, screen readers get the
                // toSpacedString form of the id instead of the raw text.
                section.parkingId?.let {
                    Text(
                        it,
                        modifier = Modifier.clearAndSetSemantics {
                            contentDescription = it.toSpacedString()
                        },
                    )
                }
            }
        }
    }
}

/**
 * The error preview with a card shows the shimmer and the abbreviation together.
 */
@Preview(name = "Failed Payment - Error with Card", showBackground = true)
@Composable
private fun PreviewFailedPaymentSection_Error_WithPayment() {
    AppTheme3 {
        FailedPaymentSection(
            PaymentFailedSection(
                isError = true,
                paymentMethod = PaymentMethodModel(id = "1", isDefault = false, type = PaymentType.CREDIT_CARD),
                parkingId = "123456789",
                onClickPaymentMethod = {}
            )
        )
    }
}

/**
 * Without error the row uses the normal text color and primaryVariant for the abbreviation, with
 * no shimmer.
 */
@Preview(name = "Failed Payment - No Error with Card", showBackground = true)
@Composable
private fun PreviewFailedPaymentSection_NoError_WithPayment() {
    AppTheme3 {
        FailedPaymentSection(
            PaymentFailedSection(
                isError = false,
                paymentMethod = PaymentMethodModel(id = "1", isDefault = false, type = PaymentType.CREDIT_CARD),
                parkingId = "123456789",
                onClickPaymentMethod = {}
            )
        )
    }
}

/**
 * With a null method the add-payment title appears and no abbreviation is drawn.
 */
@Preview(name = "Failed Payment - Error No Card", showBackground = true)
@Composable
private fun PreviewFailedPaymentSection_Error_NoPayment() {
    AppTheme3 {
        FailedPaymentSection(
            PaymentFailedSection(
                isError = true,
                paymentMethod = null,
                parkingId = "123456789",
                onClickPaymentMethod = {}
            )
        )
    }
}

/**
 * The plain state shows the add prompt with no shimmer and no abbreviation.
 */
@Preview(name = "Failed Payment - No Error No Card", showBackground = true)
@Composable
private fun PreviewFailedPaymentSection_NoError_NoPayment() {
    AppTheme3 {
        FailedPaymentSection(
            PaymentFailedSection(
                isError = false,
                paymentMethod = null,
                parkingId = "123456789",
                onClickPaymentMethod = {}
            )
        )
    }
}

/**
 * initiallyExpanded is true so both rows show at once. The total of 17.50 is passed in as given;
 * the section does not add the 12.50 and 5.00 itself.
 */
@Preview(name = "AddOns - With Items", showBackground = true)
@Composable
private fun PreviewAddOnsSection_WithItems() {
    AppTheme3 {
        AddOnsListSection(
            initiallyExpanded = true,
            section = AddOnsSection(
                total = Money("USD", "17.50"),
                addOnList = listOf(
                    PricingListItemModel(type = PricingListItemModel.SUBTOTAL, name = "Parking", price = Money("USD", "12.50")),
                    PricingListItemModel(type = PricingListItemModel.OPTIONAL_ADD_ON, name = "Car wash", price = Money("USD", "5.00")),
                )
            )
        )
    }
}

/**
 * A null list leaves only the total line, with no view/hide link.
 */
@Preview(name = "AddOns - No Items", showBackground = true)
@Composable
private fun PreviewAddOnsSection_NoItems() {
    AppTheme3 {
        AddOnsListSection(
            section = AddOnsSection(
                total = Money("USD", "12.50"),
                addOnList = null
            )
        )
    }
}

// Animated light-gray sweep when enabled, otherwise a fully transparent brush.
@Composable
fun shimmerBrush(enabled: Boolean = true, targetValue: Float = 1000f): Brush {
    // The transition is created only in this branch, so a brush that is disabled runs no
    // animation.
    return if (enabled) {
        val shimmerColors = listOf(
            Color.LightGray.copy(alpha = 0.1f),
            Color.LightGray.copy(alpha = 0.6f),
            Color.LightGray.copy(alpha = 0.1f),
        )
        // The value climbs from 0 to targetValue over 1500 ms, then jumps back to 0 and repeats
        // with no end.
        val transition = rememberInfiniteTransition(label = "")
        val translateAnimation = transition.animateFloat(
            initialValue = 0f,
            targetValue = targetValue,
            animationSpec = infiniteRepeatable(
                animation = tween(1500),
                repeatMode = RepeatMode.Restart
            ),
            label = ""
        )
        // The gradient runs from the origin to (v, v), so the end point moves along the diagonal.
        // At half time with a target of 1300, the end sits at (650, 650) and the bright middle
        // band sits about halfway along that line.
        Brush.linearGradient(
            colors = shimmerColors,
            start = Offset.Zero,
            end = Offset(x = translateAnimation.value, y = translateAnimation.value)
        )
    } else {
        // Both colors are transparent, so the zero-length gradient paints nothing over the row.
        Brush.linearGradient(
            colors = listOf(Color.Transparent, Color.Transparent),
            start = Offset.Zero,
            end = Offset.Zero
        )
    }
}
