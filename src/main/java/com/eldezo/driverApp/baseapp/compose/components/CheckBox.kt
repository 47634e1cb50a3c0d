/*
 * Draws a checkbox followed by label content in one row, styled with AppTheme3 colors and
 * typography. The caller owns the checked state: the box reports taps through onCheckedChange and
 * only changes when a new checked value is passed back in. One interaction source is shared with
 * the checkbox so the function can watch its press state and call onPress.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.annotation.StringRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * The default content shows the labelRes text, then the label text, so passing both renders two
 * lines of text.
 */
@Composable
fun CheckboxField(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit),
    @StringRes labelRes: Int? = null,
    label: String? = null,
    enabled: Boolean = true,
    onPress: () -> Unit = {},
    content: @Composable() (() -> Unit) = {
        labelRes?.let { Text(text = stringResource(it), style = AppTheme3.typography.body_m) }
        label?.let { Text(text = it, style = AppTheme3.typography.body_m) }
    },
) {
    // remember keeps one source across recompositions, so the press state keeps following the same
    // checkbox.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState().value
    // This runs during composition, so onPress fires on each recomposition while the box is held,
    // not once per press.
    if (isPressed) onPress()

    // Merging descendants makes accessibility services read the checkbox and its label as a single
    // node.
    Row(
        modifier = modifier.semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The test tag comes from a string resource, and the 48dp minimum height keeps the touch
        // target at least that tall.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier
                .testTag(stringResource(R.string.checkbox_test_tag))
                .minimumInteractiveComponentSize()
                .heightIn(min = 48.dp),
            enabled = enabled,
            colors = CheckboxDefaults.colors().copy(
                checkedBoxColor = AppTheme3.colors.secondary, // fill when checked
                checkedBorderColor = AppTheme3.colors.secondary,
                uncheckedBoxColor = AppTheme3.colors.background,
                uncheckedBorderColor = AppTheme3.colors.neutralBorder,
                disabledCheckedBoxColor = AppTheme3.colors.neutralSubtle,
                disabledBorderColor = AppTheme3.colors.neutralSubtle,
                disabledUncheckedBoxColor = AppTheme3.colors.neutralSubtle,
                disabledUncheckedBorderColor = AppTheme3.colors.textSecondary
            ),
            interactionSource = interactionSource,
        )
        // The Row has no click handler, so tapping this content does not toggle the box.
        content()
    }
}
@Preview(showBackground = true)
@Composable
fun CheckboxFieldPreview() {
    AppTheme3 {
        // With no label given, the preview shows only an unchecked box.
        CheckboxField(checked = false, onCheckedChange = { })
    }
}
