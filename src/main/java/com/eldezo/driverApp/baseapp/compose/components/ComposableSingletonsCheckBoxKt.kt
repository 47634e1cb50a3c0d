/*
 * Lays out a private sample of CheckboxField states in a top-aligned Column, covering all four
 * combinations of checked and enabled. Every sample passes a no-op onCheckedChange and a constant
 * checked value, so tapping never changes what is shown. The first three give their text through
 * label, while the last builds its own row through the content slot instead.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

@Composable
private fun CheckBoxSamples() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // label is the plain-text form; the last sample shows the content form for when the text
        // needs its own layout, such as a trailing price.
        CheckboxField(
            onCheckedChange = {  },
            checked = false,
            label = "Checkbox enabled not selected",
            enabled = true,
        )
        CheckboxField(
            onCheckedChange = {  },
            checked = true,
            label = "Checkbox enabled selected",
            enabled = true,
        )
        CheckboxField(
            onCheckedChange = {  },
            checked = false,
            label = "Checktox disabled not selected",
            enabled = false,
        )
        // Label text is supplied through content, laid out in a row with the price; weight(1f)
        // pushes the price to the end.
        CheckboxField(
            onCheckedChange = {  },
            checked = true,
            enabled = false,
            content = { Row {
                Text(
                    modifier = Modifier.weight(1f),
                    text = "Checkbox disabled selected",
                    color = AppTheme3.colors.textPrimary,
                    style = AppTheme3.typography.body_m
                )
                // Having no weight, this Text is measured at its natural width, and textTertiary
                // with body_m_bold sets it apart from the label.
                Text(
                    text = "$10.00",
                    color = AppTheme3.colors.textTertiary,
                    style = AppTheme3.typography.body_m_bold
                )
            } }
        )
    }
}
