/*
 * Renders the space-number part of checkout as a title row with a "required" badge above a
 * single-line text field. The field keeps its own text state, seeded once from SpaceIdentifierUI.
 * It accepts edits of up to 10 characters and reports each resulting value through onTextUpdate.
 * The showRequiredError flag switches both the badge style and the field's error text. The section
 * reports itself through onSectionShow when it enters composition, and two previews show the
 * filled and error states.
 */
package com.eldezo.driverApp.checkout.checkout.common.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.compose.components.CriticalBadge
import com.eldezo.driverApp.baseapp.compose.components.NeutralBadge
import com.eldezo.driverApp.baseapp.compose.components.TextInputField
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.checkout.R
import com.eldezo.driverApp.checkout.checkout.common.model.SpaceIdentifierUI

/**
 * Section name passed to onSectionShow so the caller can tell which section appeared.
 */
const val SPACE_IDENTIFIER_SECTION = "SpaceIdentifier"

@Composable
fun SpaceNumberSection(
    spaceIdentifier: SpaceIdentifierUI,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    // remember has no key, so only the value present at first composition seeds the text; later
    // changes to spaceIdentifier.spaceIdentifier do not replace it while the section stays
    // composed. A null identifier starts as an empty field.
    var spaceNumber = remember { mutableStateOf(spaceIdentifier.spaceIdentifier.orEmpty()) }

    // The Unit key makes this run once each time the section enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        spaceIdentifier.onSectionShow(SPACE_IDENTIFIER_SECTION)
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.title_space_identifier),
                style = AppTheme3.typography.title_m
            )
            // Both badges use the same text and test tag, so a test can find the badge by that tag
            // in either state; only the style and the error icon differ.
            if (spaceIdentifier.showRequiredError) {
                CriticalBadge(
                    icon = R.drawable.ic_error_badge,
                    text = stringResource(R.string.section_required),
                    modifier = Modifier.testTag(stringResource(R.string.section_required))
                )
            } else {
                NeutralBadge(
                    text = stringResource(R.string.section_required),
                    modifier = Modifier.testTag(stringResource(R.string.section_required))
                )
            }
        }

        // The field shows the local state; accepted edits are pushed to the caller through
        // onTextUpdate after the length check.
        TextInputField(
            modifier =
                Modifier
                    .border(BorderStroke(2.dp, AppTheme3.colors.dividerColor))
                    .fillMaxWidth(),
            value = spaceNumber.value,
            onValueChange = {
                // Input longer than 10 characters keeps the previous value
                spaceNumber.value = if (it.length > 10) {
                    // Rejected input re-assigns the current text. For example, with "1234567890"
                    // (10 characters) shown, typing an eleventh character leaves "1234567890".
                    // onTextUpdate is still called below with that unchanged value.
                    spaceNumber.value
                } else {
                    it
                }
                spaceIdentifier.onTextUpdate(spaceNumber.value)
            },
            errorRes = if (spaceIdentifier.showRequiredError) {
                R.string.section_required
            } else {
                null
            },
            labelRes = R.string.space_number_label,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Ascii,
                imeAction = ImeAction.Done
            ),
            focusManager = focusManager,
            isSingleLine = true,
            onPress = { spaceIdentifier.onTextFieldClick() },
            testTag = stringResource(R.string.test_tag_space_number_field)
        )
    }
}

/**
 * Preview of the normal state, with the field seeded with "2243" and the neutral badge.
 */
@Preview(showBackground = true)
@Composable
fun SpaceNumberSectionPreview() {
    val spaceIdentifier =
        SpaceIdentifierUI(
            spaceIdentifier = "2243"
        )
    AppTheme3 {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SpaceNumberSection(spaceIdentifier = spaceIdentifier)
        }
    }
}

/**
 * Preview of the error state. The null identifier gives an empty field, and showRequiredError
 * shows the critical badge and the field error together.
 */
@Preview(showBackground = true)
@Composable
fun SpaceNumberSectionErrorPreview() {
    val spaceIdentifier =
        SpaceIdentifierUI(
            spaceIdentifier = null,
            showRequiredError = true,
            onTextFieldClick = {}
        )
    AppTheme3 {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SpaceNumberSection(spaceIdentifier = spaceIdentifier)
        }
    }
}
