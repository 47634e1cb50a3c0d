/*
 * Renders a required vehicle-size picker in Compose: a title row with a required badge, a line of
 * instructions, and one selectable row per option. All state comes from the VehicleSizeOptionsUI
 * passed in. A tap reports the chosen option upward through onVehicleSizeSelected, and the
 * highlight only moves once the caller supplies a new selectedVehicleSize. On first composition
 * the section reports itself once through onSectionShow. Two previews show the normal state and
 * the error state.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.models.VehicleSizeOption
import com.eldezo.driverApp.baseapp.compose.models.VehicleSizeOptionsUI
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * Key handed to onSectionShow when the section enters composition.
 */
const val VEHICLE_SIZE_SECTION = "vehicle_selection"

@Composable
fun VehicleSizeSection(
    vehicleSize: VehicleSizeOptionsUI,
    modifier: Modifier = Modifier,
) {
    // Keyed on Unit, this runs once each time the section enters composition, not on
    // recomposition. If the section leaves and comes back, onSectionShow fires again.
    LaunchedEffect(Unit) {
        vehicleSize.onSectionShow(VEHICLE_SIZE_SECTION)
    }
    // The caller's modifier is not applied to this Column. It goes to the title row and the
    // instruction text instead, so padding passed in (as in the previews) indents those two but
    // not the option rows.
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(id = R.string.title_vehicle_size),
                style = AppTheme3.typography.title_m,
            )
            // Both badges show the same required text. Only the style, the error icon and the test
            // tag differ, so tests can tell the error state from the neutral one.
            if (vehicleSize.showRequiredError) {
                CriticalBadge(
                    icon = R.drawable.ic_error_badge,
                    text = stringResource(id = R.string.section_required),
                    modifier = Modifier.testTag(stringResource(id = R.string.vehicle_size_error_test_tag_required))
                )
            } else {
                NeutralBadge(
                    text = stringResource(id = R.string.section_required),
                    modifier = Modifier.testTag(stringResource(id = R.string.vehicle_size_neutral_test_tag_required))
                )
            }
        }

        Text(
            text = stringResource(R.string.msg_select_one),
            modifier = modifier.testTag(stringResource(R.string.vehicle_size_instructions_tag)),
            style = AppTheme3.typography.body_m
        )

        // Each row gets its list position for its accessibility description. The selected option
        // and the callback are the same for every row.
        vehicleSize.vehicleSizeOptions.forEachIndexed { index, item ->
            VehicleSizeOptionItem(
                index = index,
                option = item,
                selectedOption = vehicleSize.selectedVehicleSize,
                onSelected = vehicleSize.onVehicleSizeSelected
            )
        }
    }
}

@Composable
private fun VehicleSizeOptionItem(
    modifier: Modifier = Modifier,
    index: Int = 0,
    option: VehicleSizeOption,
    selectedOption: VehicleSizeOption?,
    onSelected: (VehicleSizeOption) -> Unit
) {
    // Selection is matched by optionId, not by object, and a null selection highlights nothing.
    // Rows with the same optionId all highlight together.
    val isSelected = option.optionId == selectedOption?.optionId
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(
                if (isSelected) Modifier.background(AppTheme3.colors.surfaceSelected) else Modifier
            )
            .clickable {
                // A tap on the whole row forwards only available options, so tapping a sold-out
                // row has no effect here.
                if (option.isAvailable) {
                    onSelected(option)
                }
            }
            .testTag(stringResource(R.string.test_tag_parking_option, option.title)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This is the only weighted child of the Row, so it takes all the width the price text
        // leaves, whatever the 0.70 value.
        Row(
            modifier = Modifier
                .weight(0.70f)
                .padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The position is made 1-based: index 0 reads as option 1 in the description.
            val customContextDescription = stringResource(
                id = R.string.vehicle_size_radio_button_content_description,
                index + 1
            )
            CustomRadioButton(
                selected = isSelected,
                onClick = { onSelected(option) },
                enabled = option.isAvailable,
                modifier = Modifier.semantics {
                    contentDescription = customContextDescription
                }
            ) {
                Column {
                    Text(
                        text = option.title,
                        modifier = Modifier.padding(end = 8.dp),
                        style = AppTheme3.typography.label_m
                    )
                    // An empty description skips the second line, leaving the title alone beside
                    // the radio button.
                    if (option.description.isNotEmpty()) {
                        Text(
                            text = option.description,
                            modifier = Modifier.padding(end = 8.dp),
                            color = AppTheme3.colors.textSecondary,
                            style = AppTheme3.typography.body_m
                        )
                    }
                }
            }
        }
        // Unavailable options show the sold-out string in the secondary colour instead of their
        // price. The caller's modifier, plus 16.dp end padding, lands only on this text.
        Text(
            text = if (option.isAvailable) option.price else stringResource(R.string.title_soldOut),
            color = if (option.isAvailable) AppTheme3.colors.textPrimary else AppTheme3.colors.textSecondary,
            modifier = modifier.padding(end = 16.dp),
            style = AppTheme3.typography.label_m
        )
    }
}


