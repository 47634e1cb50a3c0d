/*
 * Renders a required checkout section that lists parking options as radio rows and reports a tap
 * on an available row through the callback carried by ParkingOptionsUI. ParkingOptionsSection
 * draws a title with a required badge and an instruction line, then one ParkingOptionItem per
 * entry in parkingOptionsList, in list order. Selection is not stored here: each row compares its
 * optionId with selectedOption, so the highlight moves only when the caller passes a new
 * ParkingOptionsUI. Two previews show a selected state and an unselected state with a sold-out
 * row.
 */
package com.eldezo.driverApp.checkout.checkout.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.compose.components.CustomRadioButton
import com.eldezo.driverApp.baseapp.compose.components.NeutralBadge
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.checkout.R
import com.eldezo.driverApp.checkout.checkout.common.model.ParkingOption
import com.eldezo.driverApp.checkout.checkout.common.model.ParkingOptionsUI
import com.eldezo.driverApp.core.model.CancellableStatusModel
import com.eldezo.driverApp.core.model.PurchaseOptionModel
import com.eldezo.driverApp.core.model.QuoteFeesModel
import com.eldezo.driverApp.core.util.Availability
import com.eldezo.driverApp.core.util.Money
import java.time.ZonedDateTime

/**
 * Key passed to onSectionShow when this section enters composition.
 */
const val PARKING_OPTIONS_SECTION = "parking_options"

@Composable
fun ParkingOptionsSection(parkingOptions: ParkingOptionsUI, modifier: Modifier = Modifier) {
    // Keyed on Unit, so this runs once each time the section enters composition, not on
    // recomposition or when parkingOptions changes; leaving and re-entering composition fires it
    // again.
    LaunchedEffect(Unit) { parkingOptions.onSectionShow(PARKING_OPTIONS_SECTION) }
    // The Column takes a fresh Modifier; the caller's modifier is applied only to the title row
    // and the instruction text, so a horizontal padding of 16.dp insets those two but not the
    // option rows.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.title_parking_options),
                style = AppTheme3.typography.title_m
            )
            NeutralBadge(
                text = stringResource(R.string.section_required),
                modifier = Modifier.testTag(stringResource(R.string.park_options_neutral_test_tag_required)),
            )
        }

        Text(
            text = stringResource(R.string.msg_select_one),
            modifier = modifier
                .padding(bottom = 16.dp)
                .testTag(stringResource(R.string.parking_options_instruction_tag)),
            style = AppTheme3.typography.body_m,
            color = AppTheme3.colors.textSecondary,
        )

        // Every row gets the same selectedOption and callback; an empty list leaves only the title
        // and instruction visible.
        parkingOptions.parkingOptionsList.forEach { option ->
            ParkingOptionItem(
                option = option,
                selectedOption = parkingOptions.selectedOption,
                onParkingOptionSelected = parkingOptions.onParkingOptionSelected,
            )
        }
    }
}

