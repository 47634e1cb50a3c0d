/*
 * Renders a titled checklist of optional add-ons. The section composable reports its appearance
 * once through onSectionShow, then draws one row per entry of optionalAddOnsList, and every row
 * gets the same onAddOnClick callback. Each row derives its checkbox state, enabled flag, price
 * text and price color from the add-on's isSelected and isAvailable flags. The rows keep no state
 * of their own, so a click only reaches the callback, and the caller must supply an updated model
 * for the row to redraw. A preview renders four sample add-ons inside the theme.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.models.OptionalAddOn
import com.eldezo.driverApp.baseapp.compose.models.OptionalAddOnsUI
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * Composable function that displays a list of optional add-ons for a parking reservation.
 * Each add-on is represented as a checkbox with a name and price.
 *
 * @param optionalAddOns The UI model containing the optional add-ons and the callback to invoke when the user clicks on an add-on.
 */
@Composable
fun OptionalAddOnsSection(optionalAddOns: OptionalAddOnsUI, modifier: Modifier = Modifier) {
    // Keyed on Unit, this effect runs once when the section enters composition and is not rerun on
    // recomposition. If the section leaves composition and comes back, it fires again with the
    // OPTIONAL_ADD_ONS_SECTION key.
    LaunchedEffect(Unit) {
        optionalAddOns.onSectionShow(OPTIONAL_ADD_ONS_SECTION)
    }

    // The outer Column uses a fresh Modifier, and the caller's modifier is applied only to the
    // title row. So padding passed in, as the preview does, affects the title but not the add-on
    // rows.
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(text = stringResource(R.string.title_optional_add_ons), style = AppTheme3.typography.title_m)
        }

        // With an empty list only the title is shown.
        for (optionalAddOn in optionalAddOns.optionalAddOnsList) {
            OptionalAddOnItem(optionalAddOn, optionalAddOns.onAddOnClick)
        }
    }
}

/**
 * A composable function that displays an optional add-on item in a row with a checkbox for enabling/disabling the add-on.
 *
 * @param optionalAddOn the optional add-on to display.
 * @param onAddOnClick callback function to handle add-on selection/deselection.
 */
@Composable
fun OptionalAddOnItem(
    optionalAddOn: OptionalAddOn,
    onAddOnClick: (OptionalAddOn) -> Unit,
) {
    // The whole row is clickable, but the click is dropped when the add-on is unavailable.
    // Together with the checkbox's enabled flag, this keeps unavailable add-ons from reaching
    // onAddOnClick.
    Row(
        modifier = Modifier
            .clickable { if (optionalAddOn.isAvailable) onAddOnClick(optionalAddOn) }
            .testTag(stringResource(R.string.test_tag_parking_addon, optionalAddOn.name)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This is the only weighted child, so it takes the width left after the price text is
        // measured. Long names then wrap here instead of pushing the price out of the row.
        Row(
            modifier = Modifier
                .weight(0.7f)
                .padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The new checked value is ignored and the add-on itself is passed on, so the callback
            // decides how to toggle. Nothing changes on screen until the caller supplies an
            // updated isSelected.
            Checkbox(
                checked = optionalAddOn.isSelected,
                onCheckedChange = {
                    onAddOnClick(optionalAddOn)
                },
                modifier = Modifier.testTag(
                    stringResource(R.string.test_tag_parking_addon_checkbox, optionalAddOn.name)
                ),
                enabled = optionalAddOn.isAvailable,
                colors = CheckboxDefaults.colors().copy(
                    uncheckedCheckmarkColor = AppTheme3.colors.secondary,
                    checkedBoxColor = AppTheme3.colors.secondary,
                    checkedBorderColor = AppTheme3.colors.secondary,
                    uncheckedBorderColor = AppTheme3.colors.neutralBorder,
                )
            )

            Text(
                text = optionalAddOn.name,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .padding(vertical = 16.dp),
                style = AppTheme3.typography.label_m,
            )
        }

        // For example, an available add-on shows its own price in textPrimary, while an
        // unavailable one shows the sold-out string in textTertiary.
        val price = if (optionalAddOn.isAvailable) optionalAddOn.price else stringResource(R.string.title_soldOut)
        val priceColor = if (optionalAddOn.isAvailable) AppTheme3.colors.textPrimary else AppTheme3.colors.textTertiary
        Text(
            text = price,
            modifier = Modifier
                .padding(end = 16.dp),
            color = priceColor,
            style = AppTheme3.typography.label_m,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun OptionalAddOnsSectionPreview() {
    AppTheme3 {
        val optionalAddOns = listOf(
            OptionalAddOn(
                "mentitum",
                "Jane Sample",
                "euismod",
                true,
                true
            ),

            OptionalAddOn(
                "vocibus",
                "John Example",
                "ante",
                false,
                false
            ),

            OptionalAddOn(
                "ea",
                "Alex Placeholder",
                "nec",
                true,
                true
            ),

            OptionalAddOn(
                "ea",
                "Exotic Vehicle, Exotic Vehicle," +
                        "Exotic Vehicle,Exotic Vehicle," +
                        "Exotic Vehicle,Exotic Vehicle," +
                        "Exotic Vehicle,Exotic Vehicle," +
                        "Exotic Vehicle",
                "nec",
                true,
                false
            )
        )

        OptionalAddOnsSection(OptionalAddOnsUI(optionalAddOns, {}), Modifier.padding(horizontal = 16.dp))
    }
}

/**
 * Key passed to onSectionShow to identify this section.
 */
const val OPTIONAL_ADD_ONS_SECTION = "optional_addons"
