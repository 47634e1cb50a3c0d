/*
 * Renders the add/edit vehicle form as Compose UI driven entirely by view-model state.
 * AddEditVehicleFormDisplay collects the view model's state flow and hands each snapshot to
 * VehicleFormScreen. VehicleFormScreen holds no state of its own: every value, enabled flag and
 * callback comes from AddEditVehicleUIState and its nested VehicleForm. User edits travel back out
 * through the form's callbacks, and the screen only changes when the view model emits a new state.
 * Private field composables wrap the shared TextInputField, and the previews render the screen
 * with fixed states.
 */
package com.eldezo.driverApp.vehicles.addedit.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.eldezo.driverApp.baseapp.compose.components.CheckboxField
import com.eldezo.driverApp.baseapp.compose.components.CustomCenteredTopAppBar
import com.eldezo.driverApp.baseapp.compose.components.CustomThrottleButton
import com.eldezo.driverApp.baseapp.compose.components.ExposedDropdownMenu
import com.eldezo.driverApp.baseapp.compose.components.TextFieldError
import com.eldezo.driverApp.baseapp.compose.components.TextInputField
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.vehicles.R
import com.eldezo.driverApp.vehicles.addedit.AddEditVehicleViewModelContract

@Composable
fun AddEditVehicleFormDisplay(viewModel: AddEditVehicleViewModelContract) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED by
    // default. The `by` delegate makes every new emission recompose the screen.
    val addEditVehicleState by viewModel.addEditVehicleState.collectAsStateWithLifecycle()
    VehicleFormScreen(state = addEditVehicleState)
}

@Composable
fun DefaultVehicleSwitch(isDefaultVehicle: Boolean, onDefaultVehicleClick: (Boolean) -> Unit) {
    // mergeDescendants joins the checkbox and its label Text into one accessibility node, so they
    // are announced and tapped as a single item.
    CheckboxField(
        modifier =
            Modifier
                .padding(
                    start = 4.dp,
                    top = 0.dp,
                ).semantics(mergeDescendants = true) {},
        checked = isDefaultVehicle,
        onCheckedChange = onDefaultVehicleClick,
        content = { Text(text = stringResource(R.string.default_vehicle_slider_title)) },
    )
}

@Composable
private fun LicensePlateTextField(
    modifier: Modifier = Modifier,
    licensePlateNumber: String,
    error: TextFieldError?,
    onLicensePlateInput: (String) -> Unit,
    onClearError: () -> Unit,
    testTag: String? = null,
    enabled: Boolean = true,
    focusManager: FocusManager? = null,
    onLicenseInputClick: () -> Unit = {},
) {
    Column(
        modifier =
            modifier
                .fillMaxWidth(),
    ) {
        // The limit is checked against the proposed full text, not the typed character, so a paste
        // counts as a whole.
        val maxLicensePlateNumberLength = 16

        // Keying remember on onLicensePlateInput rebuilds the wrapper only when the callback
        // identity changes; an unkeyed remember would keep calling a stale callback. Over-long
        // input is dropped, not truncated. For example, with 16 characters present, a 17th
        // keystroke gives length 17 and the callback is skipped. The field then keeps showing the
        // old value because its value comes from state. A 20-character paste is rejected entirely.
        val onInput: (String) -> Unit =
            remember(onLicensePlateInput) {
                {
                    if (it.length <= maxLicensePlateNumberLength) {
                        onLicensePlateInput(it)
                    }
                }
            }

        // errorRes is null when the form reports no error. ImeAction.Next marks this field as
        // followed by others, unlike the nickname field's Done.
        TextInputField(
            modifier = Modifier.fillMaxWidth(),
            value = licensePlateNumber,
            onValueChange = onInput,
            errorRes = error?.errorMessage,
            hintRes = R.string.hint_licensePlateNumber,
            keyboardOptions =
                KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next,
                ),
            focusManager = focusManager,
            onPress = onLicenseInputClick,
            testTag = testTag,
            enabled = enabled,
        )
    }
}

@Composable
private fun NicknameTextField(
    modifier: Modifier = Modifier,
    nickname: String,
    testTag: String? = null,
    onNicknameInput: (String) -> Unit,
    focusManager: FocusManager? = null,
    onNickNameInputClick: () -> Unit = {},
) {
    // Here the outer Column takes a fresh Modifier and the caller's modifier goes to the inner
    // field. The caller's horizontal padding therefore lands on the text field itself, the reverse
    // of LicensePlateTextField.
    Column(
        modifier =
            Modifier
                .fillMaxWidth(),
    ) {
        // The nickname has no length check; every change is passed straight to the form's
        // callback.
        TextInputField(
            modifier = modifier.fillMaxWidth(),
            value = nickname,
            onValueChange = onNicknameInput,
            hintRes = R.string.hint_nickName,
            keyboardOptions =
                KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done,
                ),
            focusManager = focusManager,
            onPress = onNickNameInputClick,
            testTag = testTag,
        )
    }
}

/**
 * Add mode with all AddEditVehicleUIState defaults.
 */
@Preview
@Composable private fun PreviewVehicleFormAddPW() = AppTheme3(true) { VehicleFormScreen(state = AddEditVehicleUIState()) }

/**
 * Same as the add preview, but showDefaultSwitch = false, so the default-vehicle checkbox is not
 * drawn.
 */
@Preview
@Composable private fun PreviewVehicleFormAddGuestPW() = AppTheme3(true) { VehicleFormScreen(state = AddEditVehicleUIState(showDefaultSwitch = false)) }

