/*
 * Shows a Material 3 RadioButton in AppTheme3 colors, with caller content placed in the same row
 * after it. Selection state and clicks come entirely from the caller's parameters.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

@Composable
fun CustomRadioButton(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    content: @Composable () -> Unit = {}

) {
    // Disabled buttons use the neutral border color whether they are selected or not.
    val radioColors = RadioButtonDefaults.colors().copy(
    selectedColor = AppTheme3.colors.secondary,
    unselectedColor= AppTheme3.colors.neutralSubtle,
    disabledSelectedColor= AppTheme3.colors.neutralBorder,
    disabledUnselectedColor= AppTheme3.colors.neutralBorder,
    )
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The caller's modifier goes on the button, not the row, so it never reaches the content.
        // Taps on the content do not call onClick.
        RadioButton(
            selected = selected,
            modifier = modifier,
            enabled = enabled,
            onClick = onClick,
            colors = radioColors
        )
        content()

    }
}
@Preview(showBackground = true)
@Composable
fun CustomRadioButtonPreview() {
    AppTheme3 {
        // The preview shows an unselected, enabled button with empty content.
        CustomRadioButton(
            selected = false,
            )
    }
}
