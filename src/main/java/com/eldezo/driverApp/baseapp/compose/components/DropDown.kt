/*
 * Shows a read-only text field that opens a menu of string options when tapped and reports the
 * chosen option to the caller. Only the open or closed flag is held here. The selected value comes
 * in as selectedState and leaves through onStateSelected, so the caller must store the choice and
 * pass it back for the field to change. A preview renders it with two options.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.utils.getFullStateName

/**
 * Setting enabled to false keeps the menu from opening and switches the placeholder and container
 * colors. An empty options list still opens an empty menu.
 */
@Composable
fun ExposedDropdownMenu(
    modifier: Modifier = Modifier,
    @StringRes hintRes: Int? = null,
    onClick: (() -> Unit)? = {},
    enabled: Boolean = true,
    options: List<String>,
    selectedState: String,
    @StringRes errorText: Int? = null,
    label: String,
    onStateSelected: (String) -> Unit
) {
    // Held with remember, not rememberSaveable, so the menu starts closed again after the
    // composition is recreated.
    var expanded by remember { mutableStateOf(false) }

    // Each tap toggles the menu, so tapping the field while it is open closes it. Without enabled
    // there is no clickable at all.
    val clickableModifier = if (enabled) Modifier.clickable { expanded = !expanded } else Modifier

    Column(modifier = modifier.fillMaxWidth()) {
        // The field itself is not editable; taps are handled by the clickable modifier above
        TextInputField(
            modifier = clickableModifier.fillMaxWidth(),
            value = selectedState,
            hintRes = hintRes,
            placeholder = label,
            trailingIcon = {
                Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
            },
            placeholderColor = if (!enabled) AppTheme3.colors.textTertiary else AppTheme3.colors.textSecondary,
            disabledContainerColor = if (!enabled) AppTheme3.colors.surfaceSecondary else AppTheme3.colors.background,
            editable = false,
            onPress = { onClick?.invoke() },
            errorRes = errorText,
            onValueChange = {}
        )
        // The menu is capped at 400dp tall, and onDismissRequest closes it when the user taps
        // outside it.
        DropdownMenu(
            modifier = Modifier
                .requiredSizeIn(maxHeight = 400.dp)
                .testTag(stringResource(R.string.test_tag_state_dropdown))
                .semantics {
                    // Groups the menu items so accessibility services move through them together.
                    isTraversalGroup = true
                    role = Role.DropdownList
                },
            expanded = expanded,
            onDismissRequest = { expanded = false },
            containerColor = AppTheme3.colors.background
        ) {
            // One item per option, in list order, and duplicates appear twice. Picking an item
            // first reports it through onStateSelected and then closes the menu.
            options.forEach { option ->
                DropdownMenuItem(text = {
                    Text(
                        text = option,
                        modifier = Modifier.semantics {
                            // Screen readers announce the result of getFullStateName while the
                            // visible text stays the raw option string.
                            contentDescription = option.getFullStateName()
                        },
                        style = AppTheme3.typography.body_m,
                        color = AppTheme3.colors.textPrimary,
                    )
                }, onClick = {
                    onStateSelected(option)
                    expanded = false
                })
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ExposedDropdownMenuPreview() {
    // The preview's components read colors and typography from this theme.
    AppTheme3 {
        // The preview is enabled by default, so an interactive preview can open the menu.
        ExposedDropdownMenu(
            options = listOf("IL", "NY"),
            selectedState = "IL",
            label = "State",
            onStateSelected = {}
        )
    }
}
