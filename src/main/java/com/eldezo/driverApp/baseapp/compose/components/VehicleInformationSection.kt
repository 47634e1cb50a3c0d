/*
 * Renders the vehicle information part of a form from one VehicleInformationUI value: a header
 * with a title and a "required" badge, then a body chosen by whether the user is logged in. Guests
 * get a free-input plate and state/province form, and only when free input is enabled. Logged-in
 * users get one selectable row per saved vehicle plus an optional add-vehicle row. These
 * composables keep no remembered selection or input of their own: every click and edit goes to a
 * callback carried in the state value, and which row is selected is worked out again on each
 * composition by comparing vehicleId with selectedVehicle.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.models.VehicleInfo
import com.eldezo.driverApp.baseapp.compose.models.VehicleInformationUI
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * Key passed to onSectionShow, so the caller can tell which section has been displayed.
 */
const val VEHICLE_INFORMATION_SECTION = "vehicle_information"

/**
 * The caller's modifier goes on the header row and is passed on to VehicleForm. The outer Column
 * only fills the width.
 */
@Composable
fun VehicleInformationSection(
    vehicleInformation: VehicleInformationUI,
    modifier: Modifier = Modifier
) {
    // vehiclesList may be null. Null and empty are handled the same way: the "select one" hint and
    // the vehicle rows are left out.
    val vehicles = vehicleInformation.vehiclesList

    // Keyed on Unit, so this runs once each time the section enters composition, not on every
    // recomposition. A later change to vehicleInformation does not fire it again.
    LaunchedEffect(Unit) {
        vehicleInformation.onSectionShow(VEHICLE_INFORMATION_SECTION)
    }

    Column(Modifier.fillMaxWidth()) {
        Row(modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Column(Modifier) {
                Text(
                    text = stringResource(R.string.title_vehicle_information),
                    style = AppTheme3.typography.title_m,
                )
                // The instruction only appears when there is at least one vehicle to pick from.
                if (!vehicles.isNullOrEmpty()) {
                    Text(
                        text = stringResource(R.string.msg_select_one),
                        color = AppTheme3.colors.textSecondary,
                        style = AppTheme3.typography.body_m,
                        modifier = Modifier.testTag(stringResource(R.string.vehicle_info_instructions_tag))
                    )
                }
            }

            // Both badges show the same "required" text. Only the style, the error icon and the
            // test tag change with showRequiredError.
            if (vehicleInformation.showRequiredError) {
                CriticalBadge(
                    text = stringResource(R.string.section_required),
                    icon = R.drawable.ic_error_badge,
                    modifier = Modifier.testTag(stringResource(R.string.vehicle_error_test_tag_required))
                )
            } else {
                NeutralBadge(text = stringResource(R.string.section_required), modifier = Modifier.testTag(
                    stringResource(R.string.vehicle_neutral_test_tag_required)))
            }
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            Column(Modifier) {

                    // A guest with free input disabled sees only the header. The add-vehicle row
                    // lives in the logged-in branch, so isAddVehicleEnabled has no effect for
                    // guests.
                    if (!vehicleInformation.isUserLoggedIn) { // Guest experience
                        if (vehicleInformation.isFreeInputEnabled) {
                            run {
                                VehicleForm(
                                    modifier = modifier,
                                    selectedVehicle = vehicleInformation.selectedVehicle,
                                    showRequiredError = vehicleInformation.showRequiredError,
                                    onLicenseInputClick = vehicleInformation.onLicenseInputClick,
                                    onLicenseUpdate = vehicleInformation.onLicenseUpdate,
                                    onStateSelected = vehicleInformation.onStateSelected
                                )
                            }
                        }
                    } else { // known user, a vehicles list is expected
                        if (!vehicles.isNullOrEmpty()) {
                            // Rows are emitted straight into the Column rather than a lazy list,
                            // so every vehicle is composed at once. The index feeds the numbered
                            // accessibility label.
                            for ((index, vehicle) in vehicles.withIndex()) {
                                VehicleItem(
                                    vehicle = vehicle,
                                    index = index,
                                    selectedVehicle = vehicleInformation.selectedVehicle,
                                    onVehicleSelected = vehicleInformation.onVehicleSelected
                                )
                            }
                        }
                        // Shown to logged-in users whether or not the list is empty. The whole row
                        // is clickable, with a 48dp minimum height as its touch target.
                        if (vehicleInformation.isAddVehicleEnabled) {
                            Row(modifier = Modifier
                                .fillMaxWidth()
                                .sizeIn(minHeight = 48.dp)
                                .clickable(onClick = vehicleInformation.onNewVehicleClick),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = stringResource(R.string.action_add_vehicle),
                                    color = AppTheme3.colors.textLink,
                                    style = AppTheme3.typography.label_m,
                                    modifier = Modifier.padding(start = 16.dp)
                                )
                                // The icon is decorative, so it has no description; the link text
                                // carries the meaning.
                                Icon(painter = painterResource(R.drawable.ic_arrow_left),
                                    contentDescription = null,
                                    tint = AppTheme3.colors.textSecondary)
                            }
                        }
                    }
                }
            }
        }
}

