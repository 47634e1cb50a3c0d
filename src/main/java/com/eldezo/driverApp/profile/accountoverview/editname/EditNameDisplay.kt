/*
 * Shows a form for editing a first and last name and connects it to a view model. EditNameScreen
 * collects the view model's state and shows a full-screen spinner while loading. Otherwise it
 * passes the names, error resources, saving flag and the state's callbacks to EditNameDisplay.
 * EditNameDisplay keeps its own copies of the typed names and passes both to onUpdateName on save
 * or keyboard done. When the state asks for navigation, the screen navigates with a success
 * message and then notifies the view model.
 */
package com.eldezo.driverApp.profile.accountoverview.editname

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.LaunchedEffect

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.components.CustomThrottleButton
import com.eldezo.driverApp.baseapp.compose.components.FullscreenCircularProgressIndicator
import com.eldezo.driverApp.baseapp.compose.components.TextInputField
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * Tags passed to onInteractionClick so the caller can tell which of the two fields was pressed.
 */
const val FIRST_NAME_INPUT_ELEMENT = "firstName"
const val LAST_NAME_INPUT_ELEMENT = "lastName"

@Composable
fun EditNameDisplay(
    modifier: Modifier = Modifier,
    firstName: String?,
    lastName: String?,
    @StringRes firstNameError: Int?,
    @StringRes lastNameError: Int?,
    isSaving: Boolean = false,
    onInteractionClick: (String) -> Unit = {},
    onUpdateName: (String?, String?) -> Unit = { _, _ -> }
) {
    val focusManager = LocalFocusManager.current
    // remember has no keys, so these states take firstName and lastName only on first composition;
    // later parameter changes do not overwrite what the user typed. A null name shows as empty
    // text but stays null until the user edits it.
    var firstNameState by remember { mutableStateOf(firstName) }
    var lastNameState by remember { mutableStateOf(lastName) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            TextInputField(
                modifier = Modifier.weight(1F),
                value = firstNameState.orEmpty(),
                onValueChange = { firstNameState = it },
                errorRes = firstNameError,
                hintRes = R.string.hint_firstName,
                focusManager = focusManager,
                onPress = { onInteractionClick(FIRST_NAME_INPUT_ELEMENT) }
            )
            // Only this field submits on keyboard done; the first-name field relies on the save
            // button.
            TextInputField(
                modifier = Modifier.weight(1F),
                value = lastNameState.orEmpty(),
                onValueChange = { lastNameState = it },
                errorRes = lastNameError,
                hintRes = R.string.hint_lastName,
                focusManager = focusManager,
                onPress = { onInteractionClick(LAST_NAME_INPUT_ELEMENT) },
                onDone = { onUpdateName(firstNameState, lastNameState) },
            )
        }
        // Sends the local values, which can still be null if a name started null and was never
        // edited. The button is disabled while isSaving is true.
        CustomThrottleButton(
            modifier = Modifier.fillMaxWidth(),
            textRes = R.string.action_save_changes,
            onClick = { onUpdateName(firstNameState, lastNameState) },
            enabled = isSaving.not(),
            isEnabledClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
fun EditNameDisplayPreview() {
    AppTheme3 { }
}

@Composable
fun EditNameScreen(
    modifier: Modifier = Modifier,
    viewModel: EditNameViewModel = hiltViewModel(),
    navigateToOverview: (Int) -> Unit = {}
) {
    val state by viewModel.editNameState.collectAsStateWithLifecycle()
    // The constant key makes this run once each time the screen enters composition, not on every
    // state change.
    LaunchedEffect(true) {
        viewModel.sendPageViewAnalytics()
    }
    // Keyed on the flag, so the effect restarts only when the flag changes. Calling
    // onNavigatedToAccountOverview after navigating lets the view model reset it.
    LaunchedEffect(state.navigateToAccountOverview) {
        if (state.navigateToAccountOverview) {
            navigateToOverview(R.string.msg_name_updated)
            viewModel.onNavigatedToAccountOverview()
        }
    }
    // While loading, EditNameDisplay leaves composition. When loading ends it is composed fresh,
    // so its remembered fields start from the loaded names rather than the earlier empty ones.
    if (state.isLoading.not()) {
        EditNameDisplay(
            modifier = modifier,
            firstName = state.firstName,
            lastName = state.lastName,
            firstNameError = state.firstNameError,
            lastNameError = state.lastNameError,
            isSaving = state.isSaving,
            onInteractionClick = state.onInteractionClick,
            onUpdateName = state.onUpdateName
        )
    } else
        FullscreenCircularProgressIndicator()
}
