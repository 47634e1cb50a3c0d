/*
 * Builds themed switch rows. SwitchField turns a string resource or a plain label into text and
 * hands it to SwichtFieldWithContent. That composable places a Material 3 switch and any given
 * content side by side in a row. It also shares one interaction source with the switch, so it can
 * watch the pressed state and call onPress. The preview shows the labeled form, unchecked.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.annotation.StringRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

@Composable
fun SwitchField(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    @StringRes labelRes: Int? = null,
    label: String? = null,
    enabled: Boolean = true,
    onPress: () -> Unit = { },
) {
    SwichtFieldWithContent(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        onPress = onPress,
    ) {
        // A non-null labelRes takes precedence over label. When both are null, the text shown is
        // empty.
        val textContent = labelRes?.let { stringResource(id = it) } ?: label.orEmpty()

        Text(
            text = textContent,
            color = AppTheme3.colors.textPrimary,
            style = AppTheme3.typography.body_m,
        )
    }
}

@Composable
fun SwichtFieldWithContent(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onPress: () -> Unit = { },
    content: @Composable () -> Unit,
) {
    // The source is remembered so it stays the same across recompositions. Because it is passed to
    // the Switch below, its pressed state follows touches on the switch itself.
    val interactionSource = remember { MutableInteractionSource() }
    // This check runs during composition, so onPress is called on each recomposition that happens
    // while the switch is held down, not once per press.
    if (interactionSource.collectIsPressedAsState().value) {
        onPress()
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 8dp end padding keeps the switch apart from the content. The disabled colors are
        // taken from the theme's neutral tokens.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.padding(end = 8.dp),
            enabled = enabled,
            colors = SwitchDefaults.colors(
                checkedThumbColor = AppTheme3.colors.secondary,
                checkedTrackColor = AppTheme3.colors.secondaryVariant,
                checkedIconColor = AppTheme3.colors.onSecondary,

                uncheckedThumbColor = AppTheme3.colors.neutralSubtle,
                uncheckedTrackColor = AppTheme3.colors.background,
                uncheckedBorderColor = AppTheme3.colors.neutralBorder,

                disabledCheckedThumbColor = AppTheme3.colors.neutralSubtle,
                disabledCheckedIconColor = AppTheme3.colors.neutralSubtle,

                disabledUncheckedThumbColor = AppTheme3.colors.neutralSubtle,
                disabledUncheckedTrackColor = AppTheme3.colors.neutralBorder,
            ),
            interactionSource = interactionSource
        )
        // The content is drawn after the switch and is vertically centered with it by the row.
        content()
    }
}

@Preview(showBackground = true)
@Composable
fun SwitchFieldPreview() {
    AppTheme3 {
        SwitchField(checked = false, onCheckedChange = { }, label = "label")
    }
}