/**
 * The plate field takes 0.6 of the row's width and the state/province picker 0.4. Both values are
 * read from selectedVehicle, and a null vehicle shows empty strings. Edits are only reported
 * through onLicenseUpdate and onStateSelected, not stored here.
 */
@Composable
private fun VehicleForm(
    modifier: Modifier = Modifier,
    selectedVehicle: VehicleInfo?,
    showRequiredError: Boolean = false,
    onLicenseInputClick: () -> Unit,
    onLicenseUpdate: (String) -> Unit,
    onStateSelected: (String) -> Unit
) {
    // The picker's options are the resource array in its stored order, rebuilt as a list on each
    // composition.
    val statesAndProvinces = stringArrayResource(id = R.array.states_and_provinces).toList()
    // Handed to TextInputField together with ImeAction.Done.
    val focusManager = LocalFocusManager.current

    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // License Plate Input
        Column(modifier = Modifier
            .weight(0.6f)
            .padding(end = 12.dp)) {

            // With showRequiredError set, the plate field gets the "required" error text.
            // Otherwise errorRes is null and only the plate hint is given.
            TextInputField(
                modifier = Modifier.border(
                    BorderStroke(2.dp, AppTheme3.colors.neutralBorder),
                    RoundedCornerShape(CornerSize(4.dp))
                ),
                value = selectedVehicle?.plateNumber ?: "",
                onValueChange = { onLicenseUpdate(it) },
                errorRes = if (showRequiredError) R.string.section_required else null,
                hintRes = R.string.licence_plate_label,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Ascii,
                    imeAction = ImeAction.Done
                ),
                focusManager = focusManager,
                onPress = { onLicenseInputClick() },
                testTag = stringResource(R.string.test_tag_license_plate_number_field),
            )
        }

        // State/Province Picker
        ExposedDropdownMenu(
            modifier = modifier
                .weight(0.4f)
                .border(
                    BorderStroke(2.dp, AppTheme3.colors.neutralBorder),
                    RoundedCornerShape(CornerSize(4.dp))
                ),
            selectedState = selectedVehicle?.plateState ?: "",
            options = statesAndProvinces,
            onStateSelected = { onStateSelected(it) },
            label = stringResource(R.string.title_stateProvince)
        )
    }
}

/**
 * Tapping the row and tapping the radio button both report this same vehicle. The row counts as
 * selected when its vehicleId equals the selected one's. If two entries share an id, as 5905 does
 * in the logged-in preview, both rows show as selected together.
 */