/**
 * Here selectedVehicleSize is option1, which is not in the list. Because it shares optionId "dis"
 * with the "suv" entry, that row renders as selected. The last entry is unavailable and shows
 * sold-out.
 */
@Preview(showBackground = true)
@Composable
fun VehicleSizeSectionPreview() {

    val option1 = VehicleSizeOption(
        optionId = "dis",
        description = "eripuit",
        price = "inani",
        isAvailable = false,
        onVehicleSizeListItemVisible = { }
    )

    val option = VehicleSizeOption(
        optionId = "dis",
        title = "suv",
        description = "atqui",
        price = "duis",
        isAvailable = true,
        onVehicleSizeListItemVisible = { }
    )

    // The long title, long description and large price check how text wraps against the price
    // column.
    val option2 = VehicleSizeOption(
        optionId = "1",
        title = "this is now a very long title too to test the string",
        description = "this is a large text to check how it would look like with a large text",
        price = "$100000.00",
        isAvailable = true,
        onVehicleSizeListItemVisible = { }
    )

    val list = listOf(
        option,
        option2,
        VehicleSizeOption(
            optionId = "asdfa",
            title = "Title",
            description = "praesent",
            price = "aliquip",
            isAvailable = false,
            onVehicleSizeListItemVisible = { }
        ),
    )

    VehicleSizeSection(
        modifier = Modifier.padding(horizontal = 16.dp),
        vehicleSize = VehicleSizeOptionsUI(
            selectedVehicleSize = option1,
            vehicleSizeOptions = list,
            showRequiredError = false,
            onSectionShow = { }
        )
    )
}

/**
 * With no selection and showRequiredError set, the critical badge shows and no row is highlighted.
 */
@Preview(showBackground = true)
@Composable
fun VehicleSizeSectionErrorPreview() {

    val option1 = VehicleSizeOption(
        optionId = "dis",
        title = "suv",
        description = "atqui",
        price = "duis",
        isAvailable = true,
        onVehicleSizeListItemVisible = { }
    )

    val option2 = VehicleSizeOption(
        optionId = "1",
        title = "this is now a very long title too to test the string",
        description = "this is a large text to check how it would look like with a large text",
        price = "$100000.00",
        isAvailable = true,
        onVehicleSizeListItemVisible = { }
    )

    val list = listOf(
        option1,
        option2,
        VehicleSizeOption(
            optionId = "asdfa",
            title = "Title",
            description = "praesent",
            price = "aliquip",
            isAvailable = false,
            onVehicleSizeListItemVisible = { }
        ),
    )

    VehicleSizeSection(
        modifier = Modifier.padding(horizontal = 16.dp),
        vehicleSize = VehicleSizeOptionsUI(
            selectedVehicleSize = null,
            vehicleSizeOptions = list,
            showRequiredError = true,
            onSectionShow = { }
        )
    )
}
