/*
 * Renders two read-only blocks of the active-session screen from prepared UI data: a pricing
 * summary and a vehicle section. The pricing block turns each PricingListItemModel into a private
 * SummaryRow and ends with a total row. The vehicle block stacks a heading, an optional label, a
 * combined plate line and an optional required-field error. Neither block keeps state.
 */
package com.eldezo.driverApp.frictionfree.osl.activesessionV2.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.model.PricingListItemModel
import com.eldezo.driverApp.baseapp.utils.extensions.getTitle
import com.eldezo.driverApp.baseapp.utils.extensions.isPriceVisible
import com.eldezo.driverApp.baseapp.utils.extensions.pricePrefix
import com.eldezo.driverApp.core.util.Money

/**
 * The session's price rows (subtotal, discounts, add-ons...) with their signed prices, then the
 * total. Rows whose price is hidden show only their title.
 */
@Composable
fun OSLPricingSummarySection(
    modifier: Modifier = Modifier,
    pricingListItems: List<PricingListItemModel>,
    totalPricingListItem: String
) {
    // getTitle takes a Context, so the composition's context is read once and reused for every
    // row.
    val context = LocalContext.current
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Rows keep the list's order, and an empty list leaves only the total row.
        pricingListItems.forEach { item ->
            SummaryRow(
                title = item.getTitle(context),
                value = if (item.isPriceVisible()) "${item.pricePrefix()}${item.price.format()}" else null,
                isTotal = false
            )
        }
        // The total string is shown exactly as given and is not summed from the rows above, so the
        // caller must keep the two consistent.
        SummaryRow(title = stringResource(R.string.title_total), value = totalPricingListItem, isTotal = true)
    }
}

/**
 * The vehicle the session is for: its label, then its licence plate and plate state.
 */
@Composable
fun OSLVehicleSection(
    modifier: Modifier = Modifier,
    oslVehicleSectionUI: OSLVehicleSectionUI
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(
            text = stringResource(R.string.title_vehicle_information),
            style = AppTheme3.typography.body_m_bold
        )
        oslVehicleSectionUI.label?.let {
            Text(text = it, style = AppTheme3.typography.body_m)
        }
        // Null parts are dropped before joining. For example, plate "ABC123" with state "CA" gives
        // "ABC123 CA", a missing state gives "ABC123", and both missing give an empty string.
        val plate = listOfNotNull(oslVehicleSectionUI.licensePlate, oslVehicleSectionUI.licensePlateState)
            .joinToString(" ")
        // The plate line is skipped when it is empty or equals the label, so the same text is
        // never shown twice.
        if (plate.isNotEmpty() && plate != oslVehicleSectionUI.label) {
            Text(text = plate, style = AppTheme3.typography.body_m)
        }
        if (oslVehicleSectionUI.showRequiredError) {
            Text(
                text = stringResource(R.string.section_required),
                style = AppTheme3.typography.body_m,
                color = AppTheme3.colors.error
            )
        }
    }
}

/**
 * Title sits at the start and the value at the end through SpaceBetween, and the total row uses
 * the bold style for both.
 */
@Composable
private fun SummaryRow(title: String, value: String?, isTotal: Boolean) {
    val style = if (isTotal) AppTheme3.typography.body_m_bold else AppTheme3.typography.body_m
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(text = title, style = style)
        value?.let { Text(text = it, style = style) }
    }
}

/**
 * Preview with three sample rows and a fixed total string that is passed in rather than computed.
 */
@Composable
@Preview(showBackground = true)
fun pricingSummaryPreview() {
    OSLPricingSummarySection(
        pricingListItems = listOf(
            PricingListItemModel(PricingListItemModel.SUBTOTAL, price = Money.from("USD", "10.00")),
            PricingListItemModel(PricingListItemModel.PROMO_CODE, price = Money.from("USD", "2.00"), "SAVE2"),
            PricingListItemModel(PricingListItemModel.VEHICLE_SIZE, price = Money.from("USD", "1.50"), "Oversize"),
        ),
        totalPricingListItem = "$9.50"
    )
}