@Preview
@Composable
private fun PreviewVehicleFormEditPW() {
    val form = VehicleForm("ABC-123", "NY", "My Car", true)
    // isEditMode = true disables the plate field and raises the bottom padding to 112dp.
    // isStateEditable = false disables the state dropdown on its own, independent of edit mode.
    AppTheme3(true) {
        Column {
            VehicleFormScreen(
                state =
                    AddEditVehicleUIState(
                        vehicleForm = form,
                        isStateEditable = false,
                        isEditMode = true,
                        screenTitle = R.string.title_editVehicle,
                    )
            )
        }
    }
}

@Composable
fun VehicleFormScreen(
    state: AddEditVehicleUIState,
) {
    val vehicleForm = state.vehicleForm
    // The dropdown options are read from a string array resource on each composition and converted
    // to a List for ExposedDropdownMenu.
    val states = stringArrayResource(id = R.array.states_and_provinces).toList()
    // One FocusManager is shared by both text fields, so they move focus within the same
    // composition.
    val focusManager: FocusManager = LocalFocusManager.current
    // The top bar title is always title_myVehicles, while the page heading below uses
    // state.screenTitle. The content Column applies verticalScroll before its paddings, so the
    // Scaffold insets and extra bottom space scroll with the content: 112dp in edit mode, 52dp
    // otherwise.
    Scaffold(
        topBar = {
            CustomCenteredTopAppBar(
                titleRes = R.string.title_myVehicles,
                iconRes = R.drawable.ic_arrow_back_white_24dp,
                iconContentDescription = stringResource(R.string.content_desc_back_icon),
                onNavigationClick = state.onBack,
                containerColor = AppTheme3.colors.background,
                contentColor = AppTheme3.colors.onBackground,
            )
        },
    ) { paddingValues ->
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(paddingValues = paddingValues)
                    .padding(vertical = 24.dp)
                    .padding(bottom = if (state.isEditMode) 112.dp else 52.dp),
        ) {
            // The heading paints the background colour behind itself and is tagged for UI tests
            // via a string resource.
            Text(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(AppTheme3.colors.background)
                        .testTag(stringResource(R.string.test_tag_page_title))
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 24.dp),
                text = stringResource(state.screenTitle),
                color = AppTheme3.colors.textPrimary,
                style = AppTheme3.typography.title_l,
            )

            // Both children take weight 0.5f, so the plate field and the state dropdown split the
            // row width equally. The plate field's 12dp end padding forms the gap between them.
            Row(
                modifier =
                    Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
            ) {
                // The plate number can only be typed when not in edit mode. onClearError falls
                // back to an empty lambda when there is no plate error, because the parameter is
                // non-null.
                LicensePlateTextField(
                    modifier =
                        Modifier
                            .weight(0.5f)
                            .padding(end = 12.dp),
                    licensePlateNumber = vehicleForm.licensePlateNumber,
                    onLicensePlateInput = vehicleForm.onLicensePlateInput,
                    error = vehicleForm.licensePlateNumberError,
                    onClearError = vehicleForm.licensePlateNumberError?.onClearError ?: {},
                    testTag = stringResource(R.string.test_tag_license_plate_number_field),
                    enabled = !state.isEditMode,
                    onLicenseInputClick = state.onLicenseInputClick,
                    focusManager = focusManager,
                )
                // The dropdown's error text, selection and enabled flag come from separate state
                // fields, so it can be locked while the plate field is editable, or the reverse.
                ExposedDropdownMenu(
                    modifier =
                        Modifier
                            .weight(0.5f)
                            .testTag(stringResource(R.string.test_tag_state_field)),
                    options = states,
                    errorText = vehicleForm.licensePlateStateError?.errorMessage,
                    enabled = state.isStateEditable,
                    selectedState = vehicleForm.licensePlateState,
                    onStateSelected = vehicleForm.onLicensePlateStateSelected,
                    label = stringResource(R.string.title_stateProvince),
                )
            }

            Spacer(Modifier.size(16.dp))

            // The nickname field and its trailing spacer are shown together, so hiding the field
            // also removes its 16dp gap.
            if (state.showNickname) {
                NicknameTextField(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    nickname = vehicleForm.nickname,
                    testTag = stringResource(R.string.test_tag_nickname_field),
                    onNicknameInput = vehicleForm.onNicknameInput,
                    focusManager = focusManager,
                    onNickNameInputClick = state.onNickNameInputClick,
                )
                Spacer(Modifier.size(16.dp))
            }

            // The checkbox is omitted when showDefaultSwitch is false, as in the guest preview; no
            // spacer follows it, so the fixed 24dp spacer separates it from the button.
            if (state.showDefaultSwitch) {
                DefaultVehicleSwitch(
                    isDefaultVehicle = vehicleForm.isDefault,
                    onDefaultVehicleClick = vehicleForm.onDefaultToggled,
                )
            }

            Spacer(Modifier.size(24.dp))

            // The label, enabled flag, click handler and isEnabledClick all come from state, so
            // the button's availability is decided by the view model rather than by this screen.
            CustomThrottleButton(
                modifier =
                    Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .testTag(stringResource(R.string.test_tag_add_edit_vehicle_action)),
                textRes = state.buttonTitle,
                enabled = state.isSaveButtonEnable,
                onClick = state.onSave,
                isEnabledClick = state.updateSaveButton,
            )
        }
    }
}