@Composable
private fun VehicleItem(
    vehicle: VehicleInfo,
    index: Int = 0,
    selectedVehicle: VehicleInfo?,
    onVehicleSelected: (VehicleInfo) -> Unit = {},
) {
    // The test tag includes the plate number, so a test can find a row by its plate.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onVehicleSelected(vehicle) }
            .testTag(stringResource(R.string.test_tag_license_plate, vehicle.plateNumber)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label numbers rows from 1: index 0 gives argument 1, index 3 gives 4.
        val btnDescription = stringResource(
            R.string.vehicle_information_button_content_description,
            index + 1
        )
        CustomRadioButton(
            modifier = Modifier.semantics {
                contentDescription = btnDescription
            },
            selected = selectedVehicle != null && vehicle.vehicleId == selectedVehicle.vehicleId,
            enabled = true,
            onClick = { onVehicleSelected(vehicle) }
        ) {
            // Both null and "" count as no nickname.
            val hasValidNickname = !vehicle.nickName.isNullOrEmpty()

            // A single spoken label for the details row: the nickname label when a nickname
            // exists, otherwise the plate label. For example, nickname "honda" uses the nickname
            // string, while a null nickname falls back to the plate.
            val contentDescription = when {
                !vehicle.nickName.isNullOrEmpty() ->
                    stringResource(R.string.vehicle_information_nickname_content_description, vehicle.nickName)

                else ->
                    stringResource(R.string.vehicle_information_lp_content_description, vehicle.plateNumber)
            }
            // Vehicle Details Row
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .clearAndSetSemantics { this.contentDescription = contentDescription } // merge the pieces of text into 1 part, to help accessibility
            ) {
                // This inner row takes the space left after padding. The plate text inside uses a
                // non-filling weight, so it takes only the width it needs and wraps long text
                // instead of pushing the badges off the row.
                Row(modifier = Modifier
                    .padding(end = 16.dp)
                    .weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically)  {


                    Text(
                        text = buildAnnotatedString {
                            // The plate is always shown first.
                            append(vehicle.plateNumber)

                            // The nickname is added after two spaces, in the secondary color, only
                            // when it is non-empty and differs from the plate. A nickname equal to
                            // the plate would only repeat it, so that case shows the plate alone.
                            if (hasValidNickname && vehicle.nickName != vehicle.plateNumber) {
                                append("  ")

                                withStyle(
                                    style = SpanStyle(
                                        color = AppTheme3.colors.textSecondary,
                                    )
                                ) {
                                    // hasValidNickname has already ruled out null here.
                                    append(vehicle.nickName!!)
                                }
                            }
                        },
                        modifier = Modifier.weight(1f, false).padding(vertical = 12.dp),
                        softWrap = true,
                        style = AppTheme3.typography.label_m)

                    // The default badge gets its own description and a test tag taken from the
                    // same string resource.
                    if (vehicle.isDefault) {
                        val defaultDescription = stringResource(R.string.default_vehicle_content_description)
                        SuccessBadge(modifier = Modifier
                            .testTag(stringResource(R.string.default_vehicle_content_description))
                            .clearAndSetSemantics { this.contentDescription = defaultDescription },
                            text = stringResource(R.string.msg_default))
                    }
                    // Express pay is marked with a neutral badge after the default badge when both
                    // apply.
                    if (vehicle.isExpressPay) {
                        NeutralBadge(text = stringResource(R.string.msg_express_pay), modifier = Modifier.testTag(
                            stringResource(R.string.test_tag_neutral_badge)))
                    }
                }


            }

        }
    }
}

/**
 * Leaves every flag it does not pass at VehicleInformationUI's defaults. With an empty list, the
 * hint and the vehicle rows stay hidden.
 */
@Preview(showBackground = true)
@Composable
fun VehicleInformationLoggedInNoVehiclesSectionPreview() {
    VehicleInformationSection(
        VehicleInformationUI(
            selectedVehicle = null,
            vehiclesList = emptyList(),
            isLoading = false,
            onLicenseUpdate = { }
        ),
        modifier = Modifier.padding(horizontal = 16.dp)
    )
}

/**
 * The selected vehicle is the first entry, id 4766, so only that row renders selected. The last
 * two entries share id 5905, which shows how rows with a shared id behave under the id comparison.
 */
@Preview(showBackground = true)
@Composable
fun VehicleInformationLoggedInSectionPreview() {
    val vehicles = listOf(
        VehicleInfo(4766, "menandri", "Indiana","honda", false, false, false),
        VehicleInfo(9749, "really long name to test that the screen can handle such task", "Minnesota", null, true, false, true),
        VehicleInfo(5905, "iusto", "Kentucky", null, false, false, false),
        VehicleInfo(5905, "iusto", "Kentucky", "iusto", false, false, true)
    )
    VehicleInformationSection(
        VehicleInformationUI(
            selectedVehicle = vehicles[0],
            vehiclesList = vehicles,
            isAddVehicleEnabled = true,
            isLoading = false,
            onLicenseUpdate = { }
        ),
        modifier = Modifier.padding(horizontal = 16.dp)
    )
}

/**
 * A guest with free input disabled renders only the header, even though isAddVehicleEnabled is
 * true. Unlike the other two previews, this one is wrapped in AppTheme3.
 */
@Preview(showBackground = true)
@Composable
fun VehicleInformationNotLoggedInSectionPreview() {
    AppTheme3 { // <== wrap preview in AppTheme3
        VehicleInformationSection(
            vehicleInformation = VehicleInformationUI(
                showRequiredError = false,
                isUserLoggedIn = false,
                isFreeInputEnabled = false,
                selectedVehicle = null,
                vehiclesList = null,
                isAddVehicleEnabled = true,
                isLoading = false,
                onLicenseUpdate = { _ -> },
                onStateSelected = { _ -> },
                onLicenseInputClick = { },
                onNewVehicleClick = { },
                onSectionShow = { _ -> },
                onVehicleSelected = {}
            ),
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}