@Composable
private fun ParkingOptionItem(
    option: ParkingOption,
    selectedOption: ParkingOption?,
    onParkingOptionSelected: (ParkingOption) -> Unit
) {
    // Selection is decided by optionId alone, not by object equality, so a separate ParkingOption
    // instance with the same id still marks this row.
    val isSelected = option.optionId == selectedOption?.optionId
    // clickable is disabled for unavailable options, so tapping a sold-out row's surface does
    // nothing; the test tag is built from the description, so rows with equal descriptions share a
    // tag.
    val rowModifier = Modifier
        .fillMaxWidth()
        .then(if (isSelected) Modifier.background(AppTheme3.colors.surfaceSelected) else Modifier)
        .clickable(enabled = option.isAvailable) {
            onParkingOptionSelected(option)
        }
        .then(if (isSelected) Modifier.background(AppTheme3.colors.surfaceSelected) else Modifier)
        .testTag(stringResource(R.string.test_tag_parking_option, option.description))

    Row(
        modifier = rowModifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The radio's onClick repeats the availability check, so it also reports only available
        // options.
        CustomRadioButton(
            selected = isSelected,
            enabled = option.isAvailable,
            onClick = { if (option.isAvailable) onParkingOptionSelected(option) },
        ) {
            // Unavailable options switch to the tertiary text color, matching the sold-out label
            // beside them.
            Text(
                text = option.description,
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .padding(end = 8.dp),
                style = AppTheme3.typography.label_m,
                color = if (option.isAvailable) AppTheme3.colors.textPrimary else AppTheme3.colors.textTertiary,
            )
            // Takes the leftover width between the description and the price text.
            Spacer(modifier = Modifier.weight(1f))
            // The price string is shown as given, already formatted; an unavailable option shows
            // the sold-out text instead.
            Text(
                text = if (option.isAvailable) option.price else stringResource(R.string.title_soldOut),
                modifier = Modifier.padding(end = 16.dp),
                style = AppTheme3.typography.label_m,
                color = if (option.isAvailable) AppTheme3.colors.textPrimary else AppTheme3.colors.textTertiary,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ParkingOptionsSectionPreview() {
    // One sample model is shared by every option; the rows read only optionId, description,
    // isAvailable and price, so its SOLD_OUT availability does not make any row appear sold out.
    val purchaseOptionModel = PurchaseOptionModel(
        "sagittis",
        "Pat Example",
        Money.from("nostrum"),
        QuoteFeesModel(Money.from("libero"), Money.from("fusce")),
        ZonedDateTime.now(),
        ZonedDateTime.now(),
        ZonedDateTime.now(),
        ZonedDateTime.now(),
        false,
        emptyList(),
        emptyList(),
        false,
        CancellableStatusModel(false, "persequeris"),
        null,
        Availability.SOLD_OUT,
        emptyList(),
        emptyList(),
        emptyList(),
        Money.from("utinam"),
    )
    // A separate instance with the same optionId as the first list entry, so the first row renders
    // highlighted through the id match.
    val selectedOption = ParkingOption(
        optionId = "sagittis",
        description = "Covered",
        isAvailable = true,
        price = "$0.00",
        purchaseOptionModel = purchaseOptionModel
    )
    val parkingOptionsList = listOf(
        ParkingOption(
            optionId = "sagittis",
            description = "Covered",
            isAvailable = true,
            price = "$0.00",
            purchaseOptionModel = purchaseOptionModel
        ),
        ParkingOption(
            optionId = "getmittis",
            description = "Vitae",
            isAvailable = true,
            price = "$10.00",
            purchaseOptionModel = purchaseOptionModel
        ),
    )
    val parkingOptionsUI = ParkingOptionsUI(
        selectedOption = selectedOption,
        parkingOptionsList = parkingOptionsList,
        onParkingOptionSelected = {},
        onSectionShow = {}
    )
    // AppTheme3 supplies the typography and colors the section reads through AppTheme3.
    AppTheme3 {
        ParkingOptionsSection(
            parkingOptionsUI,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}


/**
 * Preview with nothing selected and the second option unavailable, so that row shows the sold-out
 * text in tertiary color and ignores taps.
 */
@Preview(showBackground = true)
@Composable
fun ParkingOptionsSectionErrorPreview() {
    val purchaseOptionModel = PurchaseOptionModel(
        "sagittis",
        "Pat Example",
        Money.from("nostrum"),
        QuoteFeesModel(Money.from("libero"), Money.from("fusce")),
        ZonedDateTime.now(),
        ZonedDateTime.now(),
        ZonedDateTime.now(),
        ZonedDateTime.now(),
        false,
        emptyList(),
        emptyList(),
        false,
        CancellableStatusModel(false, "persequeris"),
        null,
        Availability.SOLD_OUT,
        emptyList(),
        emptyList(),
        emptyList(),
        Money.from("utinam"),
    )
    // These options omit optionId and rely on the ParkingOption constructor's default for it.
    val parkingOptionsList = listOf(
        ParkingOption(
            description = "Covered",
            isAvailable = true,
            price = "$0.00",
            purchaseOptionModel = purchaseOptionModel
        ),
        ParkingOption(
            description = "Vitae",
            isAvailable = false,
            price = "$10.00",
            purchaseOptionModel = purchaseOptionModel
        ),
    )
    // A null selectedOption gives no row a selected background.
    val parkingOptionsUI = ParkingOptionsUI(
        selectedOption = null,
        parkingOptionsList = parkingOptionsList,
        onParkingOptionSelected = {},
        onSectionShow = {}
    )
    AppTheme3 {
        ParkingOptionsSection(
            parkingOptionsUI,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}
